/*
 * Abstract base for fragments that fills its @Inject fields through Dagger in onAttach, before
 * anything else in the lifecycle reads them. onCreate then restores Bridge-saved state and builds
 * the broadcast manager from the injected context. onSaveInstanceState, onDestroyView and
 * onDestroy release, in turn, the Bridge state, the view-scoped presenter and the ButterKnife
 * binding. After a configuration change it waits for a layout pass whose measured display
 * orientation matches the new configuration, then calls the onScreenOrientationChanged hook once.
 */
package com.zalveren.reader.ui.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Point;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zalveren.reader.R;
import com.zalveren.reader.api.ArticleReadManager;
import com.zalveren.reader.api.AudioManager;
import com.zalveren.reader.api.BookmarkManager;
import com.zalveren.reader.api.DynamicLinkManager;
import com.zalveren.reader.api.ErrorMessageManager;
import com.zalveren.reader.api.FollowManager;
import com.zalveren.reader.api.KonoLibraryManager;
import com.zalveren.reader.api.KonoUserManager;
import com.zalveren.reader.api.LanguageManager;
import com.zalveren.reader.api.NavigationManager;
import com.zalveren.reader.api.NetworkManager;
import com.zalveren.reader.api.ProgressDialogManager;
import com.zalveren.reader.api.RecentlyReadManager;
import com.zalveren.reader.api.SDCardManager;
import com.zalveren.reader.api.SearchManager;
import com.zalveren.reader.api.SpeechManager;
import com.zalveren.reader.api.VersionManager;
import com.zalveren.reader.api.login.GoogleServiceManager;
import com.zalveren.reader.db.DbSynchronizeModule;
import com.zalveren.reader.tools.ApiCallingPresenter;
import com.zalveren.reader.tools.MyThreadFactory;
import com.zalveren.reader.tools.download_tool.FileDownloadTool;
import com.zalveren.reader.tools.downloadmanager.HtmlDownloadManager;
import com.zalveren.reader.tools.downloadmanager.IssueDownloadManager;
import com.livefront.bridge.Bridge;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;
import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

public abstract class BaseFragment extends Fragment implements HasAndroidInjector {
    private final static String TAG = "BaseFragment";
    /**
     * Registered through setApiCallingPresenter and cleared in onDestroyView; it stays null if a
     * subclass never registers one, hence the null check there.
     */
    private ApiCallingPresenter mApiCallingPresenter;
    /**
     * Holds the binding returned by bindView. It stays null when a subclass never calls bindView,
     * which is why onDestroyView checks before unbinding.
     */
    private Unbinder mBinder;

