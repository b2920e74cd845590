/*
 * Binds a mosaic cell with the same shape as the gallery cell: a caption, a gap view and a
 * RecyclerView under a LinearLayout root. inflate loads its own layout resource and passes the
 * root to bind. bind looks up the three children in that order and throws, naming the first absent
 * id.
 */
package com.zalveren.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalveren.reader.R;
import com.zalveren.reader.ui.widget.SelectableTextView;

public final class ArticleRenderingMosaicCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SelectableTextView caption;

  /**
   * Declared as plain View, so the lookup accepts any view class carrying this id.
   */
  @NonNull
  public final View gap;

  @NonNull
  public final RecyclerView recyclerView;

  private ArticleRenderingMosaicCellBinding(@NonNull LinearLayout rootView,
      @NonNull SelectableTextView caption, @NonNull View gap,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.caption = caption;
    this.gap = gap;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticleRenderingMosaicCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticleRenderingMosaicCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build matching layout params; attaching is left to addView,
    // so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.article_rendering_mosaic_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticleRenderingMosaicCellBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      SelectableTextView caption = ViewBindings.findChildViewById(rootView, R.id.caption);
      if (caption == null) {
        id = R.id.caption;
        break missingId;
      }

      View gap = ViewBindings.findChildViewById(rootView, R.id.gap);
      if (gap == null) {
        id = R.id.gap;
        break missingId;
      }

      // Checked last, so a missing recycler_view is reported only after caption and gap were both
      // found.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recycler_view);
      if (recyclerView == null) {
        id = R.id.recycler_view;
        break missingId;
      }

      return new ArticleRenderingMosaicCellBinding((LinearLayout) rootView, caption, gap,
          recyclerView);
    }
    // Reached only through a break, with id holding the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
