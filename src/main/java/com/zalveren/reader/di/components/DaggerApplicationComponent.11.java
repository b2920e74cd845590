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
import com.zalveren.reader.di.modules.AppModule_Api_ProvideHtmlSinglePageFragment;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideHtmlSinglePageLandscape;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideIssueListArticleView;
import com.zalveren.reader.tools.MyThreadFactory;
import com.zalveren.reader.tools.download_tool.FileDownloadTool;
import com.zalveren.reader.tools.downloadmanager.HtmlDownloadManager;
import com.zalveren.reader.tools.downloadmanager.IssueDownloadManager;
import com.zalveren.reader.ui.fragments.BaseFragment_MembersInjector;
import com.zalveren.reader.ui.fragments.HtmlSinglePageFragment;
import com.zalveren.reader.ui.fragments.HtmlSinglePageLandscape;
import com.zalveren.reader.ui.issue_list.IssueListArticleView;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Application-wide component that owns one Provider per shared manager and hands them out to
 * fragment subcomponents. Each fragment subcomponent below injects the same BaseFragment members
 * from these providers, so a member added to BaseFragment has to be wired into all three inject
 * methods.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private final KonoApplication arg0;

  private final DaggerApplicationComponent applicationComponent = this;

  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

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
   * Entry point for building the component. Each create call makes a new AppModule and a new
   * component, so two calls produce two separate graphs rather than sharing the providers.
   */
  private static final class Factory implements ApplicationComponent.Factory {
    @Override
    public ApplicationComponent create(KonoApplication application) {
      // Rejects a null application with a NullPointerException up front. Otherwise the null would
      // be stored in arg0 and only fail later, when a fragment uses its injected context.
      Preconditions.checkNotNull(application);
      return new DaggerApplicationComponent(new AppModule(), application);
    }
  }

  /**
   * Subcomponent for IssueListArticleView. It declares no bindings of its own; every value it
   * injects comes from the enclosing component's providers.
   */
  private static final class IssueListArticleViewSubcomponentImpl implements AppModule_Api_ProvideIssueListArticleView.IssueListArticleViewSubcomponent {
    private final IssueListArticleViewSubcomponentImpl issueListArticleViewSubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    /**
     * The view passed at creation is not kept. Injection targets whatever instance is later passed
     * to inject, so create and inject should receive the same view.
     */
    private IssueListArticleViewSubcomponentImpl(DaggerApplicationComponent applicationComponent,
        IssueListArticleView issueListArticleViewParam) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public void inject(IssueListArticleView issueListArticleView) {
      injectIssueListArticleView(issueListArticleView);
    }

    /**
     * Fills every BaseFragment member on the given view and returns the same instance. Each call
     * invokes get() on every provider again, so whether a view shares a manager with other views
     * depends on how that provider is scoped.
     */
    private IssueListArticleView injectIssueListArticleView(IssueListArticleView instance) {
      // Gives the view the android injector of the enclosing component, so objects it creates can
      // request injection from the same graph.
      BaseFragment_MembersInjector.injectMInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      // The context injected is the application object itself, not an activity. It outlives the
      // fragment and should not be used for UI that needs an activity.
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
   * Builds an IssueListArticleView subcomponent bound to this component's providers. Holding only
   * the component reference keeps the factory cheap to create.
   */
  private static final class IssueListArticleViewSubcomponentFactory implements AppModule_Api_ProvideIssueListArticleView.IssueListArticleViewSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private IssueListArticleViewSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AppModule_Api_ProvideIssueListArticleView.IssueListArticleViewSubcomponent create(
        IssueListArticleView instance) {
      // A null view fails here with a NullPointerException, even though the subcomponent does not
      // keep the view.
      Preconditions.checkNotNull(instance);
      return new IssueListArticleViewSubcomponentImpl(applicationComponent, instance);
    }
  }

  /**
   * Subcomponent for HtmlSinglePageLandscape. It injects the same BaseFragment members from the
   * enclosing component as the other fragment subcomponents.
   */
  private static final class HtmlSinglePageLandscapeSubcomponentImpl implements AppModule_Api_ProvideHtmlSinglePageLandscape.HtmlSinglePageLandscapeSubcomponent {
    private final HtmlSinglePageLandscapeSubcomponentImpl htmlSinglePageLandscapeSubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    /**
     * The landscape fragment passed at creation is not kept. The instance given to inject is the
     * one that receives the members.
     */
    private HtmlSinglePageLandscapeSubcomponentImpl(DaggerApplicationComponent applicationComponent,
        HtmlSinglePageLandscape htmlSinglePageLandscapeParam) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public void inject(HtmlSinglePageLandscape htmlSinglePageLandscape) {
      injectHtmlSinglePageLandscape(htmlSinglePageLandscape);
    }

    /**
     * Fills every BaseFragment member on the landscape fragment and returns that instance.
     * Providers are queried again on every call.
     */
    private HtmlSinglePageLandscape injectHtmlSinglePageLandscape(HtmlSinglePageLandscape instance) {
      BaseFragment_MembersInjector.injectMInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      // The context is the application object, so it stays valid after the fragment's activity is
      // gone.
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
   * Builds HtmlSinglePageLandscape subcomponents that share this component's providers.
   */
  private static final class HtmlSinglePageLandscapeSubcomponentFactory implements AppModule_Api_ProvideHtmlSinglePageLandscape.HtmlSinglePageLandscapeSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private HtmlSinglePageLandscapeSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AppModule_Api_ProvideHtmlSinglePageLandscape.HtmlSinglePageLandscapeSubcomponent create(
        HtmlSinglePageLandscape instance) {
      // A null fragment fails here with a NullPointerException.
      Preconditions.checkNotNull(instance);
      return new HtmlSinglePageLandscapeSubcomponentImpl(applicationComponent, instance);
    }
  }

  /**
   * Subcomponent for HtmlSinglePageFragment. Its member list must stay in step with the other two
   * fragment subcomponents because all of them fill BaseFragment.
   */
  private static final class HtmlSinglePageFragmentSubcomponentImpl implements AppModule_Api_ProvideHtmlSinglePageFragment.HtmlSinglePageFragmentSubcomponent {
    private final HtmlSinglePageFragmentSubcomponentImpl htmlSinglePageFragmentSubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    /**
     * The fragment passed at creation is not kept. Only the instance given to inject receives
     * values.
     */
    private HtmlSinglePageFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent,
        HtmlSinglePageFragment htmlSinglePageFragmentParam) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public void inject(HtmlSinglePageFragment htmlSinglePageFragment) {
      injectHtmlSinglePageFragment(htmlSinglePageFragment);
    }

    /**
     * Fills every BaseFragment member on the fragment and returns that instance. Each call reads
     * from the providers again.
     */
    private HtmlSinglePageFragment injectHtmlSinglePageFragment(HtmlSinglePageFragment instance) {
      BaseFragment_MembersInjector.injectMInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      // The injected context is the application object, not the fragment's activity.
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
   * Builds HtmlSinglePageFragment subcomponents that share this component's providers.
   */
  private static final class HtmlSinglePageFragmentSubcomponentFactory implements AppModule_Api_ProvideHtmlSinglePageFragment.HtmlSinglePageFragmentSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private HtmlSinglePageFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AppModule_Api_ProvideHtmlSinglePageFragment.HtmlSinglePageFragmentSubcomponent create(
        HtmlSinglePageFragment instance) {
      // A null fragment fails here with a NullPointerException.
      Preconditions.checkNotNull(instance);
      return new HtmlSinglePageFragmentSubcomponentImpl(applicationComponent, instance);
    }
  }
}
