/*
 * Binds TitleListView's swipe-refresh layout, recycler view and progress bar to their ids in the
 * inflated layout. Utils.findRequiredViewAsType throws when one of these views is missing or has
 * another type. unbind nulls all three fields and drops the target, so a second call throws
 * IllegalStateException.
 */
package com.zalveren.reader.ui.vertical_scroll;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalveren.reader.R;

public class TitleListView_ViewBinding implements Unbinder {
  private TitleListView target;

  @UiThread
  public TitleListView_ViewBinding(TitleListView target, View source) {
    this.target = target;

    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mListView'", RecyclerView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TitleListView target = this.target;
    // The target reference is the only record that unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mListView = null;
    target.mProgressBar = null;
  }
}
