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
import com.zalveren.reader.di.modules.AppModule_Api_ProvideTTSPlayerView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideTitleListTabView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideTitleListView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideTocView;
import com.zalveren.reader.tools.MyThreadFactory;
import com.zalveren.reader.tools.download_tool.FileDownloadTool;
import com.zalveren.reader.tools.downloadmanager.HtmlDownloadManager;
import com.zalveren.reader.tools.downloadmanager.IssueDownloadManager;
import com.zalveren.reader.ui.custom_view.TTSPlayerView;
import com.zalveren.reader.ui.fragments.BaseFragment_MembersInjector;
import com.zalveren.reader.ui.issuecontent.TocView;
import com.zalveren.reader.ui.vertical_scroll.TitleListTabView;
import com.zalveren.reader.ui.vertical_scroll.TitleListView;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Application-wide graph. It holds one Provider per shared manager and passes them to four
 * subcomponents that inject views through BaseFragment_MembersInjector. The four inject methods
 * set the same 27 members, so a member added to BaseFragment_MembersInjector has to be added to
 * each of them.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * This is the application passed to Factory.create. Every view gets it directly as its context,
   * so all views share this one object rather than a provider result.
   */
  private final KonoApplication arg0;

  /**
   * Same object as this. The nested classes are static, so each takes the component as an explicit
   * constructor argument.
   */
  private final DaggerApplicationComponent applicationComponent = this;

  /**
   * Subcomponents only read these provider fields and never replace them. Each inject calls get()
   * on all 25, so whether a view gets a shared or a fresh instance depends on how each provider
   * was built.
   */
  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  private Provider<GoogleServiceManager> googleServiceManagerProvider;

  private Provider<KonoUserManager> konoUserManagerProvider;

  private Provider<FollowManager> followManagerProvider;

  private Provider<KonoLibraryManager> konoLibraryManagerProvider;

  private Provider<DbSynchronizeModule> dbSynchronizeModuleProvider;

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

  private Provider<FileDownloadTool> fileDownloadToolProvider;

  private Provider<VersionManager> versionManagerProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<MyThreadFactory> myThreadFactoryProvider;

  private Provider<SpeechManager> speechManagerProvider;

  private Provider<AudioManager> audioManagerProvider;

  private Provider<SearchManager> searchManagerProvider;

  private Provider<ProgressDialogManager> progressDialogManagerProvider;

  /**
   * Entry point behind ApplicationComponent.Factory.
   */
  private static final class Factory implements ApplicationComponent.Factory {
    @Override
    public ApplicationComponent create(KonoApplication application) {
      // A null application is rejected with a NullPointerException before any module or component
      // is created.
      Preconditions.checkNotNull(application);
      // Each call creates a new AppModule and a new component with its own provider fields.
      // Calling create twice gives two separate graphs.
      return new DaggerApplicationComponent(new AppModule(), application);
    }
  }

  /**
   * Builds TocView subcomponents. It keeps only the parent component, never a view.
   */
  private static final class TocViewSubcomponentFactory implements AppModule_Api_ProvideTocView.TocViewSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private TocViewSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AppModule_Api_ProvideTocView.TocViewSubcomponent create(TocView instance) {
      // A null view is rejected with a NullPointerException before any subcomponent exists.
      Preconditions.checkNotNull(instance);
      // Each call returns a new subcomponent, and nothing is cached between views.
      return new TocViewSubcomponentImpl(applicationComponent, instance);
    }
  }

  /**
   * Injects one TocView from the parent's providers and has no bindings of its own.
   */
  private static final class TocViewSubcomponentImpl implements AppModule_Api_ProvideTocView.TocViewSubcomponent {
    private final DaggerApplicationComponent applicationComponent;

    private final TocViewSubcomponentImpl tocViewSubcomponentImpl = this;

    /**
     * The seed view given to the factory is not stored. inject receives the target again, and only
     * that argument is filled.
     */
    private TocViewSubcomponentImpl(DaggerApplicationComponent applicationComponent, TocView seedInstance) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * The instance returned by injectTocView is dropped, so callers see only the changes made to
     * the argument.
     */
    @Override
    public void inject(TocView instance) {
      injectTocView(instance);
    }

    /**
     * Sets every member that BaseFragment_MembersInjector fills, calling get() on each provider in
     * turn. If a get() throws, the fields set before it keep their new values and the rest keep
     * whatever they held before, so the view is left partly injected.
     */
    private TocView injectTocView(TocView instance) {
      // The injector is fetched from the parent on every inject call, not captured when the
      // subcomponent is built.
      BaseFragment_MembersInjector.injectMInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      // arg0 is passed as it is, with no provider in between.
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
      // Returning the same instance allows chaining. inject ignores the result.
      return instance;
    }
  }

  /**
   * Same contract as TocViewSubcomponentFactory, for TitleListView: a null view is rejected and
   * every create returns a new subcomponent.
   */
  private static final class TitleListViewSubcomponentFactory implements AppModule_Api_ProvideTitleListView.TitleListViewSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private TitleListViewSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AppModule_Api_ProvideTitleListView.TitleListViewSubcomponent create(TitleListView instance) {
      Preconditions.checkNotNull(instance);
      return new TitleListViewSubcomponentImpl(applicationComponent, instance);
    }
  }

  /**
   * Injects one TitleListView from the parent's providers, the same way TocViewSubcomponentImpl
   * does.
   */
  private static final class TitleListViewSubcomponentImpl implements AppModule_Api_ProvideTitleListView.TitleListViewSubcomponent {
    private final DaggerApplicationComponent applicationComponent;

    private final TitleListViewSubcomponentImpl titleListViewSubcomponentImpl = this;

    /**
     * The seed view is not stored; only the argument to inject is filled.
     */
    private TitleListViewSubcomponentImpl(DaggerApplicationComponent applicationComponent,
        TitleListView seedInstance) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public void inject(TitleListView instance) {
      // The returned instance is dropped; only the changes to the argument remain.
      injectTitleListView(instance);
    }

    /**
     * Sets the same members as injectTocView, and a failing get() leaves the view partly injected
     * in the same way.
     */
    private TitleListView injectTitleListView(TitleListView instance) {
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
   * Same contract as TocViewSubcomponentFactory, for TitleListTabView: a null view is rejected and
   * every create returns a new subcomponent.
   */
  private static final class TitleListTabViewSubcomponentFactory implements AppModule_Api_ProvideTitleListTabView.TitleListTabViewSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private TitleListTabViewSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AppModule_Api_ProvideTitleListTabView.TitleListTabViewSubcomponent create(TitleListTabView instance) {
      Preconditions.checkNotNull(instance);
      return new TitleListTabViewSubcomponentImpl(applicationComponent, instance);
    }
  }

  /**
   * Injects one TitleListTabView from the parent's providers, the same way TocViewSubcomponentImpl
   * does.
   */
  private static final class TitleListTabViewSubcomponentImpl implements AppModule_Api_ProvideTitleListTabView.TitleListTabViewSubcomponent {
    private final DaggerApplicationComponent applicationComponent;

    private final TitleListTabViewSubcomponentImpl titleListTabViewSubcomponentImpl = this;

    /**
     * The seed view is not stored; only the argument to inject is filled.
     */
    private TitleListTabViewSubcomponentImpl(DaggerApplicationComponent applicationComponent,
        TitleListTabView seedInstance) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public void inject(TitleListTabView instance) {
      // The returned instance is dropped; only the changes to the argument remain.
      injectTitleListTabView(instance);
    }

    /**
     * Sets the same members as injectTocView. Keep the four lists in step when one changes.
     */
    private TitleListTabView injectTitleListTabView(TitleListTabView instance) {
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
   * Same contract as TocViewSubcomponentFactory, for TTSPlayerView: a null view is rejected and
   * every create returns a new subcomponent.
   */
  private static final class TTSPlayerViewSubcomponentFactory implements AppModule_Api_ProvideTTSPlayerView.TTSPlayerViewSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private TTSPlayerViewSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AppModule_Api_ProvideTTSPlayerView.TTSPlayerViewSubcomponent create(TTSPlayerView instance) {
      Preconditions.checkNotNull(instance);
      return new TTSPlayerViewSubcomponentImpl(applicationComponent, instance);
    }
  }

  /**
   * Injects one TTSPlayerView from the parent's providers, the same way TocViewSubcomponentImpl
   * does.
   */
  private static final class TTSPlayerViewSubcomponentImpl implements AppModule_Api_ProvideTTSPlayerView.TTSPlayerViewSubcomponent {
    private final DaggerApplicationComponent applicationComponent;

    private final TTSPlayerViewSubcomponentImpl tTSPlayerViewSubcomponentImpl = this;

    /**
     * The seed view is not stored; only the argument to inject is filled.
     */
    private TTSPlayerViewSubcomponentImpl(DaggerApplicationComponent applicationComponent,
        TTSPlayerView seedInstance) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public void inject(TTSPlayerView instance) {
      // The returned instance is dropped; only the changes to the argument remain.
      injectTTSPlayerView(instance);
    }

    /**
     * Sets the same members as injectTocView, including the shared application context and a
     * freshly fetched injector.
     */
    private TTSPlayerView injectTTSPlayerView(TTSPlayerView instance) {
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
