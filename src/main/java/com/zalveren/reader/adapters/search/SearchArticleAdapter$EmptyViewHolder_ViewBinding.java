/*
 * Connects the empty-result holder's message field to its TextView and later clears it.
 * Construction looks the view up by id and fails if it is missing or of the wrong type, and unbind
 * nulls the field.
 */
package com.zalveren.reader.adapters.search;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalveren.reader.R;

public class SearchArticleAdapter$EmptyViewHolder_ViewBinding implements Unbinder {
  private SearchArticleAdapter.EmptyViewHolder target;

  @UiThread
  public SearchArticleAdapter$EmptyViewHolder_ViewBinding(
      SearchArticleAdapter.EmptyViewHolder target, View source) {
    this.target = target;

    target.mEmptyMessage = Utils.findRequiredViewAsType(source, R.id.empty_message, "field 'mEmptyMessage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchArticleAdapter.EmptyViewHolder target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEmptyMessage = null;
  }
}
