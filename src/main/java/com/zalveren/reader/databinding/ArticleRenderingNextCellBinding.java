/*
 * Binds the next-article cell under a LinearLayout root: a description FrameLayout, an article
 * image, a title, a gap view, a has_media image and a next_btn view. inflate loads the layout and
 * forwards the root to bind, which resolves the six children by id in field order. The first
 * missing id stops the search and is reported in a NullPointerException, so no binding is returned
 * with null fields.
 */
package com.zalveren.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalveren.reader.R;

public final class ArticleRenderingNextCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout artDescription;

  @NonNull
  public final ImageView articleImage;

  @NonNull
  public final TextView articleTitle;

  @NonNull
  public final View gap;

  @NonNull
  public final ImageView hasMedia;

  /**
   * Typed as plain View, like gap, so its id may sit on any view class in the layout.
   */
  @NonNull
  public final View nextBtn;

  private ArticleRenderingNextCellBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout artDescription, @NonNull ImageView articleImage,
      @NonNull TextView articleTitle, @NonNull View gap, @NonNull ImageView hasMedia,
      @NonNull View nextBtn) {
    this.rootView = rootView;
    this.artDescription = artDescription;
    this.articleImage = articleImage;
    this.articleTitle = articleTitle;
    this.gap = gap;
    this.hasMedia = hasMedia;
    this.nextBtn = nextBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticleRenderingNextCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticleRenderingNextCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation; addView below attaches the root and
    // fails if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.article_rendering_next_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticleRenderingNextCellBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups share this block; for example, a layout with every view but has_media breaks
    // after the fifth lookup with id set to R.id.has_media, and next_btn is not searched.
    missingId: {
      FrameLayout artDescription = ViewBindings.findChildViewById(rootView, R.id.art_description);
      if (artDescription == null) {
        id = R.id.art_description;
        break missingId;
      }

      ImageView articleImage = ViewBindings.findChildViewById(rootView, R.id.article_image);
      if (articleImage == null) {
        id = R.id.article_image;
        break missingId;
      }

      TextView articleTitle = ViewBindings.findChildViewById(rootView, R.id.article_title);
      if (articleTitle == null) {
        id = R.id.article_title;
        break missingId;
      }

      View gap = ViewBindings.findChildViewById(rootView, R.id.gap);
      if (gap == null) {
        id = R.id.gap;
        break missingId;
      }

      ImageView hasMedia = ViewBindings.findChildViewById(rootView, R.id.has_media);
      if (hasMedia == null) {
        id = R.id.has_media;
        break missingId;
      }

      View nextBtn = ViewBindings.findChildViewById(rootView, R.id.next_btn);
      if (nextBtn == null) {
        id = R.id.next_btn;
        break missingId;
      }

      // The root is cast, not searched for, and a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ArticleRenderingNextCellBinding((LinearLayout) rootView, artDescription,
          articleImage, articleTitle, gap, hasMedia, nextBtn);
    }
    // Converts the int id into its package:id/entry name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
