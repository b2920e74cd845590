package com.zalveren.reader.di.components;
import com.zalveren.reader.KonoApplication;
import com.zalveren.reader.api.ApiManager;
import com.zalveren.reader.api.ApiManager_Factory;
import com.zalveren.reader.api.ArticleReadManager;
import com.zalveren.reader.api.ArticleReadManager_Factory;
import com.zalveren.reader.api.AudioManager;
import com.zalveren.reader.api.AudioManager_Factory;
import com.zalveren.reader.api.BookmarkManager;
import com.zalveren.reader.api.BookmarkManager_Factory;
import com.zalveren.reader.api.DynamicLinkManager;
import com.zalveren.reader.api.DynamicLinkManager_Factory;
import com.zalveren.reader.api.ErrorMessageManager;
import com.zalveren.reader.api.ErrorMessageManager_Factory;
import com.zalveren.reader.api.FollowManager;
import com.zalveren.reader.api.FollowManager_Factory;
import com.zalveren.reader.api.KonoLibraryManager_Factory;
import com.zalveren.reader.api.KonoUserManager_Factory;
import com.zalveren.reader.api.LanguageManager_Factory;
import com.zalveren.reader.api.NavigationManager_Factory;
import com.zalveren.reader.api.NetworkManager_Factory;
import com.zalveren.reader.api.ProgressDialogManager_Factory;
import com.zalveren.reader.api.RecentlyReadManager_Factory;
import com.zalveren.reader.api.SDCardManager_Factory;
import com.zalveren.reader.api.SearchManager_Factory;
import com.zalveren.reader.api.SpeechManager_Factory;
import com.zalveren.reader.api.VersionManager_Factory;
import com.zalveren.reader.api.login.GoogleServiceManager;
import com.zalveren.reader.api.login.GoogleServiceManager_Factory;
import com.zalveren.reader.db.DbSynchronizeModule;
import com.zalveren.reader.db.DbSynchronizeModule_Factory;
import com.zalveren.reader.di.modules.AppModule;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideArticleSheet;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideAudioSheet;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideBannerView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideBookShelfView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideBookmarkGroupView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideBookmarkView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideConnectivityReceiver;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideCreateGroupView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideCustomActivity;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideDeleteAccountFragment;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideFitReadingView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideFullScreenMediaView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideFullScreenPhotoView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideFullScreenVideoView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideHtmlSinglePageFragment;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideHtmlSinglePageLandscape;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideIssueListArticleView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideIssueListPageView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideIssueListTabView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideIssueListTabletView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideIssueListView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideKonoFcmListenerService;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideLoginSignUpView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideMagazineView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideMainActivity;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideMyKonoView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideMyKonoWebPage;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideOAuthWebViewActivity;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideOfflineFitReadingView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideOfflineMagazineView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideOfflineReadingActivity;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideOfflineWebContentView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideReadingActionSheet;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideReadingActivity;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideRecentlyReadView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideResetPasswordView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideSearchFilterView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideSearchView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideSelectLibraryGroupView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideSelectLibraryView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideSettingSheet;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideSplashActivity;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideTTSPlayerView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideTitleListTabView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideTitleListView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideTocView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideUpdateGroupView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideWebContentView;
import com.zalveren.reader.di.modules.AppModule_ProvideOkHttpClientFactory;
import com.zalveren.reader.di.modules.AppModule_ProvideSharedPreferencesFactory;
import com.zalveren.reader.tools.MyThreadFactory_Factory;
import com.zalveren.reader.tools.NotificationTool_Factory;
import com.zalveren.reader.tools.TelephonyTool_Factory;
import com.zalveren.reader.tools.download_tool.BookDownloadTool;
import com.zalveren.reader.tools.download_tool.BookDownloadTool_Factory;
import com.zalveren.reader.tools.download_tool.FileDownloadTool;
import com.zalveren.reader.tools.download_tool.FileDownloadTool_Factory;
import com.zalveren.reader.tools.downloadmanager.HtmlDownloadManager;
import com.zalveren.reader.tools.downloadmanager.HtmlDownloadManager_Factory;
import com.zalveren.reader.tools.downloadmanager.IssueDownloadManager;
import com.zalveren.reader.tools.downloadmanager.IssueDownloadManager_Factory;
import com.zalveren.reader.tools.encrypter.DHKeyAgreement;
import com.zalveren.reader.tools.encrypter.DHKeyAgreement_Factory;
import com.zalveren.reader.tools.tracking_tools.AnalyticsEventLogger;
import com.zalveren.reader.tools.tracking_tools.AnalyticsEventLogger_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Application-wide object graph. Every binding here is created lazily, on its first request.
 * Bindings wrapped in DoubleCheck exist at most once per instance of this component, so two
 * components built in one process would hold two separate sets of managers.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<AnalyticsEventLogger> analyticsEventLoggerProvider;

  private Provider<ApiManager> apiManagerProvider;

  /**
   * Holds the KonoApplication passed into initialize. Every factory below that needs the
   * application reads it from here, so they all see the same object.
   */
  private Provider<KonoApplication> arg0Provider;

  private Provider<ArticleReadManager> articleReadManagerProvider;

  /**
   * Each ...SubcomponentFactoryProvider field hands out a factory for one screen, sheet, receiver
   * or service subcomponent. These factories are built on demand and are not cached.
   */
  private Provider<AppModule_Api_ProvideArticleSheet.ArticleSheetSubcomponent.Factory> articleSheetSubcomponentFactoryProvider;

  private Provider<AudioManager> audioManagerProvider;

  private Provider<AppModule_Api_ProvideAudioSheet.AudioSheetSubcomponent.Factory> audioSheetSubcomponentFactoryProvider;

  private Provider<AppModule_Api_ProvideBannerView.BannerViewSubcomponent.Factory> bannerViewSubcomponentFactoryProvider;

  private Provider<BookDownloadTool> bookDownloadToolProvider;

  private Provider<AppModule_Api_ProvideBookShelfView.BookShelfViewSubcomponent.Factory> bookShelfViewSubcomponentFactoryProvider;

  private Provider<AppModule_Api_ProvideBookmarkGroupView.BookmarkGroupViewSubcomponent.Factory> bookmarkGroupViewSubcomponentFactoryProvider;

  private Provider<BookmarkManager> bookmarkManagerProvider;

  private Provider<AppModule_Api_ProvideBookmarkView.BookmarkViewSubcomponent.Factory> bookmarkViewSubcomponentFactoryProvider;

  private Provider<AppModule_Api_ProvideConnectivityReceiver.ConnectivityReceiverSubcomponent.Factory> connectivityReceiverSubcomponentFactoryProvider;

  private Provider<AppModule_Api_ProvideCreateGroupView.CreateGroupViewSubcomponent.Factory> createGroupViewSubcomponentFactoryProvider;

  private Provider<AppModule_Api_ProvideCustomActivity.CustomActivitySubcomponent.Factory> customActivitySubcomponentFactoryProvider;

  /**
   * Shared by BookDownloadTool and IssueDownloadManager. Because it is wrapped in DoubleCheck,
   * both receive the same instance.
   */
  private Provider<DHKeyAgreement> dHKeyAgreementProvider;

  /**
   * Consumed by IssueDownloadManager, which must therefore be wired after it.
   */
  private Provider<DbSynchronizeModule> dbSynchronizeModuleProvider;

  private Provider<AppModule_Api_ProvideDeleteAccountFragment.DeleteAccountFragmentSubcomponent.Factory> deleteAccountFragmentSubcomponentFactoryProvider;

  private Provider<DynamicLinkManager> dynamicLinkManagerProvider;

  private Provider<ErrorMessageManager> errorMessageManagerProvider;

  private Provider<AppModule_Api_ProvideKonoFcmListenerService.FcmListenerServiceSubcomponent.Factory> fcmListenerServiceSubcomponentFactoryProvider;

  private Provider<FileDownloadTool> fileDownloadToolProvider;

  private Provider<AppModule_Api_ProvideSearchFilterView.FilterTitleViewSubcomponent.Factory> filterTitleViewSubcomponentFactoryProvider;

  private Provider<AppModule_Api_ProvideFitReadingView.FitReadingViewSubcomponent.Factory> fitReadingViewSubcomponentFactoryProvider;

  private Provider<FollowManager> followManagerProvider;

  private Provider<AppModule_Api_ProvideFullScreenMediaView.FullScreenMediaViewSubcomponent.Factory> fullScreenMediaViewSubcomponentFactoryProvider;

  private Provider<AppModule_Api_ProvideFullScreenPhotoView.FullScreenPhotoViewSubcomponent.Factory> fullScreenPhotoViewSubcomponentFactoryProvider;

  private Provider<AppModule_Api_ProvideFullScreenVideoView.FullScreenVideoViewSubcomponent.Factory> fullScreenVideoViewSubcomponentFactoryProvider;

  private Provider<GoogleServiceManager> googleServiceManagerProvider;

  private Provider<HtmlDownloadManager> htmlDownloadManagerProvider;

  private Provider<AppModule_Api_ProvideHtmlSinglePageFragment.HtmlSinglePageFragmentSubcomponent.Factory> htmlSinglePageFragmentSubcomponentFactoryProvider;

  private Provider<AppModule_Api_ProvideHtmlSinglePageLandscape.HtmlSinglePageLandscapeSubcomponent.Factory> htmlSinglePageLandscapeSubcomponentFactoryProvider;

  private Provider<IssueDownloadManager> issueDownloadManagerProvider;

  private Provider<AppModule_Api_ProvideIssueListArticleView.IssueListArticleViewSubcomponent.Factory> issueListArticleViewSubcomponentFactoryProvider;

  private Provider<AppModule_Api_ProvideIssueListPageView.IssueListPageViewSubcomponent.Factory> issueListPageViewSubcomponentFactoryProvider;

  private Provider<AppModule_Api_ProvideIssueListTabView.IssueListTabViewSubcomponent.Factory> issueListTabViewSubcomponentFactoryProvider;

  private Provider<AppModule_Api_ProvideIssueListTabletView.IssueListTabletViewSubcomponent.Factory> issueListTabletViewSubcomponentFactoryProvider;

  /**
   * Wires every provider field. The order is a rule: a factory's create call copies the provider
   * references it is given at that moment, so each provider must be assigned before any statement
   * that passes it on. Passing a field that is still null stores null inside the dependent
   * factory, and the failure shows only later, when get() is first called on it. Nothing is
   * constructed here; objects appear on the first get().
   */
  private void initialize(AppModule module, final KonoApplication konoApplicationParam) {
    // The subcomponent factory providers come first because they capture no other provider field.
    // They reach the rest of the graph through applicationComponent only when get() runs, so their
    // position relative to the singleton wiring below does not matter.
    this.customActivitySubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideCustomActivity.CustomActivitySubcomponent.Factory>() {
      @Override
      public AppModule_Api_ProvideCustomActivity.CustomActivitySubcomponent.Factory get() {
        // Returns a new factory on every call. The factory holds only the component reference, so
        // skipping any caching costs little.
        return new CustomActivitySubcomponentFactory(applicationComponent);
      }
    };
    this.offlineReadingActivitySubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideOfflineReadingActivity.OfflineReadingActivitySubcomponent.Factory>() {
      @Override
      public AppModule_Api_ProvideOfflineReadingActivity.OfflineReadingActivitySubcomponent.Factory get() {
        return new OfflineReadingActivitySubcomponentFactory(applicationComponent);
      }
    };
    this.readingActivitySubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideReadingActivity.ReadingActivitySubcomponent.Factory>() {
      @Override
      public AppModule_Api_ProvideReadingActivity.ReadingActivitySubcomponent.Factory get() {
        return new ReadingActivitySubcomponentFactory(applicationComponent);
      }
    };
    this.mainActivitySubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideMainActivity.MainActivitySubcomponent.Factory>() {
      @Override
      public AppModule_Api_ProvideMainActivity.MainActivitySubcomponent.Factory get() {
        return new MainActivitySubcomponentFactory(applicationComponent);
      }
    };
    this.splashActivitySubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideSplashActivity.SplashActivitySubcomponent.Factory>() {
      @Override
      public AppModule_Api_ProvideSplashActivity.SplashActivitySubcomponent.Factory get() {
        return new SplashActivitySubcomponentFactory(applicationComponent);
      }
    };
    this.articleSheetSubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideArticleSheet.ArticleSheetSubcomponent.Factory>() {
      @Override
      public AppModule_Api_ProvideArticleSheet.ArticleSheetSubcomponent.Factory get() {
        return new ArticleSheetSubcomponentFactory(applicationComponent);
      }
    };
    this.audioSheetSubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideAudioSheet.AudioSheetSubcomponent.Factory>() {
      @Override
      public AppModule_Api_ProvideAudioSheet.AudioSheetSubcomponent.Factory get() {
        return new AudioSheetSubcomponentFactory(applicationComponent);
      }
    };
    this.bannerViewSubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideBannerView.BannerViewSubcomponent.Factory>() {
      @Override
      public AppModule_Api_ProvideBannerView.BannerViewSubcomponent.Factory get() {
        return new BannerViewSubcomponentFactory(applicationComponent);
      }
    };
    this.bookmarkGroupViewSubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideBookmarkGroupView.BookmarkGroupViewSubcomponent.Factory>() {
      @Override
      public AppModule_Api_ProvideBookmarkGroupView.BookmarkGroupViewSubcomponent.Factory get() {
        return new BookmarkGroupViewSubcomponentFactory(applicationComponent);
      }
    };
    this.bookmarkViewSubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideBookmarkView.BookmarkViewSubcomponent.Factory>() {
      @Override
      public AppModule_Api_ProvideBookmarkView.BookmarkViewSubcomponent.Factory get() {
        return new BookmarkViewSubcomponentFactory(applicationComponent);
      }
    };
    this.bookShelfViewSubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideBookShelfView.BookShelfViewSubcomponent.Factory>() {
      @Override
      public AppModule_Api_ProvideBookShelfView.BookShelfViewSubcomponent.Factory get() {
        return new BookShelfViewSubcomponentFactory(applicationComponent);
      }
    };
    this.createGroupViewSubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideCreateGroupView.CreateGroupViewSubcomponent.Factory>() {
      @Override
      public AppModule_Api_ProvideCreateGroupView.CreateGroupViewSubcomponent.Factory get() {
        return new CreateGroupViewSubcomponentFactory(applicationComponent);
      }
    };
    this.filterTitleViewSubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideSearchFilterView.FilterTitleViewSubcomponent.Factory>() {
      @Override
      public AppModule_Api_ProvideSearchFilterView.FilterTitleViewSubcomponent.Factory get() {
        return new FilterTitleViewSubcomponentFactory(applicationComponent);
      }
    };
    this.fitReadingViewSubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideFitReadingView.FitReadingViewSubcomponent.Factory>() {
      @Override
      public AppModule_Api_ProvideFitReadingView.FitReadingViewSubcomponent.Factory get() {
        return new FitReadingViewSubcomponentFactory(applicationComponent);
      }
    };
    this.fullScreenMediaViewSubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideFullScreenMediaView.FullScreenMediaViewSubcomponent.Factory>() {
      @Override
      public AppModule_Api_ProvideFullScreenMediaView.FullScreenMediaViewSubcomponent.Factory get() {
        return new FullScreenMediaViewSubcomponentFactory(applicationComponent);
      }
    };
    this.fullScreenPhotoViewSubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideFullScreenPhotoView.FullScreenPhotoViewSubcomponent.Factory>() {
      @Override
      public AppModule_Api_ProvideFullScreenPhotoView.FullScreenPhotoViewSubcomponent.Factory get() {
        return new FullScreenPhotoViewSubcomponentFactory(applicationComponent);
      }
    };
    this.fullScreenVideoViewSubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideFullScreenVideoView.FullScreenVideoViewSubcomponent.Factory>() {
      @Override
      public AppModule_Api_ProvideFullScreenVideoView.FullScreenVideoViewSubcomponent.Factory get() {
        return new FullScreenVideoViewSubcomponentFactory(applicationComponent);
      }
    };
    this.htmlSinglePageFragmentSubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideHtmlSinglePageFragment.HtmlSinglePageFragmentSubcomponent.Factory>() {
      @Override
      public AppModule_Api_ProvideHtmlSinglePageFragment.HtmlSinglePageFragmentSubcomponent.Factory get() {
        return new HtmlSinglePageFragmentSubcomponentFactory(applicationComponent);
      }
    };
    this.htmlSinglePageLandscapeSubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideHtmlSinglePageLandscape.HtmlSinglePageLandscapeSubcomponent.Factory>() {
      @Override
      public AppModule_Api_ProvideHtmlSinglePageLandscape.HtmlSinglePageLandscapeSubcomponent.Factory get() {
        return new HtmlSinglePageLandscapeSubcomponentFactory(applicationComponent);
      }
    };
    this.issueListArticleViewSubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideIssueListArticleView.IssueListArticleViewSubcomponent.Factory>() {
      @Override
      public AppModule_Api_ProvideIssueListArticleView.IssueListArticleViewSubcomponent.Factory get() {
        return new IssueListArticleViewSubcomponentFactory(applicationComponent);
      }
    };
    this.issueListPageViewSubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideIssueListPageView.IssueListPageViewSubcomponent.Factory>() {
      @Override
      public AppModule_Api_ProvideIssueListPageView.IssueListPageViewSubcomponent.Factory get() {
        return new IssueListPageViewSubcomponentFactory(applicationComponent);
      }
    };
    this.issueListTabletViewSubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideIssueListTabletView.IssueListTabletViewSubcomponent.Factory>() {
      @Override
      public AppModule_Api_ProvideIssueListTabletView.IssueListTabletViewSubcomponent.Factory get() {
        return new IssueListTabletViewSubcomponentFactory(applicationComponent);
      }
    };
    this.issueListTabViewSubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideIssueListTabView.IssueListTabViewSubcomponent.Factory>() {
      @Override
      public AppModule_Api_ProvideIssueListTabView.IssueListTabViewSubcomponent.Factory get() {
        return new IssueListTabViewSubcomponentFactory(applicationComponent);
      }
    };
    this.issueListViewSubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideIssueListView.IssueListViewSubcomponent.Factory>() {
      @Override
      public AppModule_Api_ProvideIssueListView.IssueListViewSubcomponent.Factory get() {
        return new IssueListViewSubcomponentFactory(applicationComponent);
      }
    };
    this.loginSignUpViewSubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideLoginSignUpView.LoginSignUpViewSubcomponent.Factory>() {
      @Override
      public AppModule_Api_ProvideLoginSignUpView.LoginSignUpViewSubcomponent.Factory get() {
        return new LoginSignUpViewSubcomponentFactory(applicationComponent);
      }
    };
    this.pdfViewSubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideMagazineView.PdfViewSubcomponent.Factory>() {
      @Override
      public AppModule_Api_ProvideMagazineView.PdfViewSubcomponent.Factory get() {
        return new PdfViewSubcomponentFactory(applicationComponent);
      }
    };
    this.myKonoViewSubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideMyKonoView.MyKonoViewSubcomponent.Factory>() {
      @Override
      public AppModule_Api_ProvideMyKonoView.MyKonoViewSubcomponent.Factory get() {
        return new MyKonoViewSubcomponentFactory(applicationComponent);
      }
    };
    this.webPageSubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideMyKonoWebPage.WebPageSubcomponent.Factory>() {
      @Override
      public AppModule_Api_ProvideMyKonoWebPage.WebPageSubcomponent.Factory get() {
        return new WebPageSubcomponentFactory(applicationComponent);
      }
    };
    this.offlineFitReadingViewSubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideOfflineFitReadingView.OfflineFitReadingViewSubcomponent.Factory>() {
      @Override
      public AppModule_Api_ProvideOfflineFitReadingView.OfflineFitReadingViewSubcomponent.Factory get() {
        return new OfflineFitReadingViewSubcomponentFactory(applicationComponent);
      }
    };
    this.offlinePdfViewSubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideOfflineMagazineView.OfflinePdfViewSubcomponent.Factory>() {
      @Override
      public AppModule_Api_ProvideOfflineMagazineView.OfflinePdfViewSubcomponent.Factory get() {
        return new OfflinePdfViewSubcomponentFactory(applicationComponent);
      }
    };
    this.offlineWebContentViewSubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideOfflineWebContentView.OfflineWebContentViewSubcomponent.Factory>() {
      @Override
      public AppModule_Api_ProvideOfflineWebContentView.OfflineWebContentViewSubcomponent.Factory get() {
        return new OfflineWebContentViewSubcomponentFactory(applicationComponent);
      }
    };
    this.readingActionSheetSubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideReadingActionSheet.ReadingActionSheetSubcomponent.Factory>() {
      @Override
      public AppModule_Api_ProvideReadingActionSheet.ReadingActionSheetSubcomponent.Factory get() {
        return new ReadingActionSheetSubcomponentFactory(applicationComponent);
      }
    };
    this.recentlyReadViewSubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideRecentlyReadView.RecentlyReadViewSubcomponent.Factory>() {
      @Override
      public AppModule_Api_ProvideRecentlyReadView.RecentlyReadViewSubcomponent.Factory get() {
        return new RecentlyReadViewSubcomponentFactory(applicationComponent);
      }
    };
    this.resetPasswordViewSubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideResetPasswordView.ResetPasswordViewSubcomponent.Factory>() {
      @Override
      public AppModule_Api_ProvideResetPasswordView.ResetPasswordViewSubcomponent.Factory get() {
        return new ResetPasswordViewSubcomponentFactory(applicationComponent);
      }
    };
    this.searchArticleViewSubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideSearchView.SearchArticleViewSubcomponent.Factory>() {
      @Override
      public AppModule_Api_ProvideSearchView.SearchArticleViewSubcomponent.Factory get() {
        return new SearchArticleViewSubcomponentFactory(applicationComponent);
      }
    };
    this.selectLibraryGroupViewSubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideSelectLibraryGroupView.SelectLibraryGroupViewSubcomponent.Factory>() {
      @Override
      public AppModule_Api_ProvideSelectLibraryGroupView.SelectLibraryGroupViewSubcomponent.Factory get() {
        return new SelectLibraryGroupViewSubcomponentFactory(applicationComponent);
      }
    };
    this.selectLibraryViewSubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideSelectLibraryView.SelectLibraryViewSubcomponent.Factory>() {
      @Override
      public AppModule_Api_ProvideSelectLibraryView.SelectLibraryViewSubcomponent.Factory get() {
        return new SelectLibraryViewSubcomponentFactory(applicationComponent);
      }
    };
    this.settingSheetSubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideSettingSheet.SettingSheetSubcomponent.Factory>() {
      @Override
      public AppModule_Api_ProvideSettingSheet.SettingSheetSubcomponent.Factory get() {
        return new SettingSheetSubcomponentFactory(applicationComponent);
      }
    };
    this.titleListTabViewSubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideTitleListTabView.TitleListTabViewSubcomponent.Factory>() {
      @Override
      public AppModule_Api_ProvideTitleListTabView.TitleListTabViewSubcomponent.Factory get() {
        return new TitleListTabViewSubcomponentFactory(applicationComponent);
      }
    };
    this.titleListViewSubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideTitleListView.TitleListViewSubcomponent.Factory>() {
      @Override
      public AppModule_Api_ProvideTitleListView.TitleListViewSubcomponent.Factory get() {
        return new TitleListViewSubcomponentFactory(applicationComponent);
      }
    };
    this.tocViewSubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideTocView.TocViewSubcomponent.Factory>() {
      @Override
      public AppModule_Api_ProvideTocView.TocViewSubcomponent.Factory get() {
        return new TocViewSubcomponentFactory(applicationComponent);
      }
    };
    this.tTSPlayerViewSubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideTTSPlayerView.TTSPlayerViewSubcomponent.Factory>() {
      @Override
      public AppModule_Api_ProvideTTSPlayerView.TTSPlayerViewSubcomponent.Factory get() {
        return new TTSPlayerViewSubcomponentFactory(applicationComponent);
      }
    };
    this.updateGroupViewSubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideUpdateGroupView.UpdateGroupViewSubcomponent.Factory>() {
      @Override
      public AppModule_Api_ProvideUpdateGroupView.UpdateGroupViewSubcomponent.Factory get() {
        return new UpdateGroupViewSubcomponentFactory(applicationComponent);
      }
    };
    this.webContentViewSubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideWebContentView.WebContentViewSubcomponent.Factory>() {
      @Override
      public AppModule_Api_ProvideWebContentView.WebContentViewSubcomponent.Factory get() {
        return new WebContentViewSubcomponentFactory(applicationComponent);
      }
    };
    this.connectivityReceiverSubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideConnectivityReceiver.ConnectivityReceiverSubcomponent.Factory>() {
      @Override
      public AppModule_Api_ProvideConnectivityReceiver.ConnectivityReceiverSubcomponent.Factory get() {
        return new ConnectivityReceiverSubcomponentFactory(applicationComponent);
      }
    };
    this.fcmListenerServiceSubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideKonoFcmListenerService.FcmListenerServiceSubcomponent.Factory>() {
      @Override
      public AppModule_Api_ProvideKonoFcmListenerService.FcmListenerServiceSubcomponent.Factory get() {
        return new FcmListenerServiceSubcomponentFactory(applicationComponent);
      }
    };
    this.deleteAccountFragmentSubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideDeleteAccountFragment.DeleteAccountFragmentSubcomponent.Factory>() {
      @Override
      public AppModule_Api_ProvideDeleteAccountFragment.DeleteAccountFragmentSubcomponent.Factory get() {
        return new DeleteAccountFragmentSubcomponentFactory(applicationComponent);
      }
    };
    this.oAuthWebViewActivitySubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideOAuthWebViewActivity.OAuthWebViewActivitySubcomponent.Factory>() {
      @Override
      public AppModule_Api_ProvideOAuthWebViewActivity.OAuthWebViewActivitySubcomponent.Factory get() {
        return new OAuthWebViewActivitySubcomponentFactory(applicationComponent);
      }
    };
    // Wraps the instance so every get() returns this same object. It must be assigned before the
    // shared-preferences factory, the first one to read it.
    this.arg0Provider = InstanceFactory.create(konoApplicationParam);
    // DoubleCheck lets the wrapped factory run at most once and returns the cached result
    // afterwards, even when several threads call get() at the same time. Shared preferences feed
    // ApiManager and many managers below, so this comes early. This factory accepts arg0Provider
    // as typed, without a cast.
    this.provideSharedPreferencesProvider = DoubleCheck.provider(AppModule_ProvideSharedPreferencesFactory.create(module, arg0Provider));
    // Needs only the module and no other provider. It must precede ApiManager and
    // HtmlDownloadManager, which both take it.
    this.provideOkHttpClientProvider = DoubleCheck.provider(AppModule_ProvideOkHttpClientFactory.create(module));
    // Depends on both providers just assigned; moving this above either of them would pass null.
    this.apiManagerProvider = DoubleCheck.provider(ApiManager_Factory.create(provideOkHttpClientProvider, provideSharedPreferencesProvider));
    // Has no dependencies. It is assigned before KonoUserManager, its only consumer here.
    this.analyticsEventLoggerProvider = DoubleCheck.provider(AnalyticsEventLogger_Factory.create());
    // The raw (Provider) cast lets arg0Provider, typed Provider<KonoApplication>, be passed where
    // the factory declares a different type argument. Java generics are invariant, so the typed
    // field would not be accepted as it is. The same cast recurs below. KonoUserManager is the
    // most widely shared singleton here: speech, library, follow, key agreement, downloads,
    // bookmarks, reading history, search and links all take it, so it must stay above all of them.
    this.konoUserManagerProvider = DoubleCheck.provider(KonoUserManager_Factory.create((Provider) arg0Provider, provideSharedPreferencesProvider, apiManagerProvider, analyticsEventLoggerProvider));
    this.notificationToolProvider = DoubleCheck.provider(NotificationTool_Factory.create((Provider) arg0Provider));
    // Must precede LanguageManager, NetworkManager, BookDownloadTool and VersionManager, which all
    // take this provider.
    this.fileDownloadToolProvider = DoubleCheck.provider(FileDownloadTool_Factory.create((Provider) arg0Provider, apiManagerProvider));
    this.languageManagerProvider = DoubleCheck.provider(LanguageManager_Factory.create((Provider) arg0Provider, provideSharedPreferencesProvider, fileDownloadToolProvider));
    // Needs FileDownloadTool, assigned just above. In turn it must precede KonoLibraryManager,
    // ErrorMessageManager, RecentlyReadManager, ArticleReadManager, NavigationManager and
    // IssueDownloadManager.
    this.networkManagerProvider = DoubleCheck.provider(NetworkManager_Factory.create((Provider) arg0Provider, apiManagerProvider, fileDownloadToolProvider));
    // Needs KonoUserManager, so it cannot move above that assignment.
    this.speechManagerProvider = DoubleCheck.provider(SpeechManager_Factory.create((Provider) arg0Provider, provideSharedPreferencesProvider, konoUserManagerProvider));
    this.audioManagerProvider = DoubleCheck.provider(AudioManager_Factory.create());
    // All five dependencies are assigned above. It is followed by every manager that takes the
    // library: follow, bookmark, dynamic link, HTML download, book download and search.
    this.konoLibraryManagerProvider = DoubleCheck.provider(KonoLibraryManager_Factory.create((Provider) arg0Provider, provideSharedPreferencesProvider, konoUserManagerProvider, networkManagerProvider, apiManagerProvider));
    // Must precede FollowManager, IssueDownloadManager, BookmarkManager and VersionManager, all of
    // which take it.
    this.errorMessageManagerProvider = DoubleCheck.provider(ErrorMessageManager_Factory.create((Provider) arg0Provider, networkManagerProvider));
    this.followManagerProvider = DoubleCheck.provider(FollowManager_Factory.create(konoUserManagerProvider, konoLibraryManagerProvider, apiManagerProvider, errorMessageManagerProvider));
    // Needs KonoUserManager and ApiManager. It must be assigned before BookDownloadTool and
    // IssueDownloadManager, which both hold this single instance.
    this.dHKeyAgreementProvider = DoubleCheck.provider(DHKeyAgreement_Factory.create(konoUserManagerProvider, apiManagerProvider));
    // All six dependencies, including DHKeyAgreement, FileDownloadTool and KonoLibraryManager, are
    // assigned earlier. It must precede IssueDownloadManager.
    this.bookDownloadToolProvider = DoubleCheck.provider(BookDownloadTool_Factory.create((Provider) arg0Provider, konoUserManagerProvider, konoLibraryManagerProvider, fileDownloadToolProvider, dHKeyAgreementProvider, apiManagerProvider));
    this.sDCardManagerProvider = DoubleCheck.provider(SDCardManager_Factory.create((Provider) arg0Provider, provideSharedPreferencesProvider));
    this.dbSynchronizeModuleProvider = DoubleCheck.provider(DbSynchronizeModule_Factory.create((Provider) arg0Provider, konoUserManagerProvider));
    // This has the longest dependency list. It needs BookDownloadTool, SDCardManager and
    // DbSynchronizeModule, so it sits after all three and after NetworkManager and
    // ErrorMessageManager. It also takes DHKeyAgreement directly, sharing the same instance that
    // BookDownloadTool holds.
    this.issueDownloadManagerProvider = DoubleCheck.provider(IssueDownloadManager_Factory.create((Provider) arg0Provider, provideSharedPreferencesProvider, bookDownloadToolProvider, sDCardManagerProvider, networkManagerProvider, errorMessageManagerProvider, dbSynchronizeModuleProvider, dHKeyAgreementProvider));
    this.bookmarkManagerProvider = DoubleCheck.provider(BookmarkManager_Factory.create(konoUserManagerProvider, konoLibraryManagerProvider, apiManagerProvider, errorMessageManagerProvider));
    // Only RecentlyReadManager, on the next statement, uses this, so it must stay above that
    // statement.
    this.telephonyToolProvider = DoubleCheck.provider(TelephonyTool_Factory.create((Provider) arg0Provider));
    // Needs TelephonyTool as well as the user, network and API managers. All of them are assigned
    // before this point.
    this.recentlyReadManagerProvider = DoubleCheck.provider(RecentlyReadManager_Factory.create((Provider) arg0Provider, konoUserManagerProvider, networkManagerProvider, apiManagerProvider, telephonyToolProvider));
    this.articleReadManagerProvider = DoubleCheck.provider(ArticleReadManager_Factory.create((Provider) arg0Provider, konoUserManagerProvider, networkManagerProvider, apiManagerProvider));
    this.dynamicLinkManagerProvider = DoubleCheck.provider(DynamicLinkManager_Factory.create(konoUserManagerProvider, konoLibraryManagerProvider));
    // Takes LanguageManager, so it cannot move above that assignment. It also needs
    // FileDownloadTool, ErrorMessageManager and ApiManager from earlier.
    this.versionManagerProvider = DoubleCheck.provider(VersionManager_Factory.create((Provider) arg0Provider, provideSharedPreferencesProvider, languageManagerProvider, fileDownloadToolProvider, errorMessageManagerProvider, apiManagerProvider));
    this.googleServiceManagerProvider = DoubleCheck.provider(GoogleServiceManager_Factory.create((Provider) arg0Provider));
    // Takes NetworkManager and the application provider. Both are already set, so this could move
    // anywhere after NetworkManager.
    this.navigationManagerProvider = DoubleCheck.provider(NavigationManager_Factory.create((Provider) arg0Provider, networkManagerProvider));
    this.progressDialogManagerProvider = DoubleCheck.provider(ProgressDialogManager_Factory.create());
    // Takes the OkHttp client directly rather than through ApiManager. Because that provider is
    // wrapped in DoubleCheck, both end up sharing the one client.
    this.htmlDownloadManagerProvider = DoubleCheck.provider(HtmlDownloadManager_Factory.create((Provider) arg0Provider, konoUserManagerProvider, konoLibraryManagerProvider, provideOkHttpClientProvider));
    // Factories with no provider dependencies, like this one and those for AnalyticsEventLogger,
    // AudioManager and ProgressDialogManager, could sit anywhere in the sequence without changing
    // what gets injected.
    this.myThreadFactoryProvider = DoubleCheck.provider(MyThreadFactory_Factory.create());
    // Every dependency here is assigned well above. Adding a new singleton that needs
    // SearchManager would have to go after this statement.
    this.searchManagerProvider = DoubleCheck.provider(SearchManager_Factory.create(konoUserManagerProvider, konoLibraryManagerProvider, apiManagerProvider));
  }

}
