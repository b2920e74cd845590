package com.zalveren.reader.di.components;

import android.content.SharedPreferences;

import com.zalveren.reader.BaseActivity_MembersInjector;
import com.zalveren.reader.KonoApplication;
import com.zalveren.reader.SplashActivity;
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
import com.zalveren.reader.di.modules.AppModule_Api_ProvideSelectLibraryGroupView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideSelectLibraryView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideSettingSheet;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideSplashActivity;
import com.zalveren.reader.tools.MyThreadFactory;
import com.zalveren.reader.tools.TelephonyTool;
import com.zalveren.reader.tools.download_tool.BookDownloadTool;
import com.zalveren.reader.tools.download_tool.FileDownloadTool;
import com.zalveren.reader.tools.downloadmanager.HtmlDownloadManager;
import com.zalveren.reader.tools.downloadmanager.IssueDownloadManager;
import com.zalveren.reader.tools.encrypter.DHKeyAgreement;
import com.zalveren.reader.tools.tracking_tools.AnalyticsEventLogger;
import com.zalveren.reader.ui.bottomsheet.BaseBottomSheet_MembersInjector;
import com.zalveren.reader.ui.bottomsheet.SettingSheet;
import com.zalveren.reader.ui.fragments.BaseFragment_MembersInjector;
import com.zalveren.reader.ui.select_library.SelectLibraryGroupView;
import com.zalveren.reader.ui.select_library.SelectLibraryView;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

// Generated application component. Its nested subcomponent implementations and factories inject
// members into the splash, settings and library selection views.
public final class DaggerApplicationComponent implements ApplicationComponent {
  private final DaggerApplicationComponent applicationComponent = this;

  /**
   * The application instance this component belongs to. The sheet and fragment injectors pass it
   * on as their context.
   */
  private final KonoApplication arg0;

  /**
   * Providers for the parent's bindings. They are not final, and the nested subcomponents read
   * them through the parent reference. Each one must hold a provider before the first inject call,
   * otherwise the get() calls below throw a NullPointerException.
   */
  private Provider<DHKeyAgreement> dHKeyAgreementProvider;

  private Provider<DbSynchronizeModule> dbSynchronizeModuleProvider;

  private Provider<NavigationManager> navigationManagerProvider;

  private Provider<BookmarkManager> bookmarkManagerProvider;

  private Provider<ArticleReadManager> articleReadManagerProvider;

  private Provider<KonoLibraryManager> konoLibraryManagerProvider;

  private Provider<SDCardManager> sDCardManagerProvider;

  private Provider<IssueDownloadManager> issueDownloadManagerProvider;

  private Provider<MyThreadFactory> myThreadFactoryProvider;

  private Provider<RecentlyReadManager> recentlyReadManagerProvider;

  private Provider<LanguageManager> languageManagerProvider;

  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  private Provider<AudioManager> audioManagerProvider;

  private Provider<FollowManager> followManagerProvider;

  private Provider<GoogleServiceManager> googleServiceManagerProvider;

  private Provider<KonoUserManager> konoUserManagerProvider;

  private Provider<ProgressDialogManager> progressDialogManagerProvider;

  private Provider<AnalyticsEventLogger> analyticsEventLoggerProvider;

  private Provider<HtmlDownloadManager> htmlDownloadManagerProvider;

  private Provider<ErrorMessageManager> errorMessageManagerProvider;

  private Provider<BookDownloadTool> bookDownloadToolProvider;

  private Provider<NetworkManager> networkManagerProvider;

  private Provider<TelephonyTool> telephonyToolProvider;

  private Provider<DynamicLinkManager> dynamicLinkManagerProvider;

  private Provider<ApiManager> apiManagerProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<FileDownloadTool> fileDownloadToolProvider;

  private Provider<VersionManager> versionManagerProvider;

  private Provider<SpeechManager> speechManagerProvider;

  private Provider<SearchManager> searchManagerProvider;

  /**
   * Builds the root component from the application instance. This is the only path shown that
   * creates a DaggerApplicationComponent.
   */
  private static final class Factory implements ApplicationComponent.Factory {
    @Override
    public ApplicationComponent create(KonoApplication application) {
      // A null application fails here with a NullPointerException, before any module or component
      // is built. Each component gets a fresh AppModule of its own.
      Preconditions.checkNotNull(application);
      return new DaggerApplicationComponent(new AppModule(), application);
    }
  }

  private static final class SplashActivitySubcomponentFactory implements AppModule_Api_ProvideSplashActivity.SplashActivitySubcomponent.Factory {
    /**
     * The class is static, so it has no implicit link to an enclosing component. The parent is
     * passed in and kept here so every subcomponent built by this factory reads the same parent
     * providers.
     */
    private final DaggerApplicationComponent applicationComponent;

