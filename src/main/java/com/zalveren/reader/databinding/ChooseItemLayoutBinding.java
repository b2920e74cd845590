/*
 * Binds the choose_item_layout tree, exposing its LinearLayout root, a title and a positive_button
 * TextView, a RecyclerView, and two plain View fields top_gap and bottom_gap. The inflate
 * overloads create the tree and call bind, which resolves the five children in a fixed order and
 * either returns a fully populated binding or throws. A partly filled binding is never returned.
 */
package com.zalveren.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalveren.reader.R;

public final class ChooseItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomGap;

  @NonNull
  public final TextView positiveButton;

  /**
   * Only looked up and stored; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView title;

  @NonNull
  public final View topGap;

  private ChooseItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull View bottomGap,
      @NonNull TextView positiveButton, @NonNull RecyclerView recyclerview, @NonNull TextView title,
      @NonNull View topGap) {
    this.rootView = rootView;
    this.bottomGap = bottomGap;
    this.positiveButton = positiveButton;
    this.recyclerview = recyclerview;
    this.title = title;
    this.topGap = topGap;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; attachment is done by addView below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.choose_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run bottom_gap, positive_button, recyclerview, title, top_gap; if positive_button
    // and title are both missing, the break at positive_button fires first and only that name is
    // reported.
    missingId: {
      id = R.id.bottom_gap;
      View bottomGap = ViewBindings.findChildViewById(rootView, id);
      if (bottomGap == null) {
        break missingId;
      }

      id = R.id.positive_button;
      TextView positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_gap;
      View topGap = ViewBindings.findChildViewById(rootView, id);
      if (topGap == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout; the two TextView arguments and the two View
      // arguments could be swapped and still compile, so their order must match the fields.
      return new ChooseItemLayoutBinding((LinearLayout) rootView, bottomGap, positiveButton,
          recyclerview, title, topGap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
