/*
 * Binds an info cell under a LinearLayout root, holding a selectable author text view and a
 * show-more TextView. inflate loads the layout and calls bind, which resolves both by id and
 * throws if either is absent.
 */
package com.zalveren.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalveren.reader.R;
import com.zalveren.reader.ui.widget.SelectableTextView;

public final class ArticleRenderingInfoCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SelectableTextView authorTextView;

  @NonNull
  public final TextView showMore;

  private ArticleRenderingInfoCellBinding(@NonNull LinearLayout rootView,
      @NonNull SelectableTextView authorTextView, @NonNull TextView showMore) {
    this.rootView = rootView;
    this.authorTextView = authorTextView;
    this.showMore = showMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticleRenderingInfoCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticleRenderingInfoCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the explicit addView does the attaching and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.article_rendering_info_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticleRenderingInfoCellBinding bind(@NonNull View rootView) {
    int id;
    // The author view is checked first, so if both ids are missing the exception names
    // author_text_view.
    missingId: {
      SelectableTextView authorTextView = ViewBindings.findChildViewById(rootView, R.id.author_text_view);
      if (authorTextView == null) {
        id = R.id.author_text_view;
        break missingId;
      }

      TextView showMore = ViewBindings.findChildViewById(rootView, R.id.show_more);
      if (showMore == null) {
        id = R.id.show_more;
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ArticleRenderingInfoCellBinding((LinearLayout) rootView, authorTextView,
          showMore);
    }
    // Example: a missing show_more yields the message prefix followed by its package:id/show_more
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
