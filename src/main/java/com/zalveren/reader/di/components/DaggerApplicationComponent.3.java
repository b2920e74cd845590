package com.zalveren.reader.di.components;

import android.content.SharedPreferences;
import com.zalveren.reader.KonoApplication;
import com.zalveren.reader.KonoApplication_MembersInjector;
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
import com.zalveren.reader.di.modules.AppModule_Api_ProvideMyKonoWebPage;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideUpdateGroupView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideWebContentView;
import com.zalveren.reader.tools.MyThreadFactory;
import com.zalveren.reader.tools.NotificationTool;
import com.zalveren.reader.tools.download_tool.FileDownloadTool;
import com.zalveren.reader.tools.downloadmanager.HtmlDownloadManager;
import com.zalveren.reader.tools.downloadmanager.IssueDownloadManager;
import com.zalveren.reader.ui.bookmark.UpdateGroupView;
import com.zalveren.reader.ui.fragments.BaseFragment_MembersInjector;
import com.zalveren.reader.ui.fragments.WebPage;
import com.zalveren.reader.ui.issuecontent.WebContentView;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Application-wide component. Each Provider field supplies one app-level dependency to the
 * application and to the three fragment subcomponents below. Those subcomponents reach these
 * fields directly through their parent reference.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
    private Provider<ArticleReadManager> articleReadManagerProvider;

    private Provider<AudioManager> audioManagerProvider;

    private Provider<BookmarkManager> bookmarkManagerProvider;

    private Provider<DbSynchronizeModule> dbSynchronizeModuleProvider;

    private Provider<DynamicLinkManager> dynamicLinkManagerProvider;

    private Provider<ErrorMessageManager> errorMessageManagerProvider;

    private Provider<FileDownloadTool> fileDownloadToolProvider;

    private Provider<FollowManager> followManagerProvider;

    private Provider<GoogleServiceManager> googleServiceManagerProvider;

    private Provider<HtmlDownloadManager> htmlDownloadManagerProvider;

    private Provider<IssueDownloadManager> issueDownloadManagerProvider;

    private Provider<KonoLibraryManager> konoLibraryManagerProvider;

    private Provider<KonoUserManager> konoUserManagerProvider;

    private Provider<LanguageManager> languageManagerProvider;

    private Provider<MyThreadFactory> myThreadFactoryProvider;

    private Provider<NavigationManager> navigationManagerProvider;

    private Provider<NetworkManager> networkManagerProvider;

    private Provider<NotificationTool> notificationToolProvider;

    private Provider<ProgressDialogManager> progressDialogManagerProvider;

    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<SharedPreferences> provideSharedPreferencesProvider;

    private Provider<RecentlyReadManager> recentlyReadManagerProvider;

    private Provider<SDCardManager> sDCardManagerProvider;

    private Provider<SearchManager> searchManagerProvider;

    private Provider<SpeechManager> speechManagerProvider;

    private Provider<VersionManager> versionManagerProvider;

    /**
     * Self-reference kept in the same form as the parent reference held by each subcomponent.
     */
    private final DaggerApplicationComponent applicationComponent = this;

    /**
     * The application instance this component serves. It is injected as the Context of every
     * BaseFragment subtype handled here.
     */
    private final KonoApplication arg0;

    /**
     * Entry point for the application. It fills the members in the order set by
     * injectKonoApplication.
     */
    @Override
    public void inject(KonoApplication application) {
        injectKonoApplication(application);
    }

    /**
     * Members are filled in a fixed order. The Android injector is set first so it is already in
     * place when the app's own fields are assigned. Each provider's get() is called exactly once
     * per call, so injecting the same application twice asks every provider again.
     */
    private KonoApplication injectKonoApplication(KonoApplication instance) {
        // The app's Android injector comes from the same dispatching injector that fragments
        // receive as their own injector.
        DaggerApplication_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
        // The shared preferences, user manager, notification tool, language, network, speech and
        // audio managers are the only app-level fields set on KonoApplication itself. Fragments
        // receive a wider set.
        KonoApplication_MembersInjector.injectMSharedPreferences(instance, provideSharedPreferencesProvider.get());
        KonoApplication_MembersInjector.injectMKonoUserManager(instance, konoUserManagerProvider.get());
        KonoApplication_MembersInjector.injectMNotificationTool(instance, notificationToolProvider.get());
        KonoApplication_MembersInjector.injectMLanguageManager(instance, languageManagerProvider.get());
        KonoApplication_MembersInjector.injectMNetworkManager(instance, networkManagerProvider.get());
        KonoApplication_MembersInjector.injectMSpeechManager(instance, speechManagerProvider.get());
        KonoApplication_MembersInjector.injectMAudioManager(instance, audioManagerProvider.get());
        return instance;
    }

    /**
     * The only way to build this component. It requires a non-null KonoApplication and supplies
     * the AppModule itself.
     */
    private static final class Factory implements ApplicationComponent.Factory {
        @Override
        public ApplicationComponent create(final KonoApplication application) {
            // A null application fails here, before any component or module is built.
            Preconditions.checkNotNull(application);
            // Each create call builds a separate component with its own new AppModule. Objects
            // held by one component are not shared with a component from another create call.
            return new DaggerApplicationComponent(new AppModule(), application);
        }
    }

    /**
     * Injector for WebPage. It fills the BaseFragment members from the parent component's bindings
     * and adds no bindings of its own.
     */
    private static final class WebPageSubcomponentImpl implements
            AppModule_Api_ProvideMyKonoWebPage.WebPageSubcomponent {
        private final DaggerApplicationComponent applicationComponent;

        private final WebPageSubcomponentImpl webPageSubcomponentImpl = this;

        /**
         * The subcomponent keeps only the parent reference. Every value it injects is read from
         * the parent's providers at inject time.
         */
        private WebPageSubcomponentImpl(DaggerApplicationComponent applicationComponent, WebPage
                pageInstance) {
            this.applicationComponent = applicationComponent;

        }

        @Override
        public void inject(WebPage page) {
            injectWebPage(page);
        }

        /**
         * This order matches injectWebContentView and injectUpdateGroupView line for line. A field
         * added to or removed from BaseFragment_MembersInjector has to be changed in all three
         * methods, or that screen type is left with a null field.
         */
        private WebPage injectWebPage(WebPage page) {
            // Each fragment gets the parent's dispatching injector, so fragments and the
            // application dispatch through the same injector.
            BaseFragment_MembersInjector.injectMInjector(page, applicationComponent
                    .dispatchingAndroidInjectorOfObject());
            // The context is the KonoApplication stored in the parent component, passed straight
            // through rather than through a provider. Every fragment injected here therefore
            // shares one application-level context.
            BaseFragment_MembersInjector.injectMContext(page, applicationComponent.arg0);
            BaseFragment_MembersInjector.injectMOkHttpClient(page, applicationComponent
                    .provideOkHttpClientProvider.get());
            BaseFragment_MembersInjector.injectMSharedPreferences(page, applicationComponent
                    .provideSharedPreferencesProvider.get());
            BaseFragment_MembersInjector.injectMKonoUserManager(page, applicationComponent
                    .konoUserManagerProvider.get());
            BaseFragment_MembersInjector.injectMKonoLibraryManager(page, applicationComponent
                    .konoLibraryManagerProvider.get());
            BaseFragment_MembersInjector.injectMFollowManager(page, applicationComponent
                    .followManagerProvider.get());
            BaseFragment_MembersInjector.injectMHtmlDownloadManager(page, applicationComponent
                    .htmlDownloadManagerProvider.get());
            BaseFragment_MembersInjector.injectMIssueDownloadManager(page, applicationComponent
                    .issueDownloadManagerProvider.get());
            BaseFragment_MembersInjector.injectMBookmarkManager(page, applicationComponent
                    .bookmarkManagerProvider.get());
            BaseFragment_MembersInjector.injectMLanguageManager(page, applicationComponent
                    .languageManagerProvider.get());
            BaseFragment_MembersInjector.injectMNetworkManager(page, applicationComponent
                    .networkManagerProvider.get());
            BaseFragment_MembersInjector.injectMErrorMessageManager(page, applicationComponent
                    .errorMessageManagerProvider.get());
            BaseFragment_MembersInjector.injectMRecentlyReadManager(page, applicationComponent
                    .recentlyReadManagerProvider.get());
            BaseFragment_MembersInjector.injectMArticleReadManager(page, applicationComponent
                    .articleReadManagerProvider.get());
            BaseFragment_MembersInjector.injectMNavigationManager(page, applicationComponent
                    .navigationManagerProvider.get());
            BaseFragment_MembersInjector.injectMSDCardManager(page, applicationComponent
                    .sDCardManagerProvider.get());
            BaseFragment_MembersInjector.injectMDynamicLinkManager(page, applicationComponent
                    .dynamicLinkManagerProvider.get());
            BaseFragment_MembersInjector.injectMDbSynchronizeModule(page, applicationComponent
                    .dbSynchronizeModuleProvider.get());
            BaseFragment_MembersInjector.injectMFileDownloadTool(page, applicationComponent
                    .fileDownloadToolProvider.get());
            BaseFragment_MembersInjector.injectMVersionManager(page, applicationComponent
                    .versionManagerProvider.get());
            BaseFragment_MembersInjector.injectMGoogleServiceManager(page, applicationComponent
                    .googleServiceManagerProvider.get());
            BaseFragment_MembersInjector.injectMMyThreadFactory(page, applicationComponent
                    .myThreadFactoryProvider.get());
            BaseFragment_MembersInjector.injectMSpeechManager(page, applicationComponent
                    .speechManagerProvider.get());
            BaseFragment_MembersInjector.injectMAudioManager(page, applicationComponent
                    .audioManagerProvider.get());
            BaseFragment_MembersInjector.injectMSearchManager(page, applicationComponent
                    .searchManagerProvider.get());
            BaseFragment_MembersInjector.injectMProgressDialogManager(page, applicationComponent
                    .progressDialogManagerProvider.get());
            return page;
        }
    }

    /**
     * Creates one WebPageSubcomponentImpl per WebPage. Each one is bound to the parent component
     * given here.
     */
    private static final class WebPageSubcomponentFactory implements
            AppModule_Api_ProvideMyKonoWebPage.WebPageSubcomponent.Factory {
        private final DaggerApplicationComponent applicationComponent;

        private WebPageSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;

        }

        /**
         * Returns a new subcomponent on every call. Subcomponents are not reused between pages.
         */
        @Override
        public AppModule_Api_ProvideMyKonoWebPage.WebPageSubcomponent create(
                WebPage instance) {
            // Rejects a null page before a subcomponent exists. Otherwise the failure would come
            // later, during inject.
            Preconditions.checkNotNull(instance);
            return new WebPageSubcomponentImpl(applicationComponent, instance);
        }
    }

    /**
     * Injector for WebContentView. It fills the same BaseFragment members, in the same order, as
     * WebPageSubcomponentImpl.
     */
    private static final class WebContentViewSubcomponentImpl implements
            AppModule_Api_ProvideWebContentView.WebContentViewSubcomponent {
        private final DaggerApplicationComponent applicationComponent;

        private final WebContentViewSubcomponentImpl webContentViewSubcomponentImpl = this;

        private WebContentViewSubcomponentImpl(DaggerApplicationComponent applicationComponent,
                                               WebContentView viewInstance) {
            this.applicationComponent = applicationComponent;

        }

        @Override
        public void inject(WebContentView view) {
            injectWebContentView(view);
        }

        /**
         * This keeps the same sequence as injectWebPage, so the two stay in step when either list
         * changes.
         */
        private WebContentView injectWebContentView(WebContentView view) {
            BaseFragment_MembersInjector.injectMInjector(view, applicationComponent
                    .dispatchingAndroidInjectorOfObject());
            BaseFragment_MembersInjector.injectMContext(view, applicationComponent.arg0);
            BaseFragment_MembersInjector.injectMOkHttpClient(view, applicationComponent
                    .provideOkHttpClientProvider.get());
            BaseFragment_MembersInjector.injectMSharedPreferences(view, applicationComponent
                    .provideSharedPreferencesProvider.get());
            BaseFragment_MembersInjector.injectMKonoUserManager(view, applicationComponent
                    .konoUserManagerProvider.get());
            BaseFragment_MembersInjector.injectMKonoLibraryManager(view, applicationComponent
                    .konoLibraryManagerProvider.get());
            BaseFragment_MembersInjector.injectMFollowManager(view, applicationComponent
                    .followManagerProvider.get());
            BaseFragment_MembersInjector.injectMHtmlDownloadManager(view, applicationComponent
                    .htmlDownloadManagerProvider.get());
            BaseFragment_MembersInjector.injectMIssueDownloadManager(view, applicationComponent
                    .issueDownloadManagerProvider.get());
            BaseFragment_MembersInjector.injectMBookmarkManager(view, applicationComponent
                    .bookmarkManagerProvider.get());
            BaseFragment_MembersInjector.injectMLanguageManager(view, applicationComponent
                    .languageManagerProvider.get());
            BaseFragment_MembersInjector.injectMNetworkManager(view, applicationComponent
                    .networkManagerProvider.get());
            BaseFragment_MembersInjector.injectMErrorMessageManager(view, applicationComponent
                    .errorMessageManagerProvider.get());
            BaseFragment_MembersInjector.injectMRecentlyReadManager(view, applicationComponent
                    .recentlyReadManagerProvider.get());
            BaseFragment_MembersInjector.injectMArticleReadManager(view, applicationComponent
                    .articleReadManagerProvider.get());
            BaseFragment_MembersInjector.injectMNavigationManager(view, applicationComponent
                    .navigationManagerProvider.get());
            BaseFragment_MembersInjector.injectMSDCardManager(view, applicationComponent
                    .sDCardManagerProvider.get());
            BaseFragment_MembersInjector.injectMDynamicLinkManager(view, applicationComponent
                    .dynamicLinkManagerProvider.get());
            BaseFragment_MembersInjector.injectMDbSynchronizeModule(view, applicationComponent
                    .dbSynchronizeModuleProvider.get());
            BaseFragment_MembersInjector.injectMFileDownloadTool(view, applicationComponent
                    .fileDownloadToolProvider.get());
            BaseFragment_MembersInjector.injectMVersionManager(view, applicationComponent
                    .versionManagerProvider.get());
            BaseFragment_MembersInjector.injectMGoogleServiceManager(view, applicationComponent
                    .googleServiceManagerProvider.get());
            BaseFragment_MembersInjector.injectMMyThreadFactory(view, applicationComponent
                    .myThreadFactoryProvider.get());
            BaseFragment_MembersInjector.injectMSpeechManager(view, applicationComponent
                    .speechManagerProvider.get());
            BaseFragment_MembersInjector.injectMAudioManager(view, applicationComponent
                    .audioManagerProvider.get());
            BaseFragment_MembersInjector.injectMSearchManager(view, applicationComponent
                    .searchManagerProvider.get());
            BaseFragment_MembersInjector.injectMProgressDialogManager(view, applicationComponent
                    .progressDialogManagerProvider.get());
            return view;
        }
    }

    /**
     * Creates one WebContentViewSubcomponentImpl per view, tied to the given parent component.
     */
    private static final class WebContentViewSubcomponentFactory implements
            AppModule_Api_ProvideWebContentView.WebContentViewSubcomponent.Factory {
        private final DaggerApplicationComponent applicationComponent;

        private WebContentViewSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;

        }

        @Override
        public AppModule_Api_ProvideWebContentView.WebContentViewSubcomponent create(
                WebContentView instance) {
            // Fails fast on a null view, before a subcomponent is created.
            Preconditions.checkNotNull(instance);
            return new WebContentViewSubcomponentImpl(applicationComponent, instance);
        }
    }

    /**
     * Injector for UpdateGroupView. Like the other two subcomponents, it takes everything from the
     * parent component.
     */
    private static final class UpdateGroupViewSubcomponentImpl implements
            AppModule_Api_ProvideUpdateGroupView.UpdateGroupViewSubcomponent {
        private final DaggerApplicationComponent applicationComponent;

        private final UpdateGroupViewSubcomponentImpl updateGroupViewSubcomponentImpl = this;

        private UpdateGroupViewSubcomponentImpl(DaggerApplicationComponent applicationComponent,
                                               UpdateGroupView viewInstance) {
            this.applicationComponent = applicationComponent;

        }

        @Override
        public void inject(UpdateGroupView view) {
            injectUpdateGroupView(view);
        }

        /**
         * This follows the same order as injectWebPage and injectWebContentView.
         */
        private UpdateGroupView injectUpdateGroupView(UpdateGroupView view) {
            BaseFragment_MembersInjector.injectMInjector(view, applicationComponent
                    .dispatchingAndroidInjectorOfObject());
            BaseFragment_MembersInjector.injectMContext(view, applicationComponent.arg0);
            BaseFragment_MembersInjector.injectMOkHttpClient(view, applicationComponent
                    .provideOkHttpClientProvider.get());
            BaseFragment_MembersInjector.injectMSharedPreferences(view, applicationComponent
                    .provideSharedPreferencesProvider.get());
            BaseFragment_MembersInjector.injectMKonoUserManager(view, applicationComponent
                    .konoUserManagerProvider.get());
            BaseFragment_MembersInjector.injectMKonoLibraryManager(view, applicationComponent
                    .konoLibraryManagerProvider.get());
            BaseFragment_MembersInjector.injectMFollowManager(view, applicationComponent
                    .followManagerProvider.get());
            BaseFragment_MembersInjector.injectMHtmlDownloadManager(view, applicationComponent
                    .htmlDownloadManagerProvider.get());
            BaseFragment_MembersInjector.injectMIssueDownloadManager(view, applicationComponent
                    .issueDownloadManagerProvider.get());
            BaseFragment_MembersInjector.injectMBookmarkManager(view, applicationComponent
                    .bookmarkManagerProvider.get());
            BaseFragment_MembersInjector.injectMLanguageManager(view, applicationComponent
                    .languageManagerProvider.get());
            BaseFragment_MembersInjector.injectMNetworkManager(view, applicationComponent
                    .networkManagerProvider.get());
            BaseFragment_MembersInjector.injectMErrorMessageManager(view, applicationComponent
                    .errorMessageManagerProvider.get());
            BaseFragment_MembersInjector.injectMRecentlyReadManager(view, applicationComponent
                    .recentlyReadManagerProvider.get());
            BaseFragment_MembersInjector.injectMArticleReadManager(view, applicationComponent
                    .articleReadManagerProvider.get());
            BaseFragment_MembersInjector.injectMNavigationManager(view, applicationComponent
                    .navigationManagerProvider.get());
            BaseFragment_MembersInjector.injectMSDCardManager(view, applicationComponent
                    .sDCardManagerProvider.get());
            BaseFragment_MembersInjector.injectMDynamicLinkManager(view, applicationComponent
                    .dynamicLinkManagerProvider.get());
            BaseFragment_MembersInjector.injectMDbSynchronizeModule(view, applicationComponent
                    .dbSynchronizeModuleProvider.get());
            BaseFragment_MembersInjector.injectMFileDownloadTool(view, applicationComponent
                    .fileDownloadToolProvider.get());
            BaseFragment_MembersInjector.injectMVersionManager(view, applicationComponent
                    .versionManagerProvider.get());
            BaseFragment_MembersInjector.injectMGoogleServiceManager(view, applicationComponent
                    .googleServiceManagerProvider.get());
            BaseFragment_MembersInjector.injectMMyThreadFactory(view, applicationComponent
                    .myThreadFactoryProvider.get());
            BaseFragment_MembersInjector.injectMSpeechManager(view, applicationComponent
                    .speechManagerProvider.get());
            BaseFragment_MembersInjector.injectMAudioManager(view, applicationComponent
                    .audioManagerProvider.get());
            BaseFragment_MembersInjector.injectMSearchManager(view, applicationComponent
                    .searchManagerProvider.get());
            BaseFragment_MembersInjector.injectMProgressDialogManager(view, applicationComponent
                    .progressDialogManagerProvider.get());
            return view;
        }
    }

    /**
     * Creates one UpdateGroupViewSubcomponentImpl per view, tied to the given parent component.
     */
    private static final class UpdateGroupViewSubcomponentFactory implements
            AppModule_Api_ProvideUpdateGroupView.UpdateGroupViewSubcomponent.Factory {
        private final DaggerApplicationComponent applicationComponent;

        private UpdateGroupViewSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;

        }

        /**
         * Returns a new subcomponent on every call, bound to the parent component passed at
         * construction.
         */
        @Override
        public AppModule_Api_ProvideUpdateGroupView.UpdateGroupViewSubcomponent create(
                UpdateGroupView instance) {
            // Fails fast on a null view, before a subcomponent is created.
            Preconditions.checkNotNull(instance);
            return new UpdateGroupViewSubcomponentImpl(applicationComponent, instance);
        }
    }
}
