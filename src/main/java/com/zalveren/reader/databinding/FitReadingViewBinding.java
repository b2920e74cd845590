/*
 * Binds the fit_reading_view tree, exposing its RelativeLayout root and eleven children: text
 * views for an error message, the magazine issue, the title and the subtitle, a ProgressBar, a
 * RecyclerView, an AppBarLayout, a CoordinatorLayout, an ImageView with a separate top_image_blur
 * view, and a preview_field view. inflate creates the tree and bind resolves all eleven in field
 * order. The binding exists only if every lookup succeeds, so no field is ever null.
 */
package com.zalveren.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.zalveren.reader.R;
import com.zalveren.reader.ui.widget.SelectableTextView;

public final class FitReadingViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextView magazineIssue;

  @NonNull
  public final CoordinatorLayout mainField;

  /**
   * Held as plain View, so the layout may use any View subclass under preview_field without this
   * class changing.
   */
  @NonNull
  public final View previewField;

  @NonNull
  public final AppBarLayout readingAppbar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The title and subtitle use the app's SelectableTextView; a layout declaring another class
   * under these ids makes the lookup's typed assignment throw ClassCastException.
   */
  @NonNull
  public final SelectableTextView subTitleView;

  @NonNull
  public final SelectableTextView titleView;

  @NonNull
  public final ImageView topImage;

  /**
   * Also plain View, so only base View methods are available on it through this field.
   */
  @NonNull
  public final View topImageBlur;

  private FitReadingViewBinding(@NonNull RelativeLayout rootView, @NonNull TextView errorMessage,
      @NonNull ProgressBar loading, @NonNull TextView magazineIssue,
      @NonNull CoordinatorLayout mainField, @NonNull View previewField,
      @NonNull AppBarLayout readingAppbar, @NonNull RecyclerView recyclerView,
      @NonNull SelectableTextView subTitleView, @NonNull SelectableTextView titleView,
      @NonNull ImageView topImage, @NonNull View topImageBlur) {
    this.rootView = rootView;
    this.errorMessage = errorMessage;
    this.loading = loading;
    this.magazineIssue = magazineIssue;
    this.mainField = mainField;
    this.previewField = previewField;
    this.readingAppbar = readingAppbar;
    this.recyclerView = recyclerView;
    this.subTitleView = subTitleView;
    this.titleView = titleView;
    this.topImage = topImage;
    this.topImageBlur = topImageBlur;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FitReadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FitReadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params; attaching is done below by addView, so a null parent
    // with attachToParent true fails there.
    View root = inflater.inflate(R.layout.fit_reading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FitReadingViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // With loading and title_view both missing, the break at loading fires first and the error
    // names only loading; once that is fixed, a new bind reports title_view.
    missingId: {
      id = R.id.error_message;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.magazine_issue;
      TextView magazineIssue = ViewBindings.findChildViewById(rootView, id);
      if (magazineIssue == null) {
        break missingId;
      }

      id = R.id.main_field;
      CoordinatorLayout mainField = ViewBindings.findChildViewById(rootView, id);
      if (mainField == null) {
        break missingId;
      }

      id = R.id.preview_field;
      View previewField = ViewBindings.findChildViewById(rootView, id);
      if (previewField == null) {
        break missingId;
      }

      id = R.id.reading_appbar;
      AppBarLayout readingAppbar = ViewBindings.findChildViewById(rootView, id);
      if (readingAppbar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sub_title_view;
      SelectableTextView subTitleView = ViewBindings.findChildViewById(rootView, id);
      if (subTitleView == null) {
        break missingId;
      }

      id = R.id.title_view;
      SelectableTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.top_image;
      ImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      id = R.id.top_image_blur;
      View topImageBlur = ViewBindings.findChildViewById(rootView, id);
      if (topImageBlur == null) {
        break missingId;
      }

      // The eleven children are passed in constructor order, matching the fields; swapping
      // same-typed arguments such as titleView and subTitleView, or errorMessage and
      // magazineIssue, would compile yet bind the wrong views.
      return new FitReadingViewBinding((RelativeLayout) rootView, errorMessage, loading,
          magazineIssue, mainField, previewField, readingAppbar, recyclerView, subTitleView,
          titleView, topImage, topImageBlur);
    }
    // id still holds the lookup that broke out, so exactly one missing name appears in the message
    // even when several views are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
