/*
 * Connects the views of an inflated layout to HtmlSinglePageFragment's bound fields and routes
 * WebView touches to onTouchWebView and preview-image clicks to OnClickPreviewField. The
 * constructor does every lookup at once, and unbind undoes them and may run only once.
 */
package com.zalveren.reader.ui.fragments;

import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalveren.reader.R;

public class HtmlSinglePageFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null marks the bindings as released.
   */
  private HtmlSinglePageFragment target;

  /**
   * Kept so that unbind detaches the listeners from the same views that received them.
   */
  private View webViewView;

  private View previewImageView;

  public HtmlSinglePageFragment_ViewBinding(final HtmlSinglePageFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description if the layout lacks the id, so the layout must
    // contain all four views.
    view = Utils.findRequiredView(source, R.id.web_view, "field 'mWebView' and method 'onTouchWebView'");
    target.mWebView = Utils.castView(view, R.id.web_view, "field 'mWebView'", WebView.class);
    webViewView = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onTouchWebView(p0, p1);
      }
    });
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.busy_circle, "field 'mProgressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.preview_image, "field 'mPreviewImage' and method 'OnClickPreviewField'");
    target.mPreviewImage = Utils.castView(view, R.id.preview_image, "field 'mPreviewImage'", ImageView.class);
    previewImageView = view;
    // DebouncingOnClickListener drops a click that comes right after another, so a quick double
    // tap toggles the toolbar only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickPreviewField();
      }
    });
    target.mPreviewField = Utils.findRequiredView(source, R.id.preview_field, "field 'mPreviewField'");
  }

  @Override
  public void unbind() {
    HtmlSinglePageFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.mProgressBar = null;
    target.mPreviewImage = null;
    target.mPreviewField = null;

    webViewView.setOnTouchListener(null);
    webViewView = null;
    previewImageView.setOnClickListener(null);
    previewImageView = null;
  }
}
