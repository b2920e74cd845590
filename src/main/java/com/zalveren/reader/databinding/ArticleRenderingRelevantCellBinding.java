/*
 * Binds the relevant cell layout, whose root is a LinearLayout holding a child view with id gap.
 * bind looks that child up and returns a holder for root and gap. When the child is missing it
 * throws a NullPointerException with the resource name instead.
 */
package com.zalveren.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalveren.reader.R;

public final class ArticleRenderingRelevantCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so callers get only generic View methods such as visibility and sizing
   * without a cast.
   */
  @NonNull
  public final View gap;

  private ArticleRenderingRelevantCellBinding(@NonNull LinearLayout rootView, @NonNull View gap) {
    this.rootView = rootView;
    this.gap = gap;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticleRenderingRelevantCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticleRenderingRelevantCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.article_rendering_relevant_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticleRenderingRelevantCellBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.gap;
      View gap = ViewBindings.findChildViewById(rootView, id);
      if (gap == null) {
        break missingId;
      }

      return new ArticleRenderingRelevantCellBinding((LinearLayout) rootView, gap);
    }
    // getResourceName turns the numeric id into its qualified name of the form package:id/gap, so
    // the message points at the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
