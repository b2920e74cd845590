package com.zalveren.reader.di.components;

import android.content.SharedPreferences;

import com.zalveren.reader.BaseActivity_MembersInjector;
import com.zalveren.reader.CustomActivity;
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
import com.zalveren.reader.di.modules.AppModule_Api_ProvideCustomActivity;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideDeleteAccountFragment;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideFitReadingView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideKonoFcmListenerService;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideSearchFilterView;
import com.zalveren.reader.fcm.FcmListenerService;
import com.zalveren.reader.fcm.FcmListenerService_MembersInjector;
import com.zalveren.reader.tools.MyThreadFactory;
import com.zalveren.reader.tools.NotificationTool;
import com.zalveren.reader.tools.TelephonyTool;
import com.zalveren.reader.tools.download_tool.BookDownloadTool;
import com.zalveren.reader.tools.download_tool.FileDownloadTool;
import com.zalveren.reader.tools.downloadmanager.HtmlDownloadManager;
import com.zalveren.reader.tools.downloadmanager.IssueDownloadManager;
import com.zalveren.reader.tools.encrypter.DHKeyAgreement;
import com.zalveren.reader.tools.tracking_tools.AnalyticsEventLogger;
import com.zalveren.reader.ui.delete_account.DeleteAccountFragment;
import com.zalveren.reader.ui.fragments.BaseFragment_MembersInjector;
import com.zalveren.reader.ui.issuecontent.FitReadingView;
import com.zalveren.reader.ui.search.FilterTitleView;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Refers to this same instance. Each subcomponent factory is given this reference and passes it
   * on, so every subcomponent reads from one parent graph.
   */
  private final DaggerApplicationComponent applicationComponent = this;

  /**
   * These provider fields are not final. Each must be assigned before any subcomponent calls
   * inject, because every inject method calls get() on them and a null field would throw
   * NullPointerException. Whether get() returns one shared object or a new one each time depends
   * on how the provider was built.
   */
  private Provider<DbSynchronizeModule> dbSynchronizeModuleProvider;

  private Provider<DHKeyAgreement> dHKeyAgreementProvider;

  private Provider<BookDownloadTool> bookDownloadToolProvider;

  private Provider<TelephonyTool> telephonyToolProvider;

  private Provider<NetworkManager> networkManagerProvider;

  private Provider<GoogleServiceManager> googleServiceManagerProvider;

  private Provider<DynamicLinkManager> dynamicLinkManagerProvider;

  private Provider<LanguageManager> languageManagerProvider;

  private Provider<NavigationManager> navigationManagerProvider;

  private Provider<VersionManager> versionManagerProvider;

  private Provider<KonoUserManager> konoUserManagerProvider;

  private Provider<KonoLibraryManager> konoLibraryManagerProvider;

  private Provider<BookmarkManager> bookmarkManagerProvider;

  private Provider<FollowManager> followManagerProvider;

  private Provider<FileDownloadTool> fileDownloadToolProvider;

  private Provider<ApiManager> apiManagerProvider;

  private Provider<ArticleReadManager> articleReadManagerProvider;

  private Provider<AudioManager> audioManagerProvider;

  private Provider<RecentlyReadManager> recentlyReadManagerProvider;

  private Provider<ProgressDialogManager> progressDialogManagerProvider;

  private Provider<ErrorMessageManager> errorMessageManagerProvider;

  private Provider<NotificationTool> notificationToolProvider;

  private Provider<IssueDownloadManager> issueDownloadManagerProvider;

  private Provider<SearchManager> searchManagerProvider;

  private Provider<SDCardManager> sDCardManagerProvider;

  private Provider<SpeechManager> speechManagerProvider;

  private Provider<MyThreadFactory> myThreadFactoryProvider;

  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  private Provider<AnalyticsEventLogger> analyticsEventLoggerProvider;

  private Provider<HtmlDownloadManager> htmlDownloadManagerProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  /**
   * The application object passed to Factory.create. The null check there means it is never null
   * once the component exists. Fragments receive it as their context, so that context lives as
   * long as the process, not as long as any one screen.
   */
  private final KonoApplication arg0;

  /**
   * The only place in this class that builds the component. It always uses a new default
   * AppModule, so the caller can supply only the application.
   */
  private static final class Factory implements ApplicationComponent.Factory {
    @Override
    public ApplicationComponent create(KonoApplication app) {
      // A null application throws NullPointerException here, before any module or provider is
      // built.
      Preconditions.checkNotNull(app);
      // Each call makes a new AppModule and a separate object graph. Two components built this way
      // share no instances, even for bindings that are single within one graph.
      return new DaggerApplicationComponent(new AppModule(), app);
    }
  }

  /**
   * Builds a FitReadingView subcomponent bound to this parent component. A null view throws before
   * anything is created.
   */
  private static final class FitReadingViewSubcomponentFactory implements AppModule_Api_ProvideFitReadingView.FitReadingViewSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private FitReadingViewSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AppModule_Api_ProvideFitReadingView.FitReadingViewSubcomponent create(FitReadingView view) {
      Preconditions.checkNotNull(view);
      return new FitReadingViewSubcomponentImpl(applicationComponent, view);
    }
  }

  /**
   * Per-view subcomponent for FilterTitleView. All its dependencies are read from the parent
   * component's providers at inject time, not when the subcomponent is created.
   */
  private static final class FilterTitleViewSubcomponentImpl implements AppModule_Api_ProvideSearchFilterView.FilterTitleViewSubcomponent {
    private final FilterTitleViewSubcomponentImpl filterTitleViewSubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    /**
     * The view passed to the factory is only null-checked, not kept. inject fills in whichever
     * instance it receives, so the subcomponent holds nothing but the parent reference.
     */
    private FilterTitleViewSubcomponentImpl(DaggerApplicationComponent applicationComponent, FilterTitleView view) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public void inject(FilterTitleView view) {
      injectFilterTitleView(view);
    }

    /**
     * Fills the same BaseFragment fields, in the same order, as the DeleteAccountFragment injector
     * below. A field added to the fragment base type needs a line in both lists. The get() calls
     * run top to bottom, so any provider that creates its object lazily does so in this order.
     */
    private FilterTitleView injectFilterTitleView(FilterTitleView instance) {
      // Every injection asks the parent for a fresh dispatching injector rather than reading a
      // stored one.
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
   * A null view throws NullPointerException before the subcomponent is built.
   */
  private static final class FilterTitleViewSubcomponentFactory implements AppModule_Api_ProvideSearchFilterView.FilterTitleViewSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private FilterTitleViewSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AppModule_Api_ProvideSearchFilterView.FilterTitleViewSubcomponent create(FilterTitleView view) {
      Preconditions.checkNotNull(view);
      return new FilterTitleViewSubcomponentImpl(applicationComponent, view);
    }
  }

  /**
   * Subcomponent for FcmListenerService. Like the others, it keeps only a reference to the parent
   * component.
   */
  private static final class FcmListenerServiceSubcomponentImpl implements AppModule_Api_ProvideKonoFcmListenerService.FcmListenerServiceSubcomponent {
    private final FcmListenerServiceSubcomponentImpl fcmListenerServiceSubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    /**
     * The service argument is null-checked by the factory and then ignored. The instance handed to
     * inject is the one that gets populated.
     */
    private FcmListenerServiceSubcomponentImpl(DaggerApplicationComponent applicationComponent, FcmListenerService service) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public void inject(FcmListenerService service) {
      injectFcmListenerService(service);
    }

    /**
     * The service gets only the library manager and the notification tool. It receives none of the
     * fragment or activity base fields, so adding a dependency here means adding a matching
     * FcmListenerService_MembersInjector call.
     */
    private FcmListenerService injectFcmListenerService(FcmListenerService instance) {
      FcmListenerService_MembersInjector.injectMKonoLibraryManager(instance, applicationComponent.konoLibraryManagerProvider.get());
      FcmListenerService_MembersInjector.injectMNotificationTool(instance, applicationComponent.notificationToolProvider.get());
      return instance;
    }
  }

  /**
   * A null service throws NullPointerException before the subcomponent is built.
   */
  private static final class FcmListenerServiceSubcomponentFactory implements AppModule_Api_ProvideKonoFcmListenerService.FcmListenerServiceSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private FcmListenerServiceSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AppModule_Api_ProvideKonoFcmListenerService.FcmListenerServiceSubcomponent create(FcmListenerService service) {
      Preconditions.checkNotNull(service);
      return new FcmListenerServiceSubcomponentImpl(applicationComponent, service);
    }
  }

  /**
   * A null fragment throws NullPointerException before the subcomponent is built.
   */
  private static final class DeleteAccountFragmentSubcomponentFactory implements AppModule_Api_ProvideDeleteAccountFragment.DeleteAccountFragmentSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private DeleteAccountFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AppModule_Api_ProvideDeleteAccountFragment.DeleteAccountFragmentSubcomponent create(DeleteAccountFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new DeleteAccountFragmentSubcomponentImpl(applicationComponent, fragment);
    }
  }

  /**
   * Subcomponent for DeleteAccountFragment. It adds no bindings of its own, and every value comes
   * from the parent component.
   */
  private static final class DeleteAccountFragmentSubcomponentImpl implements AppModule_Api_ProvideDeleteAccountFragment.DeleteAccountFragmentSubcomponent {
    private final DeleteAccountFragmentSubcomponentImpl deleteAccountFragmentSubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private DeleteAccountFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent, DeleteAccountFragment fragment) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public void inject(DeleteAccountFragment fragment) {
      injectDeleteAccountFragment(fragment);
    }

    /**
     * Same field set and order as the FilterTitleView injector. Both go through
     * BaseFragment_MembersInjector, so the fragment base type decides what is filled in.
     */
    private DeleteAccountFragment injectDeleteAccountFragment(DeleteAccountFragment instance) {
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
   * A null activity throws NullPointerException before the subcomponent is built.
   */
  private static final class CustomActivitySubcomponentFactory implements AppModule_Api_ProvideCustomActivity.CustomActivitySubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private CustomActivitySubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AppModule_Api_ProvideCustomActivity.CustomActivitySubcomponent create(CustomActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CustomActivitySubcomponentImpl(applicationComponent, activity);
    }
  }

  /**
   * Subcomponent for CustomActivity. Its fields come from BaseActivity_MembersInjector, not the
   * fragment injector.
   */
  private static final class CustomActivitySubcomponentImpl implements AppModule_Api_ProvideCustomActivity.CustomActivitySubcomponent {
    private final CustomActivitySubcomponentImpl customActivitySubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private CustomActivitySubcomponentImpl(DaggerApplicationComponent applicationComponent, CustomActivity activity) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public void inject(CustomActivity activity) {
      injectCustomActivity(activity);
    }

    /**
     * Activities get a different set from fragments. This list adds ApiManager, BookDownloadTool,
     * DHKeyAgreement, TelephonyTool and AnalyticsEventLogger. It leaves out OkHttpClient, the
     * context, HtmlDownloadManager, FileDownloadTool, MyThreadFactory, SpeechManager, AudioManager
     * and SearchManager.
     */
    private CustomActivity injectCustomActivity(CustomActivity instance) {
      BaseActivity_MembersInjector.injectMInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectMApiManager(instance, applicationComponent.apiManagerProvider.get());
      BaseActivity_MembersInjector.injectMKonoUserManager(instance, applicationComponent.konoUserManagerProvider.get());
      BaseActivity_MembersInjector.injectMKonoLibraryManager(instance, applicationComponent.konoLibraryManagerProvider.get());
      BaseActivity_MembersInjector.injectMSharedPreferences(instance, applicationComponent.provideSharedPreferencesProvider.get());
      BaseActivity_MembersInjector.injectMFollowManager(instance, applicationComponent.followManagerProvider.get());
      // The setter name differs from the fragment one, but the value comes from the same
      // issueDownloadManagerProvider.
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
}
