/*
 * Binds TitleListTabView's pager field to the view_pager view of the inflated layout and clears it
 * on unbind. A second unbind throws IllegalStateException because the target is dropped after the
 * first.
 */
package com.zalveren.reader.ui.vertical_scroll;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalveren.reader.R;

public class TitleListTabView_ViewBinding implements Unbinder {
  private TitleListTabView target;

  @UiThread
  public TitleListTabView_ViewBinding(TitleListTabView target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TitleListTabView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
  }
}
