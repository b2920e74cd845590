/*
 * Gives typed access to the 21 views of the PDF reader screen beneath a RelativeLayout root. These
 * are a toolbar, a page indicator, separate landscape and portrait sets of pagers, action fields
 * and buttons, and left and right page ImageViews with revise TextViews. Both orientation sets are
 * required children of the same layout, so bind fails unless the inflated tree holds all of them
 * at once. inflate creates the tree from resources and passes it to bind, which looks up each id
 * in constructor order and throws on the first one absent. A binding therefore either has every
 * field set or is not created.
 */
package com.zalveren.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zalveren.reader.R;
import com.viewpagerindicator.UnderlinePageIndicator;

public final class PdfViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every child here it is found through the generic findChildViewById, so its type is
   * checked only at the assignment in bind. A view with this id but another class throws
   * ClassCastException there rather than the missing-view exception.
   */
  @NonNull
  public final UnderlinePageIndicator indicator;

  /**
   * The landscape set has back, bookmark and toc buttons that the portrait set lacks. Both sets
   * have their own action field, audio button, audio progress text, fit-reading button, field
   * container and pager.
   */
  @NonNull
  public final RelativeLayout landscapeActionField;

  @NonNull
  public final ImageView landscapeAudioBtn;

  @NonNull
  public final TextView landscapeAudioProgress;

  @NonNull
  public final ImageView landscapeBackBtn;

  @NonNull
  public final ImageView landscapeBookmarkBtn;

  @NonNull
  public final RelativeLayout landscapeField;

  @NonNull
  public final ImageView landscapeFitReadingBtn;

  @NonNull
  public final ImageView landscapeTocBtn;

  /**
   * The two pagers are separate views with separate ids, so an adapter or listener set on one does
   * not reach the other.
   */
  @NonNull
  public final ViewPager landscapeViewPager;

  @NonNull
  public final ImageView leftPage;

  @NonNull
  public final TextView leftReviseBtn;

  /**
   * This action field is a LinearLayout while landscapeActionField is a RelativeLayout, so code
   * that treats both alike must go through a shared supertype such as ViewGroup.
   */
  @NonNull
  public final LinearLayout portraitActionField;

  @NonNull
  public final ImageView portraitAudioBtn;

  @NonNull
  public final TextView portraitAudioProgress;

  @NonNull
  public final RelativeLayout portraitField;

  @NonNull
  public final ImageView portraitFitReadingBtn;

  @NonNull
  public final ViewPager portraitViewPager;

  @NonNull
  public final ImageView rightPage;

  @NonNull
  public final TextView rightReviseBtn;

  /**
   * This is the AndroidX appcompat Toolbar, not android.widget.Toolbar; the view in the layout
   * must be that class for the assignment in bind to pass.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Private so that instances come only from bind. Many parameters share a type, such as the
   * ImageViews, so two swapped arguments would still compile and bind the wrong views. Keep this
   * order matching the lookups and the call in bind.
   */
  private PdfViewBinding(@NonNull RelativeLayout rootView,
      @NonNull UnderlinePageIndicator indicator,
      @NonNull RelativeLayout landscapeActionField, @NonNull ImageView landscapeAudioBtn,
      @NonNull TextView landscapeAudioProgress, @NonNull ImageView landscapeBackBtn,
      @NonNull ImageView landscapeBookmarkBtn, @NonNull RelativeLayout landscapeField,
      @NonNull ImageView landscapeFitReadingBtn, @NonNull ImageView landscapeTocBtn,
      @NonNull ViewPager landscapeViewPager, @NonNull ImageView leftPage,
      @NonNull TextView leftReviseBtn, @NonNull LinearLayout portraitActionField,
      @NonNull ImageView portraitAudioBtn, @NonNull TextView portraitAudioProgress,
      @NonNull RelativeLayout portraitField, @NonNull ImageView portraitFitReadingBtn,
      @NonNull ViewPager portraitViewPager, @NonNull ImageView rightPage,
      @NonNull TextView rightReviseBtn, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.landscapeActionField = landscapeActionField;
    this.landscapeAudioBtn = landscapeAudioBtn;
    this.landscapeAudioProgress = landscapeAudioProgress;
    this.landscapeBackBtn = landscapeBackBtn;
    this.landscapeBookmarkBtn = landscapeBookmarkBtn;
    this.landscapeField = landscapeField;
    this.landscapeFitReadingBtn = landscapeFitReadingBtn;
    this.landscapeTocBtn = landscapeTocBtn;
    this.landscapeViewPager = landscapeViewPager;
    this.leftPage = leftPage;
    this.leftReviseBtn = leftReviseBtn;
    this.portraitActionField = portraitActionField;
    this.portraitAudioBtn = portraitAudioBtn;
    this.portraitAudioProgress = portraitAudioProgress;
    this.portraitField = portraitField;
    this.portraitFitReadingBtn = portraitFitReadingBtn;
    this.portraitViewPager = portraitViewPager;
    this.rightPage = rightPage;
    this.rightReviseBtn = rightReviseBtn;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PdfViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdfViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params without attaching. When attachToParent is true the root is
    // added afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.pdf_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdfViewBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, report its id.
    int id;
    // Each step sets id before searching, so a break leaves id on the failed lookup. If indicator
    // and landscape_action_field resolve but landscape_audio_btn does not, the message names
    // landscape_audio_btn and none of the later ids are searched.
    missingId: {
      id = R.id.indicator;
      UnderlinePageIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.landscape_action_field;
      RelativeLayout landscapeActionField = ViewBindings.findChildViewById(rootView, id);
      if (landscapeActionField == null) {
        break missingId;
      }

      id = R.id.landscape_audio_btn;
      ImageView landscapeAudioBtn = ViewBindings.findChildViewById(rootView, id);
      if (landscapeAudioBtn == null) {
        break missingId;
      }

      id = R.id.landscape_audio_progress;
      TextView landscapeAudioProgress = ViewBindings.findChildViewById(rootView, id);
      if (landscapeAudioProgress == null) {
        break missingId;
      }

      id = R.id.landscape_back_btn;
      ImageView landscapeBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (landscapeBackBtn == null) {
        break missingId;
      }

      id = R.id.landscape_bookmark_btn;
      ImageView landscapeBookmarkBtn = ViewBindings.findChildViewById(rootView, id);
      if (landscapeBookmarkBtn == null) {
        break missingId;
      }

      id = R.id.landscape_field;
      RelativeLayout landscapeField = ViewBindings.findChildViewById(rootView, id);
      if (landscapeField == null) {
        break missingId;
      }

      id = R.id.landscape_fit_reading_btn;
      ImageView landscapeFitReadingBtn = ViewBindings.findChildViewById(rootView, id);
      if (landscapeFitReadingBtn == null) {
        break missingId;
      }

      id = R.id.landscape_toc_btn;
      ImageView landscapeTocBtn = ViewBindings.findChildViewById(rootView, id);
      if (landscapeTocBtn == null) {
        break missingId;
      }

      // landscape_view_pager and portrait_view_pager are both required, so a layout variant
      // holding only one orientation's pager cannot be bound.
      id = R.id.landscape_view_pager;
      ViewPager landscapeViewPager = ViewBindings.findChildViewById(rootView, id);
      if (landscapeViewPager == null) {
        break missingId;
      }

      id = R.id.left_page;
      ImageView leftPage = ViewBindings.findChildViewById(rootView, id);
      if (leftPage == null) {
        break missingId;
      }

      id = R.id.left_revise_btn;
      TextView leftReviseBtn = ViewBindings.findChildViewById(rootView, id);
      if (leftReviseBtn == null) {
        break missingId;
      }

      id = R.id.portrait_action_field;
      LinearLayout portraitActionField = ViewBindings.findChildViewById(rootView, id);
      if (portraitActionField == null) {
        break missingId;
      }

      id = R.id.portrait_audio_btn;
      ImageView portraitAudioBtn = ViewBindings.findChildViewById(rootView, id);
      if (portraitAudioBtn == null) {
        break missingId;
      }

      id = R.id.portrait_audio_progress;
      TextView portraitAudioProgress = ViewBindings.findChildViewById(rootView, id);
      if (portraitAudioProgress == null) {
        break missingId;
      }

      id = R.id.portrait_field;
      RelativeLayout portraitField = ViewBindings.findChildViewById(rootView, id);
      if (portraitField == null) {
        break missingId;
      }

      id = R.id.portrait_fit_reading_btn;
      ImageView portraitFitReadingBtn = ViewBindings.findChildViewById(rootView, id);
      if (portraitFitReadingBtn == null) {
        break missingId;
      }

      id = R.id.portrait_view_pager;
      ViewPager portraitViewPager = ViewBindings.findChildViewById(rootView, id);
      if (portraitViewPager == null) {
        break missingId;
      }

      id = R.id.right_page;
      ImageView rightPage = ViewBindings.findChildViewById(rootView, id);
      if (rightPage == null) {
        break missingId;
      }

      id = R.id.right_revise_btn;
      TextView rightReviseBtn = ViewBindings.findChildViewById(rootView, id);
      if (rightReviseBtn == null) {
        break missingId;
      }

      // toolbar is the last of the 21 lookups, so it is reported missing only when all the others
      // are present.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // All lookups have succeeded here; the root cast requires the layout's top element to be a
      // RelativeLayout, otherwise ClassCastException.
      return new PdfViewBinding((RelativeLayout) rootView, indicator, landscapeActionField,
          landscapeAudioBtn, landscapeAudioProgress, landscapeBackBtn, landscapeBookmarkBtn,
          landscapeField, landscapeFitReadingBtn, landscapeTocBtn, landscapeViewPager, leftPage,
          leftReviseBtn, portraitActionField, portraitAudioBtn, portraitAudioProgress,
          portraitField, portraitFitReadingBtn, portraitViewPager, rightPage, rightReviseBtn,
          toolbar);
    }
    // The message carries the package:type/entry name of the failed id; an id these resources do
    // not know would instead raise Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
