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
import com.zalveren.reader.di.modules.AppModule_Api_ProvideOAuthWebViewActivity;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideOfflineFitReadingView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideOfflineMagazineView;
import com.zalveren.reader.tools.MyThreadFactory;
import com.zalveren.reader.tools.TelephonyTool;
import com.zalveren.reader.tools.download_tool.BookDownloadTool;
import com.zalveren.reader.tools.download_tool.FileDownloadTool;
import com.zalveren.reader.tools.downloadmanager.HtmlDownloadManager;
import com.zalveren.reader.tools.downloadmanager.IssueDownloadManager;
import com.zalveren.reader.tools.encrypter.DHKeyAgreement;
import com.zalveren.reader.tools.tracking_tools.AnalyticsEventLogger;
import com.zalveren.reader.ui.fragments.BaseFragment_MembersInjector;
import com.zalveren.reader.ui.login.oauth.OAuthWebViewActivity;
import com.zalveren.reader.ui.offlinemagazine.OfflineFitReadingView;
import com.zalveren.reader.ui.offlinemagazine.OfflinePdfView;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * One Provider per binding is kept here, and each subcomponent reads from these same fields rather
 * than holding providers of its own.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Self reference, of the same type each subcomponent factory keeps as its parent.
   */
  private final DaggerApplicationComponent applicationComponent = this;

  /**
   * The subcomponents below call get() on these fields directly, so every provider must be
   * assigned before the first inject call, or that call fails with a NullPointerException.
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

  private Provider<ApiManager> apiManagerProvider;

  private Provider<DynamicLinkManager> dynamicLinkManagerProvider;

  private Provider<DbSynchronizeModule> dbSynchronizeModuleProvider;

  private Provider<FileDownloadTool> fileDownloadToolProvider;

  private Provider<BookDownloadTool> bookDownloadToolProvider;

  private Provider<VersionManager> versionManagerProvider;

  private Provider<DHKeyAgreement> dHKeyAgreementProvider;

  private Provider<GoogleServiceManager> googleServiceManagerProvider;

  private Provider<TelephonyTool> telephonyToolProvider;

  private Provider<AnalyticsEventLogger> analyticsEventLoggerProvider;

  private Provider<MyThreadFactory> myThreadFactoryProvider;

  private Provider<SpeechManager> speechManagerProvider;

  private Provider<AudioManager> audioManagerProvider;

  private Provider<SearchManager> searchManagerProvider;

  private Provider<ProgressDialogManager> progressDialogManagerProvider;

  /**
   * The application given to Factory.create. It is handed to the fragment views as their context.
   */
  private final KonoApplication arg0;

  /**
   * Builds injectors for OAuthWebViewActivity. The only state it holds is the parent component, so
   * every subcomponent it creates reads from the parent's providers.
   */
  private static final class OAuthWebViewActivitySubcomponentFactory
      implements AppModule_Api_ProvideOAuthWebViewActivity.OAuthWebViewActivitySubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private OAuthWebViewActivitySubcomponentFactory(
        DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * Each call returns a new subcomponent. The subcomponents differ only in identity, since all
     * of them point at the one parent.
     */
    @Override
    public AppModule_Api_ProvideOAuthWebViewActivity.OAuthWebViewActivitySubcomponent create(
        OAuthWebViewActivity activity) {
      // A null activity is rejected here with a NullPointerException before any subcomponent is
      // built.
      Preconditions.checkNotNull(activity);
      return new OAuthWebViewActivitySubcomponentImpl(applicationComponent, activity);
    }
  }

  /**
   * Injects OAuthWebViewActivity through the BaseActivity member injector, so only members
   * declared for BaseActivity are set.
   */
  private static final class OAuthWebViewActivitySubcomponentImpl
      implements AppModule_Api_ProvideOAuthWebViewActivity.OAuthWebViewActivitySubcomponent {
    private final OAuthWebViewActivitySubcomponentImpl oAuthWebViewActivitySubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private OAuthWebViewActivitySubcomponentImpl(
        DaggerApplicationComponent applicationComponent, OAuthWebViewActivity activity) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public void inject(OAuthWebViewActivity activity) {
      injectOAuthWebViewActivity(activity);
    }

    /**
     * The activity receives a different set from the fragment views. It gets no OkHttpClient,
     * context, HtmlDownloadManager, FileDownloadTool, thread factory, speech, audio or search
     * manager, but it does get BookDownloadTool, DHKeyAgreement, TelephonyTool and
     * AnalyticsEventLogger. A member added to BaseActivity needs its own line here.
     */
    private OAuthWebViewActivity injectOAuthWebViewActivity(OAuthWebViewActivity instance) {
      // Each get() below runs during this inject call. Whether two activities end up with the same
      // manager depends on how that provider was built, not on this method.
      BaseActivity_MembersInjector.injectMInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectMApiManager(instance, applicationComponent.apiManagerProvider.get());
      BaseActivity_MembersInjector.injectMKonoUserManager(instance, applicationComponent.konoUserManagerProvider.get());
      BaseActivity_MembersInjector.injectMKonoLibraryManager(instance, applicationComponent.konoLibraryManagerProvider.get());
      BaseActivity_MembersInjector.injectMSharedPreferences(instance, applicationComponent.provideSharedPreferencesProvider.get());
      BaseActivity_MembersInjector.injectMFollowManager(instance, applicationComponent.followManagerProvider.get());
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
   * Builds injectors for OfflineFitReadingView, sharing the parent's providers in the same way as
   * the OAuth factory.
   */
  private static final class OfflineFitReadingViewSubcomponentFactory
      implements AppModule_Api_ProvideOfflineFitReadingView.OfflineFitReadingViewSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private OfflineFitReadingViewSubcomponentFactory(
        DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AppModule_Api_ProvideOfflineFitReadingView.OfflineFitReadingViewSubcomponent create(
        OfflineFitReadingView view) {
      // A null view is rejected here before any subcomponent is built.
      Preconditions.checkNotNull(view);
      return new OfflineFitReadingViewSubcomponentImpl(applicationComponent, view);
    }
  }

  /**
   * Injects OfflineFitReadingView through the BaseFragment member injector, so the view is filled
   * as a BaseFragment.
   */
  private static final class OfflineFitReadingViewSubcomponentImpl
      implements AppModule_Api_ProvideOfflineFitReadingView.OfflineFitReadingViewSubcomponent {
    private final OfflineFitReadingViewSubcomponentImpl offlineFitReadingViewSubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private OfflineFitReadingViewSubcomponentImpl(
        DaggerApplicationComponent applicationComponent, OfflineFitReadingView view) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public void inject(OfflineFitReadingView view) {
      injectOfflineFitReadingView(view);
    }

    /**
     * Fills the BaseFragment members, starting with the parent's dispatching injector. The list
     * matches injectOfflinePdfView line for line, so a member added to BaseFragment has to be
     * added in both methods.
     */
    private OfflineFitReadingView injectOfflineFitReadingView(OfflineFitReadingView instance) {
      BaseFragment_MembersInjector.injectMInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      // The view's context is the KonoApplication given to Factory.create, the same object for
      // every view this component injects.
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
   * Builds injectors for OfflinePdfView, sharing the parent's providers in the same way as the
   * other factories.
   */
  private static final class OfflinePdfViewSubcomponentFactory
      implements AppModule_Api_ProvideOfflineMagazineView.OfflinePdfViewSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private OfflinePdfViewSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AppModule_Api_ProvideOfflineMagazineView.OfflinePdfViewSubcomponent create(
        OfflinePdfView view) {
      // A null view is rejected here before any subcomponent is built.
      Preconditions.checkNotNull(view);
      return new OfflinePdfViewSubcomponentImpl(applicationComponent, view);
    }
  }

  /**
   * Injects OfflinePdfView through the BaseFragment member injector, so the view is filled as a
   * BaseFragment.
   */
  private static final class OfflinePdfViewSubcomponentImpl
      implements AppModule_Api_ProvideOfflineMagazineView.OfflinePdfViewSubcomponent {
    private final OfflinePdfViewSubcomponentImpl offlinePdfViewSubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private OfflinePdfViewSubcomponentImpl(
        DaggerApplicationComponent applicationComponent, OfflinePdfView view) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public void inject(OfflinePdfView view) {
      injectOfflinePdfView(view);
    }

    /**
     * Same members, in the same order, as injectOfflineFitReadingView. Keep the two lists
     * identical.
     */
    private OfflinePdfView injectOfflinePdfView(OfflinePdfView instance) {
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
   * Entry point that turns a KonoApplication into an ApplicationComponent. A null application is
   * rejected before the component is built.
   */
  private static final class Factory implements ApplicationComponent.Factory {
    @Override
    public ApplicationComponent create(KonoApplication application) {
      Preconditions.checkNotNull(application);
      // Each call builds a new AppModule and a new component, so two components never share
      // providers or whatever those providers hold. The application passed in becomes arg0.
      return new DaggerApplicationComponent(new AppModule(), application);
    }
  }
}
