/*
 * Wraps the views of the issue_list_layout resource in one object, so callers reach its two text
 * fields, app bar and two pagers through typed fields instead of repeated lookups. Callers start
 * from either inflate overload, which inflates the layout and hands the root to bind, or they call
 * bind on a root they already have. bind resolves every child first and only then runs the private
 * constructor. Instances share no state, and each one holds the same views for its whole life.
 */
package com.zalveren.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.zalveren.reader.R;
import com.zalveren.reader.util.PassiveViewPager;

public final class IssueListLayoutBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView allIssueField;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final PassiveViewPager bottomViewPager;

  @NonNull
  public final TextView followField;

  @NonNull
  public final ViewPager topViewPager;

  /**
   * Private so that bind is the only path to an instance, which means every field has already been
   * found non-null when it is stored.
   */
  private IssueListLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView allIssueField, @NonNull AppBarLayout appbar,
      @NonNull PassiveViewPager bottomViewPager, @NonNull TextView followField,
      @NonNull ViewPager topViewPager) {
    this.rootView = rootView;
    this.allIssueField = allIssueField;
    this.appbar = appbar;
    this.bottomViewPager = bottomViewPager;
    this.followField = followField;
    this.topViewPager = topViewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IssueListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IssueListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attach false lets the inflater build layout parameters
    // suited to that parent without adding the view to it.
    View root = inflater.inflate(R.layout.issue_list_layout, parent, false);
    // Attaching is done by hand here, so when attachToParent is true the parent must be non-null
    // or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IssueListLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id always holds the identifier being searched at the moment of a break, so the error path
    // after the block knows which lookup failed; if both appbar and follow_field are absent, the
    // exception names appbar, because lookups run in declaration order.
    missingId: {
      id = R.id.all_issue_field;
      TextView allIssueField = ViewBindings.findChildViewById(rootView, id);
      if (allIssueField == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.bottom_view_pager;
      PassiveViewPager bottomViewPager = ViewBindings.findChildViewById(rootView, id);
      if (bottomViewPager == null) {
        break missingId;
      }

      id = R.id.follow_field;
      TextView followField = ViewBindings.findChildViewById(rootView, id);
      if (followField == null) {
        break missingId;
      }

      id = R.id.top_view_pager;
      ViewPager topViewPager = ViewBindings.findChildViewById(rootView, id);
      if (topViewPager == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a CoordinatorLayout; a root of another type fails
      // here with a ClassCastException rather than the missing-view error.
      return new IssueListLayoutBinding((CoordinatorLayout) rootView, allIssueField, appbar,
          bottomViewPager, followField, topViewPager);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
