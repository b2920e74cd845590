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
import com.zalveren.reader.di.modules.AppModule_Api_ProvideBookmarkGroupView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideBookmarkView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideConnectivityReceiver;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideCreateGroupView;
import com.zalveren.reader.receivers.ConnectivityReceiver;
import com.zalveren.reader.receivers.ConnectivityReceiver_MembersInjector;
import com.zalveren.reader.tools.MyThreadFactory;
import com.zalveren.reader.tools.download_tool.FileDownloadTool;
import com.zalveren.reader.tools.downloadmanager.HtmlDownloadManager;
import com.zalveren.reader.tools.downloadmanager.IssueDownloadManager;
import com.zalveren.reader.ui.bookmark.BookmarkGroupView;
import com.zalveren.reader.ui.bookmark.BookmarkView;
import com.zalveren.reader.ui.bookmark.CreateGroupView;
import com.zalveren.reader.ui.fragments.BaseFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Application-level injector: holds one provider per shared manager, plus the application object,
 * and hands them to the four subcomponent kinds below. The provider fields are not final; every
 * one must be assigned before any subcomponent injects, or its get() call throws
 * NullPointerException.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private final DaggerApplicationComponent applicationComponent = this;

  /**
   * The application instance passed to Factory.create; subcomponents inject it directly as the
   * fragments' context rather than through a provider.
   */
  private final KonoApplication arg0;

  /**
   * Whether two fragments receive the same manager object or separate ones depends on how each
   * provider is bound. The injectors below only call get() once per field per injection.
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
   * Entry point for building the graph. Each create call makes a new AppModule and a new
   * component, so calling it twice yields two independent sets of providers.
   */
  private static final class Factory implements ApplicationComponent.Factory {
    @Override
    public ApplicationComponent create(KonoApplication application) {
      // A null application fails here with NullPointerException instead of later, when a fragment
      // is injected with a null context.
      Preconditions.checkNotNull(application);
      return new DaggerApplicationComponent(new AppModule(), application);
    }
  }

  /**
   * Builds the injector for one CreateGroupView. The component reference is shared, so every
   * subcomponent reads the same provider fields.
   */
  private static final class CreateGroupViewSubcomponentFactory implements AppModule_Api_ProvideCreateGroupView.CreateGroupViewSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private CreateGroupViewSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AppModule_Api_ProvideCreateGroupView.CreateGroupViewSubcomponent create(
        CreateGroupView instance) {
      // Rejects null up front; a null view would otherwise fail only inside the first
      // member-injection call.
      Preconditions.checkNotNull(instance);
      return new CreateGroupViewSubcomponentImpl(applicationComponent, instance);
    }
  }

  /**
   * Builds the injector for one ConnectivityReceiver, sharing this component's providers.
   */
  private static final class ConnectivityReceiverSubcomponentFactory implements AppModule_Api_ProvideConnectivityReceiver.ConnectivityReceiverSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private ConnectivityReceiverSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AppModule_Api_ProvideConnectivityReceiver.ConnectivityReceiverSubcomponent create(
        ConnectivityReceiver instance) {
      // Null receivers are rejected here with NullPointerException.
      Preconditions.checkNotNull(instance);
      return new ConnectivityReceiverSubcomponentImpl(applicationComponent, instance);
    }
  }

  /**
   * Builds the injector for one BookmarkView, sharing this component's providers.
   */
  private static final class BookmarkViewSubcomponentFactory implements AppModule_Api_ProvideBookmarkView.BookmarkViewSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private BookmarkViewSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AppModule_Api_ProvideBookmarkView.BookmarkViewSubcomponent create(
        BookmarkView instance) {
      // Null views are rejected here with NullPointerException.
      Preconditions.checkNotNull(instance);
      return new BookmarkViewSubcomponentImpl(applicationComponent, instance);
    }
  }

  /**
   * Builds the injector for one BookmarkGroupView, sharing this component's providers.
   */
  private static final class BookmarkGroupViewSubcomponentFactory implements AppModule_Api_ProvideBookmarkGroupView.BookmarkGroupViewSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private BookmarkGroupViewSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AppModule_Api_ProvideBookmarkGroupView.BookmarkGroupViewSubcomponent create(
        BookmarkGroupView instance) {
      // Null views are rejected here with NullPointerException.
      Preconditions.checkNotNull(instance);
      return new BookmarkGroupViewSubcomponentImpl(applicationComponent, instance);
    }
  }

  /**
   * Per-view injector for CreateGroupView. It keeps no state of its own beyond the parent
   * component. Every value it injects comes from that parent.
   */
  private static final class CreateGroupViewSubcomponentImpl implements AppModule_Api_ProvideCreateGroupView.CreateGroupViewSubcomponent {
    private final DaggerApplicationComponent applicationComponent;

    private final CreateGroupViewSubcomponentImpl createGroupViewSubcomponentImpl = this;

    private CreateGroupViewSubcomponentImpl(DaggerApplicationComponent applicationComponent,
        CreateGroupView createGroupViewParam) {
      this.applicationComponent = applicationComponent;

    }

    @Override
    public void inject(CreateGroupView createGroupView) {
      injectCreateGroupView(createGroupView);
    }

    /**
     * Sets all 27 base-fragment fields in the order listed. If a provider's get() throws partway,
     * the fields before it stay set and the rest stay unset. This list matches injectBookmarkView
     * and injectBookmarkGroupView exactly. A field added to or removed from the base fragment has
     * to change in all three.
     */
    private CreateGroupView injectCreateGroupView(CreateGroupView instance) {
      // The dispatching injector is set first. Its value comes from a method call, not a stored
      // provider, so it is freshly requested on every injection.
      BaseFragment_MembersInjector.injectMInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      // The application itself is passed as the context, so fragments hold an application-lifetime
      // context rather than an activity.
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
      // The returned instance is the same object that was passed in. inject ignores it.
      return instance;
    }
  }

  /**
   * Per-receiver injector. The receiver needs only the network manager, unlike the fragments,
   * which get the full set.
   */
  private static final class ConnectivityReceiverSubcomponentImpl implements AppModule_Api_ProvideConnectivityReceiver.ConnectivityReceiverSubcomponent {
    private final DaggerApplicationComponent applicationComponent;

    private final ConnectivityReceiverSubcomponentImpl connectivityReceiverSubcomponentImpl = this;

    private ConnectivityReceiverSubcomponentImpl(DaggerApplicationComponent applicationComponent,
        ConnectivityReceiver connectivityReceiverParam) {
      this.applicationComponent = applicationComponent;

    }

    @Override
    public void inject(ConnectivityReceiver connectivityReceiver) {
      injectConnectivityReceiver(connectivityReceiver);
    }

    /**
     * A single field is injected, so a failure in networkManagerProvider leaves the receiver
     * untouched.
     */
    private ConnectivityReceiver injectConnectivityReceiver(ConnectivityReceiver instance) {
      ConnectivityReceiver_MembersInjector.injectMNetworkManager(instance, applicationComponent.networkManagerProvider.get());
      return instance;
    }
  }

  /**
   * Per-view injector for BookmarkView, with the same field set and order as the CreateGroupView
   * injector.
   */
  private static final class BookmarkViewSubcomponentImpl implements AppModule_Api_ProvideBookmarkView.BookmarkViewSubcomponent {
    private final DaggerApplicationComponent applicationComponent;

    private final BookmarkViewSubcomponentImpl bookmarkViewSubcomponentImpl = this;

    private BookmarkViewSubcomponentImpl(DaggerApplicationComponent applicationComponent,
        BookmarkView bookmarkViewParam) {
      this.applicationComponent = applicationComponent;

    }

    @Override
    public void inject(BookmarkView bookmarkView) {
      injectBookmarkView(bookmarkView);
    }

    /**
     * Same 27 fields in the same order as injectCreateGroupView. Keep the three lists in step.
     */
    private BookmarkView injectBookmarkView(BookmarkView instance) {
      // The dispatching injector is requested anew for each injection.
      BaseFragment_MembersInjector.injectMInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      // The application object is used as the fragment's context.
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
   * Per-view injector for BookmarkGroupView, with the same field set and order as the other two
   * fragment injectors.
   */
  private static final class BookmarkGroupViewSubcomponentImpl implements AppModule_Api_ProvideBookmarkGroupView.BookmarkGroupViewSubcomponent {
    private final DaggerApplicationComponent applicationComponent;

    private final BookmarkGroupViewSubcomponentImpl bookmarkGroupViewSubcomponentImpl = this;

    private BookmarkGroupViewSubcomponentImpl(DaggerApplicationComponent applicationComponent,
        BookmarkGroupView bookmarkGroupViewParam) {
      this.applicationComponent = applicationComponent;

    }

    @Override
    public void inject(BookmarkGroupView bookmarkGroupView) {
      injectBookmarkGroupView(bookmarkGroupView);
    }

    /**
     * Same 27 fields in the same order as injectCreateGroupView and injectBookmarkView. A provider
     * failure partway leaves the earlier fields set.
     */
    private BookmarkGroupView injectBookmarkGroupView(BookmarkGroupView instance) {
      // The dispatching injector is requested anew for each injection.
      BaseFragment_MembersInjector.injectMInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      // The application object is used as the fragment's context.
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
