/*
 * Connects SelectLibraryView to its four layout views for ButterKnife. The constructor looks up
 * the swipe refresh layout, list, progress bar and search view by id and assigns them to the
 * fragment's fields. unbind clears the same fields and the stored target, so the fragment no
 * longer holds the views.
 */
package com.zalveren.reader.ui.select_library;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalveren.reader.R;

public class SelectLibraryView_ViewBinding implements Unbinder {
  private SelectLibraryView target;

  @UiThread
  public SelectLibraryView_ViewBinding(SelectLibraryView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if an id is missing or has
    // another type, so a layout lacking any of these four views cannot be bound.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mListView'", RecyclerView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
    target.mSearchBar = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'mSearchBar'", SearchView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectLibraryView target = this.target;
    // Unbinding twice throws, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mListView = null;
    target.mProgressBar = null;
    target.mSearchBar = null;
  }
}
