/*
 * Binds the search_filter_title_layout, whose root is the app's CustomLinearLayout, holding a
 * close button typed as a plain View, a ProgressBar, a RecyclerView and an EditText search bar.
 * The two inflate overloads create the root and hand it to bind; bind can also be called directly
 * on an existing root of this layout. bind resolves the four children in a fixed order and throws
 * naming the first id it cannot find, so a returned binding always has every field set.
 */
package com.zalveren.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalveren.reader.R;
import com.zalveren.reader.ui.widget.CustomLinearLayout;

public final class SearchFilterTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final CustomLinearLayout rootView;

  /**
   * closeBtn is typed as View, so only View methods such as click listeners are available on it
   * without a cast.
   */
  @NonNull
  public final View closeBtn;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The binding stores the RecyclerView exactly as found; it sets no adapter or layout manager
   * itself.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText searchBar;

  private SearchFilterTitleLayoutBinding(@NonNull CustomLinearLayout rootView,
      @NonNull View closeBtn, @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull EditText searchBar) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.searchBar = searchBar;
  }

  @Override
  @NonNull
  public CustomLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchFilterTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the root is created without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchFilterTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that bind gets the CustomLinearLayout root rather than
    // the parent.
    View root = inflater.inflate(R.layout.search_filter_title_layout, parent, false);
    // Attaching with a null parent fails on addView, so a true flag requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchFilterTitleLayoutBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.close_btn;
      View closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // The found view is assigned to ProgressBar, so if the view with this id is of another class
      // the assignment throws ClassCastException rather than the missing-view exception.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_bar;
      EditText searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      // The cast requires the bound root to be a CustomLinearLayout; any other root type throws
      // ClassCastException.
      return new SearchFilterTitleLayoutBinding((CustomLinearLayout) rootView, closeBtn,
          progressBar, recyclerView, searchBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
