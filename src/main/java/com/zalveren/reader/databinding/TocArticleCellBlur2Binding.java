/*
 * Wraps the root of the toc_article_cell_blur_2 layout, a LinearLayout with no child views
 * exposed, behind the ViewBinding interface. Both inflate methods end in bind, which only checks
 * the root for null and casts it.
 */
package com.zalveren.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalveren.reader.R;

public final class TocArticleCellBlur2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private TocArticleCellBlur2Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TocArticleCellBlur2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TocArticleCellBlur2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toc_article_cell_blur_2, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TocArticleCellBlur2Binding bind(@NonNull View rootView) {
    // Rejects a null root with a NullPointerException naming the parameter, before the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TocArticleCellBlur2Binding((LinearLayout) rootView);
  }
}
