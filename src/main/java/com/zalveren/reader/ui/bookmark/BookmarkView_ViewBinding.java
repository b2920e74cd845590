/*
 * Binds the swipe-refresh layout and the recycler view of a BookmarkView from a source view, and
 * clears both on unbind; the constructor must run first, and unbind can succeed only once.
 */
package com.zalveren.reader.ui.bookmark;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalveren.reader.R;

public class BookmarkView_ViewBinding implements Unbinder {
  private BookmarkView target;

  public BookmarkView_ViewBinding(BookmarkView target, View source) {
    this.target = target;

    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mListView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BookmarkView target = this.target;
    // The first unbind sets target to null, so a second unbind finds it null here and throws
    // instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mListView = null;
  }
}
