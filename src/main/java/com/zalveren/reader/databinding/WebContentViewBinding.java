/*
 * Binds the web_content_view layout to seven typed fields under a RelativeLayout root: a Toolbar,
 * a ViewPager with an UnderlinePageIndicator, two ImageViews, a FragmentContainerView and a
 * RelativeLayout. Both inflate methods hand the inflated root to bind, which resolves each child
 * in declaration order. If any child is missing, bind stops at the first one and throws a
 * NullPointerException, so a built binding holds no null fields.
 */
package com.zalveren.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zalveren.reader.R;
import com.viewpagerindicator.UnderlinePageIndicator;

public final class WebContentViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout actionField;

  @NonNull
  public final UnderlinePageIndicator indicator;

  @NonNull
  public final ImageView pdfBtn;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView ttsBtn;

  @NonNull
  public final FragmentContainerView ttsField;

  @NonNull
  public final ViewPager viewPager;

  private WebContentViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout actionField, @NonNull UnderlinePageIndicator indicator,
      @NonNull ImageView pdfBtn, @NonNull Toolbar toolbar, @NonNull ImageView ttsBtn,
      @NonNull FragmentContainerView ttsField, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.actionField = actionField;
    this.indicator = indicator;
    this.pdfBtn = pdfBtn;
    this.toolbar = toolbar;
    this.ttsBtn = ttsBtn;
    this.ttsField = ttsField;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebContentViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; when attachToParent is true the root is added with addView, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.web_content_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebContentViewBinding bind(@NonNull View rootView) {
    int id;
    // Storing each ID in id before its lookup lets the code after the block report which view was
    // missing.
    missingId: {
      id = R.id.action_field;
      // actionField is looked up below the root rather than taken from it, so it is a different
      // RelativeLayout from rootView.
      RelativeLayout actionField = ViewBindings.findChildViewById(rootView, id);
      if (actionField == null) {
        break missingId;
      }

      id = R.id.indicator;
      // findChildViewById is generic and hands back the view cast to the declared type, so a view
      // of another class under this ID fails with ClassCastException here.
      UnderlinePageIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.pdf_btn;
      ImageView pdfBtn = ViewBindings.findChildViewById(rootView, id);
      if (pdfBtn == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tts_btn;
      ImageView ttsBtn = ViewBindings.findChildViewById(rootView, id);
      if (ttsBtn == null) {
        break missingId;
      }

      id = R.id.tts_field;
      FragmentContainerView ttsField = ViewBindings.findChildViewById(rootView, id);
      if (ttsField == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new WebContentViewBinding((RelativeLayout) rootView, actionField, indicator, pdfBtn,
          toolbar, ttsBtn, ttsField, viewPager);
    }
    // Converts the ID into a name such as "com.zalveren.reader:id/toolbar" so the message shows which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
