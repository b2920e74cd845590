/*
 * Connects a RecentlyReadAdapter.ViewHolder to the views of its cell. The constructor looks up
 * each view by id and writes it into the matching holder field; unbind clears those fields and the
 * held target. If a required view is absent or of the wrong type, the lookup fails with an
 * exception naming the field.
 */
package com.zalveren.reader.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalveren.reader.R;

public class RecentlyReadAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RecentlyReadAdapter.ViewHolder target;

  public RecentlyReadAdapter$ViewHolder_ViewBinding(RecentlyReadAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    target.mIssueInfo = Utils.findRequiredViewAsType(source, R.id.issue_info, "field 'mIssueInfo'", TextView.class);
    target.mTitleCover = Utils.findRequiredViewAsType(source, R.id.title_cover, "field 'mTitleCover'", ImageView.class);
    target.mProgressbar = Utils.findRequiredView(source, R.id.progress_bar, "field 'mProgressbar'");
  }

  @Override
  public void unbind() {
    RecentlyReadAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleName = null;
    target.mIssueInfo = null;
    target.mTitleCover = null;
    target.mProgressbar = null;
  }
}