    private SplashActivitySubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;

    }

    @Override
    public AppModule_Api_ProvideSplashActivity.SplashActivitySubcomponent create(
        SplashActivity activity) {
      // A null activity fails here with a NullPointerException instead of producing a subcomponent
      // that cannot be used.
      Preconditions.checkNotNull(activity);
      return new SplashActivitySubcomponentImpl(applicationComponent, activity);
    }
  }

  private static final class SplashActivitySubcomponentImpl implements AppModule_Api_ProvideSplashActivity.SplashActivitySubcomponent {
    private final SplashActivitySubcomponentImpl splashActivitySubcomponentImpl = this;

    /**
     * Explicit parent reference; every member injected below comes from this component's fields.
     */
    private final DaggerApplicationComponent applicationComponent;

    private SplashActivitySubcomponentImpl(DaggerApplicationComponent applicationComponent,
        SplashActivity splashActivity) {
      this.applicationComponent = applicationComponent;

    }

    /**
     * Entry point called with the activity to fill. It delegates so that the member list lives in
     * a single method.
     */
    @Override
    public void inject(SplashActivity splashActivity) {
      injectSplashActivity(splashActivity);
    }

    /**
     * Fills the 24 BaseActivity members of the splash activity. Each value is fetched from the
     * parent's provider at the moment of injection, so whether two activities end up sharing one
     * instance is decided by that provider, not here.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      // The dispatching injector goes in first, so the activity can inject its own children from
      // it.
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
      // The splash activity is the only target here that receives the DHKeyAgreement and the
      // TelephonyTool.
      BaseActivity_MembersInjector.injectMDHKeyAgreement(instance, applicationComponent.dHKeyAgreementProvider.get());
      BaseActivity_MembersInjector.injectMGoogleServiceManager(instance, applicationComponent.googleServiceManagerProvider.get());
      BaseActivity_MembersInjector.injectMNavigationManager(instance, applicationComponent.navigationManagerProvider.get());
      BaseActivity_MembersInjector.injectMTelephonyTool(instance, applicationComponent.telephonyToolProvider.get());
      BaseActivity_MembersInjector.injectMAnalyticsEventLogger(instance, applicationComponent.analyticsEventLoggerProvider.get());
      BaseActivity_MembersInjector.injectMProgressDialogManager(instance, applicationComponent.progressDialogManagerProvider.get());
      return instance;
    }
  }

  private static final class SettingSheetSubcomponentFactory implements AppModule_Api_ProvideSettingSheet.SettingSheetSubcomponent.Factory {
    /**
     * Static nested class, so the parent component is held explicitly and handed to each
     * SettingSheet subcomponent.
     */
    private final DaggerApplicationComponent applicationComponent;

    private SettingSheetSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;

    }

    @Override
    public AppModule_Api_ProvideSettingSheet.SettingSheetSubcomponent create(
        SettingSheet settingSheet) {
      // A null sheet fails here with a NullPointerException before a subcomponent is created.
      Preconditions.checkNotNull(settingSheet);
      return new SettingSheetSubcomponentImpl(applicationComponent, settingSheet);
    }
  }

  private static final class SettingSheetSubcomponentImpl implements AppModule_Api_ProvideSettingSheet.SettingSheetSubcomponent {
    private final SettingSheetSubcomponentImpl settingSheetSubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private SettingSheetSubcomponentImpl(DaggerApplicationComponent applicationComponent,
        SettingSheet sheet) {
      this.applicationComponent = applicationComponent;

    }

    /**
     * Entry point called with the sheet to fill. It delegates to injectSettingSheet.
     */
    @Override
    public void inject(SettingSheet settingSheet) {
      injectSettingSheet(settingSheet);
    }

    /**
     * The settings sheet gets only eight BaseBottomSheet members. None of the network, download or
     * database managers reach it through this method.
     */
    private SettingSheet injectSettingSheet(SettingSheet instance) {
      BaseBottomSheet_MembersInjector.injectMInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      // arg0 is the KonoApplication held by the parent, so the sheet's context is application-wide
      // rather than tied to any activity.
      BaseBottomSheet_MembersInjector.injectMContext(instance, applicationComponent.arg0);
      BaseBottomSheet_MembersInjector.injectMSharedPreferences(instance, applicationComponent.provideSharedPreferencesProvider.get());
      BaseBottomSheet_MembersInjector.injectMKonoUserManager(instance, applicationComponent.konoUserManagerProvider.get());
      BaseBottomSheet_MembersInjector.injectMKonoLibraryManager(instance, applicationComponent.konoLibraryManagerProvider.get());
      BaseBottomSheet_MembersInjector.injectMFollowManager(instance, applicationComponent.followManagerProvider.get());
      BaseBottomSheet_MembersInjector.injectMAudioManager(instance, applicationComponent.audioManagerProvider.get());
      BaseBottomSheet_MembersInjector.injectMErrorMessageManager(instance, applicationComponent.errorMessageManagerProvider.get());
      return instance;
    }
  }

  private static final class SelectLibraryViewSubcomponentFactory implements AppModule_Api_ProvideSelectLibraryView.SelectLibraryViewSubcomponent.Factory {
    /**
     * Static nested class, so the parent component is held explicitly and handed to each
     * SelectLibraryView subcomponent.
     */
    private final DaggerApplicationComponent applicationComponent;

    private SelectLibraryViewSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;

    }

    @Override
    public AppModule_Api_ProvideSelectLibraryView.SelectLibraryViewSubcomponent create(
        SelectLibraryView selectLibraryView) {
      // A null view fails here with a NullPointerException before a subcomponent is created.
      Preconditions.checkNotNull(selectLibraryView);
      return new SelectLibraryViewSubcomponentImpl(applicationComponent, selectLibraryView);
    }
  }

  private static final class SelectLibraryViewSubcomponentImpl implements AppModule_Api_ProvideSelectLibraryView.SelectLibraryViewSubcomponent {
    private final SelectLibraryViewSubcomponentImpl selectLibraryViewSubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private SelectLibraryViewSubcomponentImpl(DaggerApplicationComponent applicationComponent,
        SelectLibraryView view) {
      this.applicationComponent = applicationComponent;

    }

    /**
     * Entry point called with the view to fill. It delegates to injectSelectLibraryView.
     */
    @Override
    public void inject(SelectLibraryView selectLibraryView) {
      injectSelectLibraryView(selectLibraryView);
    }

    /**
     * Fills 27 BaseFragment members. This list matches injectSelectLibraryGroupView member for
     * member. A member added to BaseFragment must be added to both, or one of the two views is
     * left with that field unset by this method.
     */
    private SelectLibraryView injectSelectLibraryView(SelectLibraryView instance) {
      BaseFragment_MembersInjector.injectMInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      // The context given to the fragment is the KonoApplication instance, not the hosting
      // activity.
      BaseFragment_MembersInjector.injectMContext(instance, applicationComponent.arg0);
      // The fragment injectors are the only ones here that receive the OkHttpClient and the
      // FileDownloadTool. The splash activity gets the BookDownloadTool instead.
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

  private static final class SelectLibraryGroupViewSubcomponentFactory implements AppModule_Api_ProvideSelectLibraryGroupView.SelectLibraryGroupViewSubcomponent.Factory {
    /**
     * Static nested class, so the parent component is held explicitly and handed to each
     * SelectLibraryGroupView subcomponent.
     */
    private final DaggerApplicationComponent applicationComponent;

    private SelectLibraryGroupViewSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;

    }

    @Override
    public AppModule_Api_ProvideSelectLibraryGroupView.SelectLibraryGroupViewSubcomponent create(
        SelectLibraryGroupView selectLibraryGroupView) {
      // A null view fails here with a NullPointerException before a subcomponent is created.
      Preconditions.checkNotNull(selectLibraryGroupView);
      return new SelectLibraryGroupViewSubcomponentImpl(applicationComponent, selectLibraryGroupView);
    }
  }

  private static final class SelectLibraryGroupViewSubcomponentImpl implements AppModule_Api_ProvideSelectLibraryGroupView.SelectLibraryGroupViewSubcomponent {
    private final SelectLibraryGroupViewSubcomponentImpl selectLibraryGroupViewSubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private SelectLibraryGroupViewSubcomponentImpl(DaggerApplicationComponent applicationComponent,
        SelectLibraryGroupView view) {
      this.applicationComponent = applicationComponent;

    }

    /**
     * Entry point called with the view to fill. It delegates to injectSelectLibraryGroupView.
     */
    @Override
    public void inject(SelectLibraryGroupView selectLibraryGroupView) {
      injectSelectLibraryGroupView(selectLibraryGroupView);
    }

    /**
     * Mirror of injectSelectLibraryViewSubcomponentImpl's list. Both views get the same 27
     * BaseFragment members in the same order, so keep the two in step.
     */
    private SelectLibraryGroupView injectSelectLibraryGroupView(SelectLibraryGroupView instance) {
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
