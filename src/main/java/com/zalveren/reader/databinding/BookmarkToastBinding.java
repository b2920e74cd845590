/*
 * Wraps the bookmark_toast layout so callers reach its LinearLayout root and two TextViews through
 * typed final fields instead of repeated id lookups. Either inflate overload creates the view tree
 * and passes it to bind, which resolves both children and builds the instance. bind can also be
 * called directly on a tree inflated elsewhere.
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

public final class BookmarkToastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView groupAction;

  @NonNull
  public final TextView text;

  private BookmarkToastBinding(@NonNull LinearLayout rootView, @NonNull TextView groupAction,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.groupAction = groupAction;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookmarkToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookmarkToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; parent only supplies layout params for the root, and
    // the attaching is done by addView below, so attachToParent true with a null parent fails
    // there.
    View root = inflater.inflate(R.layout.bookmark_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookmarkToastBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.group_action;
      TextView groupAction = ViewBindings.findChildViewById(rootView, id);
      if (groupAction == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new BookmarkToastBinding((LinearLayout) rootView, groupAction, text);
    }
    // Reached only through a break, with id holding the first failed lookup, e.g. R.id.text when
    // group_action exists but text does not; getResourceName turns it into a full name of the form
    // package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
