/*
 * Connects FullScreenMediaView's fields to the views in its inflated layout and wires the close
 * button. The constructor looks up each view by id and assigns it, throwing if one is missing or
 * has the wrong type. The close button gets a debounced click listener that calls onClickCloseBtn.
 * unbind nulls the fields and removes that listener, and a second unbind throws because target is
 * already null.
 */
package com.zalveren.reader.ui.media;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalveren.reader.R;
import com.zalveren.reader.ui.widget.SelectableTextView;
import com.viewpagerindicator.CirclePageIndicator;

public class FullScreenMediaView_ViewBinding implements Unbinder {
  private FullScreenMediaView target;

  /**
   * Kept so that unbind can remove the click listener from the close button.
   */
  private View closeBtnView;

  public FullScreenMediaView_ViewBinding(final FullScreenMediaView target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mPhotoCaption = Utils.findRequiredViewAsType(source, R.id.photo_caption, "field 'mPhotoCaption'", SelectableTextView.class);
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", ViewGroup.class);
    View view;
    view = Utils.findRequiredView(source, R.id.close_btn, "field 'mCloseBtn' and method 'onClickCloseBtn'");
    target.mCloseBtn = Utils.castView(view, R.id.close_btn, "field 'mCloseBtn'", ImageView.class);
    closeBtnView = view;
    // The debouncing listener drops a click that follows another in quick succession, so a double
    // tap runs onClickCloseBtn once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCloseBtn();
      }
    });
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicator'", CirclePageIndicator.class);
  }

  @Override
  public void unbind() {
    FullScreenMediaView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mPhotoCaption = null;
    target.mTopBar = null;
    target.mCloseBtn = null;
    target.mIndicator = null;

    closeBtnView.setOnClickListener(null);
    closeBtnView = null;
  }
}
