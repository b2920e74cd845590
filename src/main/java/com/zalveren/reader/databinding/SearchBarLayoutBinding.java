/*
 * Wraps the search_bar_layout, a RelativeLayout root holding a single appcompat SearchView, so
 * callers reach the search widget through the searchView field. Both inflate overloads funnel into
 * bind, which performs one lookup and either returns the binding or throws with that id's resource
 * name.
 */
package com.zalveren.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalveren.reader.R;

public final class SearchBarLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the androidx.appcompat SearchView, not android.widget.SearchView, so its listener and
   * query methods come from the appcompat class.
   */
  @NonNull
  public final SearchView searchView;

  private SearchBarLayoutBinding(@NonNull RelativeLayout rootView, @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the RelativeLayout root itself;
    // attaching, when requested, happens on the next lines.
    View root = inflater.inflate(R.layout.search_bar_layout, parent, false);
    // attachToParent true with a null parent fails on addView, so attaching requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchBarLayoutBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // The cast requires the bound root to be a RelativeLayout; any other type throws
      // ClassCastException, not the missing-view exception.
      return new SearchBarLayoutBinding((RelativeLayout) rootView, searchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
