package com.zalveren.reader;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;
import com.zalveren.reader.api.ApiManager;
import com.zalveren.reader.api.ArticleReadManager;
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
import com.zalveren.reader.api.VersionManager;
import com.zalveren.reader.api.login.GoogleServiceManager;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.db.DbSynchronizeModule;
import com.zalveren.reader.model.Magazine;
import com.zalveren.reader.model.library.Library;
import com.zalveren.reader.tools.ArticleReadSource;
import com.zalveren.reader.tools.SharedElementHelper;
import com.zalveren.reader.tools.TelephonyTool;
import com.zalveren.reader.tools.download_tool.BookDownloadTool;
import com.zalveren.reader.tools.downloadmanager.IssueDownloadManager;
import com.zalveren.reader.tools.encrypter.DHKeyAgreement;
import com.zalveren.reader.tools.tracking_tools.AnalyticsEventLogger;
import com.zalveren.reader.ui.bookmark.CreateGroupView;
import com.zalveren.reader.ui.bookmark.UpdateGroupView;
import com.zalveren.reader.ui.fragments.EditableFragment;
import com.zalveren.reader.ui.fragments.WebPage;
import com.zalveren.reader.ui.issue_list.IssueListBaseView;
import com.zalveren.reader.ui.issue_list.IssueListTabView;
import com.zalveren.reader.ui.issuecontent.ReadingActivity;
import com.zalveren.reader.ui.login.LoginSignUpView;
import com.zalveren.reader.ui.login.oauth.OAuthWebViewActivity;
import com.zalveren.reader.ui.media.FullScreenMediaView;
import com.zalveren.reader.ui.offlinemagazine.OfflineReadingActivity;
import com.zalveren.reader.ui.widget.ContextWrapper;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base of every activity. It injects the shared managers, listens to the navigation bus while it
 * is in front, and handles the events that any screen may post: dialogs, links, reading, and the
 * screens pushed in a CustomActivity.
 */
public abstract class BaseActivity extends AppCompatActivity implements HasAndroidInjector {

    public static final String GO_TO_FRAGMENT = "go_to_fragment";

    @Inject
    DispatchingAndroidInjector<Object> mInjector;
    @Inject
    protected ApiManager mApiManager;
    @Inject
    protected KonoUserManager mKonoUserManager;
    @Inject
    protected KonoLibraryManager mKonoLibraryManager;
    @Inject
    protected SharedPreferences mSharedPreferences;
    @Inject
    protected FollowManager mFollowManager;
    @Inject
    protected IssueDownloadManager mIssueDownloadedManager;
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
    protected SDCardManager mSDCardManager;
    @Inject
    protected DynamicLinkManager mDynamicLinkManager;
    @Inject
    protected DbSynchronizeModule mDbSynchronizeModule;
    @Inject
    protected BookDownloadTool mBookDownloadTool;
    @Inject
    protected VersionManager mVersionManager;
    @Inject
    protected DHKeyAgreement mDHKeyAgreement;
    @Inject
    protected GoogleServiceManager mGoogleServiceManager;
    @Inject
    protected NavigationManager mNavigationManager;
    @Inject
    protected TelephonyTool mTelephonyTool;
    @Inject
    protected AnalyticsEventLogger mAnalyticsEventLogger;
    @Inject
    protected ProgressDialogManager mProgressDialogManager;

