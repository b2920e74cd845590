/*
 * Dagger MembersInjector for BaseFragment. It keeps one javax.inject Provider for each of
 * BaseFragment's 27 @Inject fields, in the same order the fields are declared. injectMembers asks
 * every provider for a value in turn and passes it to a public static helper that assigns one
 * field. Providers are only stored at construction time, so nothing is resolved until
 * injectMembers runs. Each get() call leaves it to the provider's binding to decide whether a
 * shared or a fresh instance is returned. The helpers write package-private and protected fields
 * directly, which works because this class sits in the same package as BaseFragment.
 */
package com.zalveren.reader.ui.fragments;

import android.content.Context;
import android.content.SharedPreferences;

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
import com.zalveren.reader.tools.MyThreadFactory;
import com.zalveren.reader.tools.download_tool.FileDownloadTool;
import com.zalveren.reader.tools.downloadmanager.HtmlDownloadManager;
import com.zalveren.reader.tools.downloadmanager.IssueDownloadManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
    /**
     * Feeds BaseFragment.mInjector. That field is package-private, so only code in this package
     * can write it, as injectMInjector does.
     */
    private final Provider<DispatchingAndroidInjector<Object>> mInjectorProvider;

    /**
     * Feeds the Context that BaseFragment.onCreate passes to LocalBroadcastManager and that
     * getOrientation uses to look up the window service.
     */
    private final Provider<Context> mContextProvider;

    private final Provider<OkHttpClient> mOkHttpClientProvider;

    private final Provider<SharedPreferences> mSharedPreferencesProvider;

    private final Provider<KonoUserManager> mKonoUserManagerProvider;

    private final Provider<KonoLibraryManager> mKonoLibraryManagerProvider;

    private final Provider<FollowManager> mFollowManagerProvider;

    /**
     * The two download managers come from the downloadmanager package, while FileDownloadTool
     * comes from download_tool; each has its own provider and field.
     */
    private final Provider<HtmlDownloadManager> mHtmlDownloadManagerProvider;

    private final Provider<IssueDownloadManager> mIssueDownloadManagerProvider;

    private final Provider<BookmarkManager> mBookmarkManagerProvider;

    private final Provider<LanguageManager> mLanguageManagerProvider;

    private final Provider<NetworkManager> mNetworkManagerProvider;

    private final Provider<ErrorMessageManager> mErrorMessageManagerProvider;

    private final Provider<RecentlyReadManager> mRecentlyReadManagerProvider;

    private final Provider<ArticleReadManager> mArticleReadManagerProvider;

    private final Provider<NavigationManager> mNavigationManagerProvider;

    private final Provider<SDCardManager> mSDCardManagerProvider;

    private final Provider<DynamicLinkManager> mDynamicLinkManagerProvider;

    private final Provider<DbSynchronizeModule> mDbSynchronizeModuleProvider;

    private final Provider<FileDownloadTool> mFileDownloadToolProvider;

    private final Provider<VersionManager> mVersionManagerProvider;

    private final Provider<GoogleServiceManager> mGoogleServiceManagerProvider;

    private final Provider<MyThreadFactory> mMyThreadFactoryProvider;

    private final Provider<SpeechManager> mSpeechManagerProvider;

    /**
     * This is the app's com.zalveren.reader.api.AudioManager, not android.media.AudioManager, so
     * the platform audio service is never injected here.
     */
    private final Provider<AudioManager> mAudioManagerProvider;

    /**
     * Likewise, this is com.zalveren.reader.api.SearchManager, not the platform
     * android.app.SearchManager.
     */
    private final Provider<SearchManager> mSearchManagerProvider;

    /**
     * Last of the 27 providers; injectMembers resolves it last as well.
     */
    private final Provider<ProgressDialogManager> mProgressDialogManagerProvider;

    /**
     * Only stores the providers and calls no get(), so building the injector resolves no
     * dependency. No argument is checked for null; a null provider would only fail when
     * injectMembers calls get() on it.
     */
    public BaseFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> mInjectorProvider,
                                        Provider<Context> mContextProvider,
                                        Provider<OkHttpClient> mOkHttpClientProvider,
                                        Provider<SharedPreferences> mSharedPreferencesProvider,
                                        Provider<KonoUserManager> mKonoUserManagerProvider,
                                        Provider<KonoLibraryManager> mKonoLibraryManagerProvider,
                                        Provider<FollowManager> mFollowManagerProvider,
                                        Provider<HtmlDownloadManager> mHtmlDownloadManagerProvider,
                                        Provider<IssueDownloadManager> mIssueDownloadManagerProvider,
                                        Provider<BookmarkManager> mBookmarkManagerProvider,
                                        Provider<LanguageManager> mLanguageManagerProvider,
                                        Provider<NetworkManager> mNetworkManagerProvider,
                                        Provider<ErrorMessageManager> mErrorMessageManagerProvider,
                                        Provider<RecentlyReadManager> mRecentlyReadManagerProvider,
                                        Provider<ArticleReadManager> mArticleReadManagerProvider,
                                        Provider<NavigationManager> mNavigationManagerProvider,
                                        Provider<SDCardManager> mSDCardManagerProvider,
                                        Provider<DynamicLinkManager> mDynamicLinkManagerProvider,
                                        Provider<DbSynchronizeModule> mDbSynchronizeModuleProvider,
                                        Provider<FileDownloadTool> mFileDownloadToolProvider,
                                        Provider<VersionManager> mVersionManagerProvider,
                                        Provider<GoogleServiceManager> mGoogleServiceManagerProvider,
                                        Provider<MyThreadFactory> mMyThreadFactoryProvider,
                                        Provider<SpeechManager> mSpeechManagerProvider,
                                        Provider<AudioManager> mAudioManagerProvider,
                                        Provider<SearchManager> mSearchManagerProvider,
                                        Provider<ProgressDialogManager> mProgressDialogManagerProvider) {
        // Fields are final and assigned exactly once here, so an injector always uses the same
        // providers for every instance it fills.
        this.mInjectorProvider = mInjectorProvider;
        this.mContextProvider = mContextProvider;
        this.mOkHttpClientProvider = mOkHttpClientProvider;
        this.mSharedPreferencesProvider = mSharedPreferencesProvider;
        this.mKonoUserManagerProvider = mKonoUserManagerProvider;
        this.mKonoLibraryManagerProvider = mKonoLibraryManagerProvider;
        this.mFollowManagerProvider = mFollowManagerProvider;
        this.mHtmlDownloadManagerProvider = mHtmlDownloadManagerProvider;
        this.mIssueDownloadManagerProvider = mIssueDownloadManagerProvider;
        this.mBookmarkManagerProvider = mBookmarkManagerProvider;
        this.mLanguageManagerProvider = mLanguageManagerProvider;
        this.mNetworkManagerProvider = mNetworkManagerProvider;
        this.mErrorMessageManagerProvider = mErrorMessageManagerProvider;
        this.mRecentlyReadManagerProvider = mRecentlyReadManagerProvider;
        this.mArticleReadManagerProvider = mArticleReadManagerProvider;
        this.mNavigationManagerProvider = mNavigationManagerProvider;
        this.mSDCardManagerProvider = mSDCardManagerProvider;
        this.mDynamicLinkManagerProvider = mDynamicLinkManagerProvider;
        this.mDbSynchronizeModuleProvider = mDbSynchronizeModuleProvider;
        this.mFileDownloadToolProvider = mFileDownloadToolProvider;
        this.mVersionManagerProvider = mVersionManagerProvider;
        this.mGoogleServiceManagerProvider = mGoogleServiceManagerProvider;
        this.mMyThreadFactoryProvider = mMyThreadFactoryProvider;
        this.mSpeechManagerProvider = mSpeechManagerProvider;
        this.mAudioManagerProvider = mAudioManagerProvider;
        this.mSearchManagerProvider = mSearchManagerProvider;
        this.mProgressDialogManagerProvider = mProgressDialogManagerProvider;
    }

    /**
     * Static factory that forwards its arguments unchanged to the constructor. All 27 parameters
     * have distinct Provider type arguments, so passing them in the wrong order fails to compile
     * instead of wiring one field to another field's provider.
     */
    public static MembersInjector<BaseFragment> create(
            Provider<DispatchingAndroidInjector<Object>> mInjectorProvider,
            Provider<Context> mContextProvider,
            Provider<OkHttpClient> mOkHttpClientProvider,
            Provider<SharedPreferences> mSharedPreferencesProvider,
            Provider<KonoUserManager> mKonoUserManagerProvider,
            Provider<KonoLibraryManager> mKonoLibraryManagerProvider,
            Provider<FollowManager> mFollowManagerProvider,
            Provider<HtmlDownloadManager> mHtmlDownloadManagerProvider,
            Provider<IssueDownloadManager> mIssueDownloadManagerProvider,
            Provider<BookmarkManager> mBookmarkManagerProvider,
            Provider<LanguageManager> mLanguageManagerProvider,
            Provider<NetworkManager> mNetworkManagerProvider,
            Provider<ErrorMessageManager> mErrorMessageManagerProvider,
            Provider<RecentlyReadManager> mRecentlyReadManagerProvider,
            Provider<ArticleReadManager> mArticleReadManagerProvider,
            Provider<NavigationManager> mNavigationManagerProvider,
            Provider<SDCardManager> mSDCardManagerProvider,
            Provider<DynamicLinkManager> mDynamicLinkManagerProvider,
            Provider<DbSynchronizeModule> mDbSynchronizeModuleProvider,
            Provider<FileDownloadTool> mFileDownloadToolProvider,
            Provider<VersionManager> mVersionManagerProvider,
            Provider<GoogleServiceManager> mGoogleServiceManagerProvider,
            Provider<MyThreadFactory> mMyThreadFactoryProvider,
            Provider<SpeechManager> mSpeechManagerProvider,
            Provider<AudioManager> mAudioManagerProvider,
            Provider<SearchManager> mSearchManagerProvider,
            Provider<ProgressDialogManager> mProgressDialogManagerProvider) {
        return new BaseFragment_MembersInjector(mInjectorProvider, mContextProvider, mOkHttpClientProvider, mSharedPreferencesProvider, mKonoUserManagerProvider, mKonoLibraryManagerProvider, mFollowManagerProvider, mHtmlDownloadManagerProvider, mIssueDownloadManagerProvider, mBookmarkManagerProvider, mLanguageManagerProvider, mNetworkManagerProvider, mErrorMessageManagerProvider, mRecentlyReadManagerProvider, mArticleReadManagerProvider, mNavigationManagerProvider, mSDCardManagerProvider, mDynamicLinkManagerProvider, mDbSynchronizeModuleProvider, mFileDownloadToolProvider, mVersionManagerProvider, mGoogleServiceManagerProvider, mMyThreadFactoryProvider, mSpeechManagerProvider, mAudioManagerProvider, mSearchManagerProvider, mProgressDialogManagerProvider);
    }

    @Override
    public void injectMembers(BaseFragment instance) {
        // Fields are filled strictly in declaration order. If one provider's get() throws, the
        // fields before it are already set and those after it keep their previous values, null on
        // a fresh fragment.
        injectMInjector(instance, mInjectorProvider.get());
        // Context is resolved second, right after the dispatcher; nothing here depends on that
        // order, since each get() is independent.
        injectMContext(instance, mContextProvider.get());
        injectMOkHttpClient(instance, mOkHttpClientProvider.get());
        injectMSharedPreferences(instance, mSharedPreferencesProvider.get());
        injectMKonoUserManager(instance, mKonoUserManagerProvider.get());
        injectMKonoLibraryManager(instance, mKonoLibraryManagerProvider.get());
        injectMFollowManager(instance, mFollowManagerProvider.get());
        injectMHtmlDownloadManager(instance, mHtmlDownloadManagerProvider.get());
        injectMIssueDownloadManager(instance, mIssueDownloadManagerProvider.get());
        injectMBookmarkManager(instance, mBookmarkManagerProvider.get());
        injectMLanguageManager(instance, mLanguageManagerProvider.get());
        injectMNetworkManager(instance, mNetworkManagerProvider.get());
        injectMErrorMessageManager(instance, mErrorMessageManagerProvider.get());
        injectMRecentlyReadManager(instance, mRecentlyReadManagerProvider.get());
        injectMArticleReadManager(instance, mArticleReadManagerProvider.get());
        injectMNavigationManager(instance, mNavigationManagerProvider.get());
        injectMSDCardManager(instance, mSDCardManagerProvider.get());
        injectMDynamicLinkManager(instance, mDynamicLinkManagerProvider.get());
        injectMDbSynchronizeModule(instance, mDbSynchronizeModuleProvider.get());
        injectMFileDownloadTool(instance, mFileDownloadToolProvider.get());
        injectMVersionManager(instance, mVersionManagerProvider.get());
        injectMGoogleServiceManager(instance, mGoogleServiceManagerProvider.get());
        injectMMyThreadFactory(instance, mMyThreadFactoryProvider.get());
        injectMSpeechManager(instance, mSpeechManagerProvider.get());
        injectMAudioManager(instance, mAudioManagerProvider.get());
        injectMSearchManager(instance, mSearchManagerProvider.get());
        // After this line every @Inject field of the instance has been written once; calling
        // injectMembers again on the same instance overwrites all 27 with fresh get() results.
        injectMProgressDialogManager(instance, mProgressDialogManagerProvider.get());
    }

    /**
     * Plain field assignment with no null check; whatever value is passed, including null, ends up
     * in the field.
     */
    public static void injectMInjector(BaseFragment instance,
                                       DispatchingAndroidInjector<Object> mInjector) {
        instance.mInjector = mInjector;
    }

    /**
     * Writes the protected Context field directly; calling it with a different Context after
     * onCreate changes what getOrientation uses, but not the broadcast manager already built from
     * the old one.
     */
    public static void injectMContext(BaseFragment instance, Context mContext) {
        instance.mContext = mContext;
    }

    /**
     * Assigns the shared HTTP client reference; the fragment keeps this reference and does not
     * create a client of its own.
     */
    public static void injectMOkHttpClient(BaseFragment instance, OkHttpClient mOkHttpClient) {
        instance.mOkHttpClient = mOkHttpClient;
    }

    public static void injectMSharedPreferences(BaseFragment instance,
                                                SharedPreferences mSharedPreferences) {
        // Only the reference is stored; which preferences file it reads from is set by whoever
        // provides it.
        instance.mSharedPreferences = mSharedPreferences;
    }

    public static void injectMKonoUserManager(BaseFragment instance,
                                              KonoUserManager mKonoUserManager) {
        instance.mKonoUserManager = mKonoUserManager;
    }

    public static void injectMKonoLibraryManager(BaseFragment instance,
                                                 KonoLibraryManager mKonoLibraryManager) {
        instance.mKonoLibraryManager = mKonoLibraryManager;
    }

    /**
     * Like every helper here, it is public and static, so it can set one field without an injector
     * instance or without running the other 26 assignments.
     */
    public static void injectMFollowManager(BaseFragment instance, FollowManager mFollowManager) {
        instance.mFollowManager = mFollowManager;
    }

    public static void injectMHtmlDownloadManager(BaseFragment instance,
                                                  HtmlDownloadManager mHtmlDownloadManager) {
        instance.mHtmlDownloadManager = mHtmlDownloadManager;
    }

    public static void injectMIssueDownloadManager(BaseFragment instance,
                                                   IssueDownloadManager mIssueDownloadManager) {
        instance.mIssueDownloadManager = mIssueDownloadManager;
    }

    public static void injectMBookmarkManager(BaseFragment instance,
                                              BookmarkManager mBookmarkManager) {
        instance.mBookmarkManager = mBookmarkManager;
    }

    public static void injectMLanguageManager(BaseFragment instance,
                                              LanguageManager mLanguageManager) {
        instance.mLanguageManager = mLanguageManager;
    }

    /**
     * Assigns a single field and touches nothing else on the instance.
     */
    public static void injectMNetworkManager(BaseFragment instance,
                                             NetworkManager mNetworkManager) {
        instance.mNetworkManager = mNetworkManager;
    }

    public static void injectMErrorMessageManager(BaseFragment instance,
                                                  ErrorMessageManager mErrorMessageManager) {
        instance.mErrorMessageManager = mErrorMessageManager;
    }

    public static void injectMRecentlyReadManager(BaseFragment instance,
                                                  RecentlyReadManager mRecentlyReadManager) {
        instance.mRecentlyReadManager = mRecentlyReadManager;
    }

    public static void injectMArticleReadManager(BaseFragment instance,
                                                 ArticleReadManager mArticleReadManager) {
        instance.mArticleReadManager = mArticleReadManager;
    }

    public static void injectMNavigationManager(BaseFragment instance,
                                                NavigationManager mNavigationManager) {
        // EditableFragment reads this field in onRefreshToolbar, so a null value here would
        // surface there as a NullPointerException.
        instance.mNavigationManager = mNavigationManager;
    }

    public static void injectMSDCardManager(BaseFragment instance,
                                            SDCardManager mSDCardManager) {
        instance.mSDCardManager = mSDCardManager;
    }

    public static void injectMDynamicLinkManager(BaseFragment instance,
                                                 DynamicLinkManager mDynamicLinkManager) {
        instance.mDynamicLinkManager = mDynamicLinkManager;
    }

    public static void injectMDbSynchronizeModule(BaseFragment instance,
                                                  DbSynchronizeModule mDbSynchronizeModule) {
        // Assigns the DbSynchronizeModule reference as it is; no method is called on it here.
        instance.mDbSynchronizeModule = mDbSynchronizeModule;
    }

    public static void injectMFileDownloadTool(BaseFragment instance,
                                               FileDownloadTool mFileDownloadTool) {
        instance.mFileDownloadTool = mFileDownloadTool;
    }

    public static void injectMVersionManager(BaseFragment instance,
                                             VersionManager mVersionManager) {
        instance.mVersionManager = mVersionManager;
    }

    public static void injectMGoogleServiceManager(BaseFragment instance,
                                                   GoogleServiceManager mGoogleServiceManager) {
        instance.mGoogleServiceManager = mGoogleServiceManager;
    }

    public static void injectMMyThreadFactory(BaseFragment instance,
                                              MyThreadFactory mMyThreadFactory) {
        // Stores the app's MyThreadFactory type, not java.util.concurrent.ThreadFactory by that
        // name, though the helper would accept any subclass instance.
        instance.mMyThreadFactory = mMyThreadFactory;
    }

    public static void injectMSpeechManager(BaseFragment instance,
                                            SpeechManager mSpeechManager) {
        instance.mSpeechManager = mSpeechManager;
    }

    public static void injectMAudioManager(BaseFragment instance, AudioManager mAudioManager) {
        // Writes the app-level AudioManager field described at its provider.
        instance.mAudioManager = mAudioManager;
    }

    public static void injectMSearchManager(BaseFragment instance,
                                               SearchManager mSearchManager) {
        // Writes the app-level SearchManager field, not the platform service of the same simple
        // name.
        instance.mSearchManager = mSearchManager;
    }

    public static void injectMProgressDialogManager(BaseFragment instance,
                                               ProgressDialogManager mProgressDialogManager) {
        // Last helper; like the others it returns nothing and reports no error when given null.
        instance.mProgressDialogManager = mProgressDialogManager;
    }
}
