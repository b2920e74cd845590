/*
 * Binds the choose_item_cell layout, exposing its RelativeLayout root, a title TextView and a
 * chosen_item view held only as a plain View. inflate builds the tree and defers to bind, which
 * checks chosen_item before title and stops at the first one missing, so a returned binding always
 * has both fields set.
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

public final class ChooseItemCellBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as View, so callers get only base View methods and the layout may declare any View
   * subclass under this id.
   */
  @NonNull
  public final View chosenItem;

  @NonNull
  public final TextView title;

  private ChooseItemCellBinding(@NonNull RelativeLayout rootView, @NonNull View chosenItem,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.chosenItem = chosenItem;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseItemCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseItemCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; attaching happens below through addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.choose_item_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseItemCellBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.chosen_item;
      View chosenItem = ViewBindings.findChildViewById(rootView, id);
      if (chosenItem == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ChooseItemCellBinding((RelativeLayout) rootView, chosenItem, title);
    }
    // If both children are missing, id still holds R.id.chosen_item, since the first failed lookup
    // breaks out before title is tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
