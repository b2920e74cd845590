/*
 * Connects the start_read view in a StartReadViewHolder to its onClickStartRead method through a
 * debouncing click listener. No fields are assigned. unbind detaches the listener and may run only
 * once.
 */
package com.zalveren.reader.adapters.issue_list;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalveren.reader.R;

public class IssueListArticleAdapter$StartReadViewHolder_ViewBinding implements Unbinder {
  private IssueListArticleAdapter.StartReadViewHolder target;

  private View view7f080281;

  public IssueListArticleAdapter$StartReadViewHolder_ViewBinding(final IssueListArticleAdapter.StartReadViewHolder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the layout has no start_read view, so the layout and this id
    // must stay in step.
    view = Utils.findRequiredView(source, R.id.start_read, "method 'onClickStartRead'");
    view7f080281 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickStartRead();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    view7f080281.setOnClickListener(null);
    view7f080281 = null;
  }
}
