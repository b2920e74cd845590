/*
 * Binds the separator cell layout, which exposes no child views, only its LinearLayout root. bind
 * does no id lookups: it rejects a null root and casts anything else, so a root of another type
 * throws ClassCastException.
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

public final class ArticleRenderingSeparatorCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ArticleRenderingSeparatorCellBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticleRenderingSeparatorCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticleRenderingSeparatorCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.article_rendering_separator_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticleRenderingSeparatorCellBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so without this check a null root would produce a binding whose
    // root is null; here it fails at once with a NullPointerException naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ArticleRenderingSeparatorCellBinding((LinearLayout) rootView);
  }
}
