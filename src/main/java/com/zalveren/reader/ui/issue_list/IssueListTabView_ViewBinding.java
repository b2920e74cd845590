/*
 * Links IssueListTabView's ViewPager field to the view_pager view of an inflated layout and sets
 * it to null on unbind, which may run only once.
 */
package com.zalveren.reader.ui.issue_list;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalveren.reader.R;

public class IssueListTabView_ViewBinding implements Unbinder {

  private IssueListTabView target;

  @UiThread
  public IssueListTabView_ViewBinding(IssueListTabView target, View source) {
    this.target = target;

    // Throws, naming mViewPager, if the layout has no view with this id of that type.
    target.mViewPager = Utils.findRequiredViewAsType(source,
        R.id.view_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IssueListTabView target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mViewPager = null;
  }
}
