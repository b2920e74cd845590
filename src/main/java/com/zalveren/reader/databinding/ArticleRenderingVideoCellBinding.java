/*
 * Binds the video cell layout: a LinearLayout root with a cover image, a title and a description
 * in SelectableTextViews, and a RelativeLayout image section. bind looks up the four children one
 * after another and builds the holder only when all are found. The inflate overloads differ only
 * in whether a parent supplies layout params and receives the new root.
 */
package com.zalveren.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalveren.reader.R;
import com.zalveren.reader.ui.widget.SelectableTextView;

public final class ArticleRenderingVideoCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final SelectableTextView videoDescription;

  @NonNull
  public final RelativeLayout videoImageSection;

  @NonNull
  public final SelectableTextView videoTitle;

  private ArticleRenderingVideoCellBinding(@NonNull LinearLayout rootView, @NonNull ImageView cover,
      @NonNull SelectableTextView videoDescription, @NonNull RelativeLayout videoImageSection,
      @NonNull SelectableTextView videoTitle) {
    this.rootView = rootView;
    this.cover = cover;
    this.videoDescription = videoDescription;
    this.videoImageSection = videoImageSection;
    this.videoTitle = videoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticleRenderingVideoCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience for a detached view; equivalent to passing a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticleRenderingVideoCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.article_rendering_video_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticleRenderingVideoCellBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order cover, video_description, video_image_section, video_title, and the
    // first null breaks out, so only that id is reported. Example: if cover is found but
    // video_description is not, id equals R.id.video_description at the break and the message
    // names it, even when video_title is also absent.
    missingId: {
      id = R.id.cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.video_description;
      SelectableTextView videoDescription = ViewBindings.findChildViewById(rootView, id);
      if (videoDescription == null) {
        break missingId;
      }

      id = R.id.video_image_section;
      RelativeLayout videoImageSection = ViewBindings.findChildViewById(rootView, id);
      if (videoImageSection == null) {
        break missingId;
      }

      id = R.id.video_title;
      SelectableTextView videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      // Reached only after every lookup is non-null; the root cast requires the layout's top
      // element to be a LinearLayout.
      return new ArticleRenderingVideoCellBinding((LinearLayout) rootView, cover, videoDescription,
          videoImageSection, videoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
