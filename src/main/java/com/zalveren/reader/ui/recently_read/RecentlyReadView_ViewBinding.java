/*
 * Ties RecentlyReadView to its layout: the constructor fills the target's list and refresh-layout
 * fields from source by id, and unbind, allowed once, clears this binding's hold on the target
 * before nulling both fields.
 */
package com.zalveren.reader.ui.recently_read;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalveren.reader.R;

/**
 * Binds the list and its pull-to-refresh layout of RecentlyReadView. unbind nulls them and
 * throws on a second call.
 */
public class RecentlyReadView_ViewBinding implements Unbinder {
  private RecentlyReadView target;

  @UiThread
  public RecentlyReadView_ViewBinding(RecentlyReadView target, View source) {
    this.target = target;

    target.mListView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mListView'", RecyclerView.class);
    // The refresh layout must be a SwipeRefreshLayout; a missing id or another view type fails
    // here with the field name in the message.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local first, so its fields can still be nulled after this
    // binding's own reference is dropped.
    RecentlyReadView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
    target.mSwipeRefreshLayout = null;
  }
}
