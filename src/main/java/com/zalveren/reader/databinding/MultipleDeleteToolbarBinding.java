/*
 * Binds the multiple-delete toolbar layout to typed fields: a LinearLayout root holding a back
 * ImageView and delete and select-all TextViews. inflate loads R.layout.multiple_delete_toolbar
 * and passes the root to bind. bind checks the three IDs in order and throws naming the first
 * absent one; otherwise every field is non-null.
 */
package com.zalveren.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalveren.reader.R;

public final class MultipleDeleteToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView selectAll;

  private MultipleDeleteToolbarBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull TextView delete, @NonNull TextView selectAll) {
    this.rootView = rootView;
    this.back = back;
    this.delete = delete;
    this.selectAll = selectAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultipleDeleteToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultipleDeleteToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is this layout's root; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.multiple_delete_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultipleDeleteToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each search so the failure message below can name the view that was
      // not found.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.select_all;
      TextView selectAll = ViewBindings.findChildViewById(rootView, id);
      if (selectAll == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three lookups succeed, so a wrong root
      // type shows up as ClassCastException rather than as the missing-view error.
      return new MultipleDeleteToolbarBinding((LinearLayout) rootView, back, delete, selectAll);
    }
    // Resolves the numeric ID to its resource name, so a missing select_all view is reported by a
    // name ending in id/select_all.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
