/*
 * Binds the library_menu_bottom_cell layout to its two TextViews, privacy and termOfService, under
 * a LinearLayout root. Either inflate overload inflates the resource and passes the root to bind.
 * bind finds both children before building the instance; otherwise it throws, naming the first one
 * missing.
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

public final class LibraryMenuBottomCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView privacy;

  @NonNull
  public final TextView termOfService;

  /**
   * Private and reached only from bind after both lookups succeed, so neither field is ever null.
   */
  private LibraryMenuBottomCellBinding(@NonNull LinearLayout rootView, @NonNull TextView privacy,
      @NonNull TextView termOfService) {
    this.rootView = rootView;
    this.privacy = privacy;
    this.termOfService = termOfService;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibraryMenuBottomCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibraryMenuBottomCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that layout parameters come from parent when one is given;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.library_menu_bottom_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibraryMenuBottomCellBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // If privacy is missing, the break happens with id still set to R.id.privacy, so
    // term_of_service is never searched and the message names privacy.
    missingId: {
      id = R.id.privacy;
      TextView privacy = ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.term_of_service;
      TextView termOfService = ViewBindings.findChildViewById(rootView, id);
      if (termOfService == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if the inflated root is another view type.
      return new LibraryMenuBottomCellBinding((LinearLayout) rootView, privacy, termOfService);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
