/*
 * Connects an IssueListPageAdapter.IssueListPageCell to its inflated cell layout. The constructor
 * finds each required child view by id, casts it to the field's type and stores it on the cell. It
 * also attaches a click listener to the download button that calls the cell's onClickDownloadBtn.
 * unbind reverses this: it nulls every field and detaches that listener, and it may run only once
 * per binding.
 */
package com.zalveren.reader.adapters.issue_list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalveren.reader.R;

public class IssueListPageAdapter$IssueListPageCell_ViewBinding implements Unbinder {
  private IssueListPageAdapter.IssueListPageCell target;

  /**
   * Keeps the download button so that unbind can remove the click listener set on it; it is the
   * only view this class holds itself.
   */
  private View view7f0800fa;

  @UiThread
  public IssueListPageAdapter$IssueListPageCell_ViewBinding(IssueListPageAdapter.IssueListPageCell target,
      View source) {
    this.target = target;

    View view;
    // Each lookup fails with an error naming the quoted field when source lacks the id or the view
    // has another type, so the cell layout must contain every id used here.
    target.mCardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'mCardView'", CardView.class);
    target.mIssueCover = Utils.findRequiredViewAsType(source, R.id.issue_cover, "field 'mIssueCover'", ImageView.class);
    target.mIssueTag = Utils.findRequiredViewAsType(source, R.id.issue_tag, "field 'mIssueTag'", TextView.class);
    target.mProgressbar = Utils.findRequiredView(source, R.id.progress_bar, "field 'mProgressbar'");
    target.mIssueInfo = Utils.findRequiredViewAsType(source, R.id.issue_info, "field 'mIssueInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.download_btn, "field 'mDownloadBtn' and method 'onClickDownloadBtn'");
    target.mDownloadBtn = Utils.castView(view, R.id.download_btn, "field 'mDownloadBtn'", ImageView.class);
    view7f0800fa = view;
    // The anonymous listener captures target, which is why unbind must detach it and not only null
    // the fields.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickDownloadBtn();
      }
    });
    target.mDownloadPercentage = Utils.findRequiredViewAsType(source, R.id.download_percentage, "field 'mDownloadPercentage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IssueListPageAdapter.IssueListPageCell target = this.target;
    // The first call sets target to null, so a second call throws here; each binding is unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCardView = null;
    target.mIssueCover = null;
    target.mIssueTag = null;
    target.mProgressbar = null;
    target.mIssueInfo = null;
    target.mDownloadBtn = null;
    target.mDownloadPercentage = null;

    view7f0800fa.setOnClickListener(null);
    view7f0800fa = null;
  }
}
