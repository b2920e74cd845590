/*
 * Connects WebContentView's view fields to the views with the matching ids in source, and wires
 * clicks on pdf_btn and tts_btn to onClickPdfBtn and showTTSField. The two View fields keep those
 * buttons so unbind can detach their click listeners. unbind nulls every bound field and may run
 * only once.
 */
package com.zalveren.reader.ui.issuecontent;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalveren.reader.R;
import com.viewpagerindicator.UnderlinePageIndicator;

public class WebContentView_ViewBinding implements Unbinder {
  private WebContentView target;

  private View view7f080201;

  private View view7f0802da;

  @UiThread
  public WebContentView_ViewBinding(final WebContentView target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted field description when the id is missing or the
    // view has another type.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicator'", UnderlinePageIndicator.class);
    target.mActionField = Utils.findRequiredViewAsType(source, R.id.action_field, "field 'mActionField'", ViewGroup.class);
    // Looked up once and used both for the field and for the click listener, so both refer to the
    // same view.
    view = Utils.findRequiredView(source, R.id.pdf_btn, "field 'mPdfBtn' and method 'onClickPdfBtn'");
    target.mPdfBtn = Utils.castView(view, R.id.pdf_btn, "field 'mPdfBtn'", ImageView.class);
    view7f080201 = view;
    // DebouncingOnClickListener ignores repeated clicks that come in quick succession before
    // passing a click to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPdfBtn();
      }
    });
    view = Utils.findRequiredView(source, R.id.tts_btn, "field 'ttsBtn' and method 'showTTSField'");
    target.ttsBtn = Utils.castView(view, R.id.tts_btn, "field 'ttsBtn'", ImageView.class);
    view7f0802da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showTTSField();
      }
    });
    target.mTTSField = Utils.findRequiredView(source, R.id.tts_field, "field 'mTTSField'");
  }

  @Override
  @CallSuper
  public void unbind() {
    WebContentView target = this.target;
    // Clearing target first makes a second unbind throw instead of running again on released
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mToolbar = null;
    target.mIndicator = null;
    target.mActionField = null;
    target.mPdfBtn = null;
    target.ttsBtn = null;
    target.mTTSField = null;

    // The listeners hold target, so removing them lets the fragment be released while the buttons
    // stay alive.
    view7f080201.setOnClickListener(null);
    view7f080201 = null;
    view7f0802da.setOnClickListener(null);
    view7f0802da = null;
  }
}
