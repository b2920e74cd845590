/*
 * Wraps the webview_layout layout, whose root is itself a WebView, behind the ViewBinding
 * interface. No children are looked up; bind checks the root for null and casts it.
 */
package com.zalveren.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalveren.reader.R;

public final class WebviewLayoutBinding implements ViewBinding {
  @NonNull
  private final WebView rootView;

  /**
   * The same object that getRoot returns.
   */
  @NonNull
  public final WebView webView;

  private WebviewLayoutBinding(@NonNull WebView rootView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public WebView getRoot() {
    return rootView;
  }

  @NonNull
  public static WebviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.webview_layout, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebviewLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast twice, once for webView and once for the constructor; both casts yield the
    // same object, and a root that is not a WebView throws ClassCastException.
    WebView webView = (WebView) rootView;

    return new WebviewLayoutBinding((WebView) rootView, webView);
  }
}
