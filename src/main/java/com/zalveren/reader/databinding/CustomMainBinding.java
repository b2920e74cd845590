/*
 * Binds the custom_main screen, whose CoordinatorLayout root contains an AppBarLayout, a Toolbar,
 * an AppCompatSpinner, a SlidingTabLayout and two FrameLayouts, content and toast_field. inflate
 * builds the tree and bind resolves six children by id, while mainFrame is the root itself rather
 * than a child. The resulting fields are final and the binding keeps no other state.
 */
package com.zalveren.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.zalveren.reader.R;
import com.zalveren.reader.tools.tab_tools.SlidingTabLayout;

public final class CustomMainBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final FrameLayout content;

  /**
   * Same object as rootView, so mainFrame and getRoot() always return the same CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout mainFrame;

  /**
   * The lookup's result is assigned to this app widget type, so if the layout declares a different
   * class under sliding_tabs, the assignment throws ClassCastException instead of returning null.
   */
  @NonNull
  public final SlidingTabLayout slidingTabs;

  @NonNull
  public final AppCompatSpinner spinner;

  @NonNull
  public final FrameLayout toastField;

  @NonNull
  public final Toolbar toolbar;

  private CustomMainBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull FrameLayout content, @NonNull CoordinatorLayout mainFrame,
      @NonNull SlidingTabLayout slidingTabs, @NonNull AppCompatSpinner spinner,
      @NonNull FrameLayout toastField, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.content = content;
    this.mainFrame = mainFrame;
    this.slidingTabs = slidingTabs;
    this.spinner = spinner;
    this.toastField = toastField;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only lends layout params to the root; attaching is done below through addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // Taken by cast instead of looked up, because the child search scans only descendants and
      // would not match the root; this step needs no null check and fails only on a wrong root
      // type.
      CoordinatorLayout mainFrame = (CoordinatorLayout) rootView;

      id = R.id.sliding_tabs;
      SlidingTabLayout slidingTabs = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabs == null) {
        break missingId;
      }

      id = R.id.spinner;
      AppCompatSpinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.toast_field;
      FrameLayout toastField = ViewBindings.findChildViewById(rootView, id);
      if (toastField == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field, so both the first and second arguments
      // refer to one object.
      return new CustomMainBinding((CoordinatorLayout) rootView, appbar, content, mainFrame,
          slidingTabs, spinner, toastField, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The name comes from id as it stood at the break, e.g. R.id.spinner when appbar, content and
    // sliding_tabs were found but spinner was not.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
