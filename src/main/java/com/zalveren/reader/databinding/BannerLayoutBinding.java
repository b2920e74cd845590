/*
 * Binds the banner layout and exposes a CirclePageIndicator and an InfiniteViewPager under a
 * RelativeLayout root. bind finds the indicator first and then the pager, and returns the holder
 * only when both exist. Otherwise it throws a NullPointerException with the missing id's resource
 * name.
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
import com.zalveren.reader.util.InfiniteViewPager;
import com.viewpagerindicator.CirclePageIndicator;

public final class BannerLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final com.viewpagerindicator.CirclePageIndicator bannerIndicator;

  @NonNull
  public final InfiniteViewPager bannerPager;

  private BannerLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull com.viewpagerindicator.CirclePageIndicator bannerIndicator,
      @NonNull InfiniteViewPager bannerPager) {
    this.rootView = rootView;
    this.bannerIndicator = bannerIndicator;
    this.bannerPager = bannerPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached banner whose root has no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root rather than parent, so bind always
    // receives the banner's own RelativeLayout.
    View root = inflater.inflate(R.layout.banner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The indicator is checked before the pager, so when both are absent the error names
      // banner_indicator.
      id = R.id.banner_indicator;
      com.viewpagerindicator.CirclePageIndicator bannerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (bannerIndicator == null) {
        break missingId;
      }

      id = R.id.banner_pager;
      InfiniteViewPager bannerPager = ViewBindings.findChildViewById(rootView, id);
      if (bannerPager == null) {
        break missingId;
      }

      return new BannerLayoutBinding((RelativeLayout) rootView, bannerIndicator, bannerPager);
    }
    // Only reachable through a break above; id holds whichever lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
