/*
 * Binds the video_layout layout: a RelativeLayout root holding a ProgressBar, an ImageView and a
 * VideoView. inflate leads to bind, which resolves each field and builds the binding only if every
 * child exists; otherwise it throws, naming the first ID it failed to find.
 */
package com.zalveren.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalveren.reader.R;

public final class VideoLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar loading;

  /**
   * Same object as the private root; both refer to the inflated RelativeLayout.
   */
  @NonNull
  public final RelativeLayout videoBg;

  @NonNull
  public final ImageView videoCover;

  @NonNull
  public final VideoView videoView;

  private VideoLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar loading,
      @NonNull RelativeLayout videoBg, @NonNull ImageView videoCover,
      @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.loading = loading;
    this.videoBg = videoBg;
    this.videoCover = videoCover;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because addView is then called on it.
    View root = inflater.inflate(R.layout.video_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id at the view that was not found.
    missingId: {
      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // videoBg is not searched for: it is the root cast, so a root that is not a RelativeLayout
      // throws ClassCastException here, before the remaining lookups run.
      RelativeLayout videoBg = (RelativeLayout) rootView;

      id = R.id.video_cover;
      ImageView videoCover = ViewBindings.findChildViewById(rootView, id);
      if (videoCover == null) {
        break missingId;
      }

      id = R.id.video_view;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      return new VideoLayoutBinding((RelativeLayout) rootView, loading, videoBg, videoCover,
          videoView);
    }
    // Reports the first missing view by resource name, for example
    // "com.zalveren.reader:id/video_cover".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
