/*
 * Binds a choice-list cell's title TextView and chosen_item view onto a KonoDialogHolder, and
 * releases both references on unbind. unbind may run once, since the second call finds target
 * cleared and throws.
 */
package com.zalveren.reader.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalveren.reader.R;

public class KonoDialogAdapter$KonoDialogHolder_ViewBinding implements Unbinder {
  private KonoDialogAdapter.KonoDialogHolder target;

  @UiThread
  public KonoDialogAdapter$KonoDialogHolder_ViewBinding(KonoDialogAdapter.KonoDialogHolder target,
      View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    // mIcon is looked up as a plain View, so any view type under chosen_item is accepted.
    target.mIcon = Utils.findRequiredView(source, R.id.chosen_item, "field 'mIcon'");
  }

  @Override
  @CallSuper
  public void unbind() {
    KonoDialogAdapter.KonoDialogHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mIcon = null;
  }
}
