/*
 * Binds a LinearLayout-rooted description row holding three text views. inflate loads the layout
 * and delegates to bind. bind looks each TextView up by id in field order (media, then mode, then
 * plan) and throws on the first one missing, so a partly built binding is never returned.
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

public final class ArticleDescriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView articleMedia;

  @NonNull
  public final TextView articleMode;

  @NonNull
  public final TextView articlePlan;

  private ArticleDescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView articleMedia, @NonNull TextView articleMode, @NonNull TextView articlePlan) {
    this.rootView = rootView;
    this.articleMedia = articleMedia;
    this.articleMode = articleMode;
    this.articlePlan = articlePlan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticleDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticleDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; the root is added by the explicit
    // addView, which needs a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.article_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticleDescriptionBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block with id set is the only way to reach the throw below;
    // every successful path returns from inside it.
    missingId: {
      TextView articleMedia = ViewBindings.findChildViewById(rootView, R.id.article_media);
      if (articleMedia == null) {
        id = R.id.article_media;
        break missingId;
      }

      TextView articleMode = ViewBindings.findChildViewById(rootView, R.id.article_mode);
      if (articleMode == null) {
        id = R.id.article_mode;
        break missingId;
      }

      TextView articlePlan = ViewBindings.findChildViewById(rootView, R.id.article_plan);
      if (articlePlan == null) {
        id = R.id.article_plan;
        break missingId;
      }

      // Fails with ClassCastException if the layout root is not a LinearLayout.
      return new ArticleDescriptionBinding((LinearLayout) rootView, articleMedia, articleMode,
          articlePlan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
