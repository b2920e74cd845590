/*
 * Binds the bookshelf title list cell: a RelativeLayout root containing an ImageView and two
 * TextViews. inflate creates the tree and forwards the root to bind, which resolves bookshelf_pic,
 * bookshelf_subtitle and bookshelf_title in that order. The holder is built only when all three
 * exist. The first missing one is reported through a NullPointerException carrying its resource
 * name.
 */
package com.zalveren.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalveren.reader.R;

public final class BookShelfTitleListCellBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bookshelfPic;

  @NonNull
  public final TextView bookshelfSubtitle;

  @NonNull
  public final TextView bookshelfTitle;

  private BookShelfTitleListCellBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bookshelfPic, @NonNull TextView bookshelfSubtitle,
      @NonNull TextView bookshelfTitle) {
    this.rootView = rootView;
    this.bookshelfPic = bookshelfPic;
    this.bookshelfSubtitle = bookshelfSubtitle;
    this.bookshelfTitle = bookshelfTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookShelfTitleListCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the root has no parent and no parent-derived layout params until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookShelfTitleListCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.book_shelf_title_list_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookShelfTitleListCellBinding bind(@NonNull View rootView) {
    int id;
    // Example: if bookshelf_pic and bookshelf_subtitle resolve but bookshelf_title does not, the
    // break leaves id as R.id.bookshelf_title and the message ends with id/bookshelf_title.
    missingId: {
      id = R.id.bookshelf_pic;
      ImageView bookshelfPic = ViewBindings.findChildViewById(rootView, id);
      if (bookshelfPic == null) {
        break missingId;
      }

      id = R.id.bookshelf_subtitle;
      TextView bookshelfSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (bookshelfSubtitle == null) {
        break missingId;
      }

      id = R.id.bookshelf_title;
      TextView bookshelfTitle = ViewBindings.findChildViewById(rootView, id);
      if (bookshelfTitle == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a RelativeLayout; otherwise
      // ClassCastException is thrown instead of the missing-id error.
      return new BookShelfTitleListCellBinding((RelativeLayout) rootView, bookshelfPic,
          bookshelfSubtitle, bookshelfTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
