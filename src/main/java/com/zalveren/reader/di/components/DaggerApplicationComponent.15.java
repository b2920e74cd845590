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
import com.zalveren.reader.di.modules.AppModule_Api_ProvideArticleSheet;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideAudioSheet;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideBannerView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideBookShelfView;
import com.zalveren.reader.tools.MyThreadFactory;
import com.zalveren.reader.tools.download_tool.FileDownloadTool;
import com.zalveren.reader.tools.downloadmanager.HtmlDownloadManager;
import com.zalveren.reader.tools.downloadmanager.IssueDownloadManager;
import com.zalveren.reader.ui.banner.BannerView;
import com.zalveren.reader.ui.bottomsheet.ArticleSheet;
import com.zalveren.reader.ui.bottomsheet.AudioSheet;
import com.zalveren.reader.ui.bottomsheet.BaseBottomSheet_MembersInjector;
import com.zalveren.reader.ui.fragments.BaseFragment_MembersInjector;
import com.zalveren.reader.ui.vertical_scroll.BookShelfView;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Every Provider field below is non-final and is read by the nested subcomponents only when inject
 * runs. Each one must therefore be assigned before the first inject call, or its get() throws
 * NullPointerException.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {

  private Provider<DbSynchronizeModule> dbSynchronizeModuleProvider;

  private Provider<IssueDownloadManager> issueDownloadManagerProvider;

  private Provider<ArticleReadManager> articleReadManagerProvider;

  private Provider<FileDownloadTool> fileDownloadToolProvider;

  private Provider<GoogleServiceManager> googleServiceManagerProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<HtmlDownloadManager> htmlDownloadManagerProvider;

  /**
   * This is the application handed to Factory.create, so it is never null. Every subcomponent
   * injects it directly as mContext, which gives all views and sheets the application context
   * rather than their own.
   */
  private final KonoApplication arg0;

  private final DaggerApplicationComponent applicationComponent = this;

  private Provider<BookmarkManager> bookmarkManagerProvider;

  private Provider<RecentlyReadManager> recentlyReadManagerProvider;

  private Provider<NavigationManager> navigationManagerProvider;

  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  private Provider<LanguageManager> languageManagerProvider;

  private Provider<NetworkManager> networkManagerProvider;

  private Provider<KonoLibraryManager> konoLibraryManagerProvider;

  private Provider<SDCardManager> sDCardManagerProvider;

  private Provider<FollowManager> followManagerProvider;

  private Provider<SpeechManager> speechManagerProvider;

  private Provider<ProgressDialogManager> progressDialogManagerProvider;

  private Provider<MyThreadFactory> myThreadFactoryProvider;

  private Provider<VersionManager> versionManagerProvider;

  private Provider<AudioManager> audioManagerProvider;

  private Provider<KonoUserManager> konoUserManagerProvider;

  private Provider<DynamicLinkManager> dynamicLinkManagerProvider;

  private Provider<ErrorMessageManager> errorMessageManagerProvider;

  private Provider<SearchManager> searchManagerProvider;

  /**
   * Each create call builds a new AppModule and a new component, so calling it twice gives two
   * independent graphs with separate providers. A null application fails with NullPointerException
   * before anything is built.
   */
  private static final class Factory implements ApplicationComponent.Factory {
    @Override
    public ApplicationComponent create(KonoApplication application) {
      Preconditions.checkNotNull(application);
      return new DaggerApplicationComponent(new AppModule(), application);
    }
  }

  /**
   * Holds the parent component so every BookShelfView subcomponent reads the same provider fields
   * rather than building its own.
   */
  private static final class BookShelfViewSubcomponentFactory implements AppModule_Api_ProvideBookShelfView.BookShelfViewSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private BookShelfViewSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AppModule_Api_ProvideBookShelfView.BookShelfViewSubcomponent create(BookShelfView instance) {
      // A null view is rejected here with NullPointerException, before a subcomponent exists.
      Preconditions.checkNotNull(instance);
      return new BookShelfViewSubcomponentImpl(applicationComponent, instance);
    }
  }

  /**
   * Short-lived subcomponent for one BookShelfView. It owns no providers and forwards every lookup
   * to the parent component.
   */
  private static final class BookShelfViewSubcomponentImpl implements AppModule_Api_ProvideBookShelfView.BookShelfViewSubcomponent {
    private final BookShelfViewSubcomponentImpl bookShelfViewSubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    /**
     * The instance is null-checked by the factory but not kept. inject acts only on the object
     * passed to it, which need not be the one given to create.
     */
    private BookShelfViewSubcomponentImpl(DaggerApplicationComponent applicationComponent, BookShelfView instance) {
      this.applicationComponent = applicationComponent;

    }

    /**
     * The injected instance returned by injectBookShelfView is dropped, and the fields are set on
     * the caller's object in place.
     */
    @Override
    public void inject(BookShelfView instance) {
      injectBookShelfView(instance);
    }

    /**
     * Every member is taken from the parent component's provider at the moment inject runs.
     * Whether two views share one manager depends on how that provider is scoped, not on this
     * class.
     */
    private BookShelfView injectBookShelfView(BookShelfView instance) {
      // BookShelfView goes through the base-fragment injector, so it receives all 27 base members.
      // A member added to that base needs a matching call here and in injectBannerView, or it
      // stays null on these views.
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
   * Same sharing rule as the BookShelfView factory. All banner subcomponents resolve through the
   * parent's providers.
   */
  private static final class BannerViewSubcomponentFactory implements AppModule_Api_ProvideBannerView.BannerViewSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private BannerViewSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AppModule_Api_ProvideBannerView.BannerViewSubcomponent create(BannerView instance) {
      // A null banner is rejected with NullPointerException at creation.
      Preconditions.checkNotNull(instance);
      return new BannerViewSubcomponentImpl(applicationComponent, instance);
    }
  }

  /**
   * Short-lived subcomponent for one BannerView, with the same lookups as BookShelfView.
   */
  private static final class BannerViewSubcomponentImpl implements AppModule_Api_ProvideBannerView.BannerViewSubcomponent {
    private final BannerViewSubcomponentImpl bannerViewSubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private BannerViewSubcomponentImpl(DaggerApplicationComponent applicationComponent, BannerView instance) {
      this.applicationComponent = applicationComponent;

    }

    @Override
    public void inject(BannerView instance) {
      injectBannerView(instance);
    }

    /**
     * Uses the same 27 base-fragment calls as injectBookShelfView. Both lists must stay in step
     * when the base members change.
     */
    private BannerView injectBannerView(BannerView instance) {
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
   * Sheets share the parent's providers through this reference just as the views do.
   */
  private static final class AudioSheetSubcomponentFactory implements AppModule_Api_ProvideAudioSheet.AudioSheetSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private AudioSheetSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AppModule_Api_ProvideAudioSheet.AudioSheetSubcomponent create(AudioSheet instance) {
      // A null sheet is rejected with NullPointerException at creation.
      Preconditions.checkNotNull(instance);
      return new AudioSheetSubcomponentImpl(applicationComponent, instance);
    }
  }

  /**
   * Short-lived subcomponent for one AudioSheet. It forwards all lookups to the parent component.
   */
  private static final class AudioSheetSubcomponentImpl implements AppModule_Api_ProvideAudioSheet.AudioSheetSubcomponent {
    private final AudioSheetSubcomponentImpl audioSheetSubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private AudioSheetSubcomponentImpl(DaggerApplicationComponent applicationComponent, AudioSheet instance) {
      this.applicationComponent = applicationComponent;

    }

    @Override
    public void inject(AudioSheet instance) {
      injectAudioSheet(instance);
    }

    /**
     * Bottom sheets receive only the 8 base-sheet members. There is no OkHttpClient, download
     * manager, bookmark or navigation manager here, so sheet code cannot rely on those being set.
     */
    private AudioSheet injectAudioSheet(AudioSheet instance) {
      // Each sheet gets its own injector from dispatchingAndroidInjectorOfObject, so anything the
      // sheet injects later resolves through this same application graph.
      BaseBottomSheet_MembersInjector.injectMInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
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

  /**
   * Keeps the parent component so article sheets resolve through the same providers as audio
   * sheets.
   */
  private static final class ArticleSheetSubcomponentFactory implements AppModule_Api_ProvideArticleSheet.ArticleSheetSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private ArticleSheetSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AppModule_Api_ProvideArticleSheet.ArticleSheetSubcomponent create(ArticleSheet instance) {
      // A null sheet is rejected with NullPointerException at creation.
      Preconditions.checkNotNull(instance);
      return new ArticleSheetSubcomponentImpl(applicationComponent, instance);
    }
  }

  /**
   * Short-lived subcomponent for one ArticleSheet. It forwards all lookups to the parent
   * component.
   */
  private static final class ArticleSheetSubcomponentImpl implements AppModule_Api_ProvideArticleSheet.ArticleSheetSubcomponent {
    private final ArticleSheetSubcomponentImpl articleSheetSubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private ArticleSheetSubcomponentImpl(DaggerApplicationComponent applicationComponent, ArticleSheet instance) {
      this.applicationComponent = applicationComponent;

    }

    @Override
    public void inject(ArticleSheet instance) {
      injectArticleSheet(instance);
    }

    /**
     * Uses the same 8 base-sheet calls as injectAudioSheet. Both lists must change together when
     * the base-sheet members change.
     */
    private ArticleSheet injectArticleSheet(ArticleSheet instance) {
      BaseBottomSheet_MembersInjector.injectMInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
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
}
