/*
 * Connects an IssueListTabletView to the views of its inflated layout. The constructor looks up
 * each required view by id, stores it in the target's fields, and attaches debounced click
 * listeners that forward to the target's follow, all-issue and start-read handlers. unbind undoes
 * this: it nulls the target's view fields, detaches the three listeners and drops the held views.
 * It is meant to run once after the constructor, and a second call throws.
 */
package com.zalveren.reader.ui.issue_list;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalveren.reader.R;

public class IssueListTabletView_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value afterwards marks the bindings as already cleared.
   */
  private IssueListTabletView target;

  /**
   * Kept only so unbind can remove the click listener from this view; the two view fields below
   * exist for the same reason.
   */
  private View followFieldView;

  private View allIssueFieldView;

  private View startReadView;

  public IssueListTabletView_ViewBinding(final IssueListTabletView target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from source or the view has another type,
    // so a layout lacking one of these ids fails here rather than at first use.
    target.mCardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'mCardView'", CardView.class);
    target.mIssueCover = Utils.findRequiredViewAsType(source, R.id.issue_cover, "field 'mIssueCover'", ImageView.class);
    target.mIssueTag = Utils.findRequiredViewAsType(source, R.id.issue_tag, "field 'mIssueTag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.progress_bar, "field 'mProgressbar'");
    target.mProgressbar = view;
    target.mIssueInfo = Utils.findRequiredViewAsType(source, R.id.issue_info, "field 'mIssueInfo'", TextView.class);
    // The follow field is both a bound field and a click target, so the raw view is looked up
    // once, then cast for the field and also kept for the listener.
    view = Utils.findRequiredView(source, R.id.follow_field, "field 'mFollowField' and method 'onClickFollowField'");
    target.mFollowField = Utils.castView(view, R.id.follow_field, "field 'mFollowField'", TextView.class);
    followFieldView = view;
    // DebouncingOnClickListener ignores clicks that arrive right after one it has just handled, so
    // a burst of taps calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickFollowField();
      }
    });
    target.mIssueListView = Utils.findRequiredViewAsType(source, R.id.issue_list_view, "field 'mIssueListView'", RecyclerView.class);
    target.mIssueDescription = Utils.findRequiredViewAsType(source, R.id.issue_description, "field 'mIssueDescription'", TextView.class);
    target.mTocTitle = Utils.findRequiredViewAsType(source, R.id.toc_title, "field 'mTocTitle'", TextView.class);
    target.mArticleListView = Utils.findRequiredViewAsType(source, R.id.article_list_view, "field 'mArticleListView'", RecyclerView.class);
    target.mDownloadField = Utils.findRequiredViewAsType(source, R.id.download_field, "field 'mDownloadField'", ViewGroup.class);
    target.mDownload = Utils.findRequiredViewAsType(source, R.id.download, "field 'mDownload'", TextView.class);
    // all_issue_field and start_read get no field on the target; only their click listeners are
    // bound.
    view = Utils.findRequiredView(source, R.id.all_issue_field, "method 'onClickAllIssue'");
    allIssueFieldView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickAllIssue();
      }
    });
    view = Utils.findRequiredView(source, R.id.start_read, "method 'onClickStartRead'");
    startReadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickStartRead();
      }
    });
  }

  @Override
  public void unbind() {
    IssueListTabletView target = this.target;
    // Reading target into a local first lets the null check catch a repeated unbind before
    // anything else is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCardView = null;
    target.mIssueCover = null;
    target.mIssueTag = null;
    target.mProgressbar = null;
    target.mIssueInfo = null;
    target.mFollowField = null;
    target.mIssueListView = null;
    target.mIssueDescription = null;
    target.mTocTitle = null;
    target.mArticleListView = null;
    target.mDownloadField = null;
    target.mDownload = null;

    // Listeners are removed before the views are dropped, so the views no longer hold the
    // anonymous listeners that reference the target.
    followFieldView.setOnClickListener(null);
    followFieldView = null;
    allIssueFieldView.setOnClickListener(null);
    allIssueFieldView = null;
    startReadView.setOnClickListener(null);
    startReadView = null;
  }
}
