/*
 * ButterKnife binder that fills BannerView's pager and indicator fields from the inflated layout
 * and clears them again on unbind.
 */
package com.zalveren.reader.ui.banner;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalveren.reader.R;
import com.zalveren.reader.util.InfiniteViewPager;
import com.viewpagerindicator.CirclePageIndicator;

public class BannerView_ViewBinding implements Unbinder {
  private BannerView target;

  public BannerView_ViewBinding(BannerView target, View source) {
    this.target = target;

    // Throws if either id is missing from the layout or its view is of another type.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.banner_pager, "field 'mViewPager'", InfiniteViewPager.class);
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.banner_indicator, "field 'mIndicator'", CirclePageIndicator.class);
  }

  @Override
  public void unbind() {
    BannerView target = this.target;
    // unbind may run only once; a second call fails because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mIndicator = null;
  }
}
