/*
 * Binds the bookmark empty cell layout, which has no child views to look up, so the holder only
 * wraps its LinearLayout root. inflate builds the view, and bind checks for null before casting.
 */
package com.zalveren.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalveren.reader.R;

public final class BookmarkEmptyCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private BookmarkEmptyCellBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookmarkEmptyCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookmarkEmptyCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false returns the layout root itself rather than parent.
    View root = inflater.inflate(R.layout.bookmark_empty_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookmarkEmptyCellBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so this check keeps a binding from being created with a null
    // root despite the @NonNull contract.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BookmarkEmptyCellBinding((LinearLayout) rootView);
  }
}
