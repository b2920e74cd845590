/*
 * Binds the library_menu_header_cell layout to three TextViews, logout, recentlyRead and
 * welcomeTitle, held under a LinearLayout root. The inflate overloads inflate the resource and
 * delegate to bind. bind looks up the three children in that order and builds the instance only
 * when all exist; otherwise it throws a NullPointerException naming the first absent id.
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

public final class LibraryMenuHeaderCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView logout;

  @NonNull
  public final TextView recentlyRead;

  @NonNull
  public final TextView welcomeTitle;

  /**
   * Private, so each instance comes from bind with all three views already confirmed non-null.
   */
  private LibraryMenuHeaderCellBinding(@NonNull LinearLayout rootView, @NonNull TextView logout,
      @NonNull TextView recentlyRead, @NonNull TextView welcomeTitle) {
    this.rootView = rootView;
    this.logout = logout;
    this.recentlyRead = recentlyRead;
    this.welcomeTitle = welcomeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibraryMenuHeaderCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibraryMenuHeaderCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the inflated root's layout parameters here. addView below
    // attaches the view and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.library_menu_header_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibraryMenuHeaderCellBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // With recently_read missing, id equals R.id.recently_read at the break, so welcome_title is
    // skipped and the message reports recently_read.
    missingId: {
      id = R.id.logout;
      TextView logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.recently_read;
      TextView recentlyRead = ViewBindings.findChildViewById(rootView, id);
      if (recentlyRead == null) {
        break missingId;
      }

      id = R.id.welcome_title;
      TextView welcomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (welcomeTitle == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if the inflated root has another type.
      return new LibraryMenuHeaderCellBinding((LinearLayout) rootView, logout, recentlyRead,
          welcomeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
