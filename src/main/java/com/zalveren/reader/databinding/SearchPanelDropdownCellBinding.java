/*
 * Binds the search_panel_dropdown_cell layout, a LinearLayout root with one TextView, title.
 * Inflation passes the new root to bind, and bind returns a binding only once the title view is
 * found, otherwise it throws with that id's resource name.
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

public final class SearchPanelDropdownCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  private SearchPanelDropdownCellBinding(@NonNull LinearLayout rootView, @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchPanelDropdownCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the root is built without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchPanelDropdownCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the LinearLayout root rather than the parent.
    View root = inflater.inflate(R.layout.search_panel_dropdown_cell, parent, false);
    // attachToParent true requires a non-null parent since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchPanelDropdownCellBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a different root type throws ClassCastException.
      return new SearchPanelDropdownCellBinding((LinearLayout) rootView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
