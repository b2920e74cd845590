/*
 * Shows a web address in a full-screen WebView with its title in the toolbar. A page is made
 * either directly from a WebPageUrl or in two steps through a static hand-off. setData stores a
 * pending address and title, and the next getInstance turns them into a page and clears them. Both
 * ways also copy the values into the arguments, and onCreateView falls back on those when the
 * fields are empty.
 */
package com.zalveren.reader.ui.fragments;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.zalveren.reader.R;
import com.zalveren.reader.bus.GoToFragmentEvent;

public class WebPage extends BaseFragment {
  private final static String TAG = WebPage.class.getSimpleName();
  /**
   * Static, so only one value can be pending: a second setData before getInstance replaces the
   * first.
   */
  private static Data mData;

  @BindView(R.id.web_view) WebView mWebView;

  String url;
  String title;

  private static class Data {
    private String url;
    private String title;
  }

  public static WebPage getInstance() {
    // Returns null when nothing was set or the last value was already taken; each setData yields
    // at most one page.
    if (mData != null) {
      WebPage webPage = new WebPage();
      webPage.url = mData.url;
      webPage.title = mData.title;
      webPage.setArguments(toArguments(webPage.url, webPage.title));

      mData = null;
      return webPage;
    }
    return null;
  }

  public static void setData(GoToFragmentEvent.WebPageUrl webPageUrl) {
    mData = new Data();
    mData.url = webPageUrl.url;
    mData.title = webPageUrl.title;
  }

  public static WebPage newInstance(GoToFragmentEvent.WebPageUrl webPageUrl) {
    WebPage webPage = new WebPage();
    webPage.url = webPageUrl.url;
    webPage.title = webPageUrl.title;
    webPage.setArguments(toArguments(webPage.url, webPage.title));
    return webPage;
  }

  /**
   * The address and title, also kept in the arguments so that a page recreated by the system gets
   * them back in onCreateView.
   */
  private static Bundle toArguments(String url, String title) {
    Bundle args = new Bundle();
    args.putString("url", url);
    args.putString("title", title);
    return args;
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.webview_layout, container, false);
    bindView(view);
    // Values set by the factories take priority; the arguments only fill in when the fields start
    // out null.
    if (url == null && getArguments() != null) {
      url = getArguments().getString("url");
      title = getArguments().getString("title");
    }
    if (url != null) {
      mWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
      mWebView.getSettings().setJavaScriptEnabled(true);
      mWebView.getSettings().setDomStorageEnabled(true);
      // A plain WebViewClient makes clicked links load inside this WebView instead of being handed
      // to another app.
      mWebView.setWebViewClient(new WebViewClient());
      mWebView.setOnKeyListener((View v, int keyCode, KeyEvent event) -> {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
          // Back steps through the WebView history while there is any; otherwise returning false
          // leaves the back press to the activity.
          if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
          }
        }
        return false;
      });

      mWebView.loadUrl(url);
    }
    if (getActivity() != null) {
      mNavigationManager.showToolbar(getActivity(), title, true, false);
    }
    return view;
  }

  @Override public void onDestroyView() {
    mWebView.destroy();
    super.onDestroyView();
  }
}
