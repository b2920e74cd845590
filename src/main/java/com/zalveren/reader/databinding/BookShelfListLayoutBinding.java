/*
 * Binds the bookshelf list layout, pairing a TextView with id bookshelf_empty_screen with a
 * RecyclerView under a RelativeLayout root. bind resolves bookshelf_empty_screen and then
 * bookshelf_list_view and returns a holder only when both are present. Otherwise it throws a
 * NullPointerException naming the first id not found.
 */
package com.zalveren.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalveren.reader.R;

public final class BookShelfListLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bookshelfEmptyScreen;

  /**
   * The binding only holds this reference; adapter and layout manager setup are left to the
   * caller.
   */
  @NonNull
  public final RecyclerView bookshelfListView;

  private BookShelfListLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView bookshelfEmptyScreen, @NonNull RecyclerView bookshelfListView) {
    this.rootView = rootView;
    this.bookshelfEmptyScreen = bookshelfEmptyScreen;
    this.bookshelfListView = bookshelfListView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookShelfListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookShelfListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater keeps the returned view as the layout root; parent is used
    // only for layout params until the manual addView.
    View root = inflater.inflate(R.layout.book_shelf_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookShelfListLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks here with id set to that child, so the order below decides which
    // id the exception reports.
    missingId: {
      id = R.id.bookshelf_empty_screen;
      TextView bookshelfEmptyScreen = ViewBindings.findChildViewById(rootView, id);
      if (bookshelfEmptyScreen == null) {
        break missingId;
      }

      id = R.id.bookshelf_list_view;
      RecyclerView bookshelfListView = ViewBindings.findChildViewById(rootView, id);
      if (bookshelfListView == null) {
        break missingId;
      }

      return new BookShelfListLayoutBinding((RelativeLayout) rootView, bookshelfEmptyScreen,
          bookshelfListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
