/*
 * Binds the search_layout, whose root is the app's CustomLinearLayout, with two lists and a
 * ProgressBar: panelView as a standard RecyclerView and recyclerView as the app's
 * KonoRecyclerView. Inflation always passes the new root to bind, which looks up the three
 * children in order and builds the binding only after all are found. The fields are final
 * references set once in the private constructor.
 */
package com.zalveren.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalveren.reader.R;
import com.zalveren.reader.ui.widget.CustomLinearLayout;
import com.zalveren.reader.util.KonoRecyclerView;

public final class SearchLayoutBinding implements ViewBinding {
  @NonNull
  private final CustomLinearLayout rootView;

  @NonNull
  public final RecyclerView panelView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final KonoRecyclerView recyclerView;

  private SearchLayoutBinding(@NonNull CustomLinearLayout rootView,
      @NonNull RecyclerView panelView, @NonNull ProgressBar progressBar,
      @NonNull KonoRecyclerView recyclerView) {
    this.rootView = rootView;
    this.panelView = panelView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public CustomLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind receives the CustomLinearLayout root and not the parent.
    View root = inflater.inflate(R.layout.search_layout, parent, false);
    // A true attachToParent requires a non-null parent because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchLayoutBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      // panel_view is checked first, so if both panel_view and recycler_view are missing the
      // exception names panel_view.
      id = R.id.panel_view;
      RecyclerView panelView = ViewBindings.findChildViewById(rootView, id);
      if (panelView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // The found view is assigned to KonoRecyclerView; if the view under recycler_view is some
      // other class, the assignment throws ClassCastException, not the missing-view exception.
      KonoRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a CustomLinearLayout or this cast throws before the binding exists.
      return new SearchLayoutBinding((CustomLinearLayout) rootView, panelView, progressBar,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
