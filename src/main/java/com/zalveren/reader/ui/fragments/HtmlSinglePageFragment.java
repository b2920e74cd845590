/*
 * Shows one page of an issue in portrait, either as a local HTML file in a WebView or, for preview
 * pages, as a thumbnail image, and turns taps into page turns, toolbar toggles and zoom. Once the
 * view exists, mTimer retries loadHtmlFile every 300 ms on the main thread until a preview is
 * shown or the page's file is found, switching between the spinner, the WebView and the preview
 * views. Touches on the WebView go through a GestureDetector: single taps go to onHandleSingleTap
 * and double taps go to toggleZoomSize, while the WebView's scale callback keeps isZoomIn current.
 * The parent fragment is cast to PdfContract.View and is told about loading, scrolling, toolbar
 * and zoom changes.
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
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.zalveren.reader.R;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.model.HtmlPage;
import com.zalveren.reader.tools.FilePath;
import com.zalveren.reader.tools.LayoutUtils;
import com.zalveren.reader.ui.issuecontent.PdfContract;
import com.zalveren.reader.ui.widget.imageloader.ImageLoader;
import com.zalveren.reader.ui.widget.imageloader.ImageLoaderOptions;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

public class HtmlSinglePageFragment extends BaseFragment {
  private final static String TAG = HtmlSinglePageFragment.class.getSimpleName();

  @BindView(R.id.web_view) WebView mWebView;
  @BindView(R.id.busy_circle) ProgressBar mProgressBar;
  @BindView(R.id.preview_image) ImageView mPreviewImage;
  @BindView(R.id.preview_field) View mPreviewField;

  private GestureDetector gestureDetector;
  /**
   * Set only by newInstance and not stored in the arguments, so a fragment the system recreates
   * has it null and onCreateView starts no polling.
   */
  HtmlPage htmlPage;
  /**
   * Reset to false in each onCreateView and set true by loadHtmlFile once a preview or file is
   * shown; mTimer stops reposting as soon as it is true.
   */
  private boolean isPageLoaded;
  private Handler mHandler;
  /**
   * Updated from onScaleChanged through setZoomStatus; while true, edge taps no longer turn pages
   * and a double tap zooms out.
   */
  private boolean isZoomIn;
  /**
   * Zero until the first scale change, then that change's old scale, which serves as the base for
   * the 1.2 ratio.
   */
  private float minScale;

  public static HtmlSinglePageFragment newInstance(HtmlPage htmlPage) {
    HtmlSinglePageFragment htmlFragment = new HtmlSinglePageFragment();
    htmlFragment.htmlPage = htmlPage;
    return htmlFragment;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    gestureDetector = new GestureDetector(mContext, new MyGestureListener());
    // Created on the thread running onCreate (the main thread), so mTimer and the view changes it
    // drives run there.
    mHandler = new Handler();
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View v = inflater.inflate(R.layout.html_single_page, container, false);
    bindView(v);
    isPageLoaded = false;
    // Starts polling at once when a page is set. mTimer reposts itself every 300 ms until isPageLoaded is set.
    if (htmlPage != null) {
      mHandler.post(mTimer);
    }
    return v;
  }

  @Override public void onDestroyView() {
    // The WebView is destroyed and the timer removed in the same step, so a pending mTimer run
    // cannot reach the WebView after the view is gone.
    mWebView.destroy();
    mHandler.removeCallbacks(mTimer);
    super.onDestroyView();
  }

  @OnTouch(R.id.web_view) boolean onTouchWebView(View v, MotionEvent event) {
    // The detector's result decides whether the touch is consumed; the WebView still gets the
    // events the detector does not report as handled, such as plain scrolling.
    return gestureDetector.onTouchEvent(event);
  }

  /**
   * A tap on the preview image only toggles the parent's toolbar; preview mode has no edge paging.
   */
  @OnClick(R.id.preview_image) void OnClickPreviewField() {
    if (getParentFragment() != null) {
      ((PdfContract.View) getParentFragment()).toggleToolbar();
    }
  }

  /**
   * Each run retries once while the page is not loaded, so a file that appears on disk later is
   * picked up within about 300 ms.
   */
  private final Runnable mTimer = new Runnable() {
    @Override public void run() {
      if (!isPageLoaded) {
        loadHtmlFile();
        mHandler.postDelayed(this, 300L);   //300毫秒检测一次
      }
    }
  };

  private void loadHtmlFile() {
    // If the parent does not implement PdfContract.View, nothing is shown and the timer keeps
    // retrying.
    if (getParentFragment() instanceof PdfContract.View) {
      File htmlFile = FilePath.getPortraitHtml(mContext, htmlPage.bid, htmlPage.page);

      // Preview pages take priority: the thumbnail is shown and polling stops even if a local file
      // exists.
      if (htmlPage.isPreview()) {
        isPageLoaded = true;
        ((PdfContract.View) getParentFragment()).setPageLoaded();
        showPreview();
        return;
      }

      // The page loads only when it is authorised and its file is on disk; otherwise the spinner
      // stays up and the next tick checks again.
      if (htmlPage.isAuth() && htmlFile != null && htmlFile.exists()) {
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
    // Repeat calls for the URL already shown do nothing, so the settings and client are not
    // applied again and the page does not reload on each call.
    if (mWebView.getUrl() != null && mWebView.getUrl().equals(url)) {   //已经加载过
      return;
    }

    mWebView.getSettings().setAllowContentAccess(true);
    mWebView.getSettings().setAllowFileAccess(true);
    mWebView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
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
        // An http or https resource stops the page load and goes to the app as a LINK event
        // carrying that URL; file resources load normally.
        if (URLUtil.isNetworkUrl(url)) {
          view.stopLoading();
          EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.LINK, url));
        }
      }

      @Override public void onScaleChanged(WebView view, float oldScale, float newScale) {
        // The first scale change records its old scale as the baseline. Example: with a baseline
        // of 1.0, a scale of 1.2 or more counts as zoomed in and 1.1 does not.
        if (minScale == 0) {
          minScale = oldScale;
        }
        setZoomStatus(newScale >= minScale * 1.2);// scale变化 >= 1.2
      }
    });
    mWebView.loadUrl(url);
  }

  private void onHandleSingleTap(int x) {
    if (getActivity() != null && getParentFragment() != null) {

      PdfContract.View parent = (PdfContract.View) getParentFragment();
      // Each edge strip is 72 dp wide. If the threshold comes to 144 px and
      // pixelsByPercentage(activity, 1.0, 0) to 1080, a tap at x 100 scrolls left, one at 1000
      // scrolls right and one at 500 toggles the toolbar; while zoomed in, every single tap
      // toggles.
      int threshold = LayoutUtils.dpToPx(mContext, 72f);
      if (!isZoomIn && x < threshold) {
        parent.scrollLeft();
      } else if (!isZoomIn && x > LayoutUtils.pixelsByPercentage(getActivity(), 1.0, 0) - threshold) {
        parent.scrollRight();
      } else {
        parent.toggleToolbar();
      }
    }
  }

  private class MyGestureListener extends GestureDetector.SimpleOnGestureListener {
    /**
     * Fires only after the double-tap timeout passes with no second tap, so a double tap never
     * also turns a page.
     */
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
      // After the 3x zoom, the scroll brings the tapped point toward the middle: for x 200 and a
      // 0.5 value of 540, scroll x is 600 - 540 = 60.
      mWebView.scrollTo(
          x * 3 - LayoutUtils.pixelsByPercentage(getActivity(), 0.5, 0),
          y * 3 - LayoutUtils.pixelsByPercentage(getActivity(), 0.5, 1));
    }
  }

  public boolean isZoomIn() {
    return isZoomIn;
  }

  private void setZoomStatus(boolean isZoomIn) {
    // The parent hears only real changes; repeated scale events with the same status do not notify
    // it.
    if (this.isZoomIn != isZoomIn) {
      if (getParentFragment() != null) {
        ((PdfContract.View) getParentFragment()).onZoomStatusChanged(isZoomIn);
      }
    }
    this.isZoomIn = isZoomIn;
  }

  private void zoomIn() {
    // zoomBy multiplies the current scale, and the onScaleChanged call that follows updates
    // isZoomIn.
    mWebView.zoomBy(3.0f);
  }

  private void zoomOut() {
    mWebView.zoomBy(0.25f);
  }

  private void showPreview() {
    mProgressBar.setVisibility(View.GONE);
    mWebView.setVisibility(View.GONE);
    mPreviewImage.setVisibility(View.VISIBLE);
    mPreviewField.setVisibility(View.VISIBLE);

    ImageLoaderOptions options = new ImageLoaderOptions.Builder()
        .url(htmlPage.thumbnailUrl)
        .imageView(mPreviewImage)
        .build();
    ImageLoader.getInstance().loadImage(options);
  }

  /**
   * The spinner, WebView and preview states exclude one another, and each helper sets all four
   * views so that nothing from the previous state stays visible.
   */
  private void hideProgress() {
    mProgressBar.setVisibility(View.GONE);
    mWebView.setVisibility(View.VISIBLE);
    mPreviewImage.setVisibility(View.GONE);
    mPreviewField.setVisibility(View.GONE);
  }

  private void showProgress() {
    mProgressBar.setVisibility(View.VISIBLE);
    mWebView.setVisibility(View.GONE);
    mPreviewImage.setVisibility(View.GONE);
    mPreviewField.setVisibility(View.GONE);
  }
}
