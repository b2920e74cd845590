/*
 * Binds the caption, blur overlay and image of image_video_mosaic_cell. It reuses the caption and
 * image_view ids of the gallery cell but has a RelativeLayout root. inflate builds the tree and
 * passes it to bind, which finds all three by id and throws naming the first missing one.
 */
package com.zalveren.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalveren.reader.R;
import com.zalveren.reader.ui.widget.SelectableTextView;

public final class ImageVideoMosaicCellBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SelectableTextView caption;

  /**
   * Exposed only as View, so callers needing a narrower type must cast.
   */
  @NonNull
  public final View imageBlur;

  @NonNull
  public final ImageView imageView;

  private ImageVideoMosaicCellBinding(@NonNull RelativeLayout rootView,
      @NonNull SelectableTextView caption, @NonNull View imageBlur, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.caption = caption;
    this.imageBlur = imageBlur;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageVideoMosaicCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageVideoMosaicCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.image_video_mosaic_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageVideoMosaicCellBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups go caption, image_blur, image_view. The first one absent is the one named in the
    // exception, and the ones after it are not searched.
    missingId: {
      id = R.id.caption;
      SelectableTextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      id = R.id.image_blur;
      View imageBlur = ViewBindings.findChildViewById(rootView, id);
      if (imageBlur == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      return new ImageVideoMosaicCellBinding((RelativeLayout) rootView, caption, imageBlur,
          imageView);
    }
    // getResourceName gives the readable name for the int id left by the break, so the message
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
