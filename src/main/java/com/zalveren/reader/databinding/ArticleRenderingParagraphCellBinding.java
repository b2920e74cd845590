/*
 * Wraps the paragraph cell layout so callers reach its views through typed fields instead of
 * repeated id lookups. Either inflate path builds the layout and hands its root to bind. bind
 * finds the one required child, casts the root and builds the immutable holder. A missing child
 * ends in a NullPointerException naming that id.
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
import com.zalveren.reader.ui.widget.SelectableTextView;

public final class ArticleRenderingParagraphCellBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SelectableTextView text;

  /**
   * Holds the same RelativeLayout object as rootView, because bind passes the root for both, so
   * styling one changes the other.
   */
  @NonNull
  public final RelativeLayout textBg;

  private ArticleRenderingParagraphCellBinding(@NonNull RelativeLayout rootView,
      @NonNull SelectableTextView text, @NonNull RelativeLayout textBg) {
    this.rootView = rootView;
    this.text = text;
    this.textBg = textBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticleRenderingParagraphCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticleRenderingParagraphCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from parent while
    // still returning the layout's own root, which bind needs; attaching is then done by hand.
    View root = inflater.inflate(R.layout.article_rendering_paragraph_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticleRenderingParagraphCellBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.text;
      SelectableTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      RelativeLayout textBg = (RelativeLayout) rootView;

      return new ArticleRenderingParagraphCellBinding((RelativeLayout) rootView, text, textBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
