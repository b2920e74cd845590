/*
 * Wires WebPage to its layout: the constructor looks up web_view in the source view and stores it
 * in the target's field, and unbind later clears that field through the target it remembered.
 */
package com.zalveren.reader.ui.fragments;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalveren.reader.R;

/**
 * Binds WebPage's WebView. unbind nulls it and throws on a second call.
 */
public class WebPage_ViewBinding implements Unbinder {
  private WebPage target;

  @UiThread
  public WebPage_ViewBinding(WebPage target, View source) {
    this.target = target;

    // Fails at once if source lacks web_view or it is not a WebView; the quoted field name goes
    // into that error.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebPage target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
  }
}
