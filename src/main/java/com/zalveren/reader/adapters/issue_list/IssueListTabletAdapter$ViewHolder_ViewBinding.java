/*
 * Finds the cover, tag, progress bar and info views by id in a tablet issue cell and stores them
 * on IssueListTabletAdapter.ViewHolder. No click listeners are attached here, so unbind only
 * clears those four fields.
 */
package com.zalveren.reader.adapters.issue_list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalveren.reader.R;

public class IssueListTabletAdapter$ViewHolder_ViewBinding implements Unbinder {
  private IssueListTabletAdapter.ViewHolder target;

  @UiThread
  public IssueListTabletAdapter$ViewHolder_ViewBinding(IssueListTabletAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of another type fails with an error naming
    // the quoted field.
    target.mIssueCover = Utils.findRequiredViewAsType(source, R.id.issue_cover, "field 'mIssueCover'", ImageView.class);
    target.mIssueTag = Utils.findRequiredViewAsType(source, R.id.issue_tag, "field 'mIssueTag'", TextView.class);
    target.mProgressbar = Utils.findRequiredView(source, R.id.progress_bar, "field 'mProgressbar'");
    target.mIssueInfo = Utils.findRequiredViewAsType(source, R.id.issue_info, "field 'mIssueInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IssueListTabletAdapter.ViewHolder target = this.target;
    // The first call clears target, so calling this again throws; each binding must be unbound
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIssueCover = null;
    target.mIssueTag = null;
    target.mProgressbar = null;
    target.mIssueInfo = null;
  }
}
