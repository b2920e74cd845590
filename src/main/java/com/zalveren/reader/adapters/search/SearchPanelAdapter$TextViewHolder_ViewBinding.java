/*
 * Wires a TextViewHolder to its cell. Four required views are looked up into the holder's fields,
 * and the close button gets a debounced click listener that calls onClickCloseBtn on the holder.
 * The button is kept in a field so unbind can later detach that listener. unbind nulls every field
 * and works only once, throwing if it is called again.
 */
package com.zalveren.reader.adapters.search;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalveren.reader.R;

public class SearchPanelAdapter$TextViewHolder_ViewBinding implements Unbinder {
  private SearchPanelAdapter.TextViewHolder target;

  private View view2131230917;

  public SearchPanelAdapter$TextViewHolder_ViewBinding(SearchPanelAdapter.TextViewHolder target,
      View source) {
    this.target = target;

    target.mSearchFilterTitleText = Utils.findRequiredViewAsType(source, R.id.search_filter_title_text, "field 'mSearchFilterTitleText'", TextView.class);
    target.mSearchFilterTitleField = Utils.findRequiredViewAsType(source, R.id.search_filter_title_field, "field 'mSearchFilterTitleField'", ViewGroup.class);
    target.mSearchFilterTitle = Utils.findRequiredViewAsType(source, R.id.search_filter_title, "field 'mSearchFilterTitle'", TextView.class);
    target.mClearFilter = Utils.findRequiredViewAsType(source, R.id.search_clear_filter, "field 'mClearFilter'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.close_btn, "method 'onClickCloseBtn'");
    // Kept so unbind can remove the listener, since the anonymous listener holds the holder.
    view2131230917 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCloseBtn();
      }
    });
  }

  @Override
  public void unbind() {
    SearchPanelAdapter.TextViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchFilterTitleText = null;
    target.mSearchFilterTitleField = null;
    target.mSearchFilterTitle = null;
    target.mClearFilter = null;

    // The listener is detached before the reference is dropped, so the button no longer reaches
    // target.
    view2131230917.setOnClickListener(null);
    view2131230917 = null;
  }
}
