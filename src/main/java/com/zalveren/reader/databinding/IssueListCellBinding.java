/*
 * Binds the card, cover, info, tag and progress views of issue_list_cell, the same ids
 * IssueListCell2Binding binds but without its download and delete controls. inflate builds the
 * tree and passes it to bind, which finds the five views by id under the LinearLayout root and
 * throws naming the first missing one.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalveren.reader.R;

public final class IssueListCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView issueCover;

  @NonNull
  public final TextView issueInfo;

  @NonNull
  public final TextView issueTag;

  /**
   * Held only as View, so whatever type the layout uses for progress_bar binds, and callers must
   * cast for anything narrower.
   */
  @NonNull
  public final View progressBar;

  private IssueListCellBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView issueCover, @NonNull TextView issueInfo, @NonNull TextView issueTag,
      @NonNull View progressBar) {
    this.rootView = rootView;
    this.cardView = cardView;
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
  public static IssueListCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IssueListCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. Attachment is a separate step that needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.issue_list_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IssueListCellBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Order decides the reported id. If card_view is present but issue_cover and issue_info are
    // not, the message names issue_cover.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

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

      return new IssueListCellBinding((LinearLayout) rootView, cardView, issueCover, issueInfo,
          issueTag, progressBar);
    }
    // getResourceName turns the int id left by the break into a readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
