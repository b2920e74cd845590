package com.zalveren.reader.di.components;

import android.content.SharedPreferences;

import com.zalveren.reader.BaseActivity_MembersInjector;
import com.zalveren.reader.KonoApplication;
import com.zalveren.reader.MainActivity;
import com.zalveren.reader.api.ApiManager;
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
import com.zalveren.reader.di.modules.AppModule;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideIssueListView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideLoginSignUpView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideMainActivity;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideMyKonoView;
import com.zalveren.reader.tools.MyThreadFactory;
import com.zalveren.reader.tools.TelephonyTool;
import com.zalveren.reader.tools.download_tool.BookDownloadTool;
import com.zalveren.reader.tools.download_tool.FileDownloadTool;
import com.zalveren.reader.tools.downloadmanager.HtmlDownloadManager;
import com.zalveren.reader.tools.downloadmanager.IssueDownloadManager;
import com.zalveren.reader.tools.encrypter.DHKeyAgreement;
import com.zalveren.reader.tools.tracking_tools.AnalyticsEventLogger;
import com.zalveren.reader.ui.fragments.BaseFragment_MembersInjector;
import com.zalveren.reader.ui.issue_list.IssueListView;
import com.zalveren.reader.ui.login.LoginSignUpView;
import com.zalveren.reader.ui.mykono.MyKonoView;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Root object graph for the app. It holds one Provider per shared service, and each subcomponent
 * reads those providers through its applicationComponent reference. Every Provider field below
 * must be assigned before the first inject call, or the get() calls in the inject methods throw
 * NullPointerException.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
    /**
     * The KonoApplication instance. Fragments receive it as mContext, so a fragment that keeps
     * this context holds the application, not its host activity.
     */
    private final KonoApplication arg0;

    private final DaggerApplicationComponent applicationComponent = this;

    /**
     * Providers are read with get() at the moment a view is injected, not when the component is
     * built. Whether two views share one instance depends on the provider, not on the code in this
     * class.
     */
    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<SharedPreferences> provideSharedPreferencesProvider;

    private Provider<KonoUserManager> konoUserManagerProvider;

    private Provider<KonoLibraryManager> konoLibraryManagerProvider;

    private Provider<FollowManager> followManagerProvider;

    private Provider<HtmlDownloadManager> htmlDownloadManagerProvider;

    private Provider<IssueDownloadManager> issueDownloadManagerProvider;

    private Provider<BookmarkManager> bookmarkManagerProvider;

    private Provider<LanguageManager> languageManagerProvider;

    private Provider<NetworkManager> networkManagerProvider;

    private Provider<ErrorMessageManager> errorMessageManagerProvider;

    private Provider<RecentlyReadManager> recentlyReadManagerProvider;

    private Provider<ArticleReadManager> articleReadManagerProvider;

    private Provider<NavigationManager> navigationManagerProvider;

    private Provider<SDCardManager> sDCardManagerProvider;

    private Provider<DynamicLinkManager> dynamicLinkManagerProvider;

    private Provider<DbSynchronizeModule> dbSynchronizeModuleProvider;

    private Provider<FileDownloadTool> fileDownloadToolProvider;

    private Provider<VersionManager> versionManagerProvider;

    private Provider<GoogleServiceManager> googleServiceManagerProvider;

    private Provider<MyThreadFactory> myThreadFactoryProvider;

    private Provider<SpeechManager> speechManagerProvider;

    private Provider<AudioManager> audioManagerProvider;

    private Provider<SearchManager> searchManagerProvider;

    private Provider<ProgressDialogManager> progressDialogManagerProvider;

    private Provider<ApiManager> apiManagerProvider;

    private Provider<BookDownloadTool> bookDownloadToolProvider;

    private Provider<DHKeyAgreement> dHKeyAgreementProvider;

    private Provider<TelephonyTool> telephonyToolProvider;

    private Provider<AnalyticsEventLogger> analyticsEventLoggerProvider;

    /**
     * Entry point used to build the graph. Each create call builds a separate component with its
     * own new AppModule, so two calls give two unrelated graphs.
     */
    private static final class Factory implements ApplicationComponent.Factory {
        @Override
        public ApplicationComponent create(KonoApplication application) {
            // Fails fast with NullPointerException on a null application. Without this, the
            // failure would surface later, when a fragment first reads mContext.
            Preconditions.checkNotNull(application);
            return new DaggerApplicationComponent(new AppModule(), application);
        }
    }

    /**
     * Builds the per-view subcomponent for MyKonoView. The factory keeps only the parent
     * component, so one factory can serve any number of MyKonoView instances.
     */
    private static final class MyKonoViewSubcomponentFactory
            implements AppModule_Api_ProvideMyKonoView.MyKonoViewSubcomponent.Factory {
        private final DaggerApplicationComponent applicationComponent;

        private MyKonoViewSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public AppModule_Api_ProvideMyKonoView.MyKonoViewSubcomponent create(MyKonoView instance) {
            // A null view is rejected here with NullPointerException, before any subcomponent is
            // created.
            Preconditions.checkNotNull(instance);
            return new MyKonoViewSubcomponentImpl(applicationComponent, instance);
        }
    }

    /**
     * Per-view subcomponent for MyKonoView. It adds no bindings of its own; every value it injects
     * comes from the parent component's providers.
     */
    private static final class MyKonoViewSubcomponentImpl
            implements AppModule_Api_ProvideMyKonoView.MyKonoViewSubcomponent {
        private final DaggerApplicationComponent applicationComponent;

        private final MyKonoViewSubcomponentImpl myKonoViewSubcomponentImpl = this;

        private MyKonoViewSubcomponentImpl(DaggerApplicationComponent applicationComponent, MyKonoView instance) {
            this.applicationComponent = applicationComponent;
        }

        /**
         * Injects the fragment passed here, which is the one whose fields get set.
         */
        @Override
        public void inject(MyKonoView fragment) {
            injectMyKonoView(fragment);
        }

        /**
         * Sets only the fields declared on the fragment base, through
         * BaseFragment_MembersInjector. A field declared on MyKonoView itself stays unset unless a
         * matching call is added here. The call list matches the LoginSignUpView and IssueListView
         * injectors, so a new base field must be added to all three.
         */
        private MyKonoView injectMyKonoView(MyKonoView instance) {
            // dispatchingAndroidInjectorOfObject() is called once per injection, and its result is
            // stored as the fragment's mInjector.
            BaseFragment_MembersInjector.injectMInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
            // This passes the application, not an activity, as the fragment's context.
            BaseFragment_MembersInjector.injectMContext(instance, applicationComponent.arg0);
            // Calls run top to bottom. If any provider throws, the fields above it are already set
            // and the ones below are not, so the fragment is left partly injected.
            BaseFragment_MembersInjector.injectMOkHttpClient(instance, applicationComponent.provideOkHttpClientProvider.get());
            BaseFragment_MembersInjector.injectMSharedPreferences(instance, applicationComponent.provideSharedPreferencesProvider.get());
            BaseFragment_MembersInjector.injectMKonoUserManager(instance, applicationComponent.konoUserManagerProvider.get());
            BaseFragment_MembersInjector.injectMKonoLibraryManager(instance, applicationComponent.konoLibraryManagerProvider.get());
            BaseFragment_MembersInjector.injectMFollowManager(instance, applicationComponent.followManagerProvider.get());
            BaseFragment_MembersInjector.injectMHtmlDownloadManager(instance, applicationComponent.htmlDownloadManagerProvider.get());
            BaseFragment_MembersInjector.injectMIssueDownloadManager(instance, applicationComponent.issueDownloadManagerProvider.get());
            BaseFragment_MembersInjector.injectMBookmarkManager(instance, applicationComponent.bookmarkManagerProvider.get());
            BaseFragment_MembersInjector.injectMLanguageManager(instance, applicationComponent.languageManagerProvider.get());
            BaseFragment_MembersInjector.injectMNetworkManager(instance, applicationComponent.networkManagerProvider.get());
            BaseFragment_MembersInjector.injectMErrorMessageManager(instance, applicationComponent.errorMessageManagerProvider.get());
            BaseFragment_MembersInjector.injectMRecentlyReadManager(instance, applicationComponent.recentlyReadManagerProvider.get());
            BaseFragment_MembersInjector.injectMArticleReadManager(instance, applicationComponent.articleReadManagerProvider.get());
            BaseFragment_MembersInjector.injectMNavigationManager(instance, applicationComponent.navigationManagerProvider.get());
            BaseFragment_MembersInjector.injectMSDCardManager(instance, applicationComponent.sDCardManagerProvider.get());
            BaseFragment_MembersInjector.injectMDynamicLinkManager(instance, applicationComponent.dynamicLinkManagerProvider.get());
            BaseFragment_MembersInjector.injectMDbSynchronizeModule(instance, applicationComponent.dbSynchronizeModuleProvider.get());
            BaseFragment_MembersInjector.injectMFileDownloadTool(instance, applicationComponent.fileDownloadToolProvider.get());
            BaseFragment_MembersInjector.injectMVersionManager(instance, applicationComponent.versionManagerProvider.get());
            BaseFragment_MembersInjector.injectMGoogleServiceManager(instance, applicationComponent.googleServiceManagerProvider.get());
            BaseFragment_MembersInjector.injectMMyThreadFactory(instance, applicationComponent.myThreadFactoryProvider.get());
            BaseFragment_MembersInjector.injectMSpeechManager(instance, applicationComponent.speechManagerProvider.get());
            BaseFragment_MembersInjector.injectMAudioManager(instance, applicationComponent.audioManagerProvider.get());
            BaseFragment_MembersInjector.injectMSearchManager(instance, applicationComponent.searchManagerProvider.get());
            BaseFragment_MembersInjector.injectMProgressDialogManager(instance, applicationComponent.progressDialogManagerProvider.get());
            // The same object that came in is returned, now with every base field filled.
            return instance;
        }
    }

    /**
     * Builds the per-activity subcomponent for MainActivity. It holds only the parent component,
     * so it can be reused for each new MainActivity.
     */
    private static final class MainActivitySubcomponentFactory
            implements AppModule_Api_ProvideMainActivity.MainActivitySubcomponent.Factory {
        private final DaggerApplicationComponent applicationComponent;

        private MainActivitySubcomponentFactory(DaggerApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public AppModule_Api_ProvideMainActivity.MainActivitySubcomponent create(MainActivity instance) {
            // A null activity is rejected with NullPointerException before any injection happens.
            Preconditions.checkNotNull(instance);
            return new MainActivitySubcomponentImpl(applicationComponent, instance);
        }
    }

    /**
     * Per-activity subcomponent for MainActivity. It has no bindings of its own and draws every
     * value from the parent component.
     */
    private static final class MainActivitySubcomponentImpl
            implements AppModule_Api_ProvideMainActivity.MainActivitySubcomponent {
        private final DaggerApplicationComponent applicationComponent;

        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl = this;

        private MainActivitySubcomponentImpl(DaggerApplicationComponent applicationComponent, MainActivity instance) {
            this.applicationComponent = applicationComponent;
        }

        /**
         * Fields are set on the activity passed to this method.
         */
        @Override
        public void inject(MainActivity activity) {
            injectMainActivity(activity);
        }

        /**
         * Sets only the fields declared on the activity base, through
         * BaseActivity_MembersInjector. This set differs from the fragment set. Activities get
         * ApiManager, BookDownloadTool, DHKeyAgreement, TelephonyTool and AnalyticsEventLogger.
         * They do not get OkHttpClient, HtmlDownloadManager, FileDownloadTool, MyThreadFactory,
         * SpeechManager, AudioManager, SearchManager or a context.
         */
        private MainActivity injectMainActivity(MainActivity instance) {
            // The order matters in one way only. A provider that throws leaves the activity with
            // just the fields above it set.
            BaseActivity_MembersInjector.injectMInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
            BaseActivity_MembersInjector.injectMApiManager(instance, applicationComponent.apiManagerProvider.get());
            BaseActivity_MembersInjector.injectMKonoUserManager(instance, applicationComponent.konoUserManagerProvider.get());
            BaseActivity_MembersInjector.injectMKonoLibraryManager(instance, applicationComponent.konoLibraryManagerProvider.get());
            BaseActivity_MembersInjector.injectMSharedPreferences(instance, applicationComponent.provideSharedPreferencesProvider.get());
            BaseActivity_MembersInjector.injectMFollowManager(instance, applicationComponent.followManagerProvider.get());
            // The injector method name differs from the fragment one, but it is filled from the
            // same issueDownloadManagerProvider.
            BaseActivity_MembersInjector.injectMIssueDownloadedManager(instance, applicationComponent.issueDownloadManagerProvider.get());
            BaseActivity_MembersInjector.injectMBookmarkManager(instance, applicationComponent.bookmarkManagerProvider.get());
            BaseActivity_MembersInjector.injectMLanguageManager(instance, applicationComponent.languageManagerProvider.get());
            BaseActivity_MembersInjector.injectMNetworkManager(instance, applicationComponent.networkManagerProvider.get());
            BaseActivity_MembersInjector.injectMErrorMessageManager(instance, applicationComponent.errorMessageManagerProvider.get());
            BaseActivity_MembersInjector.injectMRecentlyReadManager(instance, applicationComponent.recentlyReadManagerProvider.get());
            BaseActivity_MembersInjector.injectMArticleReadManager(instance, applicationComponent.articleReadManagerProvider.get());
            BaseActivity_MembersInjector.injectMSDCardManager(instance, applicationComponent.sDCardManagerProvider.get());
            BaseActivity_MembersInjector.injectMDynamicLinkManager(instance, applicationComponent.dynamicLinkManagerProvider.get());
            BaseActivity_MembersInjector.injectMDbSynchronizeModule(instance, applicationComponent.dbSynchronizeModuleProvider.get());
            BaseActivity_MembersInjector.injectMBookDownloadTool(instance, applicationComponent.bookDownloadToolProvider.get());
            BaseActivity_MembersInjector.injectMVersionManager(instance, applicationComponent.versionManagerProvider.get());
            BaseActivity_MembersInjector.injectMDHKeyAgreement(instance, applicationComponent.dHKeyAgreementProvider.get());
            BaseActivity_MembersInjector.injectMGoogleServiceManager(instance, applicationComponent.googleServiceManagerProvider.get());
            BaseActivity_MembersInjector.injectMNavigationManager(instance, applicationComponent.navigationManagerProvider.get());
            BaseActivity_MembersInjector.injectMTelephonyTool(instance, applicationComponent.telephonyToolProvider.get());
            BaseActivity_MembersInjector.injectMAnalyticsEventLogger(instance, applicationComponent.analyticsEventLoggerProvider.get());
            BaseActivity_MembersInjector.injectMProgressDialogManager(instance, applicationComponent.progressDialogManagerProvider.get());
            return instance;
        }
    }

    /**
     * Builds the per-view subcomponent for LoginSignUpView. It holds only the parent component and
     * can be reused for each view.
     */
    private static final class LoginSignUpViewSubcomponentFactory
            implements AppModule_Api_ProvideLoginSignUpView.LoginSignUpViewSubcomponent.Factory {
        private final DaggerApplicationComponent applicationComponent;

        private LoginSignUpViewSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public AppModule_Api_ProvideLoginSignUpView.LoginSignUpViewSubcomponent create(LoginSignUpView instance) {
            // A null view is rejected with NullPointerException before a subcomponent is built.
            Preconditions.checkNotNull(instance);
            return new LoginSignUpViewSubcomponentImpl(applicationComponent, instance);
        }
    }

    /**
     * Per-view subcomponent for LoginSignUpView. It has no bindings of its own.
     */
    private static final class LoginSignUpViewSubcomponentImpl
            implements AppModule_Api_ProvideLoginSignUpView.LoginSignUpViewSubcomponent {
        private final DaggerApplicationComponent applicationComponent;

        private final LoginSignUpViewSubcomponentImpl loginSignUpViewSubcomponentImpl = this;

        private LoginSignUpViewSubcomponentImpl(DaggerApplicationComponent applicationComponent, LoginSignUpView instance) {
            this.applicationComponent = applicationComponent;
        }

        /**
         * The fragment passed here is the one whose fields are set.
         */
        @Override
        public void inject(LoginSignUpView fragment) {
            injectLoginSignUpView(fragment);
        }

        /**
         * This call list is the same as the MyKonoView and IssueListView injectors, base fields
         * only. Keep the three in step when the fragment base gains or loses a field.
         */
        private LoginSignUpView injectLoginSignUpView(LoginSignUpView instance) {
            BaseFragment_MembersInjector.injectMInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
            BaseFragment_MembersInjector.injectMContext(instance, applicationComponent.arg0);
            BaseFragment_MembersInjector.injectMOkHttpClient(instance, applicationComponent.provideOkHttpClientProvider.get());
            BaseFragment_MembersInjector.injectMSharedPreferences(instance, applicationComponent.provideSharedPreferencesProvider.get());
            BaseFragment_MembersInjector.injectMKonoUserManager(instance, applicationComponent.konoUserManagerProvider.get());
            BaseFragment_MembersInjector.injectMKonoLibraryManager(instance, applicationComponent.konoLibraryManagerProvider.get());
            BaseFragment_MembersInjector.injectMFollowManager(instance, applicationComponent.followManagerProvider.get());
            BaseFragment_MembersInjector.injectMHtmlDownloadManager(instance, applicationComponent.htmlDownloadManagerProvider.get());
            BaseFragment_MembersInjector.injectMIssueDownloadManager(instance, applicationComponent.issueDownloadManagerProvider.get());
            BaseFragment_MembersInjector.injectMBookmarkManager(instance, applicationComponent.bookmarkManagerProvider.get());
            BaseFragment_MembersInjector.injectMLanguageManager(instance, applicationComponent.languageManagerProvider.get());
            BaseFragment_MembersInjector.injectMNetworkManager(instance, applicationComponent.networkManagerProvider.get());
            BaseFragment_MembersInjector.injectMErrorMessageManager(instance, applicationComponent.errorMessageManagerProvider.get());
            BaseFragment_MembersInjector.injectMRecentlyReadManager(instance, applicationComponent.recentlyReadManagerProvider.get());
            BaseFragment_MembersInjector.injectMArticleReadManager(instance, applicationComponent.articleReadManagerProvider.get());
            BaseFragment_MembersInjector.injectMNavigationManager(instance, applicationComponent.navigationManagerProvider.get());
            BaseFragment_MembersInjector.injectMSDCardManager(instance, applicationComponent.sDCardManagerProvider.get());
            BaseFragment_MembersInjector.injectMDynamicLinkManager(instance, applicationComponent.dynamicLinkManagerProvider.get());
            BaseFragment_MembersInjector.injectMDbSynchronizeModule(instance, applicationComponent.dbSynchronizeModuleProvider.get());
            BaseFragment_MembersInjector.injectMFileDownloadTool(instance, applicationComponent.fileDownloadToolProvider.get());
            BaseFragment_MembersInjector.injectMVersionManager(instance, applicationComponent.versionManagerProvider.get());
            BaseFragment_MembersInjector.injectMGoogleServiceManager(instance, applicationComponent.googleServiceManagerProvider.get());
            BaseFragment_MembersInjector.injectMMyThreadFactory(instance, applicationComponent.myThreadFactoryProvider.get());
            BaseFragment_MembersInjector.injectMSpeechManager(instance, applicationComponent.speechManagerProvider.get());
            BaseFragment_MembersInjector.injectMAudioManager(instance, applicationComponent.audioManagerProvider.get());
            BaseFragment_MembersInjector.injectMSearchManager(instance, applicationComponent.searchManagerProvider.get());
            BaseFragment_MembersInjector.injectMProgressDialogManager(instance, applicationComponent.progressDialogManagerProvider.get());
            return instance;
        }
    }

    /**
     * Per-view subcomponent for IssueListView. It has no bindings of its own and draws every value
     * from the parent component.
     */
    private static final class IssueListViewSubcomponentImpl
            implements AppModule_Api_ProvideIssueListView.IssueListViewSubcomponent {
        private final DaggerApplicationComponent applicationComponent;

        private final IssueListViewSubcomponentImpl issueListViewSubcomponentImpl = this;

        private IssueListViewSubcomponentImpl(DaggerApplicationComponent applicationComponent, IssueListView instance) {
            this.applicationComponent = applicationComponent;
        }

        /**
         * The fragment passed here is the one whose fields are set.
         */
        @Override
        public void inject(IssueListView fragment) {
            injectIssueListView(fragment);
        }

        /**
         * This call list is the same as the other two fragment injectors. Only base-class fields
         * are set, and a provider that throws part way leaves the fragment partly injected.
         */
        private IssueListView injectIssueListView(IssueListView instance) {
            BaseFragment_MembersInjector.injectMInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
            BaseFragment_MembersInjector.injectMContext(instance, applicationComponent.arg0);
            BaseFragment_MembersInjector.injectMOkHttpClient(instance, applicationComponent.provideOkHttpClientProvider.get());
            BaseFragment_MembersInjector.injectMSharedPreferences(instance, applicationComponent.provideSharedPreferencesProvider.get());
            BaseFragment_MembersInjector.injectMKonoUserManager(instance, applicationComponent.konoUserManagerProvider.get());
            BaseFragment_MembersInjector.injectMKonoLibraryManager(instance, applicationComponent.konoLibraryManagerProvider.get());
            BaseFragment_MembersInjector.injectMFollowManager(instance, applicationComponent.followManagerProvider.get());
            BaseFragment_MembersInjector.injectMHtmlDownloadManager(instance, applicationComponent.htmlDownloadManagerProvider.get());
            BaseFragment_MembersInjector.injectMIssueDownloadManager(instance, applicationComponent.issueDownloadManagerProvider.get());
            BaseFragment_MembersInjector.injectMBookmarkManager(instance, applicationComponent.bookmarkManagerProvider.get());
            BaseFragment_MembersInjector.injectMLanguageManager(instance, applicationComponent.languageManagerProvider.get());
            BaseFragment_MembersInjector.injectMNetworkManager(instance, applicationComponent.networkManagerProvider.get());
            BaseFragment_MembersInjector.injectMErrorMessageManager(instance, applicationComponent.errorMessageManagerProvider.get());
            BaseFragment_MembersInjector.injectMRecentlyReadManager(instance, applicationComponent.recentlyReadManagerProvider.get());
            BaseFragment_MembersInjector.injectMArticleReadManager(instance, applicationComponent.articleReadManagerProvider.get());
            BaseFragment_MembersInjector.injectMNavigationManager(instance, applicationComponent.navigationManagerProvider.get());
            BaseFragment_MembersInjector.injectMSDCardManager(instance, applicationComponent.sDCardManagerProvider.get());
            BaseFragment_MembersInjector.injectMDynamicLinkManager(instance, applicationComponent.dynamicLinkManagerProvider.get());
            BaseFragment_MembersInjector.injectMDbSynchronizeModule(instance, applicationComponent.dbSynchronizeModuleProvider.get());
            BaseFragment_MembersInjector.injectMFileDownloadTool(instance, applicationComponent.fileDownloadToolProvider.get());
            BaseFragment_MembersInjector.injectMVersionManager(instance, applicationComponent.versionManagerProvider.get());
            BaseFragment_MembersInjector.injectMGoogleServiceManager(instance, applicationComponent.googleServiceManagerProvider.get());
            BaseFragment_MembersInjector.injectMMyThreadFactory(instance, applicationComponent.myThreadFactoryProvider.get());
            BaseFragment_MembersInjector.injectMSpeechManager(instance, applicationComponent.speechManagerProvider.get());
            BaseFragment_MembersInjector.injectMAudioManager(instance, applicationComponent.audioManagerProvider.get());
            BaseFragment_MembersInjector.injectMSearchManager(instance, applicationComponent.searchManagerProvider.get());
            BaseFragment_MembersInjector.injectMProgressDialogManager(instance, applicationComponent.progressDialogManagerProvider.get());
            return instance;
        }
    }
}
