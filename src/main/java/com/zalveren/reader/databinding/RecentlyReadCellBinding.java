/*
 * Holds typed references to the four child views of the recently_read_cell layout, whose root is a
 * LinearLayout, so callers do not repeat id lookups. Both inflate overloads end in bind, which
 * resolves every child once and either returns a complete instance or throws, so a partly filled
 * binding never exists. All fields are final and set only in the private constructor, so the
 * references stay fixed for the binding's life.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class RecentlyReadCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView issueInfo;

  /**
   * progressBar is typed as a plain View, so only View methods are reachable on it without a cast.
   */
  @NonNull
  public final View progressBar;

  @NonNull
  public final RoundedImageView titleCover;

  @NonNull
  public final TextView titleName;

  private RecentlyReadCellBinding(@NonNull LinearLayout rootView, @NonNull TextView issueInfo,
      @NonNull View progressBar, @NonNull RoundedImageView titleCover,
      @NonNull TextView titleName) {
    this.rootView = rootView;
    this.issueInfo = issueInfo;
    this.progressBar = progressBar;
    this.titleCover = titleCover;
    this.titleName = titleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentlyReadCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentlyReadCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when a parent is given, so the parent still supplies
    // layout params for the root while the returned view stays the layout's own root; attaching
    // through inflate would return the parent instead.
    View root = inflater.inflate(R.layout.recently_read_cell, parent, false);
    // Attaching needs a non-null parent: a true flag with the null parent from the one-argument
    // overload fails on this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentlyReadCellBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.issue_info;
      TextView issueInfo = ViewBindings.findChildViewById(rootView, id);
      if (issueInfo == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.title_cover;
      RoundedImageView titleCover = ViewBindings.findChildViewById(rootView, id);
      if (titleCover == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      // The cast assumes the bound view is the layout's LinearLayout root; any other root type
      // throws ClassCastException rather than the missing-view exception.
      return new RecentlyReadCellBinding((LinearLayout) rootView, issueInfo, progressBar,
          titleCover, titleName);
    }
    // Only the first missing id is reported: if issue_info and title_name were both absent, the
    // checks stop at issue_info and the message names that one alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
