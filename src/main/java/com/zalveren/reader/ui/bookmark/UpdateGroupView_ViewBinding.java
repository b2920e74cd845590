/*
 * Fills UpdateGroupView's swipe-refresh, list and progress-bar fields from the views with matching
 * ids under a root view, and clears them again on unbind. A missing id or a view of the wrong type
 * makes the lookup throw an exception.
 */
package com.zalveren.reader.ui.bookmark;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalveren.reader.R;

public class UpdateGroupView_ViewBinding implements Unbinder {
  private UpdateGroupView target;

  public UpdateGroupView_ViewBinding(UpdateGroupView target, View source) {
    this.target = target;

    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mListView'", RecyclerView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    UpdateGroupView target = this.target;
    // Unbinding works only once; a second call throws because the target has already been dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mListView = null;
    target.mProgressBar = null;
  }
}
