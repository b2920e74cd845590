/*
 * Connects the main screen layout's views to typed fields: the app bar with its collapsing
 * toolbar, toolbar, sliding tabs and spinner; the content, banner and toast containers; and the
 * bottom bar list. inflate loads R.layout.main and passes the root to bind. bind resolves each
 * child ID in turn and throws on the first one that is absent, so a constructed instance has every
 * field set. The root must be a RelativeLayout and is exposed twice, through getRoot and through
 * mainRoot.
 */
package com.zalveren.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zalveren.reader.R;
import com.zalveren.reader.tools.tab_tools.SlidingTabLayout;

public final class MainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final FrameLayout bannerField;

  @NonNull
  public final RecyclerView bottomBar;

  @NonNull
  public final LinearLayout bottomBarField;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final CoordinatorLayout mainFrame;

  /**
   * Same object as getRoot(); bind takes it from the root rather than searching for it.
   */
  @NonNull
  public final RelativeLayout mainRoot;

  /**
   * Uses the app's own SlidingTabLayout class, so the layout element with this ID must be that
   * class or a subclass for the lookup's cast to succeed.
   */
  @NonNull
  public final SlidingTabLayout slidingTabs;

  @NonNull
  public final AppCompatSpinner spinner;

  @NonNull
  public final FrameLayout toastField;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind after every lookup has returned a view. The root is
   * supplied both as rootView and as mainRoot.
   */
  private MainBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull FrameLayout bannerField, @NonNull RecyclerView bottomBar,
      @NonNull LinearLayout bottomBarField, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull FrameLayout content, @NonNull CoordinatorLayout mainFrame,
      @NonNull RelativeLayout mainRoot, @NonNull SlidingTabLayout slidingTabs,
      @NonNull AppCompatSpinner spinner, @NonNull FrameLayout toastField,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.bannerField = bannerField;
    this.bottomBar = bottomBar;
    this.bottomBarField = bottomBarField;
    this.collapsingToolbar = collapsingToolbar;
    this.content = content;
    this.mainFrame = mainFrame;
    this.mainRoot = mainRoot;
    this.slidingTabs = slidingTabs;
    this.spinner = spinner;
    this.toastField = toastField;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached and without layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the result is this layout's root. A given parent only shapes its
    // layout parameters. Attaching happens in the next step, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching and leaves the block on the first null, so the error
    // names that view. Lookups run from appbar to toolbar in the order written.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.banner_field;
      FrameLayout bannerField = ViewBindings.findChildViewById(rootView, id);
      if (bannerField == null) {
        break missingId;
      }

      id = R.id.bottom_bar;
      RecyclerView bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.bottom_bar_field;
      LinearLayout bottomBarField = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarField == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.main_frame;
      CoordinatorLayout mainFrame = ViewBindings.findChildViewById(rootView, id);
      if (mainFrame == null) {
        break missingId;
      }

      // Cast, not looked up: a root that is not a RelativeLayout throws ClassCastException here,
      // after the seven lookups before it have succeeded.
      RelativeLayout mainRoot = (RelativeLayout) rootView;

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

      return new MainBinding((RelativeLayout) rootView, appbar, bannerField, bottomBar,
          bottomBarField, collapsingToolbar, content, mainFrame, mainRoot, slidingTabs, spinner,
          toastField, toolbar);
    }
    // Converts the numeric ID to its full resource name for the message; if toast_field were
    // missing, the message would end in id/toast_field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
