/*
 * Assigns and clears the two bound views of SelectLibraryGroupView for ButterKnife. The
 * constructor looks each view up by id in the inflated layout. unbind nulls both fields and the
 * stored target, so a binding can be cleared only once.
 */
package com.zalveren.reader.ui.select_library;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalveren.reader.R;

public class SelectLibraryGroupView_ViewBinding implements Unbinder {
  private SelectLibraryGroupView target;

  @UiThread
  public SelectLibraryGroupView_ViewBinding(SelectLibraryGroupView target, View source) {
    this.target = target;

    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mListView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectLibraryGroupView target = this.target;
    // A second unbind finds the target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mListView = null;
  }
}
