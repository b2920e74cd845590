/*
 * Injects the header text and the nested list view into SearchTitleCell by id, and clears them on
 * unbind, which throws if run twice.
 */
package com.zalveren.reader.cells.search;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalveren.reader.R;

public class SearchTitleCell_ViewBinding implements Unbinder {
    private SearchTitleCell target;

    @UiThread
    public SearchTitleCell_ViewBinding(SearchTitleCell target, View source) {
        this.target = target;

        target.mTitleHeader = Utils.findRequiredViewAsType(source, R.id.search_title_header, "field 'mTitleHeader'", TextView.class);
        // The view must be a RecyclerView in the layout, or the lookup fails with an error naming
        // mTitleList.
        target.mTitleList = Utils.findRequiredViewAsType(source, R.id.search_title_list, "field 'mTitleList'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        SearchTitleCell target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleHeader = null;
        target.mTitleList = null;
    }
}
