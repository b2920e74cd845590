/*
 * Holds the download label, issue description and show-more label of issue_list_intro_cell, all
 * three as TextViews. inflate builds the tree and passes it to bind, which finds each by id under
 * the LinearLayout root and throws naming the first missing one.
 */
package com.zalveren.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalveren.reader.R;

public final class IssueListIntroCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView download;

  @NonNull
  public final TextView issueDescription;

  @NonNull
  public final TextView showMore;

  private IssueListIntroCellBinding(@NonNull LinearLayout rootView, @NonNull TextView download,
      @NonNull TextView issueDescription, @NonNull TextView showMore) {
    this.rootView = rootView;
    this.download = download;
    this.issueDescription = issueDescription;
    this.showMore = showMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root's layout attributes have no container to build layout params from.
   */
  @NonNull
  public static IssueListIntroCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IssueListIntroCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done here rather than by the inflater, and attachToParent true with a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.issue_list_intro_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IssueListIntroCellBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The block is left at the first miss. If issue_description is absent, show_more is never
    // searched and the message names issue_description.
    missingId: {
      id = R.id.download;
      TextView download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.issue_description;
      TextView issueDescription = ViewBindings.findChildViewById(rootView, id);
      if (issueDescription == null) {
        break missingId;
      }

      id = R.id.show_more;
      TextView showMore = ViewBindings.findChildViewById(rootView, id);
      if (showMore == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, or it throws ClassCastException.
      return new IssueListIntroCellBinding((LinearLayout) rootView, download, issueDescription,
          showMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
