/*
 * Attaches the tab_text TextView of an inflated bottom-bar cell to a ViewHolder's mTabTitle when
 * constructed, and clears that reference again on unbind. The binding holds its target until
 * unbind, and a second unbind throws.
 */
package com.zalveren.reader.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalveren.reader.R;

public class BottomBarAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BottomBarAdapter.ViewHolder target;

  @UiThread
  public BottomBarAdapter$ViewHolder_ViewBinding(BottomBarAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws at bind time if the cell has no tab_text view or it is not a TextView, rather than
    // leaving mTabTitle null.
    target.mTabTitle = Utils.findRequiredViewAsType(source, R.id.tab_text, "field 'mTabTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BottomBarAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabTitle = null;
  }
}
