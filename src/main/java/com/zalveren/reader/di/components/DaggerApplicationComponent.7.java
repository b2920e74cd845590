package com.zalveren.reader.di.components;

import android.content.SharedPreferences;

import com.zalveren.reader.BaseActivity_MembersInjector;
import com.zalveren.reader.KonoApplication;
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
import com.zalveren.reader.di.modules.AppModule_Api_ProvideMagazineView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideOfflineReadingActivity;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideOfflineWebContentView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideReadingActionSheet;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideReadingActivity;
import com.zalveren.reader.tools.MyThreadFactory;
import com.zalveren.reader.tools.TelephonyTool;
import com.zalveren.reader.tools.download_tool.BookDownloadTool;
import com.zalveren.reader.tools.download_tool.FileDownloadTool;
import com.zalveren.reader.tools.downloadmanager.HtmlDownloadManager;
import com.zalveren.reader.tools.downloadmanager.IssueDownloadManager;
import com.zalveren.reader.tools.encrypter.DHKeyAgreement;
import com.zalveren.reader.tools.tracking_tools.AnalyticsEventLogger;
import com.zalveren.reader.ui.bottomsheet.BaseBottomSheet_MembersInjector;
import com.zalveren.reader.ui.bottomsheet.ReadingActionSheet;
import com.zalveren.reader.ui.fragments.BaseFragment_MembersInjector;
import com.zalveren.reader.ui.issuecontent.PdfView;
import com.zalveren.reader.ui.issuecontent.ReadingActivity;
import com.zalveren.reader.ui.offlinemagazine.OfflineReadingActivity;
import com.zalveren.reader.ui.offlinemagazine.OfflineWebContentView;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Application-level injector. It keeps one set of providers and the KonoApplication instance, and
 * builds the per-screen subcomponents that copy those dependencies into activities, fragments and
 * bottom sheets. Every subcomponent reads from this instance, so all injected screens draw on the
 * same providers.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
    /**
     * The application passed to Factory.create, never null. It is injected as mContext, so
     * injected screens get an application context, not their own activity context.
     */
    private final KonoApplication arg0;

    /**
     * Self reference. Subcomponents hold this parent rather than copies of its fields.
     */
    private final DaggerApplicationComponent applicationComponent = this;
    /**
     * These providers are read at inject time, not when a subcomponent is built. A provider still
     * null when an inject method runs throws NullPointerException at its first get(). Whether two
     * screens receive the same object depends on each provider's binding.
     */
    private Provider<VersionManager> versionManagerProvider;
    private Provider<FollowManager> followManagerProvider;
    private Provider<GoogleServiceManager> googleServiceManagerProvider;
    private Provider<SearchManager> searchManagerProvider;
    private Provider<ApiManager> apiManagerProvider;
    private Provider<KonoLibraryManager> konoLibraryManagerProvider;
    private Provider<SharedPreferences> provideSharedPreferencesProvider;
    private Provider<KonoUserManager> konoUserManagerProvider;
    private Provider<BookmarkManager> bookmarkManagerProvider;
    private Provider<IssueDownloadManager> issueDownloadManagerProvider;
    private Provider<HtmlDownloadManager> htmlDownloadManagerProvider;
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
    private Provider<MyThreadFactory> myThreadFactoryProvider;
    private Provider<SpeechManager> speechManagerProvider;
    private Provider<AudioManager> audioManagerProvider;
    private Provider<BookDownloadTool> bookDownloadToolProvider;
    private Provider<DHKeyAgreement> dHKeyAgreementProvider;
    private Provider<TelephonyTool> telephonyToolProvider;
    private Provider<AnalyticsEventLogger> analyticsEventLoggerProvider;
    private Provider<OkHttpClient> provideOkHttpClientProvider;
    private Provider<ProgressDialogManager> progressDialogManagerProvider;

    /**
     * The only way to build this component. Each call makes a new graph with its own AppModule, so
     * two calls do not share providers.
     */
    private static final class Factory implements ApplicationComponent.Factory {
        @Override
        public ApplicationComponent create(KonoApplication application) {
            // A null application fails here with NullPointerException, before any module or
            // provider is created.
            Preconditions.checkNotNull(application);
            return new DaggerApplicationComponent(new AppModule(), application);
        }
    }

    /**
     * Builds the ReadingActivity subcomponent against this parent. The factory keeps no
     * per-activity state, so it can serve every ReadingActivity instance.
     */
    private static final class ReadingActivitySubcomponentFactory implements AppModule_Api_ProvideReadingActivity.ReadingActivitySubcomponent.Factory {
        private final DaggerApplicationComponent applicationComponent;

        private ReadingActivitySubcomponentFactory(DaggerApplicationComponent daggerApplicationComponent) {
            this.applicationComponent = daggerApplicationComponent;
        }

        @Override
        public AppModule_Api_ProvideReadingActivity.ReadingActivitySubcomponent create(ReadingActivity readingActivity) {
            // A null activity is rejected before a subcomponent exists, rather than later during
            // injection.
            Preconditions.checkNotNull(readingActivity);
            return new ReadingActivitySubcomponentImpl(this.applicationComponent, readingActivity);
        }
    }

    /**
     * Builds the ReadingActionSheet subcomponent. Like the other factories it only carries the
     * parent reference.
     */
    private static final class ReadingActionSheetSubcomponentFactory implements AppModule_Api_ProvideReadingActionSheet.ReadingActionSheetSubcomponent.Factory {
        private final DaggerApplicationComponent applicationComponent;

        private ReadingActionSheetSubcomponentFactory(DaggerApplicationComponent daggerApplicationComponent) {
            this.applicationComponent = daggerApplicationComponent;
        }

        @Override
        public AppModule_Api_ProvideReadingActionSheet.ReadingActionSheetSubcomponent create(ReadingActionSheet readingActionSheet) {
            Preconditions.checkNotNull(readingActionSheet);
            return new ReadingActionSheetSubcomponentImpl(this.applicationComponent, readingActionSheet);
        }
    }

    /**
     * Injects only the BaseBottomSheet members. A bottom sheet gets eight dependencies, far fewer
     * than a fragment, and receives no OkHttpClient or download managers.
     */
    private static final class ReadingActionSheetSubcomponentImpl implements AppModule_Api_ProvideReadingActionSheet.ReadingActionSheetSubcomponent {
        private final DaggerApplicationComponent applicationComponent;

        private final ReadingActionSheetSubcomponentImpl readingActionSheetSubcomponentImpl = this;

        /**
         * The sheet argument is not stored. The instance to fill is the one later passed to
         * inject, which need not be the one given to create.
         */
        private ReadingActionSheetSubcomponentImpl(DaggerApplicationComponent daggerApplicationComponent, ReadingActionSheet readingActionSheet) {
            this.applicationComponent = daggerApplicationComponent;
        }

        /**
         * Sets each field through the BaseBottomSheet injector and returns the same instance.
         * mInjector is set first, so it is already present when the remaining fields are filled.
         */
        private ReadingActionSheet injectReadingActionSheet(ReadingActionSheet readingActionSheet) {
            BaseBottomSheet_MembersInjector.injectMInjector(readingActionSheet, this.applicationComponent.dispatchingAndroidInjectorOfObject());
            // Application instance, which outlives the sheet. Anything needing an activity or
            // themed context must obtain it elsewhere.
            BaseBottomSheet_MembersInjector.injectMContext(readingActionSheet, this.applicationComponent.arg0);
            BaseBottomSheet_MembersInjector.injectMSharedPreferences(readingActionSheet, this.applicationComponent.provideSharedPreferencesProvider.get());
            BaseBottomSheet_MembersInjector.injectMKonoUserManager(readingActionSheet, this.applicationComponent.konoUserManagerProvider.get());
            BaseBottomSheet_MembersInjector.injectMKonoLibraryManager(readingActionSheet, this.applicationComponent.konoLibraryManagerProvider.get());
            BaseBottomSheet_MembersInjector.injectMFollowManager(readingActionSheet, this.applicationComponent.followManagerProvider.get());
            BaseBottomSheet_MembersInjector.injectMAudioManager(readingActionSheet, this.applicationComponent.audioManagerProvider.get());
            BaseBottomSheet_MembersInjector.injectMErrorMessageManager(readingActionSheet, this.applicationComponent.errorMessageManagerProvider.get());
            return readingActionSheet;
        }

        /**
         * Return value dropped. Callers see the result only through the sheet's own fields.
         */
        @Override
        public void inject(ReadingActionSheet readingActionSheet) {
            injectReadingActionSheet(readingActionSheet);
        }
    }

    /**
     * Builds the subcomponent for PdfView. The binding class is named for a magazine view, but the
     * target type is PdfView.
     */
    private static final class PdfViewSubcomponentFactory implements AppModule_Api_ProvideMagazineView.PdfViewSubcomponent.Factory {
        private final DaggerApplicationComponent applicationComponent;

        private PdfViewSubcomponentFactory(DaggerApplicationComponent daggerApplicationComponent) {
            this.applicationComponent = daggerApplicationComponent;
        }

        @Override
        public AppModule_Api_ProvideMagazineView.PdfViewSubcomponent create(PdfView pdfView) {
            Preconditions.checkNotNull(pdfView);
            return new PdfViewSubcomponentImpl(this.applicationComponent, pdfView);
        }
    }

    /**
     * Fills a PdfView through the BaseFragment injector. The member list here and in
     * OfflineWebContentViewSubcomponentImpl is identical, so a field added to BaseFragment must be
     * added to both.
     */
    private static final class PdfViewSubcomponentImpl implements AppModule_Api_ProvideMagazineView.PdfViewSubcomponent {
        private final DaggerApplicationComponent applicationComponent;

        private final PdfViewSubcomponentImpl pdfViewSubcomponentImpl = this;

        /**
         * The PdfView argument is not kept. Injection acts on whatever instance reaches inject.
         */
        private PdfViewSubcomponentImpl(DaggerApplicationComponent daggerApplicationComponent, PdfView pdfView) {
            this.applicationComponent = daggerApplicationComponent;
        }

        /**
         * Twenty-seven members in one pass, each fetched with a fresh get() call, so injecting two
         * PdfViews asks every provider twice.
         */
        private PdfView injectPdfView(PdfView pdfView) {
            BaseFragment_MembersInjector.injectMInjector(pdfView, this.applicationComponent.dispatchingAndroidInjectorOfObject());
            BaseFragment_MembersInjector.injectMContext(pdfView, this.applicationComponent.arg0);
            // OkHttpClient goes only to fragments. Neither the bottom sheet nor the activity
            // injection below receives one.
            BaseFragment_MembersInjector.injectMOkHttpClient(pdfView, this.applicationComponent.provideOkHttpClientProvider.get());
            BaseFragment_MembersInjector.injectMSharedPreferences(pdfView, this.applicationComponent.provideSharedPreferencesProvider.get());
            BaseFragment_MembersInjector.injectMKonoUserManager(pdfView, this.applicationComponent.konoUserManagerProvider.get());
            BaseFragment_MembersInjector.injectMKonoLibraryManager(pdfView, this.applicationComponent.konoLibraryManagerProvider.get());
            BaseFragment_MembersInjector.injectMFollowManager(pdfView, this.applicationComponent.followManagerProvider.get());
            BaseFragment_MembersInjector.injectMHtmlDownloadManager(pdfView, this.applicationComponent.htmlDownloadManagerProvider.get());
            BaseFragment_MembersInjector.injectMIssueDownloadManager(pdfView, this.applicationComponent.issueDownloadManagerProvider.get());
            BaseFragment_MembersInjector.injectMBookmarkManager(pdfView, this.applicationComponent.bookmarkManagerProvider.get());
            BaseFragment_MembersInjector.injectMLanguageManager(pdfView, this.applicationComponent.languageManagerProvider.get());
            BaseFragment_MembersInjector.injectMNetworkManager(pdfView, this.applicationComponent.networkManagerProvider.get());
            BaseFragment_MembersInjector.injectMErrorMessageManager(pdfView, this.applicationComponent.errorMessageManagerProvider.get());
            BaseFragment_MembersInjector.injectMRecentlyReadManager(pdfView, this.applicationComponent.recentlyReadManagerProvider.get());
            BaseFragment_MembersInjector.injectMArticleReadManager(pdfView, this.applicationComponent.articleReadManagerProvider.get());
            BaseFragment_MembersInjector.injectMNavigationManager(pdfView, this.applicationComponent.navigationManagerProvider.get());
            BaseFragment_MembersInjector.injectMSDCardManager(pdfView, this.applicationComponent.sDCardManagerProvider.get());
            BaseFragment_MembersInjector.injectMDynamicLinkManager(pdfView, this.applicationComponent.dynamicLinkManagerProvider.get());
            BaseFragment_MembersInjector.injectMDbSynchronizeModule(pdfView, this.applicationComponent.dbSynchronizeModuleProvider.get());
            BaseFragment_MembersInjector.injectMFileDownloadTool(pdfView, this.applicationComponent.fileDownloadToolProvider.get());
            BaseFragment_MembersInjector.injectMVersionManager(pdfView, this.applicationComponent.versionManagerProvider.get());
            BaseFragment_MembersInjector.injectMGoogleServiceManager(pdfView, this.applicationComponent.googleServiceManagerProvider.get());
            BaseFragment_MembersInjector.injectMMyThreadFactory(pdfView, this.applicationComponent.myThreadFactoryProvider.get());
            BaseFragment_MembersInjector.injectMSpeechManager(pdfView, this.applicationComponent.speechManagerProvider.get());
            BaseFragment_MembersInjector.injectMAudioManager(pdfView, this.applicationComponent.audioManagerProvider.get());
            BaseFragment_MembersInjector.injectMSearchManager(pdfView, this.applicationComponent.searchManagerProvider.get());
            // Last member set. The instance is returned after all twenty-seven are in place.
            BaseFragment_MembersInjector.injectMProgressDialogManager(pdfView, this.applicationComponent.progressDialogManagerProvider.get());
            return pdfView;
        }

        @Override
        public void inject(PdfView pdfView) {
            injectPdfView(pdfView);
        }
    }

    /**
     * Factory for OfflineWebContentView. It mirrors PdfViewSubcomponentFactory apart from the
     * target type.
     */
    private static final class OfflineWebContentViewSubcomponentFactory implements AppModule_Api_ProvideOfflineWebContentView.OfflineWebContentViewSubcomponent.Factory {
        private final DaggerApplicationComponent applicationComponent;

        private OfflineWebContentViewSubcomponentFactory(DaggerApplicationComponent daggerApplicationComponent) {
            this.applicationComponent = daggerApplicationComponent;
        }

        @Override
        public AppModule_Api_ProvideOfflineWebContentView.OfflineWebContentViewSubcomponent create(OfflineWebContentView offlineWebContentView) {
            // A null view fails fast here with NullPointerException.
            Preconditions.checkNotNull(offlineWebContentView);
            return new OfflineWebContentViewSubcomponentImpl(this.applicationComponent, offlineWebContentView);
        }
    }

    /**
     * Same BaseFragment member set as PdfViewSubcomponentImpl, applied to OfflineWebContentView.
     */
    private static final class OfflineWebContentViewSubcomponentImpl implements AppModule_Api_ProvideOfflineWebContentView.OfflineWebContentViewSubcomponent {
        private final DaggerApplicationComponent applicationComponent;

        private final OfflineWebContentViewSubcomponentImpl offlineWebContentViewSubcomponentImpl = this;

        private OfflineWebContentViewSubcomponentImpl(DaggerApplicationComponent daggerApplicationComponent, OfflineWebContentView offlineWebContentView) {
            this.applicationComponent = daggerApplicationComponent;
        }

        /**
         * Mirrors injectPdfView field for field. Keep the two in the same order and with the same
         * providers, or the two fragment types will diverge.
         */
        private OfflineWebContentView injectOfflineWebContentView(OfflineWebContentView offlineWebContentView) {
            BaseFragment_MembersInjector.injectMInjector(offlineWebContentView, this.applicationComponent.dispatchingAndroidInjectorOfObject());
            BaseFragment_MembersInjector.injectMContext(offlineWebContentView, this.applicationComponent.arg0);
            BaseFragment_MembersInjector.injectMOkHttpClient(offlineWebContentView, this.applicationComponent.provideOkHttpClientProvider.get());
            BaseFragment_MembersInjector.injectMSharedPreferences(offlineWebContentView, this.applicationComponent.provideSharedPreferencesProvider.get());
            BaseFragment_MembersInjector.injectMKonoUserManager(offlineWebContentView, this.applicationComponent.konoUserManagerProvider.get());
            BaseFragment_MembersInjector.injectMKonoLibraryManager(offlineWebContentView, this.applicationComponent.konoLibraryManagerProvider.get());
            BaseFragment_MembersInjector.injectMFollowManager(offlineWebContentView, this.applicationComponent.followManagerProvider.get());
            BaseFragment_MembersInjector.injectMHtmlDownloadManager(offlineWebContentView, this.applicationComponent.htmlDownloadManagerProvider.get());
            BaseFragment_MembersInjector.injectMIssueDownloadManager(offlineWebContentView, this.applicationComponent.issueDownloadManagerProvider.get());
            BaseFragment_MembersInjector.injectMBookmarkManager(offlineWebContentView, this.applicationComponent.bookmarkManagerProvider.get());
            BaseFragment_MembersInjector.injectMLanguageManager(offlineWebContentView, this.applicationComponent.languageManagerProvider.get());
            BaseFragment_MembersInjector.injectMNetworkManager(offlineWebContentView, this.applicationComponent.networkManagerProvider.get());
            BaseFragment_MembersInjector.injectMErrorMessageManager(offlineWebContentView, this.applicationComponent.errorMessageManagerProvider.get());
            BaseFragment_MembersInjector.injectMRecentlyReadManager(offlineWebContentView, this.applicationComponent.recentlyReadManagerProvider.get());
            BaseFragment_MembersInjector.injectMArticleReadManager(offlineWebContentView, this.applicationComponent.articleReadManagerProvider.get());
            BaseFragment_MembersInjector.injectMNavigationManager(offlineWebContentView, this.applicationComponent.navigationManagerProvider.get());
            BaseFragment_MembersInjector.injectMSDCardManager(offlineWebContentView, this.applicationComponent.sDCardManagerProvider.get());
            BaseFragment_MembersInjector.injectMDynamicLinkManager(offlineWebContentView, this.applicationComponent.dynamicLinkManagerProvider.get());
            BaseFragment_MembersInjector.injectMDbSynchronizeModule(offlineWebContentView, this.applicationComponent.dbSynchronizeModuleProvider.get());
            BaseFragment_MembersInjector.injectMFileDownloadTool(offlineWebContentView, this.applicationComponent.fileDownloadToolProvider.get());
            BaseFragment_MembersInjector.injectMVersionManager(offlineWebContentView, this.applicationComponent.versionManagerProvider.get());
            BaseFragment_MembersInjector.injectMGoogleServiceManager(offlineWebContentView, this.applicationComponent.googleServiceManagerProvider.get());
            BaseFragment_MembersInjector.injectMMyThreadFactory(offlineWebContentView, this.applicationComponent.myThreadFactoryProvider.get());
            BaseFragment_MembersInjector.injectMSpeechManager(offlineWebContentView, this.applicationComponent.speechManagerProvider.get());
            BaseFragment_MembersInjector.injectMAudioManager(offlineWebContentView, this.applicationComponent.audioManagerProvider.get());
            BaseFragment_MembersInjector.injectMSearchManager(offlineWebContentView, this.applicationComponent.searchManagerProvider.get());
            BaseFragment_MembersInjector.injectMProgressDialogManager(offlineWebContentView, this.applicationComponent.progressDialogManagerProvider.get());
            return offlineWebContentView;
        }

        @Override
        public void inject(OfflineWebContentView offlineWebContentView) {
            injectOfflineWebContentView(offlineWebContentView);
        }
    }

    /**
     * Factory for OfflineReadingActivity. It holds only the parent reference.
     */
    private static final class OfflineReadingActivitySubcomponentFactory implements AppModule_Api_ProvideOfflineReadingActivity.OfflineReadingActivitySubcomponent.Factory {
        private final DaggerApplicationComponent applicationComponent;

        private OfflineReadingActivitySubcomponentFactory(DaggerApplicationComponent daggerApplicationComponent) {
            this.applicationComponent = daggerApplicationComponent;
        }

        @Override
        public AppModule_Api_ProvideOfflineReadingActivity.OfflineReadingActivitySubcomponent create(OfflineReadingActivity offlineReadingActivity) {
            Preconditions.checkNotNull(offlineReadingActivity);
            return new OfflineReadingActivitySubcomponentImpl(this.applicationComponent, offlineReadingActivity);
        }
    }

    /**
     * Activity injection goes through BaseActivity_MembersInjector, whose member set differs from
     * the fragment one. It adds ApiManager, BookDownloadTool, DHKeyAgreement, TelephonyTool and
     * AnalyticsEventLogger, and it omits mContext, OkHttpClient, HtmlDownloadManager,
     * FileDownloadTool, MyThreadFactory, SpeechManager, AudioManager and SearchManager.
     */
    private static final class OfflineReadingActivitySubcomponentImpl implements AppModule_Api_ProvideOfflineReadingActivity.OfflineReadingActivitySubcomponent {
        private final DaggerApplicationComponent applicationComponent;

        private final OfflineReadingActivitySubcomponentImpl offlineReadingActivitySubcomponentImpl = this;

        /**
         * The activity argument is discarded. Only the instance given to inject is filled.
         */
        private OfflineReadingActivitySubcomponentImpl(DaggerApplicationComponent daggerApplicationComponent, OfflineReadingActivity offlineReadingActivity) {
            this.applicationComponent = daggerApplicationComponent;
        }

        /**
         * Twenty-four members set in a single pass, starting with mInjector and ending with
         * ProgressDialogManager. Each member comes from a separate get().
         */
        private OfflineReadingActivity injectOfflineReadingActivity(OfflineReadingActivity offlineReadingActivity) {
            BaseActivity_MembersInjector.injectMInjector(offlineReadingActivity, this.applicationComponent.dispatchingAndroidInjectorOfObject());
            BaseActivity_MembersInjector.injectMApiManager(offlineReadingActivity, this.applicationComponent.apiManagerProvider.get());
            BaseActivity_MembersInjector.injectMKonoUserManager(offlineReadingActivity, this.applicationComponent.konoUserManagerProvider.get());
            BaseActivity_MembersInjector.injectMKonoLibraryManager(offlineReadingActivity, this.applicationComponent.konoLibraryManagerProvider.get());
            BaseActivity_MembersInjector.injectMSharedPreferences(offlineReadingActivity, this.applicationComponent.provideSharedPreferencesProvider.get());
            BaseActivity_MembersInjector.injectMFollowManager(offlineReadingActivity, this.applicationComponent.followManagerProvider.get());
            // The setter is named IssueDownloadedManager but receives the IssueDownloadManager
            // instance that fragments get as mIssueDownloadManager.
            BaseActivity_MembersInjector.injectMIssueDownloadedManager(offlineReadingActivity, this.applicationComponent.issueDownloadManagerProvider.get());
            BaseActivity_MembersInjector.injectMBookmarkManager(offlineReadingActivity, this.applicationComponent.bookmarkManagerProvider.get());
            BaseActivity_MembersInjector.injectMLanguageManager(offlineReadingActivity, this.applicationComponent.languageManagerProvider.get());
            BaseActivity_MembersInjector.injectMNetworkManager(offlineReadingActivity, this.applicationComponent.networkManagerProvider.get());
            BaseActivity_MembersInjector.injectMErrorMessageManager(offlineReadingActivity, this.applicationComponent.errorMessageManagerProvider.get());
            BaseActivity_MembersInjector.injectMRecentlyReadManager(offlineReadingActivity, this.applicationComponent.recentlyReadManagerProvider.get());
            BaseActivity_MembersInjector.injectMArticleReadManager(offlineReadingActivity, this.applicationComponent.articleReadManagerProvider.get());
            BaseActivity_MembersInjector.injectMSDCardManager(offlineReadingActivity, this.applicationComponent.sDCardManagerProvider.get());
            BaseActivity_MembersInjector.injectMDynamicLinkManager(offlineReadingActivity, this.applicationComponent.dynamicLinkManagerProvider.get());
            BaseActivity_MembersInjector.injectMDbSynchronizeModule(offlineReadingActivity, this.applicationComponent.dbSynchronizeModuleProvider.get());
            BaseActivity_MembersInjector.injectMBookDownloadTool(offlineReadingActivity, this.applicationComponent.bookDownloadToolProvider.get());
            BaseActivity_MembersInjector.injectMVersionManager(offlineReadingActivity, this.applicationComponent.versionManagerProvider.get());
            BaseActivity_MembersInjector.injectMDHKeyAgreement(offlineReadingActivity, this.applicationComponent.dHKeyAgreementProvider.get());
            BaseActivity_MembersInjector.injectMGoogleServiceManager(offlineReadingActivity, this.applicationComponent.googleServiceManagerProvider.get());
            BaseActivity_MembersInjector.injectMNavigationManager(offlineReadingActivity, this.applicationComponent.navigationManagerProvider.get());
            BaseActivity_MembersInjector.injectMTelephonyTool(offlineReadingActivity, this.applicationComponent.telephonyToolProvider.get());
            BaseActivity_MembersInjector.injectMAnalyticsEventLogger(offlineReadingActivity, this.applicationComponent.analyticsEventLoggerProvider.get());
            BaseActivity_MembersInjector.injectMProgressDialogManager(offlineReadingActivity, this.applicationComponent.progressDialogManagerProvider.get());
            return offlineReadingActivity;
        }

        /**
         * Fills the activity in place and discards the returned reference.
         */
        @Override
        public void inject(OfflineReadingActivity offlineReadingActivity) {
            injectOfflineReadingActivity(offlineReadingActivity);
        }
    }
}
