/*
 * Connects the PdfView layout to its fields and click handlers, and later breaks those links. The
 * constructor looks up each view by resource ID, assigns it to the matching field on the PdfView,
 * and for clickable views installs a debouncing listener that forwards to a PdfView method.
 * Clickable views are also kept in this object's own fields, so unbind can clear both the
 * PdfView's fields and every listener exactly once.
 */
package com.zalveren.reader.ui.issuecontent;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalveren.reader.R;
import com.viewpagerindicator.UnderlinePageIndicator;

/**
 * One instance serves one PdfView; after unbind it cannot be reused.
 */
public class PdfView_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, which uses null to detect a second call.
   */
  private PdfView target;

  /**
   * Each of these holds a view that received a click listener, kept so unbind can remove it; the
   * back and table-of-contents buttons have no PdfView field, so these are their only references.
   */
  private View portraitFitReadingBtnView;
  private View portraitAudioBtnView;
  private View landscapeActionFieldView;
  private View landscapeBookmarkBtnView;
  private View landscapeFitReadingBtnView;
  private View landscapeAudioBtnView;
  private View leftReviseBtnView;
  private View rightReviseBtnView;
  private View landscapeBackBtnView;
  private View landscapeTocBtnView;

  /**
   * Every lookup is a required one, so a layout lacking any of these IDs makes construction fail
   * rather than leave a field null; the description string names the field or method in that
   * failure message.
   */
  public PdfView_ViewBinding(PdfView target, View source) {
    this.target = target;

    View view;
    // Views with no click handler are looked up and type-checked in one call.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mPortraitField = Utils.findRequiredViewAsType(source, R.id.portrait_field, "field 'mPortraitField'", ViewGroup.class);
    target.mPortraitViewPager = Utils.findRequiredViewAsType(source, R.id.portrait_view_pager, "field 'mPortraitViewPager'", ViewPager.class);
    target.mPortraitActionField = Utils.findRequiredViewAsType(source, R.id.portrait_action_field, "field 'mPortraitActionField'", ViewGroup.class);
    // Clickable views are found first as plain views, then cast for the field, so the same object
    // can carry the listener and be stored for unbind.
    view = Utils.findRequiredView(source, R.id.portrait_fit_reading_btn, "field 'mPortraitFitReadingBtn' and method 'onClickFitReadingBtn'");
    target.mPortraitFitReadingBtn = Utils.castView(view, R.id.portrait_fit_reading_btn, "field 'mPortraitFitReadingBtn'", ImageView.class);
    portraitFitReadingBtnView = view;
    // Each listener is a DebouncingOnClickListener, which drops clicks repeated in quick
    // succession, and it calls the PdfView method named in the lookup description.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFitReadingBtn();
      }
    });
    view = Utils.findRequiredView(source, R.id.portrait_audio_btn, "field 'mPortraitAudioBtn' and method 'onClickAudioBtn'");
    target.mPortraitAudioBtn = Utils.castView(view, R.id.portrait_audio_btn, "field 'mPortraitAudioBtn'", ImageView.class);
    portraitAudioBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAudioBtn();
      }
    });
    target.mPortraitAudioProgress = Utils.findRequiredViewAsType(source, R.id.portrait_audio_progress, "field 'mPortraitAudioProgress'", TextView.class);
    target.mLandscapeField = Utils.findRequiredViewAsType(source, R.id.landscape_field, "field 'mLandscapeField'", ViewGroup.class);
    target.mLandscapeViewPager = Utils.findRequiredViewAsType(source, R.id.landscape_view_pager, "field 'mLandscapeViewPager'", ViewPager.class);
    // Tapping the landscape action field itself hides it.
    view = Utils.findRequiredView(source, R.id.landscape_action_field, "field 'mLandscapeActionField' and method 'hideLandscapeActionField'");
    target.mLandscapeActionField = Utils.castView(view, R.id.landscape_action_field, "field 'mLandscapeActionField'", ViewGroup.class);
    landscapeActionFieldView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hideLandscapeActionField();
      }
    });
    view = Utils.findRequiredView(source, R.id.landscape_bookmark_btn, "field 'mLandscapeBookmarkBtn' and method 'onClickBookmarkBtn'");
    target.mLandscapeBookmarkBtn = Utils.castView(view, R.id.landscape_bookmark_btn, "field 'mLandscapeBookmarkBtn'", ImageView.class);
    landscapeBookmarkBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBookmarkBtn();
      }
    });
    // The landscape fit-reading and audio buttons call the same handlers as their portrait
    // counterparts, so both orientations share one action each.
    view = Utils.findRequiredView(source, R.id.landscape_fit_reading_btn, "field 'mLandscapeFitReadingBtn' and method 'onClickFitReadingBtn'");
    target.mLandscapeFitReadingBtn = Utils.castView(view, R.id.landscape_fit_reading_btn, "field 'mLandscapeFitReadingBtn'", ImageView.class);
    landscapeFitReadingBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFitReadingBtn();
      }
    });
    view = Utils.findRequiredView(source, R.id.landscape_audio_btn, "field 'mLandscapeAudioBtn' and method 'onClickAudioBtn'");
    target.mLandscapeAudioBtn = Utils.castView(view, R.id.landscape_audio_btn, "field 'mLandscapeAudioBtn'", ImageView.class);
    landscapeAudioBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAudioBtn();
      }
    });
    target.mLandscapeAudioProgress = Utils.findRequiredViewAsType(source, R.id.landscape_audio_progress, "field 'mLandscapeAudioProgress'", TextView.class);
    // Both revise buttons share onClickReviseBtn and pass the clicked view, which is how the
    // handler can tell left from right.
    view = Utils.findRequiredView(source, R.id.left_revise_btn, "field 'mLeftReviseBtn' and method 'onClickReviseBtn'");
    target.mLeftReviseBtn = Utils.castView(view, R.id.left_revise_btn, "field 'mLeftReviseBtn'", TextView.class);
    leftReviseBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickReviseBtn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_revise_btn, "field 'mRightReviseBtn' and method 'onClickReviseBtn'");
    target.mRightReviseBtn = Utils.castView(view, R.id.right_revise_btn, "field 'mRightReviseBtn'", TextView.class);
    rightReviseBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickReviseBtn(p0);
      }
    });
    // The indicator and the two shadow images are only bound to fields and take no clicks.
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicator'", UnderlinePageIndicator.class);
    target.mLeftShadow = Utils.findRequiredViewAsType(source, R.id.left_page, "field 'mLeftShadow'", ImageView.class);
    target.mRightShadow = Utils.findRequiredViewAsType(source, R.id.right_page, "field 'mRightShadow'", ImageView.class);
    // Back and table-of-contents buttons are bound only for their clicks and never assigned to a
    // PdfView field.
    view = Utils.findRequiredView(source, R.id.landscape_back_btn, "method 'onClickBackBtn'");
    landscapeBackBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBackBtn();
      }
    });
    view = Utils.findRequiredView(source, R.id.landscape_toc_btn, "method 'onClickToc'");
    landscapeTocBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickToc();
      }
    });
  }

  /**
   * Must be called once, after the constructor; a second call throws because target is already
   * null.
   */
  @Override
  public void unbind() {
    PdfView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means any later call fails fast, even if the steps below
    // throw.
    this.target = null;

    // Every field the constructor assigned on PdfView is reset to null, dropping the view's
    // references to the layout.
    target.mToolbar = null;
    target.mPortraitField = null;
    target.mPortraitViewPager = null;
    target.mPortraitActionField = null;
    target.mPortraitFitReadingBtn = null;
    target.mPortraitAudioBtn = null;
    target.mPortraitAudioProgress = null;
    target.mLandscapeField = null;
    target.mLandscapeViewPager = null;
    target.mLandscapeActionField = null;
    target.mLandscapeBookmarkBtn = null;
    target.mLandscapeFitReadingBtn = null;
    target.mLandscapeAudioBtn = null;
    target.mLandscapeAudioProgress = null;
    target.mLeftReviseBtn = null;
    target.mRightReviseBtn = null;
    target.mIndicator = null;
    target.mLeftShadow = null;
    target.mRightShadow = null;

    // Removing each listener breaks the link from the views back to PdfView, which every anonymous
    // listener holds through the captured target; the local references are then dropped.
    portraitFitReadingBtnView.setOnClickListener(null);
    portraitFitReadingBtnView = null;
    portraitAudioBtnView.setOnClickListener(null);
    portraitAudioBtnView = null;
    landscapeActionFieldView.setOnClickListener(null);
    landscapeActionFieldView = null;
    landscapeBookmarkBtnView.setOnClickListener(null);
    landscapeBookmarkBtnView = null;
    landscapeFitReadingBtnView.setOnClickListener(null);
    landscapeFitReadingBtnView = null;
    landscapeAudioBtnView.setOnClickListener(null);
    landscapeAudioBtnView = null;
    leftReviseBtnView.setOnClickListener(null);
    leftReviseBtnView = null;
    rightReviseBtnView.setOnClickListener(null);
    rightReviseBtnView = null;
    landscapeBackBtnView.setOnClickListener(null);
    landscapeBackBtnView = null;
    landscapeTocBtnView.setOnClickListener(null);
    landscapeTocBtnView = null;
  }
}
