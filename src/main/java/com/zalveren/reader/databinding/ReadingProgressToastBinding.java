/*
 * Gives typed access to the reading progress toast layout: a RelativeLayout root with a
 * RoundedImageView cover and a TextView title. inflate builds the tree from resources and forwards
 * the root to bind. bind looks up the cover first and the title second, and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.zalveren.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalveren.reader.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ReadingProgressToastBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A RoundedImageView from the roundedimageview library; bind fails with ClassCastException if
   * the view with this id is a plain ImageView.
   */
  @NonNull
  public final RoundedImageView articleCover;

  @NonNull
  public final TextView articleTitle;

  private ReadingProgressToastBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView articleCover, @NonNull TextView articleTitle) {
    this.rootView = rootView;
    this.articleCover = articleCover;
    this.articleTitle = articleTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadingProgressToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadingProgressToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation. It gets the root as a child only
    // when attachToParent is true, which then requires it to be non-null.
    View root = inflater.inflate(R.layout.reading_progress_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadingProgressToastBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, report its id.
    int id;
    missingId: {
      id = R.id.article_cover;
      RoundedImageView articleCover = ViewBindings.findChildViewById(rootView, id);
      if (articleCover == null) {
        break missingId;
      }

      id = R.id.article_title;
      TextView articleTitle = ViewBindings.findChildViewById(rootView, id);
      if (articleTitle == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null; the root must be a RelativeLayout for
      // the cast to succeed.
      return new ReadingProgressToastBinding((RelativeLayout) rootView, articleCover, articleTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
