/*
 * Binds the issue_list_tablet_cell layout, whose LinearLayout root holds a cover image, two text
 * views and a progress view, to typed fields. Either inflate overload inflates the resource and
 * passes its root to bind. bind looks up the four children in a fixed order and builds the
 * instance only when all four are present; otherwise it throws, naming the first absent one.
 */
package com.zalveren.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalveren.reader.R;

public final class IssueListTabletCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView issueCover;

  @NonNull
  public final TextView issueInfo;

  @NonNull
  public final TextView issueTag;

  /**
   * Typed as plain View, so callers get no progress-specific methods from this field and must cast
   * if they need them.
   */
  @NonNull
  public final View progressBar;

  private IssueListTabletCellBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView issueCover, @NonNull TextView issueInfo, @NonNull TextView issueTag,
      @NonNull View progressBar) {
    this.rootView = rootView;
    this.issueCover = issueCover;
    this.issueInfo = issueInfo;
    this.issueTag = issueTag;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IssueListTabletCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IssueListTabletCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to shape layout parameters, and attaching happens by hand just
    // below. That step requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.issue_list_tablet_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IssueListTabletCellBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is reassigned before every lookup so the error path after the block knows which one
    // failed; if issue_info is absent, the break leaves id at R.id.issue_info, and issue_tag and
    // progress_bar are never searched.
    missingId: {
      id = R.id.issue_cover;
      ImageView issueCover = ViewBindings.findChildViewById(rootView, id);
      if (issueCover == null) {
        break missingId;
      }

      id = R.id.issue_info;
      TextView issueInfo = ViewBindings.findChildViewById(rootView, id);
      if (issueInfo == null) {
        break missingId;
      }

      id = R.id.issue_tag;
      TextView issueTag = ViewBindings.findChildViewById(rootView, id);
      if (issueTag == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Casting to LinearLayout fails with ClassCastException if the layout's root is another
      // type.
      return new IssueListTabletCellBinding((LinearLayout) rootView, issueCover, issueInfo,
          issueTag, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
