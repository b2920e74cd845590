/*
 * Binds the close button, page indicator, caption, top bar and pager of full_screen_media_layout
 * under a RelativeLayout root. Both inflate overloads end in bind, which looks the five views up
 * by id. It either returns a binding whose public fields are all non-null or throws naming the
 * first id it could not find.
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
import androidx.viewpager.widget.ViewPager;

import com.zalveren.reader.R;
import com.zalveren.reader.ui.widget.SelectableTextView;
import com.viewpagerindicator.CirclePageIndicator;

public final class FullScreenMediaLayoutBinding implements ViewBinding {
  /**
   * Private so the root is reached only through getRoot, which returns it typed as RelativeLayout
   * rather than plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final CirclePageIndicator indicator;

  @NonNull
  public final SelectableTextView photoCaption;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final ViewPager viewPager;

  private FullScreenMediaLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeBtn, @NonNull CirclePageIndicator indicator,
      @NonNull SelectableTextView photoCaption, @NonNull RelativeLayout topBar,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.indicator = indicator;
    this.photoCaption = photoCaption;
    this.topBar = topBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating without a parent means the root's layout_ attributes have no container to produce
   * layout params from.
   */
  @NonNull
  public static FullScreenMediaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullScreenMediaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.full_screen_media_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullScreenMediaLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // If indicator is missing, id still equals R.id.indicator when the block is left, so the
    // message names indicator, and photo_caption, top_bar and view_pager are never looked up.
    missingId: {
      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.indicator;
      CirclePageIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.photo_caption;
      SelectableTextView photoCaption = ViewBindings.findChildViewById(rootView, id);
      if (photoCaption == null) {
        break missingId;
      }

      id = R.id.top_bar;
      RelativeLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FullScreenMediaLayoutBinding((RelativeLayout) rootView, closeBtn, indicator,
          photoCaption, topBar, viewPager);
    }
    // getResourceName turns the int id into its readable resource name, and it throws
    // Resources.NotFoundException instead if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
