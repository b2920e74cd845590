/*
 * Links IssueListPageView's three view fields to the views with matching ids in an inflated
 * layout, and clears them again on unbind. The fields are filled as soon as the constructor runs.
 */
package com.zalveren.reader.ui.issue_list;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalveren.reader.R;

public class IssueListPageView_ViewBinding implements Unbinder {

  private IssueListPageView target;

  @UiThread
  public IssueListPageView_ViewBinding(IssueListPageView target, View source) {
    this.target = target;

    // Looks up the id under source and casts it to the class; the quoted field name goes into the
    // error if that fails.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source,
        R.id.swipe_refresh, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mListView = Utils.findRequiredViewAsType(source,
        R.id.recycler_view, "field 'mListView'", RecyclerView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source,
        R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IssueListPageView target = this.target;
    // target is cleared below, so a second unbind finds it null and throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mListView = null;
    target.mProgressBar = null;
  }
}
