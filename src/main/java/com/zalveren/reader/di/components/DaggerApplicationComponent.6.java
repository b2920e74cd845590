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
import com.zalveren.reader.di.modules.AppModule_Api_ProvideReadingActivity;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideRecentlyReadView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideResetPasswordView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideSearchView;
import com.zalveren.reader.tools.MyThreadFactory;
import com.zalveren.reader.tools.TelephonyTool;
import com.zalveren.reader.tools.download_tool.BookDownloadTool;
import com.zalveren.reader.tools.download_tool.FileDownloadTool;
import com.zalveren.reader.tools.downloadmanager.HtmlDownloadManager;
import com.zalveren.reader.tools.downloadmanager.IssueDownloadManager;
import com.zalveren.reader.tools.encrypter.DHKeyAgreement;
import com.zalveren.reader.tools.tracking_tools.AnalyticsEventLogger;
import com.zalveren.reader.ui.fragments.BaseFragment_MembersInjector;
import com.zalveren.reader.ui.issuecontent.ReadingActivity;
import com.zalveren.reader.ui.mykono.reset_password.ResetPasswordView;
import com.zalveren.reader.ui.recently_read.RecentlyReadView;
import com.zalveren.reader.ui.search.SearchArticleView;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Component for the whole app, built from one KonoApplication. Each view subcomponent reads the
 * providers below straight off this instance, so all of them must be assigned before the first
 * inject call.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Providers are not final: they are filled in after construction, and an inject call made before
   * that point would hit a null provider.
   */
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<NetworkManager> networkManagerProvider;

  private Provider<ErrorMessageManager> errorMessageManagerProvider;

  private Provider<ApiManager> apiManagerProvider;

  private Provider<LanguageManager> languageManagerProvider;

  private Provider<MyThreadFactory> myThreadFactoryProvider;

  private Provider<NavigationManager> navigationManagerProvider;

  private Provider<ProgressDialogManager> progressDialogManagerProvider;

  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  private Provider<SpeechManager> speechManagerProvider;

  private Provider<KonoLibraryManager> konoLibraryManagerProvider;

  private Provider<FollowManager> followManagerProvider;

  private Provider<DHKeyAgreement> dHKeyAgreementProvider;

  private Provider<DbSynchronizeModule> dbSynchronizeModuleProvider;

  private Provider<GoogleServiceManager> googleServiceManagerProvider;

  private Provider<SDCardManager> sDCardManagerProvider;

  private Provider<FileDownloadTool> fileDownloadToolProvider;

  private Provider<HtmlDownloadManager> htmlDownloadManagerProvider;

  private Provider<IssueDownloadManager> issueDownloadManagerProvider;

  private Provider<BookDownloadTool> bookDownloadToolProvider;

  private Provider<VersionManager> versionManagerProvider;

  private Provider<TelephonyTool> telephonyToolProvider;

  private Provider<KonoUserManager> konoUserManagerProvider;

  private Provider<RecentlyReadManager> recentlyReadManagerProvider;

  private Provider<ArticleReadManager> articleReadManagerProvider;

  private Provider<AnalyticsEventLogger> analyticsEventLoggerProvider;

  private Provider<BookmarkManager> bookmarkManagerProvider;

  private Provider<SearchManager> searchManagerProvider;

  private Provider<AudioManager> audioManagerProvider;

  private Provider<DynamicLinkManager> dynamicLinkManagerProvider;

  private final DaggerApplicationComponent applicationComponent = this;

  /**
   * The KonoApplication handed to Factory.create. Fragments receive this object as their context,
   * not their host activity.
   */
  private final KonoApplication arg0;

  /**
   * Only way to build the component. It always starts from a fresh AppModule, so module state is
   * never shared between two components.
   */
  private static final class Factory implements ApplicationComponent.Factory {
    @Override
    public ApplicationComponent create(KonoApplication application) {
      // A null application fails here with a NullPointerException, before any component exists.
      Preconditions.checkNotNull(application);
      return new DaggerApplicationComponent(new AppModule(), application);
    }
  }

  /**
   * Fills the base fragment members of a SearchArticleView from the parent component's providers.
   * It holds no bindings of its own.
   */
  private static final class SearchArticleViewSubcomponentImpl
      implements AppModule_Api_ProvideSearchView.SearchArticleViewSubcomponent {
    private final SearchArticleViewSubcomponentImpl searchArticleViewSubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private SearchArticleViewSubcomponentImpl(DaggerApplicationComponent applicationComponent,
        SearchArticleView searchArticleViewParam) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * The return value of the helper is dropped. Fields are set on the view passed in.
     */
    @Override
    public void inject(SearchArticleView searchArticleView) {
      injectSearchArticleView(searchArticleView);
    }

    /**
     * The same 27 base fragment members in the same order as the other two fragment subcomponents.
     * A member added to BaseFragment needs a matching line in all three.
     */
    private SearchArticleView injectSearchArticleView(SearchArticleView instance) {
      // The dispatching injector lets child fragments of this view be injected through the same
      // component.
      BaseFragment_MembersInjector.injectMInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      // Application context, so it stays valid after the hosting activity is destroyed.
      BaseFragment_MembersInjector.injectMContext(instance, applicationComponent.arg0);
      // Each get() runs once per injected view. Whether two views share an instance depends on how
      // the binding is scoped, not on this code.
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
   * Creates one SearchArticleViewSubcomponentImpl per call, all tied to the same parent component.
   */
  private static final class SearchArticleViewSubcomponentFactory
      implements AppModule_Api_ProvideSearchView.SearchArticleViewSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private SearchArticleViewSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AppModule_Api_ProvideSearchView.SearchArticleViewSubcomponent create(
        SearchArticleView searchArticleViewParam) {
      // A null view is rejected with a NullPointerException before any subcomponent is built.
      Preconditions.checkNotNull(searchArticleViewParam);
      return new SearchArticleViewSubcomponentImpl(applicationComponent, searchArticleViewParam);
    }
  }

  /**
   * Same base fragment injection as the search view, applied to ResetPasswordView.
   */
  private static final class ResetPasswordViewSubcomponentImpl
      implements AppModule_Api_ProvideResetPasswordView.ResetPasswordViewSubcomponent {
    private final ResetPasswordViewSubcomponentImpl resetPasswordViewSubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private ResetPasswordViewSubcomponentImpl(DaggerApplicationComponent applicationComponent,
        ResetPasswordView resetPasswordViewParam) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public void inject(ResetPasswordView resetPasswordView) {
      injectResetPasswordView(resetPasswordView);
    }

    /**
     * Mirrors the search and recently read helpers line for line. Keep the three in step when
     * BaseFragment members change.
     */
    private ResetPasswordView injectResetPasswordView(ResetPasswordView instance) {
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
   * One ResetPasswordViewSubcomponentImpl per call, sharing the parent component's providers.
   */
  private static final class ResetPasswordViewSubcomponentFactory
      implements AppModule_Api_ProvideResetPasswordView.ResetPasswordViewSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private ResetPasswordViewSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AppModule_Api_ProvideResetPasswordView.ResetPasswordViewSubcomponent create(
        ResetPasswordView resetPasswordViewParam) {
      // A null view fails with a NullPointerException here, so the subcomponent is never created
      // for it.
      Preconditions.checkNotNull(resetPasswordViewParam);
      return new ResetPasswordViewSubcomponentImpl(applicationComponent, resetPasswordViewParam);
    }
  }

  /**
   * Same base fragment injection again, for RecentlyReadView.
   */
  private static final class RecentlyReadViewSubcomponentImpl
      implements AppModule_Api_ProvideRecentlyReadView.RecentlyReadViewSubcomponent {
    private final RecentlyReadViewSubcomponentImpl recentlyReadViewSubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private RecentlyReadViewSubcomponentImpl(DaggerApplicationComponent applicationComponent,
        RecentlyReadView recentlyReadViewParam) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public void inject(RecentlyReadView recentlyReadView) {
      injectRecentlyReadView(recentlyReadView);
    }

    /**
     * Identical sequence to the other fragment helpers. Fragments get an OkHttpClient,
     * HtmlDownloadManager, FileDownloadTool, MyThreadFactory, SpeechManager, AudioManager and
     * SearchManager, which the activity path does not.
     */
    private RecentlyReadView injectRecentlyReadView(RecentlyReadView instance) {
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
   * One RecentlyReadViewSubcomponentImpl per call, bound to the same parent component.
   */
  private static final class RecentlyReadViewSubcomponentFactory
      implements AppModule_Api_ProvideRecentlyReadView.RecentlyReadViewSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private RecentlyReadViewSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AppModule_Api_ProvideRecentlyReadView.RecentlyReadViewSubcomponent create(
        RecentlyReadView recentlyReadViewParam) {
      // A null view throws NullPointerException before construction.
      Preconditions.checkNotNull(recentlyReadViewParam);
      return new RecentlyReadViewSubcomponentImpl(applicationComponent, recentlyReadViewParam);
    }
  }

  /**
   * The one activity subcomponent here. It fills BaseActivity members rather than BaseFragment
   * ones.
   */
  private static final class ReadingActivitySubcomponentImpl
      implements AppModule_Api_ProvideReadingActivity.ReadingActivitySubcomponent {
    private final ReadingActivitySubcomponentImpl readingActivitySubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private ReadingActivitySubcomponentImpl(DaggerApplicationComponent applicationComponent,
        ReadingActivity readingActivityParam) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public void inject(ReadingActivity readingActivity) {
      injectReadingActivity(readingActivity);
    }

    /**
     * The activity gets ApiManager, BookDownloadTool, DHKeyAgreement, TelephonyTool and
     * AnalyticsEventLogger, none of which the fragments receive. It gets no application context,
     * OkHttpClient, HtmlDownloadManager or FileDownloadTool. A member added to BaseActivity needs
     * a line here, not in the fragment helpers.
     */
    private ReadingActivity injectReadingActivity(ReadingActivity instance) {
      // Lets fragments hosted by this activity be resolved through the same component.
      BaseActivity_MembersInjector.injectMInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectMApiManager(instance, applicationComponent.apiManagerProvider.get());
      BaseActivity_MembersInjector.injectMKonoUserManager(instance, applicationComponent.konoUserManagerProvider.get());
      BaseActivity_MembersInjector.injectMKonoLibraryManager(instance, applicationComponent.konoLibraryManagerProvider.get());
      BaseActivity_MembersInjector.injectMSharedPreferences(instance, applicationComponent.provideSharedPreferencesProvider.get());
      BaseActivity_MembersInjector.injectMFollowManager(instance, applicationComponent.followManagerProvider.get());
      // The setter name differs from the provider name ("Downloaded" vs "Download"), but it is the
      // same IssueDownloadManager provider the fragments use.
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
      // DHKeyAgreement is handed only to activities. No fragment subcomponent here receives it.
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
