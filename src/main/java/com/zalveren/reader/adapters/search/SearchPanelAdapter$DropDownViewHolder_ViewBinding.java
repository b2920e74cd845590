/*
 * Binds a DropDownViewHolder's title TextView from its item view and later releases it. unbind
 * must follow construction once only, because a second call finds the target already cleared and
 * throws.
 */
package com.zalveren.reader.adapters.search;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalveren.reader.R;

public class SearchPanelAdapter$DropDownViewHolder_ViewBinding implements Unbinder {
  private SearchPanelAdapter.DropDownViewHolder target;

  public SearchPanelAdapter$DropDownViewHolder_ViewBinding(
      SearchPanelAdapter.DropDownViewHolder target, View source) {
    this.target = target;

    // The lookup is required, so a layout without R.id.title fails here rather than leaving mTitle
    // null.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchPanelAdapter.DropDownViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
  }
}