    protected LocalBroadcastManager mLocalBroadcastManager;
    private SharedElementHelper mSharedElementHelper;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Screens follow the language chosen in the settings, not only the device locale.
        super.attachBaseContext(ContextWrapper.wrap(newBase, LanguageManager.getSystemLocale(newBase)));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        mLocalBroadcastManager = LocalBroadcastManager.getInstance(this);
        mSharedElementHelper = new SharedElementHelper(this);
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return mInjector;
    }

    /**
     * Only the activity in front acts on navigation events, so a screen behind it does not
     * navigate too.
     */
    @Override
    public void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        EventBus.getDefault().unregister(this);
        super.onPause();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The e-mail hint picker is started on the activity (request 18).
        mGoogleServiceManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onActivityReenter(int resultCode, Intent data) {
        super.onActivityReenter(resultCode, data);
        mSharedElementHelper.onActivityReenter(data);
    }

    @Override
    public void onBackPressed() {
        // A screen in edit mode takes the back press to leave edit mode.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.content);
        if (fragment instanceof EditableFragment && !((EditableFragment) fragment).allowBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    protected boolean isTablet() {
        return "true".equals(getString(R.string.is_tablet));
    }

    /**
     * Each case casts event.msg to the payload type its senders attach.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(GoToFragmentEvent event) {
        switch (event.mTargetFragment) {
            case NOTICE_DIALOG:
                showNoticeDialog((GoToFragmentEvent.DialogData) event.msg);
                break;
            case LINK:
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse((String) event.msg)));
                break;
            case CREATE_INTENT:
                startActivity((Intent) event.msg);
                break;
            case LOGOUT: {
                mKonoUserManager.logout();
                mFollowManager.clearFollowedTitles();
                mIssueDownloadedManager.removeAllDownloadTask();
                // A new MainActivity in a new task opens on the library groups.
                Intent intent = new Intent(this, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                break;
            }
            case ARTICLE: {
                GoToFragmentEvent.ArticleData data = (GoToFragmentEvent.ArticleData) event.msg;
                startReading(ReadingActivity.class, data.bid, data.aid, data.magazine, data.source, 0);
                break;
            }
            case MAGAZINE:
            case ISSUE: {
                GoToFragmentEvent.IssueData data = (GoToFragmentEvent.IssueData) event.msg;
                // An issue opened from the bookshelf is a downloaded one.
                startReading(ArticleReadSource.BOOKSHELF.equals(data.source) ? OfflineReadingActivity.class : ReadingActivity.class,
                        data.bid, null, data.magazine, data.source, data.page);
                break;
            }
            case OPEN_FULL_SCREEN_MEDIA: {
                GoToFragmentEvent.FullScreenData data = (GoToFragmentEvent.FullScreenData) event.msg;
                String transitionName = data.transitView != null ? "full_screen_media" : null;
                if (data.mListener != null) {
                    mSharedElementHelper.setExitSharedElementCallback(transitionName, data.mListener);
                }
                FullScreenMediaView.setData(data.fullScreenMediaItems, data.index, transitionName);
                openCustomActivity(event.mTargetFragment, data.transitView, transitionName);
                break;
            }
            case ISSUE_LIST: {
                GoToFragmentEvent.TitleData data = (GoToFragmentEvent.TitleData) event.msg;
                String transitionName = data.transitView != null ? "issue_list_cover" : null;
                IssueListBaseView.setData(data.titleId, data.source, data.magazine, transitionName, data.searchRank);
                openCustomActivity(event.mTargetFragment, data.transitView, transitionName);
                break;
            }
            case ALL_ISSUE:
                IssueListTabView.setData((GoToFragmentEvent.TitleData) event.msg);
                openCustomActivity(event.mTargetFragment, null, null);
                break;
            case WEBPAGE:
                WebPage.setData((GoToFragmentEvent.WebPageUrl) event.msg);
                openCustomActivity(event.mTargetFragment, null, null);
                break;
            case BOOKSHELF:
            case BOOKMARK_GROUP:
            case RECENT_LIST:
            case DELETE_ACCOUNT:
                openCustomActivity(event.mTargetFragment, null, null);
                break;
            // The screens below answer the fragment that asked for them.
            case SEARCH_FILTER_TITLE:
                openCustomActivityForResult(event.mTargetFragment, 24);
                break;
            case CREATE_GROUP:
                CreateGroupView.setData(event.msg);
                openCustomActivityForResult(event.mTargetFragment, 20);
                break;
            case UPDATE_GROUP:
                UpdateGroupView.setData((GoToFragmentEvent.BookmarkData) event.msg);
                openCustomActivityForResult(event.mTargetFragment, 21);
                break;
            case LOGIN: {
                Library library = (Library) event.msg;
                // A library with a sign-in page of its own logs in there and answers request 25.
                if (!TextUtils.isEmpty(library.website_url)) {
                    Intent intent = new Intent(this, OAuthWebViewActivity.class);
                    intent.putExtra("LIBRARY", new Gson().toJson(library));
                    intent.putExtra("URL", library.website_url);
                    startForResult(intent, 25);
                    break;
                }
                LoginSignUpView.setData(library);
                openCustomActivityForResult(event.mTargetFragment, 12);
                break;
            }
        }
    }

    private void showNoticeDialog(GoToFragmentEvent.DialogData data) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setTitle(data.titleId)
                .setPositiveButton(R.string.ok, null)
                .setOnDismissListener(dialog -> {
                    if (data.listener != null) {
                        data.listener.onDismiss();
                    }
                });
        // A message id of 0 means the dialog has a title only.
        if (data.messageId != 0) {
            builder.setMessage(data.messageId);
        }
        builder.show();
    }

    private void startReading(Class<?> activity, String bid, String aid, Magazine magazine, String source, int page) {
        Intent intent = new Intent(this, activity);
        intent.putExtra(ReadingActivity.BID, bid);
        intent.putExtra(ReadingActivity.AID, aid);
        intent.putExtra(ReadingActivity.MAGAZINE, magazine);
        intent.putExtra(ReadingActivity.SOURCE, source);
        intent.putExtra(ReadingActivity.PAGE, page);
        startActivity(intent);
    }

    /**
     * With a view, the screen opens with a shared-element transition from it under the given name.
     */
    protected void openCustomActivity(GoToFragmentEvent.TargetFragment target, View view, String transitionName) {
        Intent intent = new Intent(this, CustomActivity.class);
        intent.putExtra(GO_TO_FRAGMENT, target);
        Bundle options = null;
        if (view != null) {
            ViewCompat.setTransitionName(view, transitionName);
            options = ActivityOptionsCompat.makeSceneTransitionAnimation(this, view, transitionName).toBundle();
        }
        startActivity(intent, options);
    }

    private void openCustomActivityForResult(GoToFragmentEvent.TargetFragment target, int requestCode) {
        Intent intent = new Intent(this, CustomActivity.class);
        intent.putExtra(GO_TO_FRAGMENT, target);
        startForResult(intent, requestCode);
    }

    /**
     * Started through the fragment in R.id.content when there is one, so the result reaches the
     * fragment's onActivityResult; otherwise the activity's.
     */
    private void startForResult(Intent intent, int requestCode) {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.content);
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            startActivityForResult(intent, requestCode);
        }
    }
}
