/*
 * Attaches BookShelfView to its layout: the constructor fills the target's list and empty-screen
 * fields from source by id, and unbind drops the stored target and nulls both fields, so the views
 * are no longer held.
 */
package com.zalveren.reader.ui.vertical_scroll;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalveren.reader.R;

/**
 * Binds the bookshelf list and its empty-screen text of BookShelfView. unbind nulls them and
 * throws on a second call.
 */
public class BookShelfView_ViewBinding implements Unbinder {
  private BookShelfView target;

  @UiThread
  public BookShelfView_ViewBinding(BookShelfView target, View source) {
    this.target = target;

    target.mListView = Utils.findRequiredViewAsType(source, R.id.bookshelf_list_view, "field 'mListView'", RecyclerView.class);
    // The empty screen must be a plain TextView in the layout; any other type or a missing id
    // makes this lookup fail.
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.bookshelf_empty_screen, "field 'mEmptyLayout'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookShelfView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
    target.mEmptyLayout = null;
  }
}
