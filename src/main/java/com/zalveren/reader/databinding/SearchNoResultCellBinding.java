/*
 * Binds the search_no_result_cell layout, a RelativeLayout root holding one TextView,
 * emptyMessage. Both inflate overloads end in bind, which performs the single lookup and either
 * returns the binding or throws a NullPointerException naming empty_message.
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

public final class SearchNoResultCellBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView emptyMessage;

  private SearchNoResultCellBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView emptyMessage) {
    this.rootView = rootView;
    this.emptyMessage = emptyMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchNoResultCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent with no attaching, so the root carries no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchNoResultCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so the returned view is the RelativeLayout itself;
    // attaching, if requested, follows.
    View root = inflater.inflate(R.layout.search_no_result_cell, parent, false);
    // Calling with attachToParent true and a null parent fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchNoResultCellBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.empty_message;
      TextView emptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (emptyMessage == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here instead of the
      // missing-view exception.
      return new SearchNoResultCellBinding((RelativeLayout) rootView, emptyMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
