/*
 * Binds the views of a bookshelf cell to the fields of BookShelfListAdapter.BookShelfListCell by
 * id and wires the delete button to the cell's onClickDeleteBtn method. Each lookup fails
 * immediately if its view is missing or has the wrong type. The delete button view is also kept in
 * its own field so that unbind can detach its click listener and release every reference.
 */
package com.zalveren.reader.adapters.vertical_scroll;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalveren.reader.R;

public class BookShelfListAdapter$BookShelfListCell_ViewBinding implements Unbinder {
  private BookShelfListAdapter.BookShelfListCell target;

  /**
   * The delete button view, kept only so that unbind can remove its listener.
   */
  private View view7f0800e9;

  public BookShelfListAdapter$BookShelfListCell_ViewBinding(
      final BookShelfListAdapter.BookShelfListCell target, View source) {
    this.target = target;

    target.mCardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'mCardView'", CardView.class);
    target.mIssueCover = Utils.findRequiredViewAsType(source, R.id.issue_cover, "field 'mIssueCover'", ImageView.class);
    target.mDownloadShadow = Utils.findRequiredViewAsType(source, R.id.download_shadow, "field 'mDownloadShadow'", TextView.class);
    // Looked up as a plain View, since the cell only changes its layout width.
    target.mProgressbar = Utils.findRequiredView(source, R.id.progress_bar, "field 'mProgressbar'");
    target.mIssueInfo = Utils.findRequiredViewAsType(source, R.id.issue_info, "field 'mIssueInfo'", TextView.class);
    target.mDownloadBtn = Utils.findRequiredViewAsType(source, R.id.download_btn, "field 'mDownloadBtn'", ImageView.class);
    target.mDownloadPercentage = Utils.findRequiredViewAsType(source, R.id.download_percentage, "field 'mDownloadPercentage'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.delete_btn, "field 'mDeleteBtn' and method 'onClickDeleteBtn'");
    target.mDeleteBtn = Utils.castView(view, R.id.delete_btn, "field 'mDeleteBtn'", ImageView.class);
    view7f0800e9 = view;
    // Clicks pass through ButterKnife's debouncing listener, which drops repeated clicks that
    // arrive in quick succession, before reaching onClickDeleteBtn.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDeleteBtn();
      }
    });
  }

  @Override
  public void unbind() {
    BookShelfListAdapter.BookShelfListCell target = this.target;
    // Unbinding twice throws instead of clearing fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCardView = null;
    target.mIssueCover = null;
    target.mDownloadShadow = null;
    target.mProgressbar = null;
    target.mIssueInfo = null;
    target.mDownloadBtn = null;
    target.mDownloadPercentage = null;
    target.mDeleteBtn = null;

    view7f0800e9.setOnClickListener(null);
    view7f0800e9 = null;
  }
}
