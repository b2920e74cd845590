/*
 * Connects the intro row's views to IssueListArticleAdapter.IntroViewHolder. It finds the
 * description, show-more and download TextViews by id in the source view, assigns them to the
 * holder's fields, and routes show-more clicks to onClickShowMore through a debouncing listener.
 * unbind clears all of this and may run only once.
 */
package com.zalveren.reader.adapters.issue_list;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalveren.reader.R;

public class IssueListArticleAdapter$IntroViewHolder_ViewBinding implements Unbinder {
  private IssueListArticleAdapter.IntroViewHolder target;

  private View view7f080261;

  public IssueListArticleAdapter$IntroViewHolder_ViewBinding(final IssueListArticleAdapter.IntroViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.mIssueDescription = Utils.findRequiredViewAsType(source, R.id.issue_description, "field 'mIssueDescription'", TextView.class);
    view = Utils.findRequiredView(source, R.id.show_more, "field 'mShowMoreBtn' and method 'onClickShowMore'");
    target.mShowMoreBtn = Utils.castView(view, R.id.show_more, "field 'mShowMoreBtn'", TextView.class);
    // Kept so that unbind can detach the click listener from this same view.
    view7f080261 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickShowMore();
      }
    });
    target.mDownload = Utils.findRequiredViewAsType(source, R.id.download, "field 'mDownload'", TextView.class);
  }

  @Override
  public void unbind() {
    IssueListArticleAdapter.IntroViewHolder target = this.target;
    // A second call to unbind fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIssueDescription = null;
    target.mShowMoreBtn = null;
    target.mDownload = null;

    view7f080261.setOnClickListener(null);
    view7f080261 = null;
  }
}
