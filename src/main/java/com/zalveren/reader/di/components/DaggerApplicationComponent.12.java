package com.zalveren.reader.di.components;

import android.content.SharedPreferences;
import com.zalveren.reader.KonoApplication;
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
import com.zalveren.reader.di.modules.AppModule_Api_ProvideFitReadingView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideFullScreenMediaView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideFullScreenPhotoView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideFullScreenVideoView;
import com.zalveren.reader.tools.MyThreadFactory;
import com.zalveren.reader.tools.download_tool.FileDownloadTool;
import com.zalveren.reader.tools.downloadmanager.HtmlDownloadManager;
import com.zalveren.reader.tools.downloadmanager.IssueDownloadManager;
import com.zalveren.reader.ui.fragments.BaseFragment_MembersInjector;
import com.zalveren.reader.ui.issuecontent.FitReadingView;
import com.zalveren.reader.ui.media.FullScreenMediaView;
import com.zalveren.reader.ui.media.FullScreenPhotoView;
import com.zalveren.reader.ui.media.FullScreenVideoView;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Generated application component. The subcomponent implementations and factories
 * here inject the full-screen media, photo and video views and the fit-reading view,
 * copying the shared application managers into each view.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {

    /**
     * The application passed to the factory. Every injected view gets this same object as its
     * context, handed over directly rather than through a provider.
     */
    private final KonoApplication arg0;

    /**
     * A self-reference, so the static nested classes below can reach the providers through an
     * explicit field instead of an implicit outer instance.
     */
    private final DaggerApplicationComponent applicationComponent = this;

    /**
     * Every provider field below is read with get() during injection. Each must be assigned before
     * the first inject call, or that call throws NullPointerException at the first unassigned
     * field.
     */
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

    /**
     * Like the managers, the HTTP client and shared preferences come from get() on every
     * injection. Several views share one object only if the binding behind the provider returns
     * the same instance each time.
     */
    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<SharedPreferences> provideSharedPreferencesProvider;

    /**
     * Builds a video-view subcomponent bound to this component. It keeps no state of its own
     * beyond the component reference.
     */
    private static final class FullScreenVideoViewSubcomponentFactory
            implements AppModule_Api_ProvideFullScreenVideoView.FullScreenVideoViewSubcomponent.Factory {

        private final DaggerApplicationComponent applicationComponent;

        private FullScreenVideoViewSubcomponentFactory(
                DaggerApplicationComponent applicationComponentParam) {

            this.applicationComponent = applicationComponentParam;
        }

        /**
         * A null view fails here with NullPointerException, so no subcomponent is ever built for a
         * missing instance.
         */
        @Override
        public AppModule_Api_ProvideFullScreenVideoView.FullScreenVideoViewSubcomponent create(
                FullScreenVideoView instance) {
            Preconditions.checkNotNull(instance);
            // Each create call makes a new subcomponent, while all of them share the one
            // application component and its providers.
            return new FullScreenVideoViewSubcomponentImpl(applicationComponent,
                    instance);
        }
    }

    /**
     * Injects a video view with the base-fragment members. The field list must match the photo,
     * media and fit-reading injectors line for line, because all four fill the same BaseFragment
     * members.
     */
    private static final class FullScreenVideoViewSubcomponentImpl
            implements AppModule_Api_ProvideFullScreenVideoView.FullScreenVideoViewSubcomponent {

        private final DaggerApplicationComponent applicationComponent;

        private final FullScreenVideoViewSubcomponentImpl fullScreenVideoViewSubcomponentImpl = this;

        /**
         * The view passed here is not kept. The view to fill is the one later handed to inject,
         * which need not be the same object.
         */
        private FullScreenVideoViewSubcomponentImpl(
                DaggerApplicationComponent applicationComponentParam, FullScreenVideoView instance) {

            this.applicationComponent = applicationComponentParam;

        }

        /**
         * The filled instance returned by the helper is dropped, because the caller already holds
         * the view.
         */
        @Override
        public void inject(FullScreenVideoView fullScreenVideoView) {
            injectFullScreenVideoView(fullScreenVideoView);
        }

        /**
         * Sets the base-fragment members one by one. If any provider throws partway through, the
         * view is left with the earlier members set and the later ones unset.
         */
        private FullScreenVideoView injectFullScreenVideoView(FullScreenVideoView instance) {
            // The injector comes from the component on each call, not from a cached field.
            BaseFragment_MembersInjector
                    .injectMInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
            // The context is the application itself, so it outlives the view. Holding it from the
            // view keeps no view or activity alive.
            BaseFragment_MembersInjector.injectMContext(instance, applicationComponent.arg0);
            // The assignments do not depend on each other, so their order only decides which
            // members are already set if a provider throws.
            BaseFragment_MembersInjector
                    .injectMOkHttpClient(instance, applicationComponent.provideOkHttpClientProvider.get());
            BaseFragment_MembersInjector.injectMSharedPreferences(instance,
                    applicationComponent.provideSharedPreferencesProvider.get());
            BaseFragment_MembersInjector
                    .injectMKonoUserManager(instance, applicationComponent.konoUserManagerProvider.get());
            BaseFragment_MembersInjector.injectMKonoLibraryManager(instance,
                    applicationComponent.konoLibraryManagerProvider.get());
            BaseFragment_MembersInjector
                    .injectMFollowManager(instance, applicationComponent.followManagerProvider.get());
            BaseFragment_MembersInjector.injectMHtmlDownloadManager(instance,
                    applicationComponent.htmlDownloadManagerProvider.get());
            BaseFragment_MembersInjector.injectMIssueDownloadManager(instance,
                    applicationComponent.issueDownloadManagerProvider.get());
            BaseFragment_MembersInjector
                    .injectMBookmarkManager(instance, applicationComponent.bookmarkManagerProvider.get());
            BaseFragment_MembersInjector
                    .injectMLanguageManager(instance, applicationComponent.languageManagerProvider.get());
            BaseFragment_MembersInjector
                    .injectMNetworkManager(instance, applicationComponent.networkManagerProvider.get());
            BaseFragment_MembersInjector.injectMErrorMessageManager(instance,
                    applicationComponent.errorMessageManagerProvider.get());
            BaseFragment_MembersInjector.injectMRecentlyReadManager(instance,
                    applicationComponent.recentlyReadManagerProvider.get());
            BaseFragment_MembersInjector.injectMArticleReadManager(instance,
                    applicationComponent.articleReadManagerProvider.get());
            BaseFragment_MembersInjector.injectMNavigationManager(instance,
                    applicationComponent.navigationManagerProvider.get());
            BaseFragment_MembersInjector
                    .injectMSDCardManager(instance, applicationComponent.sDCardManagerProvider.get());
            BaseFragment_MembersInjector.injectMDynamicLinkManager(instance,
                    applicationComponent.dynamicLinkManagerProvider.get());
            BaseFragment_MembersInjector.injectMDbSynchronizeModule(instance,
                    applicationComponent.dbSynchronizeModuleProvider.get());
            BaseFragment_MembersInjector.injectMFileDownloadTool(instance,
                    applicationComponent.fileDownloadToolProvider.get());
            BaseFragment_MembersInjector
                    .injectMVersionManager(instance, applicationComponent.versionManagerProvider.get());
            BaseFragment_MembersInjector.injectMGoogleServiceManager(instance,
                    applicationComponent.googleServiceManagerProvider.get());
            BaseFragment_MembersInjector.injectMMyThreadFactory(instance,
                    applicationComponent.myThreadFactoryProvider.get());
            BaseFragment_MembersInjector
                    .injectMSpeechManager(instance, applicationComponent.speechManagerProvider.get());
            BaseFragment_MembersInjector
                    .injectMAudioManager(instance, applicationComponent.audioManagerProvider.get());
            BaseFragment_MembersInjector
                    .injectMSearchManager(instance, applicationComponent.searchManagerProvider.get());
            BaseFragment_MembersInjector.injectMProgressDialogManager(instance,
                    applicationComponent.progressDialogManagerProvider.get());
            // The same object that was passed in, now filled. No copy is made.
            return instance;
        }
    }

    /**
     * Same contract as the video factory: it rejects a null view and builds one subcomponent per
     * call.
     */
    private static final class FullScreenPhotoViewSubcomponentFactory
            implements AppModule_Api_ProvideFullScreenPhotoView.FullScreenPhotoViewSubcomponent.Factory {

        private final DaggerApplicationComponent applicationComponent;

        private FullScreenPhotoViewSubcomponentFactory(
                DaggerApplicationComponent applicationComponentParam) {

            this.applicationComponent = applicationComponentParam;
        }

        @Override
        public AppModule_Api_ProvideFullScreenPhotoView.FullScreenPhotoViewSubcomponent create(
                FullScreenPhotoView instance) {
            // Throws NullPointerException for a null photo view before anything is built.
            Preconditions.checkNotNull(instance);
            return new FullScreenPhotoViewSubcomponentImpl(applicationComponent,
                    instance);
        }
    }

    /**
     * Injects a photo view. It must stay in step with the other three injectors whenever a
     * BaseFragment member is added, removed or retyped.
     */
    private static final class FullScreenPhotoViewSubcomponentImpl
            implements AppModule_Api_ProvideFullScreenPhotoView.FullScreenPhotoViewSubcomponent {

        private final DaggerApplicationComponent applicationComponent;

        private final FullScreenPhotoViewSubcomponentImpl fullScreenPhotoViewSubcomponentImpl = this;

        /**
         * The constructor drops the view it receives. Only the component reference is stored.
         */
        private FullScreenPhotoViewSubcomponentImpl(
                DaggerApplicationComponent applicationComponentParam, FullScreenPhotoView instance) {

            this.applicationComponent = applicationComponentParam;

        }

        @Override
        public void inject(FullScreenPhotoView fullScreenPhotoView) {
            injectFullScreenPhotoView(fullScreenPhotoView);
        }

        /**
         * Fills the photo view exactly as the video view is filled. A provider failure leaves it
         * partly injected.
         */
        private FullScreenPhotoView injectFullScreenPhotoView(FullScreenPhotoView instance) {
            BaseFragment_MembersInjector
                    .injectMInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
            BaseFragment_MembersInjector.injectMContext(instance, applicationComponent.arg0);
            BaseFragment_MembersInjector
                    .injectMOkHttpClient(instance, applicationComponent.provideOkHttpClientProvider.get());
            BaseFragment_MembersInjector.injectMSharedPreferences(instance,
                    applicationComponent.provideSharedPreferencesProvider.get());
            BaseFragment_MembersInjector
                    .injectMKonoUserManager(instance, applicationComponent.konoUserManagerProvider.get());
            BaseFragment_MembersInjector.injectMKonoLibraryManager(instance,
                    applicationComponent.konoLibraryManagerProvider.get());
            BaseFragment_MembersInjector
                    .injectMFollowManager(instance, applicationComponent.followManagerProvider.get());
            BaseFragment_MembersInjector.injectMHtmlDownloadManager(instance,
                    applicationComponent.htmlDownloadManagerProvider.get());
            BaseFragment_MembersInjector.injectMIssueDownloadManager(instance,
                    applicationComponent.issueDownloadManagerProvider.get());
            BaseFragment_MembersInjector
                    .injectMBookmarkManager(instance, applicationComponent.bookmarkManagerProvider.get());
            BaseFragment_MembersInjector
                    .injectMLanguageManager(instance, applicationComponent.languageManagerProvider.get());
            BaseFragment_MembersInjector
                    .injectMNetworkManager(instance, applicationComponent.networkManagerProvider.get());
            BaseFragment_MembersInjector.injectMErrorMessageManager(instance,
                    applicationComponent.errorMessageManagerProvider.get());
            BaseFragment_MembersInjector.injectMRecentlyReadManager(instance,
                    applicationComponent.recentlyReadManagerProvider.get());
            BaseFragment_MembersInjector.injectMArticleReadManager(instance,
                    applicationComponent.articleReadManagerProvider.get());
            BaseFragment_MembersInjector.injectMNavigationManager(instance,
                    applicationComponent.navigationManagerProvider.get());
            BaseFragment_MembersInjector
                    .injectMSDCardManager(instance, applicationComponent.sDCardManagerProvider.get());
            BaseFragment_MembersInjector.injectMDynamicLinkManager(instance,
                    applicationComponent.dynamicLinkManagerProvider.get());
            BaseFragment_MembersInjector.injectMDbSynchronizeModule(instance,
                    applicationComponent.dbSynchronizeModuleProvider.get());
            BaseFragment_MembersInjector.injectMFileDownloadTool(instance,
                    applicationComponent.fileDownloadToolProvider.get());
            BaseFragment_MembersInjector
                    .injectMVersionManager(instance, applicationComponent.versionManagerProvider.get());
            BaseFragment_MembersInjector.injectMGoogleServiceManager(instance,
                    applicationComponent.googleServiceManagerProvider.get());
            BaseFragment_MembersInjector.injectMMyThreadFactory(instance,
                    applicationComponent.myThreadFactoryProvider.get());
            BaseFragment_MembersInjector
                    .injectMSpeechManager(instance, applicationComponent.speechManagerProvider.get());
            BaseFragment_MembersInjector
                    .injectMAudioManager(instance, applicationComponent.audioManagerProvider.get());
            BaseFragment_MembersInjector
                    .injectMSearchManager(instance, applicationComponent.searchManagerProvider.get());
            BaseFragment_MembersInjector.injectMProgressDialogManager(instance,
                    applicationComponent.progressDialogManagerProvider.get());
            return instance;
        }
    }

    /**
     * Same contract as the other factories: it checks for null and returns a fresh subcomponent
     * per call.
     */
    private static final class FullScreenMediaViewSubcomponentFactory
            implements AppModule_Api_ProvideFullScreenMediaView.FullScreenMediaViewSubcomponent.Factory {

        private final DaggerApplicationComponent applicationComponent;

        private FullScreenMediaViewSubcomponentFactory(
                DaggerApplicationComponent applicationComponentParam) {

            this.applicationComponent = applicationComponentParam;
        }

        @Override
        public AppModule_Api_ProvideFullScreenMediaView.FullScreenMediaViewSubcomponent create(
                FullScreenMediaView instance) {
            // Throws NullPointerException for a null media view.
            Preconditions.checkNotNull(instance);
            return new FullScreenMediaViewSubcomponentImpl(applicationComponent,
                    instance);
        }
    }

    /**
     * Injects a media view with the shared base-fragment members. The member list must match the
     * other injectors.
     */
    private static final class FullScreenMediaViewSubcomponentImpl
            implements AppModule_Api_ProvideFullScreenMediaView.FullScreenMediaViewSubcomponent {

        private final DaggerApplicationComponent applicationComponent;

        private final FullScreenMediaViewSubcomponentImpl fullScreenMediaViewSubcomponentImpl = this;

        /**
         * The constructor ignores the view it is given. Injection acts only on the argument passed
         * to inject.
         */
        private FullScreenMediaViewSubcomponentImpl(
                DaggerApplicationComponent applicationComponentParam, FullScreenMediaView instance) {

            this.applicationComponent = applicationComponentParam;

        }

        @Override
        public void inject(FullScreenMediaView fullScreenMediaView) {
            injectFullScreenMediaView(fullScreenMediaView);
        }

        /**
         * Fills the media view member by member from the component's providers. The result is the
         * same instance, returned for chaining.
         */
        private FullScreenMediaView injectFullScreenMediaView(FullScreenMediaView instance) {
            BaseFragment_MembersInjector
                    .injectMInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
            BaseFragment_MembersInjector.injectMContext(instance, applicationComponent.arg0);
            BaseFragment_MembersInjector
                    .injectMOkHttpClient(instance, applicationComponent.provideOkHttpClientProvider.get());
            BaseFragment_MembersInjector.injectMSharedPreferences(instance,
                    applicationComponent.provideSharedPreferencesProvider.get());
            BaseFragment_MembersInjector
                    .injectMKonoUserManager(instance, applicationComponent.konoUserManagerProvider.get());
            BaseFragment_MembersInjector.injectMKonoLibraryManager(instance,
                    applicationComponent.konoLibraryManagerProvider.get());
            BaseFragment_MembersInjector
                    .injectMFollowManager(instance, applicationComponent.followManagerProvider.get());
            BaseFragment_MembersInjector.injectMHtmlDownloadManager(instance,
                    applicationComponent.htmlDownloadManagerProvider.get());
            BaseFragment_MembersInjector.injectMIssueDownloadManager(instance,
                    applicationComponent.issueDownloadManagerProvider.get());
            BaseFragment_MembersInjector
                    .injectMBookmarkManager(instance, applicationComponent.bookmarkManagerProvider.get());
            BaseFragment_MembersInjector
                    .injectMLanguageManager(instance, applicationComponent.languageManagerProvider.get());
            BaseFragment_MembersInjector
                    .injectMNetworkManager(instance, applicationComponent.networkManagerProvider.get());
            BaseFragment_MembersInjector.injectMErrorMessageManager(instance,
                    applicationComponent.errorMessageManagerProvider.get());
            BaseFragment_MembersInjector.injectMRecentlyReadManager(instance,
                    applicationComponent.recentlyReadManagerProvider.get());
            BaseFragment_MembersInjector.injectMArticleReadManager(instance,
                    applicationComponent.articleReadManagerProvider.get());
            BaseFragment_MembersInjector.injectMNavigationManager(instance,
                    applicationComponent.navigationManagerProvider.get());
            BaseFragment_MembersInjector
                    .injectMSDCardManager(instance, applicationComponent.sDCardManagerProvider.get());
            BaseFragment_MembersInjector.injectMDynamicLinkManager(instance,
                    applicationComponent.dynamicLinkManagerProvider.get());
            BaseFragment_MembersInjector.injectMDbSynchronizeModule(instance,
                    applicationComponent.dbSynchronizeModuleProvider.get());
            BaseFragment_MembersInjector.injectMFileDownloadTool(instance,
                    applicationComponent.fileDownloadToolProvider.get());
            BaseFragment_MembersInjector
                    .injectMVersionManager(instance, applicationComponent.versionManagerProvider.get());
            BaseFragment_MembersInjector.injectMGoogleServiceManager(instance,
                    applicationComponent.googleServiceManagerProvider.get());
            BaseFragment_MembersInjector.injectMMyThreadFactory(instance,
                    applicationComponent.myThreadFactoryProvider.get());
            BaseFragment_MembersInjector
                    .injectMSpeechManager(instance, applicationComponent.speechManagerProvider.get());
            BaseFragment_MembersInjector
                    .injectMAudioManager(instance, applicationComponent.audioManagerProvider.get());
            BaseFragment_MembersInjector
                    .injectMSearchManager(instance, applicationComponent.searchManagerProvider.get());
            BaseFragment_MembersInjector.injectMProgressDialogManager(instance,
                    applicationComponent.progressDialogManagerProvider.get());
            return instance;
        }
    }

    /**
     * Injects a fit-reading view with the same base-fragment members as the media views. Keep its
     * list identical to theirs.
     */
    private static final class FitReadingViewSubcomponentImpl
            implements AppModule_Api_ProvideFitReadingView.FitReadingViewSubcomponent {

        private final DaggerApplicationComponent applicationComponent;

        private final FitReadingViewSubcomponentImpl fitReadingViewSubcomponentImpl = this;

        /**
         * As with the other subcomponents, only the component reference is kept from the
         * constructor.
         */
        private FitReadingViewSubcomponentImpl(
                DaggerApplicationComponent applicationComponentParam, FitReadingView instance) {

            this.applicationComponent = applicationComponentParam;

        }

        /**
         * inject has no result. The helper's return value is thrown away.
         */
        @Override
        public void inject(FitReadingView fitReadingView) {
            injectFitReadingView(fitReadingView);
        }

        /**
         * Fills the fit-reading view in the same order as the other injectors. A throwing provider
         * leaves the remaining members unset.
         */
        private FitReadingView injectFitReadingView(FitReadingView instance) {
            BaseFragment_MembersInjector
                    .injectMInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
            BaseFragment_MembersInjector.injectMContext(instance, applicationComponent.arg0);
            BaseFragment_MembersInjector
                    .injectMOkHttpClient(instance, applicationComponent.provideOkHttpClientProvider.get());
            BaseFragment_MembersInjector.injectMSharedPreferences(instance,
                    applicationComponent.provideSharedPreferencesProvider.get());
            BaseFragment_MembersInjector
                    .injectMKonoUserManager(instance, applicationComponent.konoUserManagerProvider.get());
            BaseFragment_MembersInjector.injectMKonoLibraryManager(instance,
                    applicationComponent.konoLibraryManagerProvider.get());
            BaseFragment_MembersInjector
                    .injectMFollowManager(instance, applicationComponent.followManagerProvider.get());
            BaseFragment_MembersInjector.injectMHtmlDownloadManager(instance,
                    applicationComponent.htmlDownloadManagerProvider.get());
            BaseFragment_MembersInjector.injectMIssueDownloadManager(instance,
                    applicationComponent.issueDownloadManagerProvider.get());
            BaseFragment_MembersInjector
                    .injectMBookmarkManager(instance, applicationComponent.bookmarkManagerProvider.get());
            BaseFragment_MembersInjector
                    .injectMLanguageManager(instance, applicationComponent.languageManagerProvider.get());
            BaseFragment_MembersInjector
                    .injectMNetworkManager(instance, applicationComponent.networkManagerProvider.get());
            BaseFragment_MembersInjector.injectMErrorMessageManager(instance,
                    applicationComponent.errorMessageManagerProvider.get());
            BaseFragment_MembersInjector.injectMRecentlyReadManager(instance,
                    applicationComponent.recentlyReadManagerProvider.get());
            BaseFragment_MembersInjector.injectMArticleReadManager(instance,
                    applicationComponent.articleReadManagerProvider.get());
            BaseFragment_MembersInjector.injectMNavigationManager(instance,
                    applicationComponent.navigationManagerProvider.get());
            BaseFragment_MembersInjector
                    .injectMSDCardManager(instance, applicationComponent.sDCardManagerProvider.get());
            BaseFragment_MembersInjector.injectMDynamicLinkManager(instance,
                    applicationComponent.dynamicLinkManagerProvider.get());
            BaseFragment_MembersInjector.injectMDbSynchronizeModule(instance,
                    applicationComponent.dbSynchronizeModuleProvider.get());
            BaseFragment_MembersInjector.injectMFileDownloadTool(instance,
                    applicationComponent.fileDownloadToolProvider.get());
            BaseFragment_MembersInjector
                    .injectMVersionManager(instance, applicationComponent.versionManagerProvider.get());
            BaseFragment_MembersInjector.injectMGoogleServiceManager(instance,
                    applicationComponent.googleServiceManagerProvider.get());
            BaseFragment_MembersInjector.injectMMyThreadFactory(instance,
                    applicationComponent.myThreadFactoryProvider.get());
            BaseFragment_MembersInjector
                    .injectMSpeechManager(instance, applicationComponent.speechManagerProvider.get());
            BaseFragment_MembersInjector
                    .injectMAudioManager(instance, applicationComponent.audioManagerProvider.get());
            BaseFragment_MembersInjector
                    .injectMSearchManager(instance, applicationComponent.searchManagerProvider.get());
            BaseFragment_MembersInjector.injectMProgressDialogManager(instance,
                    applicationComponent.progressDialogManagerProvider.get());
            return instance;
        }
    }

    /**
     * Entry point that builds the whole application graph from a KonoApplication.
     */
    private static final class Factory implements ApplicationComponent.Factory {

        @Override
        public ApplicationComponent create(KonoApplication application) {
            // A null application is rejected here with NullPointerException. Without this check it
            // would only surface later as a null context in every injected view.
            Preconditions.checkNotNull(application);
            // Each create call builds a new AppModule and a new component. Two calls give two
            // independent graphs whose providers share nothing, so callers should create one
            // component and keep it.
            return new DaggerApplicationComponent(new AppModule(), application);
        }
    }
}
