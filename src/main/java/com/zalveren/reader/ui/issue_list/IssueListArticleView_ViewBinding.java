/*
 * Binds IssueListArticleView's two view fields: the constructor looks up the swipe-refresh layout
 * and the recycler view by id in the inflated root, and findRequiredViewAsType throws if either is
 * missing or of the wrong type. unbind sets both fields back to null.
 */
package com.zalveren.reader.ui.issue_list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalveren.reader.R;

/** @noinspection ALL*/
public class IssueListArticleView_ViewBinding implements Unbinder {
  private IssueListArticleView target;

  public IssueListArticleView_ViewBinding(IssueListArticleView target, View source) {
    this.target = target;

    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mListView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    IssueListArticleView target = this.target;
    // target is cleared before the fields, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mListView = null;
  }
}
