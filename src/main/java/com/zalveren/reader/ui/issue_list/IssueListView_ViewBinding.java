/*
 * Binds an IssueListView's app bar, both view pagers and follow field from its inflated layout,
 * and routes debounced clicks on the follow field and the all-issue field to the fragment's
 * handlers. unbind clears those fields and listeners; calling it a second time throws because the
 * target reference is already null.
 */
package com.zalveren.reader.ui.issue_list;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.zalveren.reader.R;
import com.zalveren.reader.util.PassiveViewPager;

public class IssueListView_ViewBinding implements Unbinder {
  private IssueListView target;

  private View followFieldView;

  private View allIssueFieldView;

  public IssueListView_ViewBinding(final IssueListView target, View source) {
    this.target = target;

    View view;
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mTopViewPager = Utils.findRequiredViewAsType(source, R.id.top_view_pager, "field 'mTopViewPager'", ViewPager.class);
    target.mBottomViewPager = Utils.findRequiredViewAsType(source, R.id.bottom_view_pager, "field 'mBottomViewPager'", PassiveViewPager.class);
    // The follow field is both a field and a click target, so one lookup serves the cast field and
    // the kept listener view.
    view = Utils.findRequiredView(source, R.id.follow_field, "field 'mFollowField' and method 'onClickFollowField'");
    target.mFollowField = Utils.castView(view, R.id.follow_field, "field 'mFollowField'", TextView.class);
    followFieldView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickFollowField();
      }
    });
    // The all-issue field gets no field on the fragment; only its listener is bound, and the view
    // is kept so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.all_issue_field, "method 'onClickAllIssue'");
    allIssueFieldView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickAllIssue();
      }
    });
  }

  @Override
  public void unbind() {
    IssueListView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAppBarLayout = null;
    target.mTopViewPager = null;
    target.mBottomViewPager = null;
    target.mFollowField = null;

    // Listeners are detached so the released views no longer hold the fragment through the
    // anonymous listeners.
    followFieldView.setOnClickListener(null);
    followFieldView = null;
    allIssueFieldView.setOnClickListener(null);
    allIssueFieldView = null;
  }
}
