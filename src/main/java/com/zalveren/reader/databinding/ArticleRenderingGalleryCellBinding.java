/*
 * Binds a gallery cell whose LinearLayout root holds a caption, a gap view and a RecyclerView.
 * bind looks these up by id in that order and throws, naming the first absent one. inflate is a
 * thin wrapper that loads the layout and calls bind. The lookup mirrors the mosaic cell binding,
 * which uses the same three ids and types.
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

public final class ArticleRenderingGalleryCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SelectableTextView caption;

  /**
   * Typed only as View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View gap;

  @NonNull
  public final RecyclerView recyclerView;

  private ArticleRenderingGalleryCellBinding(@NonNull LinearLayout rootView,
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
  public static ArticleRenderingGalleryCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticleRenderingGalleryCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params without the root being attached; attachment happens
    // only through addView below.
    View root = inflater.inflate(R.layout.article_rendering_gallery_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticleRenderingGalleryCellBinding bind(@NonNull View rootView) {
    int id;
    // On the first null lookup, the labeled break skips the remaining searches and carries that id
    // to the throw after the block.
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

      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recycler_view);
      if (recyclerView == null) {
        id = R.id.recycler_view;
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast.
      return new ArticleRenderingGalleryCellBinding((LinearLayout) rootView, caption, gap,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
