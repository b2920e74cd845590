/*
 * Wraps the notice layout, whose root RelativeLayout is also the single exposed view, so bind
 * needs no child lookups and has no missing-id path.
 */
package com.zalveren.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalveren.reader.R;

public final class AppNoticeLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout noInternetNotify;

  private AppNoticeLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout noInternetNotify) {
    this.rootView = rootView;
    this.noInternetNotify = noInternetNotify;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppNoticeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppNoticeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_notice_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppNoticeLayoutBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast and yield a binding holding null, since
    // casting null does not throw.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // noInternetNotify and rootView refer to the same object; a root of any other type fails this
    // cast with ClassCastException.
    RelativeLayout noInternetNotify = (RelativeLayout) rootView;

    return new AppNoticeLayoutBinding((RelativeLayout) rootView, noInternetNotify);
  }
}
