/*
 * Wraps the root of the toc_article_cell_blur layout, a ShimmerFrameLayout, behind the ViewBinding
 * interface so that getRoot returns it typed. No child views are looked up; bind only checks the
 * root for null and casts it.
 */
package com.zalveren.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.zalveren.reader.R;

public final class TocArticleCellBlurBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  private TocArticleCellBlurBinding(@NonNull ShimmerFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TocArticleCellBlurBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TocArticleCellBlurBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the parent only provides layout params; the view is
    // added to the parent afterwards when asked.
    View root = inflater.inflate(R.layout.toc_article_cell_blur, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TocArticleCellBlurBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ShimmerFrameLayout fails here with ClassCastException.
    return new TocArticleCellBlurBinding((ShimmerFrameLayout) rootView);
  }
}
