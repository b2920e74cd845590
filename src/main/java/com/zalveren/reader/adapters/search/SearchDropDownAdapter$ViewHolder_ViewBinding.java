/*
 * Wires a dropdown row holder's title text and check icon to their views by id, failing at
 * construction if either is missing or of the wrong type. unbind clears both fields and throws if
 * the bindings were already cleared, so it can succeed only once per instance.
 */
package com.zalveren.reader.adapters.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalveren.reader.R;

public class SearchDropDownAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchDropDownAdapter.ViewHolder target;

  @UiThread
  public SearchDropDownAdapter$ViewHolder_ViewBinding(SearchDropDownAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mIcon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'mIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchDropDownAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mIcon = null;
  }
}
