/*
 * Binds the toc_thumbnail_item layout: a RelativeLayout root with three required children, two
 * plain Views and a RoundedImageView. inflate leads to bind, which finds each child by ID in a
 * fixed order and builds the binding only if all three exist; otherwise it throws, naming the
 * first missing ID. The fields are public and final, and none is null once the binding is built.
 */
package com.zalveren.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalveren.reader.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class TocThumbnailItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed only as View, so callers must cast to use any subtype-specific methods.
   */
  @NonNull
  public final View currentPageIndicator;

  @NonNull
  public final View landscapeBg;

  @NonNull
  public final RoundedImageView thumbnail;

  private TocThumbnailItemBinding(@NonNull RelativeLayout rootView,
      @NonNull View currentPageIndicator, @NonNull View landscapeBg,
      @NonNull RoundedImageView thumbnail) {
    this.rootView = rootView;
    this.currentPageIndicator = currentPageIndicator;
    this.landscapeBg = landscapeBg;
    this.thumbnail = thumbnail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TocThumbnailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TocThumbnailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must not be null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.toc_thumbnail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TocThumbnailItemBinding bind(@NonNull View rootView) {
    int id;
    // Because id is reassigned before every lookup, breaking out here leaves it at the ID that
    // failed.
    missingId: {
      id = R.id.current_page_indicator;
      View currentPageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (currentPageIndicator == null) {
        break missingId;
      }

      id = R.id.landscape_bg;
      View landscapeBg = ViewBindings.findChildViewById(rootView, id);
      if (landscapeBg == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      RoundedImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      // The root is cast, not searched for, so a root that is not a RelativeLayout throws
      // ClassCastException.
      return new TocThumbnailItemBinding((RelativeLayout) rootView, currentPageIndicator,
          landscapeBg, thumbnail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