    /**
     * Injectors
     */
    @Inject
    DispatchingAndroidInjector<Object> mInjector;
    /**
     * Set during injection in onAttach. onCreate and getOrientation both read it, so neither works
     * before the fragment is attached.
     */
    @Inject
    protected Context mContext;
    @Inject
    protected OkHttpClient mOkHttpClient;
    @Inject
    protected SharedPreferences mSharedPreferences;
    /**
     * Not injected: it is assigned in onCreate and stays null until then.
     */
    protected LocalBroadcastManager mLocalBroadcastManager;
    @Inject
    protected KonoUserManager mKonoUserManager;
    @Inject
    protected KonoLibraryManager mKonoLibraryManager;
    @Inject
    protected FollowManager mFollowManager;
    @Inject
    protected HtmlDownloadManager mHtmlDownloadManager;
    @Inject
    protected IssueDownloadManager mIssueDownloadManager;
    @Inject
    protected BookmarkManager mBookmarkManager;
    @Inject
    protected LanguageManager mLanguageManager;
    @Inject
    protected NetworkManager mNetworkManager;
    @Inject
    protected ErrorMessageManager mErrorMessageManager;
    @Inject
    protected RecentlyReadManager mRecentlyReadManager;
    @Inject
    protected ArticleReadManager mArticleReadManager;
    @Inject
    protected NavigationManager mNavigationManager;
    @Inject
    protected SDCardManager mSDCardManager;
    @Inject
    protected DynamicLinkManager mDynamicLinkManager;
    @Inject
    protected DbSynchronizeModule mDbSynchronizeModule;
    @Inject
    protected FileDownloadTool mFileDownloadTool;
    @Inject
    protected VersionManager mVersionManager;
    @Inject
    protected GoogleServiceManager mGoogleServiceManager;
    @Inject
    protected MyThreadFactory mMyThreadFactory;
    @Inject
    protected SpeechManager mSpeechManager;
    @Inject
    protected AudioManager mAudioManager;
    @Inject
    protected SearchManager mSearchManager;
    @Inject
    protected ProgressDialogManager mProgressDialogManager;

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach so every @Inject field is filled before any later
        // callback, including onCreate, which needs mContext.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        // Hands out the injected dispatcher so fragments nested under this one can find an
        // injector through it.
        return mInjector;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads back what Bridge.saveInstanceState stored in onSaveInstanceState.
        Bridge.restoreInstanceState(this, savedInstanceState);
        // Must follow injection, because it depends on the injected mContext.
        mLocalBroadcastManager = LocalBroadcastManager.getInstance(mContext);
    }

    @Override
    public void onConfigurationChanged(final Configuration config) {
        super.onConfigurationChanged(config);
        // With no view (before onCreateView or after onDestroyView) no listener is added and the
        // hook does not run for this change.
        if (getView() != null) {
            // wait for the layout that matches the new orientation before notifying
            getView().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Layout passes that still measure the old shape are skipped and the listener
                    // stays. Example: rotating to landscape gives config.orientation LANDSCAPE; a
                    // pass that measures 1080x1920 yields PORTRAIT and is ignored, while 1920x1080
                    // yields LANDSCAPE and matches.
                    if (getView() != null && (config.orientation == getOrientation())) {
                        // The listener is removed before the hook runs, so the hook fires once per
                        // change, even if it triggers another layout pass.
                        getView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        onScreenOrientationChanged();
                    }
                }
            });
        }
    }

    /**
     * Empty by default; subclasses override it to react once the view has laid out in the new
     * orientation.
     */
    protected void onScreenOrientationChanged() {

    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        Bridge.saveInstanceState(this, outState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is tied to the view, so it is cleared when the view goes, not when the
        // fragment does.
        if (mApiCallingPresenter != null)
            mApiCallingPresenter.clear();
        if (mBinder != null)
            mBinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops whatever Bridge still holds for this instance once the fragment itself is
        // destroyed.
        Bridge.clear(this);
    }

    /**
     * Objects that are not an ApiCallingPresenter, including null, are ignored and leave any
     * earlier presenter in place.
     */
    protected void setApiCallingPresenter(Object object) {
        if (object instanceof ApiCallingPresenter)
            mApiCallingPresenter = (ApiCallingPresenter) object;
    }

    /**
     * Call with the inflated root view so ButterKnife can bind its annotated fields; the Unbinder
     * is released in onDestroyView.
     */
    protected void bindView(View view) {
        mBinder = ButterKnife.bind(this, view);
    }

    protected boolean isTablet() {
        // The answer comes from a string resource, so resource qualifiers decide it; any value
        // other than exactly "true" counts as false.
        return "true".equals(getString(R.string.is_tablet));
    }

    protected int getOrientation() {
        // If the window service is missing, the result falls through to ORIENTATION_UNDEFINED.
        WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager != null) {
            Point point = new Point();
            windowManager.getDefaultDisplay().getSize(point);
            // A square display counts as portrait: 1080x1080 gives PORTRAIT, while x=1920, y=1080
            // gives LANDSCAPE.
            if (point.y >= point.x) {
                return Configuration.ORIENTATION_PORTRAIT;
            } else {
                return Configuration.ORIENTATION_LANDSCAPE;
            }
        }
        return Configuration.ORIENTATION_UNDEFINED;
    }

    protected boolean isLandscape() {
        // Both PORTRAIT and UNDEFINED give false.
        return getOrientation() == Configuration.ORIENTATION_LANDSCAPE;
    }
}
