/*
 * Binds SearchArticleView's panel list, result list and progress bar from the inflated layout by
 * id when constructed. If any of them is missing or has the wrong type,
 * Utils.findRequiredViewAsType throws. unbind() nulls the three fields and drops the target, so
 * calling it a second time throws IllegalStateException.
 */
package com.zalveren.reader.ui.search;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalveren.reader.R;

public class SearchArticleView_ViewBinding implements Unbinder {
    private SearchArticleView target;

    public SearchArticleView_ViewBinding(SearchArticleView target, View source) {
        this.target = target;

        target.mPanelView = Utils.findRequiredViewAsType(source, R.id.panel_view, "field 'mPanelView'", RecyclerView.class);
        target.mListView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mListView'", RecyclerView.class);
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        SearchArticleView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPanelView = null;
        target.mListView = null;
        target.mProgressBar = null;
    }
}
