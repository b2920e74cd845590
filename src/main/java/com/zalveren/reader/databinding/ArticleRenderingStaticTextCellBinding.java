/*
 * Binds the static text cell layout and gives typed access to its TextView and to the
 * RelativeLayout root, which is exposed twice. Inflation builds the tree and passes the root to
 * bind. bind resolves the static_text child and otherwise throws a NullPointerException that names
 * the missing id.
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

public final class ArticleRenderingStaticTextCellBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView staticText;

  /**
   * Same object as rootView: bind assigns the cast root to both fields, so this one is not looked
   * up by id and cannot be reported missing.
   */
  @NonNull
  public final RelativeLayout staticTextBg;

  private ArticleRenderingStaticTextCellBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView staticText, @NonNull RelativeLayout staticTextBg) {
    this.rootView = rootView;
    this.staticText = staticText;
    this.staticTextBg = staticTextBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticleRenderingStaticTextCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticleRenderingStaticTextCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching makes the returned view the layout root itself,
    // which is what bind must receive; when attachToParent is true it is added to parent
    // afterwards.
    View root = inflater.inflate(R.layout.article_rendering_static_text_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticleRenderingStaticTextCellBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.static_text;
      TextView staticText = ViewBindings.findChildViewById(rootView, id);
      if (staticText == null) {
        break missingId;
      }

      RelativeLayout staticTextBg = (RelativeLayout) rootView;

      return new ArticleRenderingStaticTextCellBinding((RelativeLayout) rootView, staticText,
          staticTextBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
