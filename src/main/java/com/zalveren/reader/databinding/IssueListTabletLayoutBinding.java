/*
 * Holds typed references to the fifteen child views of the issue_list_tablet_layout resource under
 * its RelativeLayout root: eight TextViews, two RecyclerViews, a card, a container, a cover image,
 * a progress view and a KonoNestedScrollView. Callers use inflate, which inflates the resource and
 * hands its root to bind, or call bind on a root they already have. bind searches the children one
 * by one in a fixed order and constructs the binding only once all fifteen are found, so no
 * instance carries a null field. A layout edit that drops or renames one of these ids makes bind
 * throw at runtime.
 */
package com.zalveren.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalveren.reader.R;
import com.zalveren.reader.util.KonoNestedScrollView;

public final class IssueListTabletLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot as a RelativeLayout, so callers can use layout-specific methods without
   * casting.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView allIssueField;

  /**
   * articleListView and issueListView share a type, so only the ids used in bind tell them apart;
   * swapping those two lookups would still compile and would silently swap the lists.
   */
  @NonNull
  public final RecyclerView articleListView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView download;

  @NonNull
  public final RelativeLayout downloadField;

  @NonNull
  public final TextView followField;

  @NonNull
  public final ImageView issueCover;

  @NonNull
  public final TextView issueDescription;

  @NonNull
  public final TextView issueInfo;

  @NonNull
  public final RecyclerView issueListView;

  @NonNull
  public final TextView issueTag;

  @NonNull
  public final View progressBar;

  @NonNull
  public final KonoNestedScrollView scrollView;

  @NonNull
  public final TextView startRead;

  @NonNull
  public final TextView tocTitle;

  /**
   * Private, with parameters in the same order as the lookups in bind; several of them share the
   * TextView type, so misordered arguments would compile yet bind the wrong views.
   */
  private IssueListTabletLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView allIssueField, @NonNull RecyclerView articleListView,
      @NonNull CardView cardView, @NonNull TextView download,
      @NonNull RelativeLayout downloadField, @NonNull TextView followField,
      @NonNull ImageView issueCover, @NonNull TextView issueDescription,
      @NonNull TextView issueInfo, @NonNull RecyclerView issueListView, @NonNull TextView issueTag,
      @NonNull View progressBar, @NonNull KonoNestedScrollView scrollView,
      @NonNull TextView startRead, @NonNull TextView tocTitle) {
    this.rootView = rootView;
    this.allIssueField = allIssueField;
    this.articleListView = articleListView;
    this.cardView = cardView;
    this.download = download;
    this.downloadField = downloadField;
    this.followField = followField;
    this.issueCover = issueCover;
    this.issueDescription = issueDescription;
    this.issueInfo = issueInfo;
    this.issueListView = issueListView;
    this.issueTag = issueTag;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.startRead = startRead;
    this.tocTitle = tocTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IssueListTabletLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IssueListTabletLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attach false lets the inflater derive layout parameters from it
    // without adding the view. The addView below does the attaching and throws if attachToParent
    // is true with a null parent.
    View root = inflater.inflate(R.layout.issue_list_tablet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IssueListTabletLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id tracks the lookup in progress so that after any break it names the view that was missing;
    // with both card_view and toc_title absent, the message reports card_view and the later
    // lookups are not run.
    missingId: {
      id = R.id.all_issue_field;
      TextView allIssueField = ViewBindings.findChildViewById(rootView, id);
      if (allIssueField == null) {
        break missingId;
      }

      id = R.id.article_list_view;
      RecyclerView articleListView = ViewBindings.findChildViewById(rootView, id);
      if (articleListView == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.download;
      TextView download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.download_field;
      // findChildViewById returns whatever type the target expects, so if the layout puts this id
      // on a view that is not a RelativeLayout, this assignment throws ClassCastException instead
      // of reporting a missing view.
      RelativeLayout downloadField = ViewBindings.findChildViewById(rootView, id);
      if (downloadField == null) {
        break missingId;
      }

      id = R.id.follow_field;
      TextView followField = ViewBindings.findChildViewById(rootView, id);
      if (followField == null) {
        break missingId;
      }

      id = R.id.issue_cover;
      ImageView issueCover = ViewBindings.findChildViewById(rootView, id);
      if (issueCover == null) {
        break missingId;
      }

      id = R.id.issue_description;
      TextView issueDescription = ViewBindings.findChildViewById(rootView, id);
      if (issueDescription == null) {
        break missingId;
      }

      id = R.id.issue_info;
      TextView issueInfo = ViewBindings.findChildViewById(rootView, id);
      if (issueInfo == null) {
        break missingId;
      }

      id = R.id.issue_list_view;
      RecyclerView issueListView = ViewBindings.findChildViewById(rootView, id);
      if (issueListView == null) {
        break missingId;
      }

      id = R.id.issue_tag;
      TextView issueTag = ViewBindings.findChildViewById(rootView, id);
      if (issueTag == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // progress_bar is looked up as plain View, so whatever widget type the layout uses there
      // binds without a cast.
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      KonoNestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.start_read;
      TextView startRead = ViewBindings.findChildViewById(rootView, id);
      if (startRead == null) {
        break missingId;
      }

      id = R.id.toc_title;
      TextView tocTitle = ViewBindings.findChildViewById(rootView, id);
      if (tocTitle == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; the cast to RelativeLayout throws
      // ClassCastException if the layout's root changes type.
      return new IssueListTabletLayoutBinding((RelativeLayout) rootView, allIssueField,
          articleListView, cardView, download, downloadField, followField, issueCover,
          issueDescription, issueInfo, issueListView, issueTag, progressBar, scrollView, startRead,
          tocTitle);
    }
    // Converts the failing id into its package:type/name string for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
