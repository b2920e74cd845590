/*
 * Binds the nine child views of issue_list_cell_2. Beyond the card, cover, info, tag and progress
 * views that IssueListCellBinding also binds, it has delete and download buttons plus download
 * percentage and shadow labels. inflate builds the tree and passes it to bind, which finds each
 * view by id under the LinearLayout root. bind either returns a binding with every field non-null
 * or throws naming the first missing id.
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

public final class IssueListCell2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView deleteBtn;

  @NonNull
  public final ImageView downloadBtn;

  @NonNull
  public final TextView downloadPercentage;

  @NonNull
  public final TextView downloadShadow;

  @NonNull
  public final ImageView issueCover;

  @NonNull
  public final TextView issueInfo;

  @NonNull
  public final TextView issueTag;

  /**
   * Typed as plain View rather than ProgressBar, so any view type under progress_bar binds, and
   * callers must cast to use progress methods.
   */
  @NonNull
  public final View progressBar;

  private IssueListCell2Binding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView deleteBtn, @NonNull ImageView downloadBtn,
      @NonNull TextView downloadPercentage, @NonNull TextView downloadShadow,
      @NonNull ImageView issueCover, @NonNull TextView issueInfo, @NonNull TextView issueTag,
      @NonNull View progressBar) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.deleteBtn = deleteBtn;
    this.downloadBtn = downloadBtn;
    this.downloadPercentage = downloadPercentage;
    this.downloadShadow = downloadShadow;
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
  public static IssueListCell2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IssueListCell2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Attaching, when requested, happens
    // next and requires a non-null parent.
    View root = inflater.inflate(R.layout.issue_list_cell_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IssueListCell2Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The nine lookups run in declaration order and stop at the first miss. A layout lacking both
    // download_btn and issue_tag reports download_btn, since the block is left before issue_tag is
    // searched.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.delete_btn;
      ImageView deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.download_btn;
      ImageView downloadBtn = ViewBindings.findChildViewById(rootView, id);
      if (downloadBtn == null) {
        break missingId;
      }

      id = R.id.download_percentage;
      TextView downloadPercentage = ViewBindings.findChildViewById(rootView, id);
      if (downloadPercentage == null) {
        break missingId;
      }

      id = R.id.download_shadow;
      TextView downloadShadow = ViewBindings.findChildViewById(rootView, id);
      if (downloadShadow == null) {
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

      // The cast requires the bound view to be a LinearLayout, and otherwise throws
      // ClassCastException even after all nine lookups have succeeded.
      return new IssueListCell2Binding((LinearLayout) rootView, cardView, deleteBtn, downloadBtn,
          downloadPercentage, downloadShadow, issueCover, issueInfo, issueTag, progressBar);
    }
    // The exception carries the missing view's resource name rather than its int id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
