/*
 * Binds the caption and image of image_video_gallery_cell under a LinearLayout root. inflate
 * builds the tree and passes it to bind, which finds both views by id and throws naming the first
 * missing one.
 */
package com.zalveren.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalveren.reader.R;
import com.zalveren.reader.ui.widget.SelectableTextView;

public final class ImageVideoGalleryCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SelectableTextView caption;

  @NonNull
  public final ImageView imageView;

  private ImageVideoGalleryCellBinding(@NonNull LinearLayout rootView,
      @NonNull SelectableTextView caption, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.caption = caption;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageVideoGalleryCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageVideoGalleryCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. Attaching happens only when asked, after inflation, and needs a
    // non-null parent or parent.addView throws NullPointerException.
    View root = inflater.inflate(R.layout.image_video_gallery_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageVideoGalleryCellBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // caption is checked before image_view, so a cell missing both reports caption.
    missingId: {
      id = R.id.caption;
      SelectableTextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The cast needs the bound view to be a LinearLayout, and a different root type throws
      // ClassCastException.
      return new ImageVideoGalleryCellBinding((LinearLayout) rootView, caption, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
