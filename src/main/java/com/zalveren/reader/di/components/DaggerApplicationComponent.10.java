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
import com.zalveren.reader.di.modules.AppModule_Api_ProvideIssueListPageView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideIssueListTabView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideIssueListTabletView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideIssueListView;
import com.zalveren.reader.tools.MyThreadFactory;
import com.zalveren.reader.tools.download_tool.FileDownloadTool;
import com.zalveren.reader.tools.downloadmanager.HtmlDownloadManager;
import com.zalveren.reader.tools.downloadmanager.IssueDownloadManager;
import com.zalveren.reader.ui.fragments.BaseFragment_MembersInjector;
import com.zalveren.reader.ui.issue_list.IssueListPageView;
import com.zalveren.reader.ui.issue_list.IssueListTabView;
import com.zalveren.reader.ui.issue_list.IssueListTabletView;
import com.zalveren.reader.ui.issue_list.IssueListView;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Application-wide object graph. It holds one provider per manager or tool that `BaseFragment`
 * needs, and it builds the subcomponents that fill those fields into the issue-list fragments.
 * Every subcomponent reads the same provider fields, so whatever one provider hands out is what
 * all three fragment types receive.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Each of these providers must be assigned before any subcomponent injects. Every inject method
   * dereferences all of them, so a null one would fail with a NullPointerException partway through
   * filling the fragment.
   */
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
   * A self-reference handed to the nested factories and subcomponents. They reach the providers
   * and `arg0` through it rather than holding copies.
   */
  private final DaggerApplicationComponent applicationComponent = this;

  /**
   * The application passed to the factory. It is injected as the fragment's context, so fragments
   * get the application context rather than an activity.
   */
  private final KonoApplication arg0;

  /**
   * Entry point for building the component. Each `create` call makes a new `AppModule` and a new
   * component, so calling it twice gives two separate graphs whose providers share nothing.
   */
  private static final class Factory implements ApplicationComponent.Factory {
    @Override
    public ApplicationComponent create(KonoApplication application) {
      // A null application fails here with a NullPointerException. Without this check it would
      // only surface later, when a fragment's context is used.
      Preconditions.checkNotNull(application);
      return new DaggerApplicationComponent(new AppModule(), application);
    }
  }

  /**
   * Builds a subcomponent for one `IssueListView`, tied to this component's providers.
   */
  private static final class IssueListViewSubcomponentFactory implements AppModule_Api_ProvideIssueListView.IssueListViewSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private IssueListViewSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AppModule_Api_ProvideIssueListView.IssueListViewSubcomponent create(IssueListView instance) {
      // Rejects a null view up front with a NullPointerException, before any subcomponent exists.
      Preconditions.checkNotNull(instance);
      return new IssueListViewSubcomponentImpl(applicationComponent, instance);
    }
  }

  /**
   * Tablet variant of the issue-list factory. It has the same null check and the same parent.
   */
  private static final class IssueListTabletViewSubcomponentFactory implements AppModule_Api_ProvideIssueListTabletView.IssueListTabletViewSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private IssueListTabletViewSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AppModule_Api_ProvideIssueListTabletView.IssueListTabletViewSubcomponent create(
        IssueListTabletView instance) {
      Preconditions.checkNotNull(instance);
      return new IssueListTabletViewSubcomponentImpl(applicationComponent, instance);
    }
  }

  /**
   * Fills a tablet issue-list fragment's `BaseFragment` fields from the parent component. It keeps
   * no state of its own beyond the parent reference.
   */
  private static final class IssueListTabletViewSubcomponentImpl implements AppModule_Api_ProvideIssueListTabletView.IssueListTabletViewSubcomponent {
    private final IssueListTabletViewSubcomponentImpl issueListTabletViewSubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private IssueListTabletViewSubcomponentImpl(DaggerApplicationComponent applicationComponent,
        IssueListTabletView instance) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public void inject(IssueListTabletView issueListTabletView) {
      injectIssueListTabletView(issueListTabletView);
    }

    /**
     * Sets every field `BaseFragment` declares for injection. When a field is added to or removed
     * from `BaseFragment`, this sequence and the matching ones in the tab and page subcomponents
     * must change together. A field left out stays unset on that fragment type.
     */
    private IssueListTabletView injectIssueListTabletView(IssueListTabletView instance) {
      // The dispatching injector is fetched per call, so the fragment can inject its own children
      // through the same graph.
      BaseFragment_MembersInjector.injectMInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectMContext(instance, applicationComponent.arg0);
      // Each `get()` here asks the provider again at injection time. Whether two fragments receive
      // the same object depends on how that provider was set up, not on this method.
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
      // Returns the same instance it was given, with its fields now set. `inject` ignores the
      // result.
      return instance;
    }
  }

  /**
   * Tab variant of the issue-list factory. It has the same null check and the same parent.
   */
  private static final class IssueListTabViewSubcomponentFactory implements AppModule_Api_ProvideIssueListTabView.IssueListTabViewSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private IssueListTabViewSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AppModule_Api_ProvideIssueListTabView.IssueListTabViewSubcomponent create(
        IssueListTabView instance) {
      Preconditions.checkNotNull(instance);
      return new IssueListTabViewSubcomponentImpl(applicationComponent, instance);
    }
  }

  /**
   * Fills a tab issue-list fragment's `BaseFragment` fields. This works the same way as the tablet
   * subcomponent.
   */
  private static final class IssueListTabViewSubcomponentImpl implements AppModule_Api_ProvideIssueListTabView.IssueListTabViewSubcomponent {
    private final IssueListTabViewSubcomponentImpl issueListTabViewSubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private IssueListTabViewSubcomponentImpl(DaggerApplicationComponent applicationComponent,
        IssueListTabView instance) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public void inject(IssueListTabView issueListTabView) {
      injectIssueListTabView(issueListTabView);
    }

    /**
     * Same field sequence as the tablet and page injectors; keep all three in step with
     * `BaseFragment`.
     */
    private IssueListTabView injectIssueListTabView(IssueListTabView instance) {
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
   * Page variant of the issue-list factory. It has the same null check and the same parent.
   */
  private static final class IssueListPageViewSubcomponentFactory implements AppModule_Api_ProvideIssueListPageView.IssueListPageViewSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private IssueListPageViewSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AppModule_Api_ProvideIssueListPageView.IssueListPageViewSubcomponent create(
        IssueListPageView instance) {
      Preconditions.checkNotNull(instance);
      return new IssueListPageViewSubcomponentImpl(applicationComponent, instance);
    }
  }

  /**
   * Fills a page issue-list fragment's `BaseFragment` fields. This works the same way as the
   * tablet subcomponent.
   */
  private static final class IssueListPageViewSubcomponentImpl implements AppModule_Api_ProvideIssueListPageView.IssueListPageViewSubcomponent {
    private final IssueListPageViewSubcomponentImpl issueListPageViewSubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private IssueListPageViewSubcomponentImpl(DaggerApplicationComponent applicationComponent,
        IssueListPageView instance) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public void inject(IssueListPageView issueListPageView) {
      injectIssueListPageView(issueListPageView);
    }

    /**
     * Same field sequence as the tablet and tab injectors; keep all three in step with
     * `BaseFragment`.
     */
    private IssueListPageView injectIssueListPageView(IssueListPageView instance) {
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
