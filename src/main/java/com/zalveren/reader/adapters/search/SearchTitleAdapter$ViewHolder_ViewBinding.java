/*
 * Binds a SearchTitleAdapter.ViewHolder's cover image and name views from its item view, and later
 * nulls them. Both lookups are required, so a layout that lacks either id, or holds another view
 * type there, fails at bind time. unbind works only once and throws if called again.
 */
package com.zalveren.reader.adapters.search;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalveren.reader.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class SearchTitleAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchTitleAdapter.ViewHolder target;

  public SearchTitleAdapter$ViewHolder_ViewBinding(SearchTitleAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mTitleCover = Utils.findRequiredViewAsType(source, R.id.title_cover, "field 'mTitleCover'", RoundedImageView.class);
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchTitleAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleCover = null;
    target.mTitleName = null;
  }
}
