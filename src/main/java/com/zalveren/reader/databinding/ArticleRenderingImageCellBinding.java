/*
 * Binds an image cell under a LinearLayout root: a caption, a ProgressBar and the main ImageView.
 * inflate loads the layout and forwards the root to bind. bind resolves the three children by id
 * in that order and throws a NullPointerException naming the first one it cannot find.
 */
package com.zalveren.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalveren.reader.R;
import com.zalveren.reader.ui.widget.SelectableTextView;

public final class ArticleRenderingImageCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SelectableTextView caption;

  /**
   * Shares the loading id with the reading screen binding, where it is a RelativeLayout; the type
   * each binding expects comes from its own field declaration.
   */
  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final ImageView mainImageView;

  private ArticleRenderingImageCellBinding(@NonNull LinearLayout rootView,
      @NonNull SelectableTextView caption, @NonNull ProgressBar loading,
      @NonNull ImageView mainImageView) {
    this.rootView = rootView;
    this.caption = caption;
    this.loading = loading;
    this.mainImageView = mainImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticleRenderingImageCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticleRenderingImageCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching applies the parent's layout params; a null parent
    // is only valid when attachToParent is false.
    View root = inflater.inflate(R.layout.article_rendering_image_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticleRenderingImageCellBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      SelectableTextView caption = ViewBindings.findChildViewById(rootView, R.id.caption);
      if (caption == null) {
        id = R.id.caption;
        break missingId;
      }

      // Reached only if caption was found; a missing caption leaves id as R.id.caption and skips
      // this lookup.
      ProgressBar loading = ViewBindings.findChildViewById(rootView, R.id.loading);
      if (loading == null) {
        id = R.id.loading;
        break missingId;
      }

      ImageView mainImageView = ViewBindings.findChildViewById(rootView, R.id.main_image_view);
      if (mainImageView == null) {
        id = R.id.main_image_view;
        break missingId;
      }

      return new ArticleRenderingImageCellBinding((LinearLayout) rootView, caption, loading,
          mainImageView);
    }
    // This line runs only after a break, so id is always assigned here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
