/*
 * Binds HtmlSinglePageLandscape's WebView and spinner from an inflated layout and forwards WebView
 * touches to onTouchWebView. unbind clears the fields and the listener, and it throws if called a
 * second time.
 */
package com.zalveren.reader.ui.fragments;

import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalveren.reader.R;

public class HtmlSinglePageLandscape_ViewBinding implements Unbinder {
  private HtmlSinglePageLandscape target;

  /**
   * Kept so that unbind removes the touch listener from the same view it was set on.
   */
  private View webViewView;

  public HtmlSinglePageLandscape_ViewBinding(final HtmlSinglePageLandscape target, View source) {
    this.target = target;

    View view;
    // Fails with this description text if the layout lacks the id, so the layout must contain both
    // views.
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
  }

  @Override
  public void unbind() {
    HtmlSinglePageLandscape target = this.target;
    // A second unbind throws instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.mProgressBar = null;

    webViewView.setOnTouchListener(null);
    webViewView = null;
  }
}
