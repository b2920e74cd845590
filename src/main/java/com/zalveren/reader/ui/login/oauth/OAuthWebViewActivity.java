/*
 * Runs an OAuth sign-in for one library inside a WebView and returns the outcome to the caller.
 * onCreate reads the library as Gson JSON and the start URL from the intent, builds the presenter,
 * configures the WebView, shows the progress dialog and loads the URL. The WebViewClient checks
 * each navigation, and a URL carrying a "code" query parameter is swallowed and its code passed to
 * the presenter. The presenter answers through onLoginSuccess or onLoginError, and both set a
 * result and finish. isGotResultCode is shared between the client and loginWithCode so that the
 * dialog stays up while the code is exchanged.
 */
package com.zalveren.reader.ui.login.oauth;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.gson.Gson;
import com.zalveren.reader.BaseActivity;
import com.zalveren.reader.databinding.ActivityOauthWebViewBinding;
import com.zalveren.reader.model.library.Library;

public class OAuthWebViewActivity extends BaseActivity implements OAuthWebViewContract.View {

    private ActivityOauthWebViewBinding viewBinding;

    private String oAuthUrl = "";
    private Library library = null;
    /**
     * Set once a code has been caught; from then on finished page loads no longer hide the
     * progress dialog, which has to stay until the presenter answers.
     */
    private boolean isGotResultCode = false;

    private OAuthWebViewContract.ActionListener presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewBinding = ActivityOauthWebViewBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());

        // The caller supplies "LIBRARY" as the library serialized to JSON and "URL" as the sign-in
        // page; both default to an empty string.
        String libraryJson = getIntent().getExtras().getString("LIBRARY", "");
        oAuthUrl = getIntent().getExtras().getString("URL", "");

        library = new Gson().fromJson(libraryJson, Library.class);
        // The activity is passed both as the Context and as the View that receives the login
        // outcome.
        presenter = new OAuthWebViewPresenter(this, this, mKonoUserManager, library);

        viewBinding.activityOAuthWebView.getSettings().setAllowContentAccess(true);
        viewBinding.activityOAuthWebView.getSettings().setAllowFileAccess(true);
        // LOAD_NO_CACHE makes each load go to the network instead of the cache; zoom works by
        // pinch with the on-screen buttons hidden.
        viewBinding.activityOAuthWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        viewBinding.activityOAuthWebView.getSettings().setBuiltInZoomControls(true);
        viewBinding.activityOAuthWebView.getSettings().setDisplayZoomControls(false);
        viewBinding.activityOAuthWebView.getSettings().setDomStorageEnabled(true);
        viewBinding.activityOAuthWebView.getSettings().setSupportZoom(true);
        viewBinding.activityOAuthWebView.getSettings().setUseWideViewPort(true);
        viewBinding.activityOAuthWebView.getSettings().setLoadWithOverviewMode(true);
        viewBinding.activityOAuthWebView.getSettings().setJavaScriptEnabled(true);
        viewBinding.activityOAuthWebView.setWebChromeClient(new WebChromeClient());
        // Every navigation is checked here, and the redirect that carries the code is caught
        // instead of being loaded.
        viewBinding.activityOAuthWebView.setWebViewClient(new WebViewClient() {
            // Android 7.0 and later call this overload and older versions call the String one
            // below; both apply the same check.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {

                Uri uri = request.getUrl();
                // Checking the names counts a URL even when "code" is empty: a redirect such as
                // callback?code=abc&state=1 passes abc, and callback?code= passes an empty string.
                if (uri.getQueryParameterNames().contains("code") ) {
                    String code = uri.getQueryParameter("code");
                    loginWithCode(code);
                    return true;
                }

                // Returning true stops the WebView from loading a URL with a code; others load.
                return false;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                Uri uri = Uri.parse(url);
                if (uri.getQueryParameterNames().contains("code")) {
                    String code = uri.getQueryParameter("code");
                    loginWithCode(code);
                    return true;
                }

                return false;
            }


            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                return super.shouldInterceptRequest(view, request);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            // Each finished page hides the dialog shown in onCreate, unless a code was already
            // caught and the login is under way.
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (!isGotResultCode)
                {
                    new Handler(getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            mProgressDialogManager.hide();
                        }
                    });
                }
            }

        });

        // Posted to the main looper, so the dialog is shown after onCreate returns.
        new Handler(getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                mProgressDialogManager.show(OAuthWebViewActivity.this);
            }
        });

        viewBinding.activityOAuthWebView.loadUrl(oAuthUrl);
    }

    /**
     * The flag is set before posting so that a page finishing in between cannot hide the dialog;
     * the dialog and the login run in a later main-thread message, after the WebView callback has
     * returned true.
     */
    private void loginWithCode(String code)
    {
        isGotResultCode = true;

        new Handler(getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                mProgressDialogManager.show(OAuthWebViewActivity.this);
                presenter.login(code);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Clears the cache including disk files and every cookie in the shared CookieManager, so a
        // later sign-in in this app starts without this session's cookies; the WebView is
        // destroyed only after that.
        viewBinding.activityOAuthWebView.clearCache(true);

        CookieManager.getInstance().removeAllCookies(new ValueCallback<Boolean>() {
            @Override
            public void onReceiveValue(Boolean aBoolean) {

            }
        });

        viewBinding.activityOAuthWebView.destroy();

        mProgressDialogManager.hide();

        super.onDestroy();
    }

    @Override
    public void onLoginSuccess() {
        mProgressDialogManager.hide();
        setResult(Activity.RESULT_OK);
        finish();
    }

    /**
     * Failure goes back with result code 101 and the error text in the "ERROR_CODE" extra.
     */
    @Override
    public void onLoginError(String errorCode) {
        mProgressDialogManager.hide();

        Intent errorResult = new Intent();
        errorResult.putExtra("ERROR_CODE", errorCode);
        setResult(101, errorResult);
        finish();
    }
}
