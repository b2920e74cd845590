/*
 * Shows several issue pages side by side in landscape as one locally built HTML file in a WebView,
 * and turns taps into page turns, an action field and zoom. As in portrait, mTimer reruns
 * loadHtmlFile every 300 ms until FilePath.getLandscapeHtml returns a file that exists, and the
 * spinner shows until then. onLoadResource intercepts network links and one fixed in-page link,
 * and preventSingleTap then makes the gesture listener ignore the tap that came with them. Zoom
 * state stays local to this fragment, and this path has no preview mode.
 */
package com.zalveren.reader.ui.fragments;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.OnTouch;

import com.zalveren.reader.R;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.model.HtmlPage;
import com.zalveren.reader.tools.FilePath;
import com.zalveren.reader.tools.LayoutUtils;
import com.zalveren.reader.ui.issuecontent.PdfContract;

import java.io.File;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class HtmlSinglePageLandscape extends BaseFragment {
  private final static String TAG = HtmlSinglePageLandscape.class.getSimpleName();
  /**
   * Compared with each resource URL in onLoadResource; a match stops the load and calls
   * onClickPreviewBtn instead of posting a link event.
   */
  private static final String PREVIEW_LINK = "kono://button_2_click";

  @BindView(R.id.web_view) WebView mWebView;
  @BindView(R.id.busy_circle) ProgressBar mProgressBar;

  private GestureDetector gestureDetector;
  private boolean isPageLoaded;
  private Handler mHandler;
  private boolean isZoomIn;
  private float minScale;
  /**
   * Set when onLoadResource intercepts a link and cleared by the next single tap, which it
   * swallows.
   */
  private boolean preventSingleTap;
  /**
   * Set only by newInstance and not stored in the arguments; while it is null, onCreateView starts
   * no polling.
   */
  ArrayList<HtmlPage> htmlPages;

  public static HtmlSinglePageLandscape newInstance(ArrayList<HtmlPage> htmlPages) {
    HtmlSinglePageLandscape htmlFragment = new HtmlSinglePageLandscape();
    htmlFragment.htmlPages = htmlPages;
    return htmlFragment;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    gestureDetector = new GestureDetector(mContext, new MyGestureListener());
    // Tied to the main looper, so mTimer and the view changes it makes run on the UI thread.
    mHandler = new Handler(mContext.getMainLooper());
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View v = inflater.inflate(R.layout.html_single_page, container, false);
    bindView(v);
    isPageLoaded = false;
    if (htmlPages != null) {
      mHandler.post(mTimer);
    }
    return v;
  }

  @Override public void onDestroyView() {
    mWebView.destroy();
    mHandler.removeCallbacks(mTimer);
    super.onDestroyView();
  }

  @OnTouch(R.id.web_view) boolean onTouchWebView(View v, MotionEvent event) {
    return gestureDetector.onTouchEvent(event);
  }

  private final Runnable mTimer = new Runnable() {
    @Override public void run() {
      if (!isPageLoaded) {
        loadHtmlFile();
        mHandler.postDelayed(this, 300L);   //300毫秒检测一次
      }
    }
  };

  private void loadHtmlFile() {
    if (getParentFragment() instanceof PdfContract.View) {
      // Unlike the portrait page, this path has no preview or authorisation check, and the file
      // built for the whole list shows as soon as it exists.
      File htmlFile = FilePath.getLandscapeHtml(mContext, htmlPages, getPreviewText());
      if (htmlFile != null && htmlFile.exists()) {
        isPageLoaded = true;
        ((PdfContract.View) getParentFragment()).setPageLoaded();
        hideProgress();
        loadHtmlFile("file://" + htmlFile.getAbsolutePath());
        return;
      }
      showProgress();
    }
  }

  private synchronized void loadHtmlFile(String url) {
    if (mWebView.getUrl() != null && mWebView.getUrl().equals(url)) {   //已经加载过
      return;
    }

    mWebView.getSettings().setAllowContentAccess(true);
    mWebView.getSettings().setAllowFileAccess(true);
    // LOAD_NO_CACHE makes each load read the files again instead of using a cached copy.
    mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
    mWebView.getSettings().setBuiltInZoomControls(true);
    mWebView.getSettings().setDisplayZoomControls(false);
    mWebView.getSettings().setDomStorageEnabled(true);
    mWebView.getSettings().setSupportZoom(true);
    mWebView.getSettings().setUseWideViewPort(true);
    mWebView.getSettings().setLoadWithOverviewMode(true);
    mWebView.getSettings().setJavaScriptEnabled(true);
    mWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
    mWebView.setWebViewClient(new WebViewClient() {
      @Override public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
      }

      @Override public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
      }

      @Override public void onLoadResource(WebView view, String url) {
        // An http or https URL goes to the app as a LINK event unless it contains the excluded
        // substring, in which case it loads in place. Both branches set preventSingleTap because
        // the tap on the link also reaches the gesture detector.
        if (URLUtil.isNetworkUrl(url) && !url.contains("magazine_thumbnails")) {
          preventSingleTap = true;
          view.stopLoading();
          EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.LINK, url));
        } else if (PREVIEW_LINK.equals(url)) {
          preventSingleTap = true;
          view.stopLoading();
          onClickPreviewBtn();
        }
      }

      @Override public void onScaleChanged(WebView view, float oldScale, float newScale) {
        // The baseline is the old scale of the first change, and any scale at least 1.2 times that
        // counts as zoomed in. Unlike the portrait page, the parent is not notified here.
        if (minScale == 0) {
          minScale = oldScale;
        }
        isZoomIn = newScale >= minScale * 1.2;// scale變化 >= 1.2
      }
    });
    mWebView.loadUrl(url);
  }

  private void onHandleSingleTap(int x) {
    // One intercepted link consumes exactly one single tap, and normal handling resumes after it.
    if (preventSingleTap) {
      preventSingleTap = false;
      return;
    }

    if (getActivity() != null && getParentFragment() != null) {

      PdfContract.View parent = (PdfContract.View) getParentFragment();
      // Each edge strip is 96 dp wide. With a threshold of 192 px and a full value of 1920, a tap
      // at x 150 scrolls left, one at 1800 scrolls right and one at 900 shows the landscape action
      // field.
      int threshold = LayoutUtils.dpToPx(mContext, 96f);
      if (!isZoomIn && x < threshold) {
        parent.scrollLeft();
      } else if (!isZoomIn && x > LayoutUtils.pixelsByPercentage(getActivity(), 1.0, 0) - threshold) {
        parent.scrollRight();
      } else {
        parent.showLandscapeActionField();
      }
    }
  }

  private class MyGestureListener extends GestureDetector.SimpleOnGestureListener {
    @Override public boolean onSingleTapConfirmed(MotionEvent event) {
      onHandleSingleTap((int) event.getX());
      return true;
    }

    @Override public boolean onDoubleTap(MotionEvent event) {
      toggleZoomSize((int) event.getX(), (int) event.getY());
      return true;
    }
  }

  private void toggleZoomSize(int x, int y) {
    if (isZoomIn) {
      zoomOut();
    } else if (getActivity() != null) {
      zoomIn();
      // After the 4x zoom, x 300 with a 0.5 value of 960 scrolls to 1200 - 960 = 240.
      mWebView.scrollTo(
          x * 4 - LayoutUtils.pixelsByPercentage(getActivity(), 0.5, 0),
          y * 4 - LayoutUtils.pixelsByPercentage(getActivity(), 0.5, 1));
    }
  }

  private void zoomIn() {
    mWebView.zoomBy(4.0f);
  }

  private void zoomOut() {
    // A factor of 0.25 cuts the current scale to a quarter, and onScaleChanged then updates
    // isZoomIn.
    mWebView.zoomBy(0.25f);
  }

  private void showProgress() {
    mProgressBar.setVisibility(View.VISIBLE);
    mWebView.setVisibility(View.GONE);
  }

  private void hideProgress() {
    mProgressBar.setVisibility(View.GONE);
    mWebView.setVisibility(View.VISIBLE);
  }

  private String[] getPreviewText() {
    return new String[]{""};
  }

  private boolean checkHasPreview() {
    // Stops at the first preview page; an empty list gives false.
    for (HtmlPage htmlPage : htmlPages) {
      if (htmlPage.isPreview()) {
        return true;
      }
    }
    return false;
  }

  private void onClickPreviewBtn() {
  }
}
