/*
 * Builds the application's Dagger object graph and uses it to fill the dependencies of the
 * application, its activities, fragments, bottom sheets, a messaging service and a connectivity
 * receiver. factory().create makes one component per KonoApplication, and the constructor runs
 * initialize. initialize creates 48 unscoped subcomponent-factory providers and 31 DoubleCheck
 * providers wired in dependency order, so each shared manager is built on its first get and reused
 * afterwards. inject(KonoApplication) gives the application its managers plus a
 * DispatchingAndroidInjector whose class-keyed map sends each Android object to a subcomponent
 * factory. Each subcomponent keeps only a reference back to this component and copies the shared
 * managers into its target through that target's base-class members injector.
 */
package com.zalveren.reader.di.components;

import android.content.SharedPreferences;

import com.zalveren.reader.BaseActivity_MembersInjector;
import com.zalveren.reader.CustomActivity;
import com.zalveren.reader.KonoApplication;
import com.zalveren.reader.KonoApplication_MembersInjector;
import com.zalveren.reader.MainActivity;
import com.zalveren.reader.SplashActivity;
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
import com.zalveren.reader.api.KonoLibraryManager;
import com.zalveren.reader.api.KonoLibraryManager_Factory;
import com.zalveren.reader.api.KonoUserManager;
import com.zalveren.reader.api.KonoUserManager_Factory;
import com.zalveren.reader.api.LanguageManager;
import com.zalveren.reader.api.LanguageManager_Factory;
import com.zalveren.reader.api.NavigationManager;
import com.zalveren.reader.api.NavigationManager_Factory;
import com.zalveren.reader.api.NetworkManager;
import com.zalveren.reader.api.NetworkManager_Factory;
import com.zalveren.reader.api.ProgressDialogManager;
import com.zalveren.reader.api.ProgressDialogManager_Factory;
import com.zalveren.reader.api.RecentlyReadManager;
import com.zalveren.reader.api.RecentlyReadManager_Factory;
import com.zalveren.reader.api.SDCardManager;
import com.zalveren.reader.api.SDCardManager_Factory;
import com.zalveren.reader.api.SearchManager;
import com.zalveren.reader.api.SearchManager_Factory;
import com.zalveren.reader.api.SpeechManager;
import com.zalveren.reader.api.SpeechManager_Factory;
import com.zalveren.reader.api.VersionManager;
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
import com.zalveren.reader.fcm.FcmListenerService;
import com.zalveren.reader.fcm.FcmListenerService_MembersInjector;
import com.zalveren.reader.receivers.ConnectivityReceiver;
import com.zalveren.reader.receivers.ConnectivityReceiver_MembersInjector;
import com.zalveren.reader.tools.MyThreadFactory;
import com.zalveren.reader.tools.MyThreadFactory_Factory;
import com.zalveren.reader.tools.NotificationTool;
import com.zalveren.reader.tools.NotificationTool_Factory;
import com.zalveren.reader.tools.TelephonyTool;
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
import com.zalveren.reader.ui.banner.BannerView;
import com.zalveren.reader.ui.bookmark.BookmarkGroupView;
import com.zalveren.reader.ui.bookmark.BookmarkView;
import com.zalveren.reader.ui.bookmark.CreateGroupView;
import com.zalveren.reader.ui.bookmark.UpdateGroupView;
import com.zalveren.reader.ui.bottomsheet.ArticleSheet;
import com.zalveren.reader.ui.bottomsheet.AudioSheet;
import com.zalveren.reader.ui.bottomsheet.BaseBottomSheet_MembersInjector;
import com.zalveren.reader.ui.bottomsheet.ReadingActionSheet;
import com.zalveren.reader.ui.bottomsheet.SettingSheet;
import com.zalveren.reader.ui.custom_view.TTSPlayerView;
import com.zalveren.reader.ui.delete_account.DeleteAccountFragment;
import com.zalveren.reader.ui.fragments.BaseFragment_MembersInjector;
import com.zalveren.reader.ui.fragments.HtmlSinglePageFragment;
import com.zalveren.reader.ui.fragments.HtmlSinglePageLandscape;
import com.zalveren.reader.ui.fragments.WebPage;
import com.zalveren.reader.ui.issue_list.IssueListArticleView;
import com.zalveren.reader.ui.issue_list.IssueListPageView;
import com.zalveren.reader.ui.issue_list.IssueListTabView;
import com.zalveren.reader.ui.issue_list.IssueListTabletView;
import com.zalveren.reader.ui.issue_list.IssueListView;
import com.zalveren.reader.ui.issuecontent.FitReadingView;
import com.zalveren.reader.ui.issuecontent.PdfView;
import com.zalveren.reader.ui.issuecontent.ReadingActivity;
import com.zalveren.reader.ui.issuecontent.TocView;
import com.zalveren.reader.ui.issuecontent.WebContentView;
import com.zalveren.reader.ui.login.LoginSignUpView;
import com.zalveren.reader.ui.login.oauth.OAuthWebViewActivity;
import com.zalveren.reader.ui.media.FullScreenMediaView;
import com.zalveren.reader.ui.media.FullScreenPhotoView;
import com.zalveren.reader.ui.media.FullScreenVideoView;
import com.zalveren.reader.ui.mykono.MyKonoView;
import com.zalveren.reader.ui.mykono.reset_password.ResetPasswordView;
import com.zalveren.reader.ui.offlinemagazine.OfflineFitReadingView;
import com.zalveren.reader.ui.offlinemagazine.OfflinePdfView;
import com.zalveren.reader.ui.offlinemagazine.OfflineReadingActivity;
import com.zalveren.reader.ui.offlinemagazine.OfflineWebContentView;
import com.zalveren.reader.ui.recently_read.RecentlyReadView;
import com.zalveren.reader.ui.search.FilterTitleView;
import com.zalveren.reader.ui.search.SearchArticleView;
import com.zalveren.reader.ui.select_library.SelectLibraryGroupView;
import com.zalveren.reader.ui.select_library.SelectLibraryView;
import com.zalveren.reader.ui.vertical_scroll.BookShelfView;
import com.zalveren.reader.ui.vertical_scroll.TitleListTabView;
import com.zalveren.reader.ui.vertical_scroll.TitleListView;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Application-wide object graph. Every binding here is created lazily, on its first request.
 * Bindings wrapped in DoubleCheck exist at most once per instance of this component, so two
 * components built in one process would hold two separate sets of managers.
 *
 * The raw Provider casts in the map below are what need these suppressions; removing them turns
 * every entry into a compile error or an unchecked warning.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerApplicationComponent implements ApplicationComponent {
  // The 48 fields from here through webPageSubcomponentFactoryProvider are each assigned once in
  // initialize and read only when the dispatch map is built, where each one is filed under a
  // single target class. Adding a screen takes three matching edits: a field, an anonymous
  // provider in initialize and a put in the map. A field that never reaches the map still
  // compiles, but the dispatcher then has no factory for that class.
  private Provider<AppModule_Api_ProvideCustomActivity.CustomActivitySubcomponent.Factory> customActivitySubcomponentFactoryProvider;

  private Provider<AppModule_Api_ProvideMainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  private Provider<AppModule_Api_ProvideArticleSheet.ArticleSheetSubcomponent.Factory> articleSheetSubcomponentFactoryProvider;

  private Provider<AppModule_Api_ProvideAudioSheet.AudioSheetSubcomponent.Factory> audioSheetSubcomponentFactoryProvider;

  private Provider<AppModule_Api_ProvideBannerView.BannerViewSubcomponent.Factory> bannerViewSubcomponentFactoryProvider;

  private Provider<AppModule_Api_ProvideBookmarkGroupView.BookmarkGroupViewSubcomponent.Factory> bookmarkGroupViewSubcomponentFactoryProvider;

  private Provider<AppModule_Api_ProvideBookmarkView.BookmarkViewSubcomponent.Factory> bookmarkViewSubcomponentFactoryProvider;

  private Provider<AppModule_Api_ProvideBookShelfView.BookShelfViewSubcomponent.Factory> bookShelfViewSubcomponentFactoryProvider;

  private Provider<AppModule_Api_ProvideCreateGroupView.CreateGroupViewSubcomponent.Factory> createGroupViewSubcomponentFactoryProvider;

  // Typed by the search-filter module binding, but the map files it under FilterTitleView.class,
  // so it is the runtime class FilterTitleView, not the module name, that selects this factory.
  private Provider<AppModule_Api_ProvideSearchFilterView.FilterTitleViewSubcomponent.Factory> filterTitleViewSubcomponentFactoryProvider;

  private Provider<AppModule_Api_ProvideFitReadingView.FitReadingViewSubcomponent.Factory> fitReadingViewSubcomponentFactoryProvider;

  private Provider<AppModule_Api_ProvideFullScreenMediaView.FullScreenMediaViewSubcomponent.Factory> fullScreenMediaViewSubcomponentFactoryProvider;

  private Provider<AppModule_Api_ProvideFullScreenPhotoView.FullScreenPhotoViewSubcomponent.Factory> fullScreenPhotoViewSubcomponentFactoryProvider;

  private Provider<AppModule_Api_ProvideFullScreenVideoView.FullScreenVideoViewSubcomponent.Factory> fullScreenVideoViewSubcomponentFactoryProvider;

  private Provider<AppModule_Api_ProvideHtmlSinglePageFragment.HtmlSinglePageFragmentSubcomponent.Factory> htmlSinglePageFragmentSubcomponentFactoryProvider;

  private Provider<AppModule_Api_ProvideHtmlSinglePageLandscape.HtmlSinglePageLandscapeSubcomponent.Factory> htmlSinglePageLandscapeSubcomponentFactoryProvider;

  private Provider<AppModule_Api_ProvideIssueListArticleView.IssueListArticleViewSubcomponent.Factory> issueListArticleViewSubcomponentFactoryProvider;

  private Provider<AppModule_Api_ProvideIssueListPageView.IssueListPageViewSubcomponent.Factory> issueListPageViewSubcomponentFactoryProvider;

  private Provider<AppModule_Api_ProvideIssueListTabletView.IssueListTabletViewSubcomponent.Factory> issueListTabletViewSubcomponentFactoryProvider;

  private Provider<AppModule_Api_ProvideIssueListTabView.IssueListTabViewSubcomponent.Factory> issueListTabViewSubcomponentFactoryProvider;

  private Provider<AppModule_Api_ProvideIssueListView.IssueListViewSubcomponent.Factory> issueListViewSubcomponentFactoryProvider;

  private Provider<AppModule_Api_ProvideLoginSignUpView.LoginSignUpViewSubcomponent.Factory> loginSignUpViewSubcomponentFactoryProvider;

  private Provider<AppModule_Api_ProvideMyKonoView.MyKonoViewSubcomponent.Factory> myKonoViewSubcomponentFactoryProvider;

  private Provider<AppModule_Api_ProvideOfflineFitReadingView.OfflineFitReadingViewSubcomponent.Factory> offlineFitReadingViewSubcomponentFactoryProvider;

  // The receiver's subcomponent sets a single member, NetworkManager, so dispatching to it creates
  // or reuses only that manager and whatever that manager is built from.
  private Provider<AppModule_Api_ProvideConnectivityReceiver.ConnectivityReceiverSubcomponent.Factory> connectivityReceiverSubcomponentFactoryProvider;

  // The FCM service's subcomponent sets two members, KonoLibraryManager and NotificationTool.
  // Unlike fragments and activities, the service is given no DispatchingAndroidInjector of its
  // own.
  private Provider<AppModule_Api_ProvideKonoFcmListenerService.FcmListenerServiceSubcomponent.Factory> fcmListenerServiceSubcomponentFactoryProvider;

  private Provider<AppModule_Api_ProvideDeleteAccountFragment.DeleteAccountFragmentSubcomponent.Factory> deleteAccountFragmentSubcomponentFactoryProvider;

  private Provider<AppModule_Api_ProvideOAuthWebViewActivity.OAuthWebViewActivitySubcomponent.Factory> oAuthWebViewActivitySubcomponentFactoryProvider;

  // Declared with the offline-magazine module type; the map stores it under OfflinePdfView.class,
  // and that class is the key the dispatcher actually matches.
  private Provider<AppModule_Api_ProvideOfflineMagazineView.OfflinePdfViewSubcomponent.Factory> offlinePdfViewSubcomponentFactoryProvider;

  private Provider<AppModule_Api_ProvideOfflineReadingActivity.OfflineReadingActivitySubcomponent.Factory> offlineReadingActivitySubcomponentFactoryProvider;

  private Provider<AppModule_Api_ProvideOfflineWebContentView.OfflineWebContentViewSubcomponent.Factory> offlineWebContentViewSubcomponentFactoryProvider;

  // Declared with the magazine-view module type but mapped under PdfView.class, so only PdfView
  // instances reach the factory it returns.
  private Provider<AppModule_Api_ProvideMagazineView.PdfViewSubcomponent.Factory> pdfViewSubcomponentFactoryProvider;

  private Provider<AppModule_Api_ProvideReadingActionSheet.ReadingActionSheetSubcomponent.Factory> readingActionSheetSubcomponentFactoryProvider;

  private Provider<AppModule_Api_ProvideReadingActivity.ReadingActivitySubcomponent.Factory> readingActivitySubcomponentFactoryProvider;

  private Provider<AppModule_Api_ProvideRecentlyReadView.RecentlyReadViewSubcomponent.Factory> recentlyReadViewSubcomponentFactoryProvider;

  private Provider<AppModule_Api_ProvideResetPasswordView.ResetPasswordViewSubcomponent.Factory> resetPasswordViewSubcomponentFactoryProvider;

  // Declared with the search-view module type; the map key that selects it is
  // SearchArticleView.class.
  private Provider<AppModule_Api_ProvideSearchView.SearchArticleViewSubcomponent.Factory> searchArticleViewSubcomponentFactoryProvider;

  private Provider<AppModule_Api_ProvideSelectLibraryGroupView.SelectLibraryGroupViewSubcomponent.Factory> selectLibraryGroupViewSubcomponentFactoryProvider;

  private Provider<AppModule_Api_ProvideSelectLibraryView.SelectLibraryViewSubcomponent.Factory> selectLibraryViewSubcomponentFactoryProvider;

  private Provider<AppModule_Api_ProvideSettingSheet.SettingSheetSubcomponent.Factory> settingSheetSubcomponentFactoryProvider;

  private Provider<AppModule_Api_ProvideSplashActivity.SplashActivitySubcomponent.Factory> splashActivitySubcomponentFactoryProvider;

  private Provider<AppModule_Api_ProvideTTSPlayerView.TTSPlayerViewSubcomponent.Factory> tTSPlayerViewSubcomponentFactoryProvider;

  private Provider<AppModule_Api_ProvideTitleListTabView.TitleListTabViewSubcomponent.Factory> titleListTabViewSubcomponentFactoryProvider;

  private Provider<AppModule_Api_ProvideTitleListView.TitleListViewSubcomponent.Factory> titleListViewSubcomponentFactoryProvider;

  private Provider<AppModule_Api_ProvideTocView.TocViewSubcomponent.Factory> tocViewSubcomponentFactoryProvider;

  private Provider<AppModule_Api_ProvideUpdateGroupView.UpdateGroupViewSubcomponent.Factory> updateGroupViewSubcomponentFactoryProvider;

  private Provider<AppModule_Api_ProvideWebContentView.WebContentViewSubcomponent.Factory> webContentViewSubcomponentFactoryProvider;

  // Declared with the MyKono web page module type; the map key that selects it is WebPage.class.
  private Provider<AppModule_Api_ProvideMyKonoWebPage.WebPageSubcomponent.Factory> webPageSubcomponentFactoryProvider;

  // Scoped logger passed to KonoUserManager's factory and to all six activity subcomponents.
  // Fragments, sheets and the application are not given it by this component.
  private Provider<AnalyticsEventLogger> analyticsEventLoggerProvider;

  // Scoped ApiManager built from the shared OkHttpClient and SharedPreferences providers. Twelve
  // factories in initialize take this provider, but among injected targets only the six activities
  // receive ApiManager directly.
  private Provider<ApiManager> apiManagerProvider;

  // Wraps the application passed to create so that factories can take it as a provider; every get
  // returns that same object. All its users except the SharedPreferences factory receive it
  // through a raw cast, because generics are invariant and a Provider<KonoApplication> is not
  // assignable to a provider with another type argument.
  private Provider<KonoApplication> arg0Provider;

  private Provider<ArticleReadManager> articleReadManagerProvider;

  private Provider<AudioManager> audioManagerProvider;

  private Provider<BookDownloadTool> bookDownloadToolProvider;

  private Provider<BookmarkManager> bookmarkManagerProvider;

  // Scoped DHKeyAgreement. BookDownloadTool and IssueDownloadManager are both given this provider,
  // so they share one instance, and activities receive that same instance directly.
  private Provider<DHKeyAgreement> dHKeyAgreementProvider;

  private Provider<DbSynchronizeModule> dbSynchronizeModuleProvider;

  private Provider<DynamicLinkManager> dynamicLinkManagerProvider;

  private Provider<ErrorMessageManager> errorMessageManagerProvider;

  private Provider<FileDownloadTool> fileDownloadToolProvider;

  private Provider<FollowManager> followManagerProvider;

  private Provider<GoogleServiceManager> googleServiceManagerProvider;

  private Provider<HtmlDownloadManager> htmlDownloadManagerProvider;

  // Scoped IssueDownloadManager, the factory with the most inputs here (eight providers).
  // Activities and fragments both receive it; activities get it through a member named
  // injectMIssueDownloadedManager.
  private Provider<IssueDownloadManager> issueDownloadManagerProvider;

  private Provider<KonoLibraryManager> konoLibraryManagerProvider;

  private Provider<KonoUserManager> konoUserManagerProvider;

  private Provider<LanguageManager> languageManagerProvider;

  private Provider<MyThreadFactory> myThreadFactoryProvider;

  private Provider<NavigationManager> navigationManagerProvider;

  private Provider<NetworkManager> networkManagerProvider;

  private Provider<NotificationTool> notificationToolProvider;

  private Provider<ProgressDialogManager> progressDialogManagerProvider;

  // Scoped client from AppModule. One instance goes to ApiManager's factory, to
  // HtmlDownloadManager's factory and straight into every fragment, so whatever configuration
  // AppModule gives it applies on all three paths.
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  // Scoped preferences. Eight factories take this provider, and the application, every activity,
  // every fragment and every bottom sheet receive the same object, so they all read and write
  // through one SharedPreferences instance.
  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  private Provider<RecentlyReadManager> recentlyReadManagerProvider;

  private Provider<SDCardManager> sDCardManagerProvider;

  private Provider<SearchManager> searchManagerProvider;

  private Provider<SpeechManager> speechManagerProvider;

  private Provider<VersionManager> versionManagerProvider;

  // Alias of this that the anonymous providers in initialize read. Inside an anonymous Provider,
  // plain this names the Provider itself, so each get passes this field instead, which ties every
  // new SubcomponentFactory to the owning component.
  private final DaggerApplicationComponent applicationComponent = this;

  // The application given to create, kept as a plain field because every fragment and bottom-sheet
  // subcomponent hands it over directly as mContext rather than through arg0Provider. The context
  // those objects receive is therefore the application, not their hosting activity.
  private final KonoApplication arg0;

  // Declared last, but initialize assigns it just before recentlyReadManagerProvider, its only
  // factory consumer. Field declaration order has no effect; only the assignment order inside
  // initialize matters.
  private Provider<TelephonyTool> telephonyToolProvider;

  // Private, so components come only from Factory.create. arg0 is assigned before initialize runs,
  // and once initialize returns every provider field is non-null, which all inject methods rely
  // on.
  private DaggerApplicationComponent(AppModule module, KonoApplication arg0Param) {
    this.arg0 = arg0Param;
    initialize(module, arg0Param);
  }

  // Returns a new stateless Factory on each call; no component exists until that factory's create
  // receives the application.
  public static ApplicationComponent.Factory factory() {
    return new Factory();
  }

  // Builds a new class-to-factory-provider map on every call. Each (Provider) cast widens a
  // Provider of one specific subcomponent Factory to Provider<AndroidInjector.Factory<?>>. Without
  // the raw cast the put would not compile, because Provider is invariant in its type argument.
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    // The size hint 48 matches the 48 put calls, one per subcomponent provider field, and it only
    // presizes the map, so an added entry still works if the number is left alone. Keys are exact
    // classes; for example, ReadingActivity.class maps to
    // readingActivitySubcomponentFactoryProvider. Each value is the provider itself, so building
    // the map creates no factory.
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(48).put(CustomActivity.class, (Provider) customActivitySubcomponentFactoryProvider).put(OfflineReadingActivity.class, (Provider) offlineReadingActivitySubcomponentFactoryProvider).put(ReadingActivity.class, (Provider) readingActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider).put(SplashActivity.class, (Provider) splashActivitySubcomponentFactoryProvider).put(ArticleSheet.class, (Provider) articleSheetSubcomponentFactoryProvider).put(AudioSheet.class, (Provider) audioSheetSubcomponentFactoryProvider).put(BannerView.class, (Provider) bannerViewSubcomponentFactoryProvider).put(BookmarkGroupView.class, (Provider) bookmarkGroupViewSubcomponentFactoryProvider).put(BookmarkView.class, (Provider) bookmarkViewSubcomponentFactoryProvider).put(BookShelfView.class, (Provider) bookShelfViewSubcomponentFactoryProvider).put(CreateGroupView.class, (Provider) createGroupViewSubcomponentFactoryProvider).put(FilterTitleView.class, (Provider) filterTitleViewSubcomponentFactoryProvider).put(FitReadingView.class, (Provider) fitReadingViewSubcomponentFactoryProvider).put(FullScreenMediaView.class, (Provider) fullScreenMediaViewSubcomponentFactoryProvider).put(FullScreenPhotoView.class, (Provider) fullScreenPhotoViewSubcomponentFactoryProvider).put(FullScreenVideoView.class, (Provider) fullScreenVideoViewSubcomponentFactoryProvider).put(HtmlSinglePageFragment.class, (Provider) htmlSinglePageFragmentSubcomponentFactoryProvider).put(HtmlSinglePageLandscape.class, (Provider) htmlSinglePageLandscapeSubcomponentFactoryProvider).put(IssueListArticleView.class, (Provider) issueListArticleViewSubcomponentFactoryProvider).put(IssueListPageView.class, (Provider) issueListPageViewSubcomponentFactoryProvider).put(IssueListTabletView.class, (Provider) issueListTabletViewSubcomponentFactoryProvider).put(IssueListTabView.class, (Provider) issueListTabViewSubcomponentFactoryProvider).put(IssueListView.class, (Provider) issueListViewSubcomponentFactoryProvider).put(LoginSignUpView.class, (Provider) loginSignUpViewSubcomponentFactoryProvider).put(PdfView.class, (Provider) pdfViewSubcomponentFactoryProvider).put(MyKonoView.class, (Provider) myKonoViewSubcomponentFactoryProvider).put(WebPage.class, (Provider) webPageSubcomponentFactoryProvider).put(OfflineFitReadingView.class, (Provider) offlineFitReadingViewSubcomponentFactoryProvider).put(OfflinePdfView.class, (Provider) offlinePdfViewSubcomponentFactoryProvider).put(OfflineWebContentView.class, (Provider) offlineWebContentViewSubcomponentFactoryProvider).put(ReadingActionSheet.class, (Provider) readingActionSheetSubcomponentFactoryProvider).put(RecentlyReadView.class, (Provider) recentlyReadViewSubcomponentFactoryProvider).put(ResetPasswordView.class, (Provider) resetPasswordViewSubcomponentFactoryProvider).put(SearchArticleView.class, (Provider) searchArticleViewSubcomponentFactoryProvider).put(SelectLibraryGroupView.class, (Provider) selectLibraryGroupViewSubcomponentFactoryProvider).put(SelectLibraryView.class, (Provider) selectLibraryViewSubcomponentFactoryProvider).put(SettingSheet.class, (Provider) settingSheetSubcomponentFactoryProvider).put(TitleListTabView.class, (Provider) titleListTabViewSubcomponentFactoryProvider).put(TitleListView.class, (Provider) titleListViewSubcomponentFactoryProvider).put(TocView.class, (Provider) tocViewSubcomponentFactoryProvider).put(TTSPlayerView.class, (Provider) tTSPlayerViewSubcomponentFactoryProvider).put(UpdateGroupView.class, (Provider) updateGroupViewSubcomponentFactoryProvider).put(WebContentView.class, (Provider) webContentViewSubcomponentFactoryProvider).put(ConnectivityReceiver.class, (Provider) connectivityReceiverSubcomponentFactoryProvider).put(FcmListenerService.class, (Provider) fcmListenerServiceSubcomponentFactoryProvider).put(DeleteAccountFragment.class, (Provider) deleteAccountFragmentSubcomponentFactoryProvider).put(OAuthWebViewActivity.class, (Provider) oAuthWebViewActivitySubcomponentFactoryProvider).build();
  }

  // Every inject method that sets mInjector calls this once, so each such object gets its own
  // DispatchingAndroidInjector. All of them still look up the same 48 provider fields and
  // therefore reach the same scoped managers.
  private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
    // The second map, for factories keyed by class name, is empty, so matching depends only on the
    // class keys. dagger.android throws IllegalArgumentException when asked to inject an object
    // whose class has no entry.
    return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  // Assigns every provider field once. The 48 subcomponent providers come first and read no other
  // field. The scoped providers after arg0Provider must follow dependency order, because each
  // create call captures the field's current value; a field still null at that moment leaves the
  // factory holding null, and the failure would surface only later, on first get.
  private void initialize(AppModule module, final KonoApplication konoApplicationParam) {
    // Not scoped: each get returns a new CustomActivitySubcomponentFactory. That factory holds
    // nothing but the component reference, so one small object is made per dispatch.
    this.customActivitySubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideCustomActivity.CustomActivitySubcomponent.Factory>() {
      @Override
      public AppModule_Api_ProvideCustomActivity.CustomActivitySubcomponent.Factory get() {
        return new CustomActivitySubcomponentFactory(applicationComponent);
      }
    };
    this.offlineReadingActivitySubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideOfflineReadingActivity.OfflineReadingActivitySubcomponent.Factory>() {
      @Override
      public AppModule_Api_ProvideOfflineReadingActivity.OfflineReadingActivitySubcomponent.Factory get() {
        return new OfflineReadingActivitySubcomponentFactory(applicationComponent);
      }
    };
    // Like every provider in this group, it builds its factory only inside get. Constructing the
    // component therefore instantiates no subcomponent class; only screens that are actually
    // dispatched create theirs.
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
    // The splash activity is dispatched through this provider like the other activities, and its
    // subcomponent sets the same 24 BaseActivity members.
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
    // Stored in the magazine-view field but returns a PdfViewSubcomponentFactory; the map files it
    // under PdfView.class.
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
    // Returns a WebPageSubcomponentFactory for the MyKono web page field; the map key is
    // WebPage.class.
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
    // The receiver path returns a factory whose subcomponent sets only NetworkManager, the fewest
    // members of any of the 48.
    this.connectivityReceiverSubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideConnectivityReceiver.ConnectivityReceiverSubcomponent.Factory>() {
      @Override
      public AppModule_Api_ProvideConnectivityReceiver.ConnectivityReceiverSubcomponent.Factory get() {
        return new ConnectivityReceiverSubcomponentFactory(applicationComponent);
      }
    };
    // Returns the FCM service factory; its subcomponent sets two members and never builds a
    // dispatcher.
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
    // Last of the 48 subcomponent providers. arg0Provider and every scoped provider are assigned
    // after it. That order works because these anonymous get methods read only
    // applicationComponent, and the scoped fields are read later, when a subcomponent's inject
    // runs.
    this.oAuthWebViewActivitySubcomponentFactoryProvider = new Provider<AppModule_Api_ProvideOAuthWebViewActivity.OAuthWebViewActivitySubcomponent.Factory>() {
      @Override
      public AppModule_Api_ProvideOAuthWebViewActivity.OAuthWebViewActivitySubcomponent.Factory get() {
        return new OAuthWebViewActivitySubcomponentFactory(applicationComponent);
      }
    };
    // InstanceFactory.create rejects a null application with a NullPointerException, but
    // Factory.create has already checked it by this point. Every later get returns the same
    // application object with no scoping needed.
    this.arg0Provider = InstanceFactory.create(konoApplicationParam);
    // Preferences come first among the scoped providers because eight later factories take this
    // field. It needs the module and arg0Provider, which is assigned just above; swapping those
    // two lines would hand the preferences factory a null application provider.
    this.provideSharedPreferencesProvider = DoubleCheck.provider(AppModule_ProvideSharedPreferencesFactory.create(module, arg0Provider));
    // Needs only the module, so it has no input of its own to wait for. It must still precede
    // ApiManager and HtmlDownloadManager, whose factories receive this field.
    this.provideOkHttpClientProvider = DoubleCheck.provider(AppModule_ProvideOkHttpClientFactory.create(module));
    // Takes the client and preferences providers assigned on the two lines above. DoubleCheck then
    // guarantees one ApiManager per component, even if two threads call get for the first time at
    // once.
    this.apiManagerProvider = DoubleCheck.provider(ApiManager_Factory.create(provideOkHttpClientProvider, provideSharedPreferencesProvider));
    // A factory with no arguments, scoped so that KonoUserManager and every activity share one
    // logger. It must be assigned before KonoUserManager, the only factory here that takes it.
    this.analyticsEventLoggerProvider = DoubleCheck.provider(AnalyticsEventLogger_Factory.create());
    // Takes the application, preferences, ApiManager and logger providers, all assigned above.
    // Twelve later factories take this field: speech, library, follow, key agreement, book
    // download, database sync, bookmark, recently read, article read, dynamic link, HTML download
    // and search. That is why it sits this early.
    this.konoUserManagerProvider = DoubleCheck.provider(KonoUserManager_Factory.create((Provider) arg0Provider, provideSharedPreferencesProvider, apiManagerProvider, analyticsEventLoggerProvider));
    // Needs only the application. The application's own injection and the FCM service subcomponent
    // are its two consumers.
    this.notificationToolProvider = DoubleCheck.provider(NotificationTool_Factory.create((Provider) arg0Provider));
    // Needs the application and ApiManager. It must precede the language, network and version
    // managers and BookDownloadTool, all of which take this field.
    this.fileDownloadToolProvider = DoubleCheck.provider(FileDownloadTool_Factory.create((Provider) arg0Provider, apiManagerProvider));
    // Built from the application, preferences and FileDownloadTool. VersionManager's factory later
    // takes this provider too, so both share one LanguageManager.
    this.languageManagerProvider = DoubleCheck.provider(LanguageManager_Factory.create((Provider) arg0Provider, provideSharedPreferencesProvider, fileDownloadToolProvider));
    // Needs ApiManager and FileDownloadTool. Six later factories take it: library, error messages,
    // issue download, recently read, article read and navigation. The connectivity receiver and
    // the application receive it as well.
    this.networkManagerProvider = DoubleCheck.provider(NetworkManager_Factory.create((Provider) arg0Provider, apiManagerProvider, fileDownloadToolProvider));
    // Depends on the user manager, so it must stay below KonoUserManager. It is constructed at the
    // latest when the application is injected, since injectKonoApplication calls get on it.
    this.speechManagerProvider = DoubleCheck.provider(SpeechManager_Factory.create((Provider) arg0Provider, provideSharedPreferencesProvider, konoUserManagerProvider));
    // No dependencies. The single instance goes to the application, every fragment and every
    // bottom sheet.
    this.audioManagerProvider = DoubleCheck.provider(AudioManager_Factory.create());
    // Five inputs, all assigned above: application, preferences, user manager, network manager and
    // ApiManager. Six later factories take it (follow, book download, bookmark, dynamic link, HTML
    // download and search), and the FCM service, every activity, fragment and sheet receive it.
    this.konoLibraryManagerProvider = DoubleCheck.provider(KonoLibraryManager_Factory.create((Provider) arg0Provider, provideSharedPreferencesProvider, konoUserManagerProvider, networkManagerProvider, apiManagerProvider));
    // Needs the application and NetworkManager. The follow, issue download, bookmark and version
    // factories take it, so it must precede all four.
    this.errorMessageManagerProvider = DoubleCheck.provider(ErrorMessageManager_Factory.create((Provider) arg0Provider, networkManagerProvider));
    // Combines the user, library, ApiManager and error-message providers. No factory in initialize
    // takes it, but activities, fragments and sheets all receive it.
    this.followManagerProvider = DoubleCheck.provider(FollowManager_Factory.create(konoUserManagerProvider, konoLibraryManagerProvider, apiManagerProvider, errorMessageManagerProvider));
    // Must precede BookDownloadTool and IssueDownloadManager, the two factories that receive it;
    // moving it below either of them would pass null into that factory.
    this.dHKeyAgreementProvider = DoubleCheck.provider(DHKeyAgreement_Factory.create(konoUserManagerProvider, apiManagerProvider));
    // Six inputs: application, user, library, FileDownloadTool, DHKeyAgreement and ApiManager. It
    // is handed to IssueDownloadManager's factory and to activities; no fragment or sheet
    // subcomponent sets it.
    this.bookDownloadToolProvider = DoubleCheck.provider(BookDownloadTool_Factory.create((Provider) arg0Provider, konoUserManagerProvider, konoLibraryManagerProvider, fileDownloadToolProvider, dHKeyAgreementProvider, apiManagerProvider));
    // Application and preferences only. It feeds IssueDownloadManager and is set on activities and
    // fragments.
    this.sDCardManagerProvider = DoubleCheck.provider(SDCardManager_Factory.create((Provider) arg0Provider, provideSharedPreferencesProvider));
    // Application and user manager only. It is consumed by IssueDownloadManager's factory and set
    // on activities and fragments.
    this.dbSynchronizeModuleProvider = DoubleCheck.provider(DbSynchronizeModule_Factory.create((Provider) arg0Provider, konoUserManagerProvider));
    // Eight inputs, each assigned above: application, preferences, BookDownloadTool,
    // SDCardManager, NetworkManager, ErrorMessageManager, DbSynchronizeModule and DHKeyAgreement.
    // Key agreement reaches it both directly and through BookDownloadTool's factory, and both
    // paths yield the same object because that provider is scoped.
    this.issueDownloadManagerProvider = DoubleCheck.provider(IssueDownloadManager_Factory.create((Provider) arg0Provider, provideSharedPreferencesProvider, bookDownloadToolProvider, sDCardManagerProvider, networkManagerProvider, errorMessageManagerProvider, dbSynchronizeModuleProvider, dHKeyAgreementProvider));
    // Built from the user, library, ApiManager and error-message providers, the same four inputs
    // as FollowManager, yet it is a separate scoped object.
    this.bookmarkManagerProvider = DoubleCheck.provider(BookmarkManager_Factory.create(konoUserManagerProvider, konoLibraryManagerProvider, apiManagerProvider, errorMessageManagerProvider));
    // Assigned here, just before RecentlyReadManager, its one factory consumer; activities also
    // receive it directly.
    this.telephonyToolProvider = DoubleCheck.provider(TelephonyTool_Factory.create((Provider) arg0Provider));
    // Five inputs: application, user, network, ApiManager and TelephonyTool. The last of these is
    // the reason the telephony provider has to be assigned on the line above.
    this.recentlyReadManagerProvider = DoubleCheck.provider(RecentlyReadManager_Factory.create((Provider) arg0Provider, konoUserManagerProvider, networkManagerProvider, apiManagerProvider, telephonyToolProvider));
    // Same inputs as RecentlyReadManager minus TelephonyTool. It is a separate scoped object that
    // shares the network and user managers with it.
    this.articleReadManagerProvider = DoubleCheck.provider(ArticleReadManager_Factory.create((Provider) arg0Provider, konoUserManagerProvider, networkManagerProvider, apiManagerProvider));
    // Only the user and library providers. It is set on activities and fragments.
    this.dynamicLinkManagerProvider = DoubleCheck.provider(DynamicLinkManager_Factory.create(konoUserManagerProvider, konoLibraryManagerProvider));
    // Six inputs: application, preferences, LanguageManager, FileDownloadTool, ErrorMessageManager
    // and ApiManager. It comes after all of them; this is the last factory that needs the language
    // manager.
    this.versionManagerProvider = DoubleCheck.provider(VersionManager_Factory.create((Provider) arg0Provider, provideSharedPreferencesProvider, languageManagerProvider, fileDownloadToolProvider, errorMessageManagerProvider, apiManagerProvider));
    // Needs the application alone. Activities and fragments receive the one instance.
    this.googleServiceManagerProvider = DoubleCheck.provider(GoogleServiceManager_Factory.create((Provider) arg0Provider));
    // Application and NetworkManager. Activities and fragments both receive it.
    this.navigationManagerProvider = DoubleCheck.provider(NavigationManager_Factory.create((Provider) arg0Provider, networkManagerProvider));
    // No dependencies. Every activity and fragment gets the same ProgressDialogManager instance;
    // bottom sheets do not receive it.
    this.progressDialogManagerProvider = DoubleCheck.provider(ProgressDialogManager_Factory.create());
    // Takes the OkHttpClient provider directly rather than going through ApiManager, so it and
    // ApiManager were given one client object between them.
    this.htmlDownloadManagerProvider = DoubleCheck.provider(HtmlDownloadManager_Factory.create((Provider) arg0Provider, konoUserManagerProvider, konoLibraryManagerProvider, provideOkHttpClientProvider));
    // No dependencies. Only fragment subcomponents set it; activities and sheets never receive it.
    this.myThreadFactoryProvider = DoubleCheck.provider(MyThreadFactory_Factory.create());
    // Last assignment: user, library and ApiManager providers. After this line every field that
    // the inject methods read is non-null.
    this.searchManagerProvider = DoubleCheck.provider(SearchManager_Factory.create(konoUserManagerProvider, konoLibraryManagerProvider, apiManagerProvider));
  }


  // Entry point for the application object. It delegates to injectKonoApplication and drops that
  // method's return value.
  @Override
  public void inject(KonoApplication application) {
    injectKonoApplication(application);
  }

  // Sets eight application members. Unless something was injected earlier, each get here is the
  // first request for that scoped object. After this method the preferences, user, notification,
  // language, network, speech and audio managers all exist, and later requests return the same
  // objects.
  private KonoApplication injectKonoApplication(KonoApplication instance) {
    // The application receives its own dispatcher over the 48-entry map; dagger.android's
    // application base class serves it to activities, services and receivers that ask to be
    // injected.
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
    KonoApplication_MembersInjector.injectMSharedPreferences(instance, provideSharedPreferencesProvider.get());
    KonoApplication_MembersInjector.injectMKonoUserManager(instance, konoUserManagerProvider.get());
    KonoApplication_MembersInjector.injectMNotificationTool(instance, notificationToolProvider.get());
    KonoApplication_MembersInjector.injectMLanguageManager(instance, languageManagerProvider.get());
    KonoApplication_MembersInjector.injectMNetworkManager(instance, networkManagerProvider.get());
    // SpeechManager's factory takes the user-manager provider, which the get a few calls above
    // already resolved, so no second user manager can appear here.
    KonoApplication_MembersInjector.injectMSpeechManager(instance, speechManagerProvider.get());
    KonoApplication_MembersInjector.injectMAudioManager(instance, audioManagerProvider.get());
    return instance;
  }

  // Holds no fields, so factory() can hand out a new instance on each call without any state
  // shared between them.
  private static final class Factory implements ApplicationComponent.Factory {
    @Override
    public ApplicationComponent create(final KonoApplication application) {
      // A null application fails here with a NullPointerException before any provider exists.
      Preconditions.checkNotNull(application);
      // A fresh AppModule per component. initialize passes it to the SharedPreferences and
      // OkHttpClient factories, and the component itself keeps no field for it.
      return new DaggerApplicationComponent(new AppModule(), application);
    }
  }

  // Injects WebPage fragments. It holds only the component reference and creates nothing itself.
  // All 27 values it sets come from the component: a fresh dispatcher, the application as context,
  // and 25 scoped objects that other fragments, activities or sheets also receive.
  private static final class WebPageSubcomponentImpl implements
      AppModule_Api_ProvideMyKonoWebPage.WebPageSubcomponent {
    private final DaggerApplicationComponent applicationComponent;

    private final WebPageSubcomponentImpl webPageSubcomponentImpl = this;

    private WebPageSubcomponentImpl(DaggerApplicationComponent applicationComponent, WebPage
        pageInstance) {
      this.applicationComponent = applicationComponent;

    }

    /**
     * Called by the dispatcher right after the factory's create, with the same object. Calling it
     * again on a fragment repeats every assignment, which yields the same scoped objects and only
     * a new dispatcher.
     */
    @Override
    public void inject(WebPage page) {
      injectWebPage(page);
    }

    /**
     * Each scoped get builds its object on the first request anywhere in the component and returns
     * the cached one afterwards, so for a second WebPage every call here is a cache hit. Returns
     * the same fragment it was given.
     */
    private WebPage injectWebPage(WebPage page) {
      // The fragment gets a dispatcher over the same 48 factories, so objects it hosts can also be
      // injected through this component.
      BaseFragment_MembersInjector.injectMInjector(page, applicationComponent
          .dispatchingAndroidInjectorOfObject());
      // arg0 is handed over directly, so the fragment's mContext is the application object, which
      // lives for the whole process.
      BaseFragment_MembersInjector.injectMContext(page, applicationComponent.arg0);
      BaseFragment_MembersInjector.injectMOkHttpClient(page, applicationComponent
          .provideOkHttpClientProvider.get());
      BaseFragment_MembersInjector.injectMSharedPreferences(page, applicationComponent
          .provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectMKonoUserManager(page, applicationComponent
          .konoUserManagerProvider.get());
      BaseFragment_MembersInjector.injectMKonoLibraryManager(page, applicationComponent
          .konoLibraryManagerProvider.get());
      BaseFragment_MembersInjector.injectMFollowManager(page, applicationComponent
          .followManagerProvider.get());
      BaseFragment_MembersInjector.injectMHtmlDownloadManager(page, applicationComponent
          .htmlDownloadManagerProvider.get());
      BaseFragment_MembersInjector.injectMIssueDownloadManager(page, applicationComponent
          .issueDownloadManagerProvider.get());
      BaseFragment_MembersInjector.injectMBookmarkManager(page, applicationComponent
          .bookmarkManagerProvider.get());
      BaseFragment_MembersInjector.injectMLanguageManager(page, applicationComponent
          .languageManagerProvider.get());
      BaseFragment_MembersInjector.injectMNetworkManager(page, applicationComponent
          .networkManagerProvider.get());
      BaseFragment_MembersInjector.injectMErrorMessageManager(page, applicationComponent
          .errorMessageManagerProvider.get());
      BaseFragment_MembersInjector.injectMRecentlyReadManager(page, applicationComponent
          .recentlyReadManagerProvider.get());
      BaseFragment_MembersInjector.injectMArticleReadManager(page, applicationComponent
          .articleReadManagerProvider.get());
      BaseFragment_MembersInjector.injectMNavigationManager(page, applicationComponent
          .navigationManagerProvider.get());
      BaseFragment_MembersInjector.injectMSDCardManager(page, applicationComponent
          .sDCardManagerProvider.get());
      BaseFragment_MembersInjector.injectMDynamicLinkManager(page, applicationComponent
          .dynamicLinkManagerProvider.get());
      BaseFragment_MembersInjector.injectMDbSynchronizeModule(page, applicationComponent
          .dbSynchronizeModuleProvider.get());
      BaseFragment_MembersInjector.injectMFileDownloadTool(page, applicationComponent
          .fileDownloadToolProvider.get());
      BaseFragment_MembersInjector.injectMVersionManager(page, applicationComponent
          .versionManagerProvider.get());
      BaseFragment_MembersInjector.injectMGoogleServiceManager(page, applicationComponent
          .googleServiceManagerProvider.get());
      BaseFragment_MembersInjector.injectMMyThreadFactory(page, applicationComponent
          .myThreadFactoryProvider.get());
      BaseFragment_MembersInjector.injectMSpeechManager(page, applicationComponent
          .speechManagerProvider.get());
      BaseFragment_MembersInjector.injectMAudioManager(page, applicationComponent
          .audioManagerProvider.get());
      BaseFragment_MembersInjector.injectMSearchManager(page, applicationComponent
          .searchManagerProvider.get());
      BaseFragment_MembersInjector.injectMProgressDialogManager(page, applicationComponent
          .progressDialogManagerProvider.get());
      return page;
    }
  }

  // Creates WebPageSubcomponentImpl objects for the dispatcher. It keeps only the component, so
  // one factory could serve any number of WebPage instances, though the anonymous provider builds
  // a new factory per dispatch anyway.
  private static final class WebPageSubcomponentFactory implements
      AppModule_Api_ProvideMyKonoWebPage.WebPageSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private WebPageSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;

    }

    /**
     * Each call builds a new, uncached subcomponent bound to the captured component.
     */
    @Override
    public AppModule_Api_ProvideMyKonoWebPage.WebPageSubcomponent create(
        WebPage instance) {
      // A null fragment is rejected with a NullPointerException before any subcomponent exists.
      // The dispatcher passes the object it is injecting, so only a direct call with null reaches
      // this.
      Preconditions.checkNotNull(instance);
      return new WebPageSubcomponentImpl(applicationComponent, instance);
    }
  }

  // Injects WebContentView fragments with the same 27 members as every BaseFragment target; only
  // the declared target type differs from the WebPage subcomponent.
  private static final class WebContentViewSubcomponentImpl implements
      AppModule_Api_ProvideWebContentView.WebContentViewSubcomponent {
    private final DaggerApplicationComponent applicationComponent;

    private final WebContentViewSubcomponentImpl webContentViewSubcomponentImpl = this;

    private WebContentViewSubcomponentImpl(DaggerApplicationComponent applicationComponent,
                       WebContentView viewInstance) {
      this.applicationComponent = applicationComponent;

    }

    /**
     * Runs the fill and ignores the returned reference, which is the argument itself.
     */
    @Override
    public void inject(WebContentView view) {
      injectWebContentView(view);
    }

    /**
     * Worked trace: if this is the first fragment injected after the application,
     * issueDownloadManagerProvider.get builds IssueDownloadManager from its eight providers. To
     * the extent its factory asks for them, that also builds BookDownloadTool, SDCardManager,
     * DbSynchronizeModule and DHKeyAgreement. Any later fragment asking for the same manager gets
     * that same object.
     */
    private WebContentView injectWebContentView(WebContentView view) {
      BaseFragment_MembersInjector.injectMInjector(view, applicationComponent
          .dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectMContext(view, applicationComponent.arg0);
      BaseFragment_MembersInjector.injectMOkHttpClient(view, applicationComponent
          .provideOkHttpClientProvider.get());
      BaseFragment_MembersInjector.injectMSharedPreferences(view, applicationComponent
          .provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectMKonoUserManager(view, applicationComponent
          .konoUserManagerProvider.get());
      BaseFragment_MembersInjector.injectMKonoLibraryManager(view, applicationComponent
          .konoLibraryManagerProvider.get());
      BaseFragment_MembersInjector.injectMFollowManager(view, applicationComponent
          .followManagerProvider.get());
      BaseFragment_MembersInjector.injectMHtmlDownloadManager(view, applicationComponent
          .htmlDownloadManagerProvider.get());
      // Activities receive this same object through injectMIssueDownloadedManager, since both read
      // issueDownloadManagerProvider.
      BaseFragment_MembersInjector.injectMIssueDownloadManager(view, applicationComponent
          .issueDownloadManagerProvider.get());
      BaseFragment_MembersInjector.injectMBookmarkManager(view, applicationComponent
          .bookmarkManagerProvider.get());
      BaseFragment_MembersInjector.injectMLanguageManager(view, applicationComponent
          .languageManagerProvider.get());
      BaseFragment_MembersInjector.injectMNetworkManager(view, applicationComponent
          .networkManagerProvider.get());
      BaseFragment_MembersInjector.injectMErrorMessageManager(view, applicationComponent
          .errorMessageManagerProvider.get());
      BaseFragment_MembersInjector.injectMRecentlyReadManager(view, applicationComponent
          .recentlyReadManagerProvider.get());
      BaseFragment_MembersInjector.injectMArticleReadManager(view, applicationComponent
          .articleReadManagerProvider.get());
      BaseFragment_MembersInjector.injectMNavigationManager(view, applicationComponent
          .navigationManagerProvider.get());
      BaseFragment_MembersInjector.injectMSDCardManager(view, applicationComponent
          .sDCardManagerProvider.get());
      BaseFragment_MembersInjector.injectMDynamicLinkManager(view, applicationComponent
          .dynamicLinkManagerProvider.get());
      BaseFragment_MembersInjector.injectMDbSynchronizeModule(view, applicationComponent
          .dbSynchronizeModuleProvider.get());
      BaseFragment_MembersInjector.injectMFileDownloadTool(view, applicationComponent
          .fileDownloadToolProvider.get());
      BaseFragment_MembersInjector.injectMVersionManager(view, applicationComponent
          .versionManagerProvider.get());
      BaseFragment_MembersInjector.injectMGoogleServiceManager(view, applicationComponent
          .googleServiceManagerProvider.get());
      BaseFragment_MembersInjector.injectMMyThreadFactory(view, applicationComponent
          .myThreadFactoryProvider.get());
      BaseFragment_MembersInjector.injectMSpeechManager(view, applicationComponent
          .speechManagerProvider.get());
      BaseFragment_MembersInjector.injectMAudioManager(view, applicationComponent
          .audioManagerProvider.get());
      BaseFragment_MembersInjector.injectMSearchManager(view, applicationComponent
          .searchManagerProvider.get());
      BaseFragment_MembersInjector.injectMProgressDialogManager(view, applicationComponent
          .progressDialogManagerProvider.get());
      return view;
    }
  }

  // Factory for WebContentView subcomponents. Apart from the component reference it holds no
  // state.
  private static final class WebContentViewSubcomponentFactory implements
      AppModule_Api_ProvideWebContentView.WebContentViewSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private WebContentViewSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;

    }

    /**
     * Returns a new subcomponent per call, bound to this factory's component and never cached.
     */
    @Override
    public AppModule_Api_ProvideWebContentView.WebContentViewSubcomponent create(
        WebContentView instance) {
      // The null check comes first, so no subcomponent is built for a null view.
      Preconditions.checkNotNull(instance);
      return new WebContentViewSubcomponentImpl(applicationComponent, instance);
    }
  }

  // Injects UpdateGroupView fragments through BaseFragment_MembersInjector. It owns no state, so
  // two injected views end up holding identical manager references.
  private static final class UpdateGroupViewSubcomponentImpl implements
      AppModule_Api_ProvideUpdateGroupView.UpdateGroupViewSubcomponent {
    private final DaggerApplicationComponent applicationComponent;

    private final UpdateGroupViewSubcomponentImpl updateGroupViewSubcomponentImpl = this;

    private UpdateGroupViewSubcomponentImpl(DaggerApplicationComponent applicationComponent,
                       UpdateGroupView viewInstance) {
      this.applicationComponent = applicationComponent;

    }

    /**
     * Delegates to injectUpdateGroupView. A repeated call sets the same scoped values again and
     * only swaps in a new dispatcher.
     */
    @Override
    public void inject(UpdateGroupView view) {
      injectUpdateGroupView(view);
    }

    /**
     * Trace for the first bookmarkManagerProvider.get: BookmarkManager comes from the user
     * manager, library manager, ApiManager and ErrorMessageManager providers. The library manager
     * in turn comes from the application, preferences, user, network and ApiManager providers.
     * Each of these exists once per component.
     */
    private UpdateGroupView injectUpdateGroupView(UpdateGroupView view) {
      BaseFragment_MembersInjector.injectMInjector(view, applicationComponent
          .dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectMContext(view, applicationComponent.arg0);
      BaseFragment_MembersInjector.injectMOkHttpClient(view, applicationComponent
          .provideOkHttpClientProvider.get());
      BaseFragment_MembersInjector.injectMSharedPreferences(view, applicationComponent
          .provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectMKonoUserManager(view, applicationComponent
          .konoUserManagerProvider.get());
      BaseFragment_MembersInjector.injectMKonoLibraryManager(view, applicationComponent
          .konoLibraryManagerProvider.get());
      BaseFragment_MembersInjector.injectMFollowManager(view, applicationComponent
          .followManagerProvider.get());
      BaseFragment_MembersInjector.injectMHtmlDownloadManager(view, applicationComponent
          .htmlDownloadManagerProvider.get());
      BaseFragment_MembersInjector.injectMIssueDownloadManager(view, applicationComponent
          .issueDownloadManagerProvider.get());
      // The same BookmarkManager instance that activities receive, so activities and this view
      // hold one object.
      BaseFragment_MembersInjector.injectMBookmarkManager(view, applicationComponent
          .bookmarkManagerProvider.get());
      BaseFragment_MembersInjector.injectMLanguageManager(view, applicationComponent
          .languageManagerProvider.get());
      BaseFragment_MembersInjector.injectMNetworkManager(view, applicationComponent
          .networkManagerProvider.get());
      BaseFragment_MembersInjector.injectMErrorMessageManager(view, applicationComponent
          .errorMessageManagerProvider.get());
      BaseFragment_MembersInjector.injectMRecentlyReadManager(view, applicationComponent
          .recentlyReadManagerProvider.get());
      BaseFragment_MembersInjector.injectMArticleReadManager(view, applicationComponent
          .articleReadManagerProvider.get());
      BaseFragment_MembersInjector.injectMNavigationManager(view, applicationComponent
          .navigationManagerProvider.get());
      BaseFragment_MembersInjector.injectMSDCardManager(view, applicationComponent
          .sDCardManagerProvider.get());
      BaseFragment_MembersInjector.injectMDynamicLinkManager(view, applicationComponent
          .dynamicLinkManagerProvider.get());
      BaseFragment_MembersInjector.injectMDbSynchronizeModule(view, applicationComponent
          .dbSynchronizeModuleProvider.get());
      BaseFragment_MembersInjector.injectMFileDownloadTool(view, applicationComponent
          .fileDownloadToolProvider.get());
      BaseFragment_MembersInjector.injectMVersionManager(view, applicationComponent
          .versionManagerProvider.get());
      BaseFragment_MembersInjector.injectMGoogleServiceManager(view, applicationComponent
          .googleServiceManagerProvider.get());
      BaseFragment_MembersInjector.injectMMyThreadFactory(view, applicationComponent
          .myThreadFactoryProvider.get());
      BaseFragment_MembersInjector.injectMSpeechManager(view, applicationComponent
          .speechManagerProvider.get());
      BaseFragment_MembersInjector.injectMAudioManager(view, applicationComponent
          .audioManagerProvider.get());
      BaseFragment_MembersInjector.injectMSearchManager(view, applicationComponent
          .searchManagerProvider.get());
      BaseFragment_MembersInjector.injectMProgressDialogManager(view, applicationComponent
          .progressDialogManagerProvider.get());
      return view;
    }
  }

  // Stateless factory producing one UpdateGroupView subcomponent per create call.
  private static final class UpdateGroupViewSubcomponentFactory implements
      AppModule_Api_ProvideUpdateGroupView.UpdateGroupViewSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private UpdateGroupViewSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;

    }

    /**
     * The new subcomponent is bound to the component captured by this factory.
     */
    @Override
    public AppModule_Api_ProvideUpdateGroupView.UpdateGroupViewSubcomponent create(
        UpdateGroupView instance) {
      // Null input stops here with a NullPointerException.
      Preconditions.checkNotNull(instance);
      return new UpdateGroupViewSubcomponentImpl(applicationComponent, instance);
    }
  }


  // Declared before its implementation class, which Java allows among nested classes. It pairs
  // each TocView with a new TocViewSubcomponentImpl.
  private static final class TocViewSubcomponentFactory implements AppModule_Api_ProvideTocView.TocViewSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private TocViewSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * Creates an uncached subcomponent per call.
     */
    @Override
    public AppModule_Api_ProvideTocView.TocViewSubcomponent create(TocView instance) {
      // Rejects null before anything is constructed.
      Preconditions.checkNotNull(instance);
      return new TocViewSubcomponentImpl(applicationComponent, instance);
    }
  }

  // Injects TocView fragments. Count check: 27 calls. The first two are unscoped (a fresh
  // dispatcher and the application); the remaining 25 each read a DoubleCheck provider, so every
  // call after an object's first construction is a cached lookup.
  private static final class TocViewSubcomponentImpl implements AppModule_Api_ProvideTocView.TocViewSubcomponent {
    private final DaggerApplicationComponent applicationComponent;

    private final TocViewSubcomponentImpl tocViewSubcomponentImpl = this;

    private TocViewSubcomponentImpl(DaggerApplicationComponent applicationComponent, TocView seedInstance) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * Forwards to injectTocView and discards its return value.
     */
    @Override
    public void inject(TocView instance) {
      injectTocView(instance);
    }

    /**
     * Same 27 assignments in the same order as the other fragment subcomponents. None of them
     * depends on the target's own state, so the order only decides which scoped object may be
     * built first when nothing exists yet.
     */
    private TocView injectTocView(TocView instance) {
      // Each call here builds a new map and dispatcher. Together with the subcomponent and its
      // factory, that is the only allocation per injection once the managers exist.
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

  // Stateless factory; one TitleListViewSubcomponentImpl per create call.
  private static final class TitleListViewSubcomponentFactory implements AppModule_Api_ProvideTitleListView.TitleListViewSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private TitleListViewSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * Never cached; each TitleListView gets its own short-lived subcomponent.
     */
    @Override
    public AppModule_Api_ProvideTitleListView.TitleListViewSubcomponent create(TitleListView instance) {
      Preconditions.checkNotNull(instance);
      return new TitleListViewSubcomponentImpl(applicationComponent, instance);
    }
  }

  // Injects TitleListView fragments with the shared managers and a dispatcher of their own.
  private static final class TitleListViewSubcomponentImpl implements AppModule_Api_ProvideTitleListView.TitleListViewSubcomponent {
    private final DaggerApplicationComponent applicationComponent;

    private final TitleListViewSubcomponentImpl titleListViewSubcomponentImpl = this;

    private TitleListViewSubcomponentImpl(DaggerApplicationComponent applicationComponent,
        TitleListView seedInstance) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * Entry point called by the dispatcher.
     */
    @Override
    public void inject(TitleListView instance) {
      injectTitleListView(instance);
    }

    /**
     * FollowManager reaches this view through followManagerProvider, the same scoped object that
     * activities and bottom sheets receive. Its first get needs the user, library, ApiManager and
     * error-message providers, and only the ones not yet built are constructed.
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

  // Factory pairing each TitleListTabView with a fresh subcomponent.
  private static final class TitleListTabViewSubcomponentFactory implements AppModule_Api_ProvideTitleListTabView.TitleListTabViewSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private TitleListTabViewSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * New subcomponent per call; a null tab view is rejected first.
     */
    @Override
    public AppModule_Api_ProvideTitleListTabView.TitleListTabViewSubcomponent create(TitleListTabView instance) {
      Preconditions.checkNotNull(instance);
      return new TitleListTabViewSubcomponentImpl(applicationComponent, instance);
    }
  }

  // Injects TitleListTabView fragments with the 27 fragment members.
  private static final class TitleListTabViewSubcomponentImpl implements AppModule_Api_ProvideTitleListTabView.TitleListTabViewSubcomponent {
    private final DaggerApplicationComponent applicationComponent;

    private final TitleListTabViewSubcomponentImpl titleListTabViewSubcomponentImpl = this;

    private TitleListTabViewSubcomponentImpl(DaggerApplicationComponent applicationComponent,
        TitleListTabView seedInstance) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * Delegates to the fill method.
     */
    @Override
    public void inject(TitleListTabView instance) {
      injectTitleListTabView(instance);
    }

    /**
     * Trace for versionManagerProvider: VersionManager is built from the application, preferences,
     * LanguageManager, FileDownloadTool, ErrorMessageManager and ApiManager providers. Once the
     * application has been injected, LanguageManager already exists, so that provider returns the
     * existing object instead of a new one.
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

  // Factory for TTSPlayerView subcomponents.
  private static final class TTSPlayerViewSubcomponentFactory implements AppModule_Api_ProvideTTSPlayerView.TTSPlayerViewSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private TTSPlayerViewSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * New, uncached subcomponent per call.
     */
    @Override
    public AppModule_Api_ProvideTTSPlayerView.TTSPlayerViewSubcomponent create(TTSPlayerView instance) {
      Preconditions.checkNotNull(instance);
      return new TTSPlayerViewSubcomponentImpl(applicationComponent, instance);
    }
  }

  // Injects TTSPlayerView through the fragment members injector even though the class sits in the
  // custom_view package. It receives the same 27 members as every fragment target.
  private static final class TTSPlayerViewSubcomponentImpl implements AppModule_Api_ProvideTTSPlayerView.TTSPlayerViewSubcomponent {
    private final DaggerApplicationComponent applicationComponent;

    private final TTSPlayerViewSubcomponentImpl tTSPlayerViewSubcomponentImpl = this;

    private TTSPlayerViewSubcomponentImpl(DaggerApplicationComponent applicationComponent,
        TTSPlayerView seedInstance) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * Entry point called by the dispatcher.
     */
    @Override
    public void inject(TTSPlayerView instance) {
      injectTTSPlayerView(instance);
    }

    /**
     * The speech and audio managers set here are the objects the application received in
     * injectKonoApplication, because both come from scoped providers; a player view and the
     * application therefore hold the same two objects.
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

  // Generated application component. Its nested subcomponent implementations and factories inject
  // members into the splash, settings and library selection views.

  private static final class SplashActivitySubcomponentFactory implements AppModule_Api_ProvideSplashActivity.SplashActivitySubcomponent.Factory {
    /**
     * Only field: the owning component, which is copied into each subcomponent this factory
     * creates.
     */
    private final DaggerApplicationComponent applicationComponent;

    private SplashActivitySubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;

    }

    /**
     * Returns a new SplashActivitySubcomponentImpl per call. The anonymous provider also builds a
     * new factory per dispatch, so neither object outlives one injection unless a caller keeps it.
     */
    @Override
    public AppModule_Api_ProvideSplashActivity.SplashActivitySubcomponent create(
        SplashActivity activity) {
      // A null activity fails here with a NullPointerException.
      Preconditions.checkNotNull(activity);
      return new SplashActivitySubcomponentImpl(applicationComponent, activity);
    }
  }

  // Injects SplashActivity through BaseActivity_MembersInjector with 24 members. Compared with
  // fragments it adds ApiManager, BookDownloadTool, DHKeyAgreement, TelephonyTool and
  // AnalyticsEventLogger. It leaves out the context, OkHttpClient, HtmlDownloadManager,
  // FileDownloadTool, MyThreadFactory and the speech, audio and search managers.
  private static final class SplashActivitySubcomponentImpl implements AppModule_Api_ProvideSplashActivity.SplashActivitySubcomponent {
    private final SplashActivitySubcomponentImpl splashActivitySubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private SplashActivitySubcomponentImpl(DaggerApplicationComponent applicationComponent,
        SplashActivity splashActivity) {
      this.applicationComponent = applicationComponent;

    }

    /**
     * Called by the dispatcher with the same activity that create received.
     */
    @Override
    public void inject(SplashActivity splashActivity) {
      injectSplashActivity(splashActivity);
    }

    /**
     * Activities get no mContext member from here. The dispatcher is the only unscoped value and
     * the other 23 are scoped, so the splash screen and MainActivity share every manager
     * reference.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      BaseActivity_MembersInjector.injectMInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectMApiManager(instance, applicationComponent.apiManagerProvider.get());
      BaseActivity_MembersInjector.injectMKonoUserManager(instance, applicationComponent.konoUserManagerProvider.get());
      BaseActivity_MembersInjector.injectMKonoLibraryManager(instance, applicationComponent.konoLibraryManagerProvider.get());
      BaseActivity_MembersInjector.injectMSharedPreferences(instance, applicationComponent.provideSharedPreferencesProvider.get());
      BaseActivity_MembersInjector.injectMFollowManager(instance, applicationComponent.followManagerProvider.get());
      // The issue download manager is set through injectMIssueDownloadedManager on activities but
      // injectMIssueDownloadManager on fragments; both read the same provider, so both hold one
      // object.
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
      // BookDownloadTool reaches only activities and IssueDownloadManager's factory; no fragment
      // or sheet subcomponent sets it.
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

  // Factory for SettingSheet subcomponents.
  private static final class SettingSheetSubcomponentFactory implements AppModule_Api_ProvideSettingSheet.SettingSheetSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private SettingSheetSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;

    }

    /**
     * New subcomponent per call, bound to the factory's component.
     */
    @Override
    public AppModule_Api_ProvideSettingSheet.SettingSheetSubcomponent create(
        SettingSheet settingSheet) {
      // A null sheet stops here with a NullPointerException.
      Preconditions.checkNotNull(settingSheet);
      return new SettingSheetSubcomponentImpl(applicationComponent, settingSheet);
    }
  }

  // Injects SettingSheet through BaseBottomSheet_MembersInjector, which sets only eight members:
  // the dispatcher, the application as context, and the preferences, user, library, follow, audio
  // and error-message managers.
  private static final class SettingSheetSubcomponentImpl implements AppModule_Api_ProvideSettingSheet.SettingSheetSubcomponent {
    private final SettingSheetSubcomponentImpl settingSheetSubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private SettingSheetSubcomponentImpl(DaggerApplicationComponent applicationComponent,
        SettingSheet sheet) {
      this.applicationComponent = applicationComponent;

    }

    /**
     * Entry point called by the dispatcher.
     */
    @Override
    public void inject(SettingSheet settingSheet) {
      injectSettingSheet(settingSheet);
    }

    /**
     * Worked count: one fresh dispatcher, one plain field read (arg0) and six scoped gets. After
     * the application injection, a sheet can build at most KonoLibraryManager, FollowManager and
     * ErrorMessageManager, and only if no screen has asked for them yet.
     */
    private SettingSheet injectSettingSheet(SettingSheet instance) {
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

  // Factory for SelectLibraryView subcomponents.
  private static final class SelectLibraryViewSubcomponentFactory implements AppModule_Api_ProvideSelectLibraryView.SelectLibraryViewSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private SelectLibraryViewSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;

    }

    /**
     * Fresh subcomponent per call; a null view is rejected first.
     */
    @Override
    public AppModule_Api_ProvideSelectLibraryView.SelectLibraryViewSubcomponent create(
        SelectLibraryView selectLibraryView) {
      Preconditions.checkNotNull(selectLibraryView);
      return new SelectLibraryViewSubcomponentImpl(applicationComponent, selectLibraryView);
    }
  }

  // Injects SelectLibraryView fragments with the standard 27 fragment members.
  private static final class SelectLibraryViewSubcomponentImpl implements AppModule_Api_ProvideSelectLibraryView.SelectLibraryViewSubcomponent {
    private final SelectLibraryViewSubcomponentImpl selectLibraryViewSubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private SelectLibraryViewSubcomponentImpl(DaggerApplicationComponent applicationComponent,
        SelectLibraryView view) {
      this.applicationComponent = applicationComponent;

    }

    /**
     * Entry point called by the dispatcher.
     */
    @Override
    public void inject(SelectLibraryView selectLibraryView) {
      injectSelectLibraryView(selectLibraryView);
    }

    /**
     * The KonoLibraryManager set here is the one instance shared by every activity, fragment,
     * sheet and the FCM service, so all of them refer to one library manager object.
     */
    private SelectLibraryView injectSelectLibraryView(SelectLibraryView instance) {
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

  // Factory for SelectLibraryGroupView subcomponents.
  private static final class SelectLibraryGroupViewSubcomponentFactory implements AppModule_Api_ProvideSelectLibraryGroupView.SelectLibraryGroupViewSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private SelectLibraryGroupViewSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;

    }

    /**
     * New subcomponent per call, bound to the captured component.
     */
    @Override
    public AppModule_Api_ProvideSelectLibraryGroupView.SelectLibraryGroupViewSubcomponent create(
        SelectLibraryGroupView selectLibraryGroupView) {
      Preconditions.checkNotNull(selectLibraryGroupView);
      return new SelectLibraryGroupViewSubcomponentImpl(applicationComponent, selectLibraryGroupView);
    }
  }

  // Injects SelectLibraryGroupView fragments.
  private static final class SelectLibraryGroupViewSubcomponentImpl implements AppModule_Api_ProvideSelectLibraryGroupView.SelectLibraryGroupViewSubcomponent {
    private final SelectLibraryGroupViewSubcomponentImpl selectLibraryGroupViewSubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private SelectLibraryGroupViewSubcomponentImpl(DaggerApplicationComponent applicationComponent,
        SelectLibraryGroupView view) {
      this.applicationComponent = applicationComponent;

    }

    /**
     * Entry point called by the dispatcher.
     */
    @Override
    public void inject(SelectLibraryGroupView selectLibraryGroupView) {
      injectSelectLibraryGroupView(selectLibraryGroupView);
    }

    /**
     * Trace for recentlyReadManagerProvider: RecentlyReadManager takes the application, user,
     * network, ApiManager and TelephonyTool providers. TelephonyTool, otherwise given only to
     * activities, may therefore be built on this path when a fragment is the first to request the
     * recently-read manager.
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


  // Injects SearchArticleView fragments. The map key for this subcomponent is
  // SearchArticleView.class, even though its module binding carries the search-view name.
  private static final class SearchArticleViewSubcomponentImpl
      implements AppModule_Api_ProvideSearchView.SearchArticleViewSubcomponent {
    private final SearchArticleViewSubcomponentImpl searchArticleViewSubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private SearchArticleViewSubcomponentImpl(DaggerApplicationComponent applicationComponent,
        SearchArticleView searchArticleViewParam) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * Entry point called by the dispatcher.
     */
    @Override
    public void inject(SearchArticleView searchArticleView) {
      injectSearchArticleView(searchArticleView);
    }

    /**
     * SearchManager was the last provider assigned in initialize and is built only from the user,
     * library and ApiManager providers; here it is the last manager set before the progress dialog
     * manager.
     */
    private SearchArticleView injectSearchArticleView(SearchArticleView instance) {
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

  // Factory for SearchArticleView subcomponents.
  private static final class SearchArticleViewSubcomponentFactory
      implements AppModule_Api_ProvideSearchView.SearchArticleViewSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private SearchArticleViewSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * Returns a fresh subcomponent per call.
     */
    @Override
    public AppModule_Api_ProvideSearchView.SearchArticleViewSubcomponent create(
        SearchArticleView searchArticleViewParam) {
      // Null input is rejected before construction.
      Preconditions.checkNotNull(searchArticleViewParam);
      return new SearchArticleViewSubcomponentImpl(applicationComponent, searchArticleViewParam);
    }
  }

  // Injects ResetPasswordView fragments with the 27 fragment members.
  private static final class ResetPasswordViewSubcomponentImpl
      implements AppModule_Api_ProvideResetPasswordView.ResetPasswordViewSubcomponent {
    private final ResetPasswordViewSubcomponentImpl resetPasswordViewSubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private ResetPasswordViewSubcomponentImpl(DaggerApplicationComponent applicationComponent,
        ResetPasswordView resetPasswordViewParam) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * Entry point called by the dispatcher.
     */
    @Override
    public void inject(ResetPasswordView resetPasswordView) {
      injectResetPasswordView(resetPasswordView);
    }

    /**
     * The KonoUserManager given here is the instance the application received during its own
     * injection, so this view and the application refer to one user manager object.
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

  // Factory for ResetPasswordView subcomponents.
  private static final class ResetPasswordViewSubcomponentFactory
      implements AppModule_Api_ProvideResetPasswordView.ResetPasswordViewSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private ResetPasswordViewSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * New subcomponent per call; null is rejected first.
     */
    @Override
    public AppModule_Api_ProvideResetPasswordView.ResetPasswordViewSubcomponent create(
        ResetPasswordView resetPasswordViewParam) {
      Preconditions.checkNotNull(resetPasswordViewParam);
      return new ResetPasswordViewSubcomponentImpl(applicationComponent, resetPasswordViewParam);
    }
  }

  // Injects RecentlyReadView fragments.
  private static final class RecentlyReadViewSubcomponentImpl
      implements AppModule_Api_ProvideRecentlyReadView.RecentlyReadViewSubcomponent {
    private final RecentlyReadViewSubcomponentImpl recentlyReadViewSubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private RecentlyReadViewSubcomponentImpl(DaggerApplicationComponent applicationComponent,
        RecentlyReadView recentlyReadViewParam) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * Entry point called by the dispatcher.
     */
    @Override
    public void inject(RecentlyReadView recentlyReadView) {
      injectRecentlyReadView(recentlyReadView);
    }

    /**
     * RecentlyReadManager and ArticleReadManager, both set here, were given the same network,
     * ApiManager and user-manager providers. All three are scoped, so the two managers were built
     * from one set of those objects.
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

  // Factory for RecentlyReadView subcomponents.
  private static final class RecentlyReadViewSubcomponentFactory
      implements AppModule_Api_ProvideRecentlyReadView.RecentlyReadViewSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private RecentlyReadViewSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * New subcomponent per call, bound to the captured component.
     */
    @Override
    public AppModule_Api_ProvideRecentlyReadView.RecentlyReadViewSubcomponent create(
        RecentlyReadView recentlyReadViewParam) {
      Preconditions.checkNotNull(recentlyReadViewParam);
      return new RecentlyReadViewSubcomponentImpl(applicationComponent, recentlyReadViewParam);
    }
  }

  // Injects ReadingActivity with the 24 activity members.
  private static final class ReadingActivitySubcomponentImpl
      implements AppModule_Api_ProvideReadingActivity.ReadingActivitySubcomponent {
    private final ReadingActivitySubcomponentImpl readingActivitySubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private ReadingActivitySubcomponentImpl(DaggerApplicationComponent applicationComponent,
        ReadingActivity readingActivityParam) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * Entry point called by the dispatcher.
     */
    @Override
    public void inject(ReadingActivity readingActivity) {
      injectReadingActivity(readingActivity);
    }

    /**
     * DHKeyAgreement arrives here directly, and its provider also feeds the BookDownloadTool and
     * IssueDownloadManager factories. Because that provider is scoped, all three paths name one
     * object.
     */
    private ReadingActivity injectReadingActivity(ReadingActivity instance) {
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


  // Factory for ReadingActivity subcomponents.
  private static final class ReadingActivitySubcomponentFactory implements AppModule_Api_ProvideReadingActivity.ReadingActivitySubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private ReadingActivitySubcomponentFactory(DaggerApplicationComponent daggerApplicationComponent) {
      this.applicationComponent = daggerApplicationComponent;
    }

    /**
     * New subcomponent per call; a null activity is rejected first.
     */
    @Override
    public AppModule_Api_ProvideReadingActivity.ReadingActivitySubcomponent create(ReadingActivity readingActivity) {
      Preconditions.checkNotNull(readingActivity);
      return new ReadingActivitySubcomponentImpl(this.applicationComponent, readingActivity);
    }
  }

  // Factory for ReadingActionSheet subcomponents.
  private static final class ReadingActionSheetSubcomponentFactory implements AppModule_Api_ProvideReadingActionSheet.ReadingActionSheetSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private ReadingActionSheetSubcomponentFactory(DaggerApplicationComponent daggerApplicationComponent) {
      this.applicationComponent = daggerApplicationComponent;
    }

    /**
     * New subcomponent per call, bound to the captured component.
     */
    @Override
    public AppModule_Api_ProvideReadingActionSheet.ReadingActionSheetSubcomponent create(ReadingActionSheet readingActionSheet) {
      Preconditions.checkNotNull(readingActionSheet);
      return new ReadingActionSheetSubcomponentImpl(this.applicationComponent, readingActionSheet);
    }
  }

  // Injects ReadingActionSheet with the eight bottom-sheet members. Its fill method is declared
  // before inject, which has no effect in Java.
  private static final class ReadingActionSheetSubcomponentImpl implements AppModule_Api_ProvideReadingActionSheet.ReadingActionSheetSubcomponent {
    private final DaggerApplicationComponent applicationComponent;

    private final ReadingActionSheetSubcomponentImpl readingActionSheetSubcomponentImpl = this;

    private ReadingActionSheetSubcomponentImpl(DaggerApplicationComponent daggerApplicationComponent, ReadingActionSheet readingActionSheet) {
      this.applicationComponent = daggerApplicationComponent;
    }

    /**
     * Uses the explicit this.applicationComponent form but sets the same eight values as the other
     * sheets: a dispatcher, the application context and six scoped managers.
     */
    private ReadingActionSheet injectReadingActionSheet(ReadingActionSheet readingActionSheet) {
      BaseBottomSheet_MembersInjector.injectMInjector(readingActionSheet, this.applicationComponent.dispatchingAndroidInjectorOfObject());
      BaseBottomSheet_MembersInjector.injectMContext(readingActionSheet, this.applicationComponent.arg0);
      BaseBottomSheet_MembersInjector.injectMSharedPreferences(readingActionSheet, this.applicationComponent.provideSharedPreferencesProvider.get());
      BaseBottomSheet_MembersInjector.injectMKonoUserManager(readingActionSheet, this.applicationComponent.konoUserManagerProvider.get());
      BaseBottomSheet_MembersInjector.injectMKonoLibraryManager(readingActionSheet, this.applicationComponent.konoLibraryManagerProvider.get());
      BaseBottomSheet_MembersInjector.injectMFollowManager(readingActionSheet, this.applicationComponent.followManagerProvider.get());
      BaseBottomSheet_MembersInjector.injectMAudioManager(readingActionSheet, this.applicationComponent.audioManagerProvider.get());
      BaseBottomSheet_MembersInjector.injectMErrorMessageManager(readingActionSheet, this.applicationComponent.errorMessageManagerProvider.get());
      return readingActionSheet;
    }

    /**
     * Entry point called by the dispatcher.
     */
    @Override
    public void inject(ReadingActionSheet readingActionSheet) {
      injectReadingActionSheet(readingActionSheet);
    }
  }

  // Factory for PdfView subcomponents; the map key that leads here is PdfView.class.
  private static final class PdfViewSubcomponentFactory implements AppModule_Api_ProvideMagazineView.PdfViewSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private PdfViewSubcomponentFactory(DaggerApplicationComponent daggerApplicationComponent) {
      this.applicationComponent = daggerApplicationComponent;
    }

    /**
     * Creates a new subcomponent per call; null is rejected first.
     */
    @Override
    public AppModule_Api_ProvideMagazineView.PdfViewSubcomponent create(PdfView pdfView) {
      Preconditions.checkNotNull(pdfView);
      return new PdfViewSubcomponentImpl(this.applicationComponent, pdfView);
    }
  }

  // Injects PdfView fragments with the 27 fragment members.
  private static final class PdfViewSubcomponentImpl implements AppModule_Api_ProvideMagazineView.PdfViewSubcomponent {
    private final DaggerApplicationComponent applicationComponent;

    private final PdfViewSubcomponentImpl pdfViewSubcomponentImpl = this;

    private PdfViewSubcomponentImpl(DaggerApplicationComponent daggerApplicationComponent, PdfView pdfView) {
      this.applicationComponent = daggerApplicationComponent;
    }

    /**
     * Trace for htmlDownloadManagerProvider: HtmlDownloadManager takes the application, user,
     * library and OkHttpClient providers. The client its factory received is the same object set
     * on this view as mOkHttpClient a few calls earlier.
     */
    private PdfView injectPdfView(PdfView pdfView) {
      BaseFragment_MembersInjector.injectMInjector(pdfView, this.applicationComponent.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectMContext(pdfView, this.applicationComponent.arg0);
      BaseFragment_MembersInjector.injectMOkHttpClient(pdfView, this.applicationComponent.provideOkHttpClientProvider.get());
      BaseFragment_MembersInjector.injectMSharedPreferences(pdfView, this.applicationComponent.provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectMKonoUserManager(pdfView, this.applicationComponent.konoUserManagerProvider.get());
      BaseFragment_MembersInjector.injectMKonoLibraryManager(pdfView, this.applicationComponent.konoLibraryManagerProvider.get());
      BaseFragment_MembersInjector.injectMFollowManager(pdfView, this.applicationComponent.followManagerProvider.get());
      BaseFragment_MembersInjector.injectMHtmlDownloadManager(pdfView, this.applicationComponent.htmlDownloadManagerProvider.get());
      BaseFragment_MembersInjector.injectMIssueDownloadManager(pdfView, this.applicationComponent.issueDownloadManagerProvider.get());
      BaseFragment_MembersInjector.injectMBookmarkManager(pdfView, this.applicationComponent.bookmarkManagerProvider.get());
      BaseFragment_MembersInjector.injectMLanguageManager(pdfView, this.applicationComponent.languageManagerProvider.get());
      BaseFragment_MembersInjector.injectMNetworkManager(pdfView, this.applicationComponent.networkManagerProvider.get());
      BaseFragment_MembersInjector.injectMErrorMessageManager(pdfView, this.applicationComponent.errorMessageManagerProvider.get());
      BaseFragment_MembersInjector.injectMRecentlyReadManager(pdfView, this.applicationComponent.recentlyReadManagerProvider.get());
      BaseFragment_MembersInjector.injectMArticleReadManager(pdfView, this.applicationComponent.articleReadManagerProvider.get());
      BaseFragment_MembersInjector.injectMNavigationManager(pdfView, this.applicationComponent.navigationManagerProvider.get());
      BaseFragment_MembersInjector.injectMSDCardManager(pdfView, this.applicationComponent.sDCardManagerProvider.get());
      BaseFragment_MembersInjector.injectMDynamicLinkManager(pdfView, this.applicationComponent.dynamicLinkManagerProvider.get());
      BaseFragment_MembersInjector.injectMDbSynchronizeModule(pdfView, this.applicationComponent.dbSynchronizeModuleProvider.get());
      BaseFragment_MembersInjector.injectMFileDownloadTool(pdfView, this.applicationComponent.fileDownloadToolProvider.get());
      BaseFragment_MembersInjector.injectMVersionManager(pdfView, this.applicationComponent.versionManagerProvider.get());
      BaseFragment_MembersInjector.injectMGoogleServiceManager(pdfView, this.applicationComponent.googleServiceManagerProvider.get());
      BaseFragment_MembersInjector.injectMMyThreadFactory(pdfView, this.applicationComponent.myThreadFactoryProvider.get());
      BaseFragment_MembersInjector.injectMSpeechManager(pdfView, this.applicationComponent.speechManagerProvider.get());
      BaseFragment_MembersInjector.injectMAudioManager(pdfView, this.applicationComponent.audioManagerProvider.get());
      BaseFragment_MembersInjector.injectMSearchManager(pdfView, this.applicationComponent.searchManagerProvider.get());
      BaseFragment_MembersInjector.injectMProgressDialogManager(pdfView, this.applicationComponent.progressDialogManagerProvider.get());
      return pdfView;
    }

    /**
     * Entry point called by the dispatcher.
     */
    @Override
    public void inject(PdfView pdfView) {
      injectPdfView(pdfView);
    }
  }

  // Factory for OfflineWebContentView subcomponents.
  private static final class OfflineWebContentViewSubcomponentFactory implements AppModule_Api_ProvideOfflineWebContentView.OfflineWebContentViewSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private OfflineWebContentViewSubcomponentFactory(DaggerApplicationComponent daggerApplicationComponent) {
      this.applicationComponent = daggerApplicationComponent;
    }

    /**
     * New subcomponent per call; a null view is rejected first.
     */
    @Override
    public AppModule_Api_ProvideOfflineWebContentView.OfflineWebContentViewSubcomponent create(OfflineWebContentView offlineWebContentView) {
      Preconditions.checkNotNull(offlineWebContentView);
      return new OfflineWebContentViewSubcomponentImpl(this.applicationComponent, offlineWebContentView);
    }
  }

  // Injects OfflineWebContentView fragments.
  private static final class OfflineWebContentViewSubcomponentImpl implements AppModule_Api_ProvideOfflineWebContentView.OfflineWebContentViewSubcomponent {
    private final DaggerApplicationComponent applicationComponent;

    private final OfflineWebContentViewSubcomponentImpl offlineWebContentViewSubcomponentImpl = this;

    private OfflineWebContentViewSubcomponentImpl(DaggerApplicationComponent daggerApplicationComponent, OfflineWebContentView offlineWebContentView) {
      this.applicationComponent = daggerApplicationComponent;
    }

    /**
     * Although this view sits in the offline package, it receives the same network-related members
     * as online views, including OkHttpClient and NetworkManager; nothing here varies with
     * connectivity.
     */
    private OfflineWebContentView injectOfflineWebContentView(OfflineWebContentView offlineWebContentView) {
      BaseFragment_MembersInjector.injectMInjector(offlineWebContentView, this.applicationComponent.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectMContext(offlineWebContentView, this.applicationComponent.arg0);
      BaseFragment_MembersInjector.injectMOkHttpClient(offlineWebContentView, this.applicationComponent.provideOkHttpClientProvider.get());
      BaseFragment_MembersInjector.injectMSharedPreferences(offlineWebContentView, this.applicationComponent.provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectMKonoUserManager(offlineWebContentView, this.applicationComponent.konoUserManagerProvider.get());
      BaseFragment_MembersInjector.injectMKonoLibraryManager(offlineWebContentView, this.applicationComponent.konoLibraryManagerProvider.get());
      BaseFragment_MembersInjector.injectMFollowManager(offlineWebContentView, this.applicationComponent.followManagerProvider.get());
      BaseFragment_MembersInjector.injectMHtmlDownloadManager(offlineWebContentView, this.applicationComponent.htmlDownloadManagerProvider.get());
      BaseFragment_MembersInjector.injectMIssueDownloadManager(offlineWebContentView, this.applicationComponent.issueDownloadManagerProvider.get());
      BaseFragment_MembersInjector.injectMBookmarkManager(offlineWebContentView, this.applicationComponent.bookmarkManagerProvider.get());
      BaseFragment_MembersInjector.injectMLanguageManager(offlineWebContentView, this.applicationComponent.languageManagerProvider.get());
      BaseFragment_MembersInjector.injectMNetworkManager(offlineWebContentView, this.applicationComponent.networkManagerProvider.get());
      BaseFragment_MembersInjector.injectMErrorMessageManager(offlineWebContentView, this.applicationComponent.errorMessageManagerProvider.get());
      BaseFragment_MembersInjector.injectMRecentlyReadManager(offlineWebContentView, this.applicationComponent.recentlyReadManagerProvider.get());
      BaseFragment_MembersInjector.injectMArticleReadManager(offlineWebContentView, this.applicationComponent.articleReadManagerProvider.get());
      BaseFragment_MembersInjector.injectMNavigationManager(offlineWebContentView, this.applicationComponent.navigationManagerProvider.get());
      BaseFragment_MembersInjector.injectMSDCardManager(offlineWebContentView, this.applicationComponent.sDCardManagerProvider.get());
      BaseFragment_MembersInjector.injectMDynamicLinkManager(offlineWebContentView, this.applicationComponent.dynamicLinkManagerProvider.get());
      BaseFragment_MembersInjector.injectMDbSynchronizeModule(offlineWebContentView, this.applicationComponent.dbSynchronizeModuleProvider.get());
      BaseFragment_MembersInjector.injectMFileDownloadTool(offlineWebContentView, this.applicationComponent.fileDownloadToolProvider.get());
      BaseFragment_MembersInjector.injectMVersionManager(offlineWebContentView, this.applicationComponent.versionManagerProvider.get());
      BaseFragment_MembersInjector.injectMGoogleServiceManager(offlineWebContentView, this.applicationComponent.googleServiceManagerProvider.get());
      BaseFragment_MembersInjector.injectMMyThreadFactory(offlineWebContentView, this.applicationComponent.myThreadFactoryProvider.get());
      BaseFragment_MembersInjector.injectMSpeechManager(offlineWebContentView, this.applicationComponent.speechManagerProvider.get());
      BaseFragment_MembersInjector.injectMAudioManager(offlineWebContentView, this.applicationComponent.audioManagerProvider.get());
      BaseFragment_MembersInjector.injectMSearchManager(offlineWebContentView, this.applicationComponent.searchManagerProvider.get());
      BaseFragment_MembersInjector.injectMProgressDialogManager(offlineWebContentView, this.applicationComponent.progressDialogManagerProvider.get());
      return offlineWebContentView;
    }

    /**
     * Entry point called by the dispatcher.
     */
    @Override
    public void inject(OfflineWebContentView offlineWebContentView) {
      injectOfflineWebContentView(offlineWebContentView);
    }
  }

  // Factory for OfflineReadingActivity subcomponents.
  private static final class OfflineReadingActivitySubcomponentFactory implements AppModule_Api_ProvideOfflineReadingActivity.OfflineReadingActivitySubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private OfflineReadingActivitySubcomponentFactory(DaggerApplicationComponent daggerApplicationComponent) {
      this.applicationComponent = daggerApplicationComponent;
    }

    /**
     * New subcomponent per call, bound to the captured component.
     */
    @Override
    public AppModule_Api_ProvideOfflineReadingActivity.OfflineReadingActivitySubcomponent create(OfflineReadingActivity offlineReadingActivity) {
      Preconditions.checkNotNull(offlineReadingActivity);
      return new OfflineReadingActivitySubcomponentImpl(this.applicationComponent, offlineReadingActivity);
    }
  }

  // Injects OfflineReadingActivity with the 24 activity members.
  private static final class OfflineReadingActivitySubcomponentImpl implements AppModule_Api_ProvideOfflineReadingActivity.OfflineReadingActivitySubcomponent {
    private final DaggerApplicationComponent applicationComponent;

    private final OfflineReadingActivitySubcomponentImpl offlineReadingActivitySubcomponentImpl = this;

    private OfflineReadingActivitySubcomponentImpl(DaggerApplicationComponent daggerApplicationComponent, OfflineReadingActivity offlineReadingActivity) {
      this.applicationComponent = daggerApplicationComponent;
    }

    /**
     * TelephonyTool and AnalyticsEventLogger set here are shared with the other five activities,
     * and the logger is the same one KonoUserManager's factory received.
     */
    private OfflineReadingActivity injectOfflineReadingActivity(OfflineReadingActivity offlineReadingActivity) {
      BaseActivity_MembersInjector.injectMInjector(offlineReadingActivity, this.applicationComponent.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectMApiManager(offlineReadingActivity, this.applicationComponent.apiManagerProvider.get());
      BaseActivity_MembersInjector.injectMKonoUserManager(offlineReadingActivity, this.applicationComponent.konoUserManagerProvider.get());
      BaseActivity_MembersInjector.injectMKonoLibraryManager(offlineReadingActivity, this.applicationComponent.konoLibraryManagerProvider.get());
      BaseActivity_MembersInjector.injectMSharedPreferences(offlineReadingActivity, this.applicationComponent.provideSharedPreferencesProvider.get());
      BaseActivity_MembersInjector.injectMFollowManager(offlineReadingActivity, this.applicationComponent.followManagerProvider.get());
      BaseActivity_MembersInjector.injectMIssueDownloadedManager(offlineReadingActivity, this.applicationComponent.issueDownloadManagerProvider.get());
      BaseActivity_MembersInjector.injectMBookmarkManager(offlineReadingActivity, this.applicationComponent.bookmarkManagerProvider.get());
      BaseActivity_MembersInjector.injectMLanguageManager(offlineReadingActivity, this.applicationComponent.languageManagerProvider.get());
      BaseActivity_MembersInjector.injectMNetworkManager(offlineReadingActivity, this.applicationComponent.networkManagerProvider.get());
      BaseActivity_MembersInjector.injectMErrorMessageManager(offlineReadingActivity, this.applicationComponent.errorMessageManagerProvider.get());
      BaseActivity_MembersInjector.injectMRecentlyReadManager(offlineReadingActivity, this.applicationComponent.recentlyReadManagerProvider.get());
      BaseActivity_MembersInjector.injectMArticleReadManager(offlineReadingActivity, this.applicationComponent.articleReadManagerProvider.get());
      BaseActivity_MembersInjector.injectMSDCardManager(offlineReadingActivity, this.applicationComponent.sDCardManagerProvider.get());
      BaseActivity_MembersInjector.injectMDynamicLinkManager(offlineReadingActivity, this.applicationComponent.dynamicLinkManagerProvider.get());
      BaseActivity_MembersInjector.injectMDbSynchronizeModule(offlineReadingActivity, this.applicationComponent.dbSynchronizeModuleProvider.get());
      BaseActivity_MembersInjector.injectMBookDownloadTool(offlineReadingActivity, this.applicationComponent.bookDownloadToolProvider.get());
      BaseActivity_MembersInjector.injectMVersionManager(offlineReadingActivity, this.applicationComponent.versionManagerProvider.get());
      BaseActivity_MembersInjector.injectMDHKeyAgreement(offlineReadingActivity, this.applicationComponent.dHKeyAgreementProvider.get());
      BaseActivity_MembersInjector.injectMGoogleServiceManager(offlineReadingActivity, this.applicationComponent.googleServiceManagerProvider.get());
      BaseActivity_MembersInjector.injectMNavigationManager(offlineReadingActivity, this.applicationComponent.navigationManagerProvider.get());
      BaseActivity_MembersInjector.injectMTelephonyTool(offlineReadingActivity, this.applicationComponent.telephonyToolProvider.get());
      BaseActivity_MembersInjector.injectMAnalyticsEventLogger(offlineReadingActivity, this.applicationComponent.analyticsEventLoggerProvider.get());
      BaseActivity_MembersInjector.injectMProgressDialogManager(offlineReadingActivity, this.applicationComponent.progressDialogManagerProvider.get());
      return offlineReadingActivity;
    }

    /**
     * Entry point called by the dispatcher.
     */
    @Override
    public void inject(OfflineReadingActivity offlineReadingActivity) {
      injectOfflineReadingActivity(offlineReadingActivity);
    }
  }


  // Factory for OAuthWebViewActivity subcomponents.
  private static final class OAuthWebViewActivitySubcomponentFactory
      implements AppModule_Api_ProvideOAuthWebViewActivity.OAuthWebViewActivitySubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private OAuthWebViewActivitySubcomponentFactory(
        DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * New subcomponent per call; a null activity is rejected first.
     */
    @Override
    public AppModule_Api_ProvideOAuthWebViewActivity.OAuthWebViewActivitySubcomponent create(
        OAuthWebViewActivity activity) {
      Preconditions.checkNotNull(activity);
      return new OAuthWebViewActivitySubcomponentImpl(applicationComponent, activity);
    }
  }

  // Injects OAuthWebViewActivity with the 24 activity members.
  private static final class OAuthWebViewActivitySubcomponentImpl
      implements AppModule_Api_ProvideOAuthWebViewActivity.OAuthWebViewActivitySubcomponent {
    private final OAuthWebViewActivitySubcomponentImpl oAuthWebViewActivitySubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private OAuthWebViewActivitySubcomponentImpl(
        DaggerApplicationComponent applicationComponent, OAuthWebViewActivity activity) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * Entry point called by the dispatcher.
     */
    @Override
    public void inject(OAuthWebViewActivity activity) {
      injectOAuthWebViewActivity(activity);
    }

    /**
     * GoogleServiceManager is built from the application provider alone. ApiManager, also set
     * here, came from a factory given the same client provider that fragments read for
     * mOkHttpClient.
     */
    private OAuthWebViewActivity injectOAuthWebViewActivity(OAuthWebViewActivity instance) {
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

  // Factory for OfflineFitReadingView subcomponents.
  private static final class OfflineFitReadingViewSubcomponentFactory
      implements AppModule_Api_ProvideOfflineFitReadingView.OfflineFitReadingViewSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private OfflineFitReadingViewSubcomponentFactory(
        DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * New subcomponent per call, bound to the captured component.
     */
    @Override
    public AppModule_Api_ProvideOfflineFitReadingView.OfflineFitReadingViewSubcomponent create(
        OfflineFitReadingView view) {
      Preconditions.checkNotNull(view);
      return new OfflineFitReadingViewSubcomponentImpl(applicationComponent, view);
    }
  }

  // Injects OfflineFitReadingView fragments.
  private static final class OfflineFitReadingViewSubcomponentImpl
      implements AppModule_Api_ProvideOfflineFitReadingView.OfflineFitReadingViewSubcomponent {
    private final OfflineFitReadingViewSubcomponentImpl offlineFitReadingViewSubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private OfflineFitReadingViewSubcomponentImpl(
        DaggerApplicationComponent applicationComponent, OfflineFitReadingView view) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * Entry point called by the dispatcher.
     */
    @Override
    public void inject(OfflineFitReadingView view) {
      injectOfflineFitReadingView(view);
    }

    /**
     * Same 27 members as the online FitReadingView; the offline and online fit-reading views
     * receive identical manager references.
     */
    private OfflineFitReadingView injectOfflineFitReadingView(OfflineFitReadingView instance) {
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

  // Factory for OfflinePdfView subcomponents, reached through the OfflinePdfView.class key.
  private static final class OfflinePdfViewSubcomponentFactory
      implements AppModule_Api_ProvideOfflineMagazineView.OfflinePdfViewSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private OfflinePdfViewSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * New subcomponent per call; null is rejected first.
     */
    @Override
    public AppModule_Api_ProvideOfflineMagazineView.OfflinePdfViewSubcomponent create(
        OfflinePdfView view) {
      Preconditions.checkNotNull(view);
      return new OfflinePdfViewSubcomponentImpl(applicationComponent, view);
    }
  }

  // Injects OfflinePdfView fragments.
  private static final class OfflinePdfViewSubcomponentImpl
      implements AppModule_Api_ProvideOfflineMagazineView.OfflinePdfViewSubcomponent {
    private final OfflinePdfViewSubcomponentImpl offlinePdfViewSubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private OfflinePdfViewSubcomponentImpl(
        DaggerApplicationComponent applicationComponent, OfflinePdfView view) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * Entry point called by the dispatcher.
     */
    @Override
    public void inject(OfflinePdfView view) {
      injectOfflinePdfView(view);
    }

    /**
     * Offline and online PDF views share every scoped manager, including SDCardManager and
     * DbSynchronizeModule, because both read the same component fields.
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


  // Factory for MyKonoView subcomponents.
  private static final class MyKonoViewSubcomponentFactory
      implements AppModule_Api_ProvideMyKonoView.MyKonoViewSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private MyKonoViewSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * New subcomponent per call, bound to the captured component.
     */
    @Override
    public AppModule_Api_ProvideMyKonoView.MyKonoViewSubcomponent create(MyKonoView instance) {
      Preconditions.checkNotNull(instance);
      return new MyKonoViewSubcomponentImpl(applicationComponent, instance);
    }
  }

  // Injects MyKonoView fragments.
  private static final class MyKonoViewSubcomponentImpl
      implements AppModule_Api_ProvideMyKonoView.MyKonoViewSubcomponent {
    private final DaggerApplicationComponent applicationComponent;

    private final MyKonoViewSubcomponentImpl myKonoViewSubcomponentImpl = this;

    private MyKonoViewSubcomponentImpl(DaggerApplicationComponent applicationComponent, MyKonoView instance) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * Entry point called by the dispatcher.
     */
    @Override
    public void inject(MyKonoView fragment) {
      injectMyKonoView(fragment);
    }

    /**
     * VersionManager and LanguageManager are both set here, and VersionManager's factory was
     * itself given the language provider, so this view's two references lead to one language
     * manager.
     */
    private MyKonoView injectMyKonoView(MyKonoView instance) {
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

  // Factory for MainActivity subcomponents.
  private static final class MainActivitySubcomponentFactory
      implements AppModule_Api_ProvideMainActivity.MainActivitySubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private MainActivitySubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * New subcomponent per call; a null activity is rejected first.
     */
    @Override
    public AppModule_Api_ProvideMainActivity.MainActivitySubcomponent create(MainActivity instance) {
      Preconditions.checkNotNull(instance);
      return new MainActivitySubcomponentImpl(applicationComponent, instance);
    }
  }

  // Injects MainActivity with the 24 activity members.
  private static final class MainActivitySubcomponentImpl
      implements AppModule_Api_ProvideMainActivity.MainActivitySubcomponent {
    private final DaggerApplicationComponent applicationComponent;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl = this;

    private MainActivitySubcomponentImpl(DaggerApplicationComponent applicationComponent, MainActivity instance) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * Entry point called by the dispatcher.
     */
    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    /**
     * Every value except the dispatcher comes from a scoped provider, so MainActivity, the splash
     * screen and the reading activities all receive identical manager objects.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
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

  // Factory for LoginSignUpView subcomponents.
  private static final class LoginSignUpViewSubcomponentFactory
      implements AppModule_Api_ProvideLoginSignUpView.LoginSignUpViewSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private LoginSignUpViewSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * New subcomponent per call, bound to the captured component.
     */
    @Override
    public AppModule_Api_ProvideLoginSignUpView.LoginSignUpViewSubcomponent create(LoginSignUpView instance) {
      Preconditions.checkNotNull(instance);
      return new LoginSignUpViewSubcomponentImpl(applicationComponent, instance);
    }
  }

  // Injects LoginSignUpView fragments.
  private static final class LoginSignUpViewSubcomponentImpl
      implements AppModule_Api_ProvideLoginSignUpView.LoginSignUpViewSubcomponent {
    private final DaggerApplicationComponent applicationComponent;

    private final LoginSignUpViewSubcomponentImpl loginSignUpViewSubcomponentImpl = this;

    private LoginSignUpViewSubcomponentImpl(DaggerApplicationComponent applicationComponent, LoginSignUpView instance) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * Entry point called by the dispatcher.
     */
    @Override
    public void inject(LoginSignUpView fragment) {
      injectLoginSignUpView(fragment);
    }

    /**
     * GoogleServiceManager and KonoUserManager set here are the same objects the activities hold,
     * so this view and its hosting activity share them.
     */
    private LoginSignUpView injectLoginSignUpView(LoginSignUpView instance) {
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

  // Injects IssueListView fragments.
  private static final class IssueListViewSubcomponentImpl
      implements AppModule_Api_ProvideIssueListView.IssueListViewSubcomponent {
    private final DaggerApplicationComponent applicationComponent;

    private final IssueListViewSubcomponentImpl issueListViewSubcomponentImpl = this;

    private IssueListViewSubcomponentImpl(DaggerApplicationComponent applicationComponent, IssueListView instance) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * Entry point called by the dispatcher.
     */
    @Override
    public void inject(IssueListView fragment) {
      injectIssueListView(fragment);
    }

    /**
     * Same 27 fragment members; the issue list views share one IssueDownloadManager and one
     * BookmarkManager with the rest of the app.
     */
    private IssueListView injectIssueListView(IssueListView instance) {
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


  // Factory for IssueListView subcomponents.
  private static final class IssueListViewSubcomponentFactory implements AppModule_Api_ProvideIssueListView.IssueListViewSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private IssueListViewSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * New subcomponent per call; null is rejected first.
     */
    @Override
    public AppModule_Api_ProvideIssueListView.IssueListViewSubcomponent create(IssueListView instance) {
      Preconditions.checkNotNull(instance);
      return new IssueListViewSubcomponentImpl(applicationComponent, instance);
    }
  }

  // Factory for IssueListTabletView subcomponents.
  private static final class IssueListTabletViewSubcomponentFactory implements AppModule_Api_ProvideIssueListTabletView.IssueListTabletViewSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private IssueListTabletViewSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * New subcomponent per call, bound to the captured component.
     */
    @Override
    public AppModule_Api_ProvideIssueListTabletView.IssueListTabletViewSubcomponent create(
        IssueListTabletView instance) {
      Preconditions.checkNotNull(instance);
      return new IssueListTabletViewSubcomponentImpl(applicationComponent, instance);
    }
  }

  // Injects IssueListTabletView fragments. It is keyed separately in the map, so tablet and phone
  // list views each need their own entry.
  private static final class IssueListTabletViewSubcomponentImpl implements AppModule_Api_ProvideIssueListTabletView.IssueListTabletViewSubcomponent {
    private final IssueListTabletViewSubcomponentImpl issueListTabletViewSubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private IssueListTabletViewSubcomponentImpl(DaggerApplicationComponent applicationComponent,
        IssueListTabletView instance) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * Entry point called by the dispatcher.
     */
    @Override
    public void inject(IssueListTabletView issueListTabletView) {
      injectIssueListTabletView(issueListTabletView);
    }

    /**
     * Sets the same members as the phone IssueListView; only the target type and map key differ.
     */
    private IssueListTabletView injectIssueListTabletView(IssueListTabletView instance) {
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

  // Factory for IssueListTabView subcomponents.
  private static final class IssueListTabViewSubcomponentFactory implements AppModule_Api_ProvideIssueListTabView.IssueListTabViewSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private IssueListTabViewSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * New subcomponent per call; null is rejected first.
     */
    @Override
    public AppModule_Api_ProvideIssueListTabView.IssueListTabViewSubcomponent create(
        IssueListTabView instance) {
      Preconditions.checkNotNull(instance);
      return new IssueListTabViewSubcomponentImpl(applicationComponent, instance);
    }
  }

  // Injects IssueListTabView fragments.
  private static final class IssueListTabViewSubcomponentImpl implements AppModule_Api_ProvideIssueListTabView.IssueListTabViewSubcomponent {
    private final IssueListTabViewSubcomponentImpl issueListTabViewSubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private IssueListTabViewSubcomponentImpl(DaggerApplicationComponent applicationComponent,
        IssueListTabView instance) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * Entry point called by the dispatcher.
     */
    @Override
    public void inject(IssueListTabView issueListTabView) {
      injectIssueListTabView(issueListTabView);
    }

    /**
     * MyThreadFactory, set here as on every fragment, comes from a scoped provider, so all
     * fragments share one thread factory object.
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

  // Factory for IssueListPageView subcomponents.
  private static final class IssueListPageViewSubcomponentFactory implements AppModule_Api_ProvideIssueListPageView.IssueListPageViewSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private IssueListPageViewSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * New subcomponent per call, bound to the captured component.
     */
    @Override
    public AppModule_Api_ProvideIssueListPageView.IssueListPageViewSubcomponent create(
        IssueListPageView instance) {
      Preconditions.checkNotNull(instance);
      return new IssueListPageViewSubcomponentImpl(applicationComponent, instance);
    }
  }

  // Injects IssueListPageView fragments.
  private static final class IssueListPageViewSubcomponentImpl implements AppModule_Api_ProvideIssueListPageView.IssueListPageViewSubcomponent {
    private final IssueListPageViewSubcomponentImpl issueListPageViewSubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private IssueListPageViewSubcomponentImpl(DaggerApplicationComponent applicationComponent,
        IssueListPageView instance) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * Entry point called by the dispatcher.
     */
    @Override
    public void inject(IssueListPageView issueListPageView) {
      injectIssueListPageView(issueListPageView);
    }

    /**
     * FileDownloadTool set here is the object whose provider also fed the language, network,
     * version and book-download factories.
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


  // Injects IssueListArticleView fragments.
  private static final class IssueListArticleViewSubcomponentImpl implements AppModule_Api_ProvideIssueListArticleView.IssueListArticleViewSubcomponent {
    private final IssueListArticleViewSubcomponentImpl issueListArticleViewSubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private IssueListArticleViewSubcomponentImpl(DaggerApplicationComponent applicationComponent,
        IssueListArticleView issueListArticleViewParam) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * Entry point called by the dispatcher.
     */
    @Override
    public void inject(IssueListArticleView issueListArticleView) {
      injectIssueListArticleView(issueListArticleView);
    }

    /**
     * ArticleReadManager set here was built from the application, user, network and ApiManager
     * providers, the same objects this view receives directly.
     */
    private IssueListArticleView injectIssueListArticleView(IssueListArticleView instance) {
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

  // Factory for IssueListArticleView subcomponents.
  private static final class IssueListArticleViewSubcomponentFactory implements AppModule_Api_ProvideIssueListArticleView.IssueListArticleViewSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private IssueListArticleViewSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * New subcomponent per call; null is rejected first.
     */
    @Override
    public AppModule_Api_ProvideIssueListArticleView.IssueListArticleViewSubcomponent create(
        IssueListArticleView instance) {
      Preconditions.checkNotNull(instance);
      return new IssueListArticleViewSubcomponentImpl(applicationComponent, instance);
    }
  }

  // Injects HtmlSinglePageLandscape fragments. It has its own map key, separate from the portrait
  // HtmlSinglePageFragment.
  private static final class HtmlSinglePageLandscapeSubcomponentImpl implements AppModule_Api_ProvideHtmlSinglePageLandscape.HtmlSinglePageLandscapeSubcomponent {
    private final HtmlSinglePageLandscapeSubcomponentImpl htmlSinglePageLandscapeSubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private HtmlSinglePageLandscapeSubcomponentImpl(DaggerApplicationComponent applicationComponent,
        HtmlSinglePageLandscape htmlSinglePageLandscapeParam) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * Entry point called by the dispatcher.
     */
    @Override
    public void inject(HtmlSinglePageLandscape htmlSinglePageLandscape) {
      injectHtmlSinglePageLandscape(htmlSinglePageLandscape);
    }

    /**
     * Sets the same 27 members as the portrait page, so switching between the two keeps every
     * manager reference unchanged.
     */
    private HtmlSinglePageLandscape injectHtmlSinglePageLandscape(HtmlSinglePageLandscape instance) {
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

  // Factory for HtmlSinglePageLandscape subcomponents.
  private static final class HtmlSinglePageLandscapeSubcomponentFactory implements AppModule_Api_ProvideHtmlSinglePageLandscape.HtmlSinglePageLandscapeSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private HtmlSinglePageLandscapeSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * New subcomponent per call, bound to the captured component.
     */
    @Override
    public AppModule_Api_ProvideHtmlSinglePageLandscape.HtmlSinglePageLandscapeSubcomponent create(
        HtmlSinglePageLandscape instance) {
      Preconditions.checkNotNull(instance);
      return new HtmlSinglePageLandscapeSubcomponentImpl(applicationComponent, instance);
    }
  }

  // Injects HtmlSinglePageFragment fragments.
  private static final class HtmlSinglePageFragmentSubcomponentImpl implements AppModule_Api_ProvideHtmlSinglePageFragment.HtmlSinglePageFragmentSubcomponent {
    private final HtmlSinglePageFragmentSubcomponentImpl htmlSinglePageFragmentSubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private HtmlSinglePageFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent,
        HtmlSinglePageFragment htmlSinglePageFragmentParam) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * Entry point called by the dispatcher.
     */
    @Override
    public void inject(HtmlSinglePageFragment htmlSinglePageFragment) {
      injectHtmlSinglePageFragment(htmlSinglePageFragment);
    }

    /**
     * HtmlDownloadManager and OkHttpClient both reach this page, and the manager's factory
     * received the same client provider, so the page and the manager were given one client.
     */
    private HtmlSinglePageFragment injectHtmlSinglePageFragment(HtmlSinglePageFragment instance) {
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

  private static final class HtmlSinglePageFragmentSubcomponentFactory implements AppModule_Api_ProvideHtmlSinglePageFragment.HtmlSinglePageFragmentSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private HtmlSinglePageFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AppModule_Api_ProvideHtmlSinglePageFragment.HtmlSinglePageFragmentSubcomponent create(
        HtmlSinglePageFragment instance) {
      Preconditions.checkNotNull(instance);
      return new HtmlSinglePageFragmentSubcomponentImpl(applicationComponent, instance);
    }
  }

  /**
   * Generated application component. The subcomponent implementations and factories
   * here inject the full-screen media, photo and video views and the fit-reading view,
   * copying the shared application managers into each view.
   */

  private static final class FullScreenVideoViewSubcomponentFactory
      implements AppModule_Api_ProvideFullScreenVideoView.FullScreenVideoViewSubcomponent.Factory {

    /**
     * Only field: the owning component, passed on to each video-view subcomponent.
     */
    private final DaggerApplicationComponent applicationComponent;

    private FullScreenVideoViewSubcomponentFactory(
        DaggerApplicationComponent applicationComponentParam) {

      this.applicationComponent = applicationComponentParam;
    }

    /**
     * New subcomponent per call; the video view is null-checked first.
     */
    @Override
    public AppModule_Api_ProvideFullScreenVideoView.FullScreenVideoViewSubcomponent create(
        FullScreenVideoView instance) {
      // A null view stops here with a NullPointerException.
      Preconditions.checkNotNull(instance);
      return new FullScreenVideoViewSubcomponentImpl(applicationComponent,
          instance);
    }
  }

  // Injects FullScreenVideoView fragments with the 27 fragment members.
  private static final class FullScreenVideoViewSubcomponentImpl
      implements AppModule_Api_ProvideFullScreenVideoView.FullScreenVideoViewSubcomponent {

    private final DaggerApplicationComponent applicationComponent;

    private final FullScreenVideoViewSubcomponentImpl fullScreenVideoViewSubcomponentImpl = this;

    private FullScreenVideoViewSubcomponentImpl(
        DaggerApplicationComponent applicationComponentParam, FullScreenVideoView instance) {

      this.applicationComponent = applicationComponentParam;

    }

    /**
     * Entry point called by the dispatcher.
     */
    @Override
    public void inject(FullScreenVideoView fullScreenVideoView) {
      injectFullScreenVideoView(fullScreenVideoView);
    }

    /**
     * Same assignments as the other fragment subcomponents, only with calls wrapped across lines;
     * the order and the providers read are unchanged.
     */
    private FullScreenVideoView injectFullScreenVideoView(FullScreenVideoView instance) {
      BaseFragment_MembersInjector
          .injectMInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectMContext(instance, applicationComponent.arg0);
      BaseFragment_MembersInjector
          .injectMOkHttpClient(instance, applicationComponent.provideOkHttpClientProvider.get());
      BaseFragment_MembersInjector.injectMSharedPreferences(instance,
          applicationComponent.provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector
          .injectMKonoUserManager(instance, applicationComponent.konoUserManagerProvider.get());
      BaseFragment_MembersInjector.injectMKonoLibraryManager(instance,
          applicationComponent.konoLibraryManagerProvider.get());
      BaseFragment_MembersInjector
          .injectMFollowManager(instance, applicationComponent.followManagerProvider.get());
      BaseFragment_MembersInjector.injectMHtmlDownloadManager(instance,
          applicationComponent.htmlDownloadManagerProvider.get());
      BaseFragment_MembersInjector.injectMIssueDownloadManager(instance,
          applicationComponent.issueDownloadManagerProvider.get());
      BaseFragment_MembersInjector
          .injectMBookmarkManager(instance, applicationComponent.bookmarkManagerProvider.get());
      BaseFragment_MembersInjector
          .injectMLanguageManager(instance, applicationComponent.languageManagerProvider.get());
      BaseFragment_MembersInjector
          .injectMNetworkManager(instance, applicationComponent.networkManagerProvider.get());
      BaseFragment_MembersInjector.injectMErrorMessageManager(instance,
          applicationComponent.errorMessageManagerProvider.get());
      BaseFragment_MembersInjector.injectMRecentlyReadManager(instance,
          applicationComponent.recentlyReadManagerProvider.get());
      BaseFragment_MembersInjector.injectMArticleReadManager(instance,
          applicationComponent.articleReadManagerProvider.get());
      BaseFragment_MembersInjector.injectMNavigationManager(instance,
          applicationComponent.navigationManagerProvider.get());
      BaseFragment_MembersInjector
          .injectMSDCardManager(instance, applicationComponent.sDCardManagerProvider.get());
      BaseFragment_MembersInjector.injectMDynamicLinkManager(instance,
          applicationComponent.dynamicLinkManagerProvider.get());
      BaseFragment_MembersInjector.injectMDbSynchronizeModule(instance,
          applicationComponent.dbSynchronizeModuleProvider.get());
      BaseFragment_MembersInjector.injectMFileDownloadTool(instance,
          applicationComponent.fileDownloadToolProvider.get());
      BaseFragment_MembersInjector
          .injectMVersionManager(instance, applicationComponent.versionManagerProvider.get());
      BaseFragment_MembersInjector.injectMGoogleServiceManager(instance,
          applicationComponent.googleServiceManagerProvider.get());
      BaseFragment_MembersInjector.injectMMyThreadFactory(instance,
          applicationComponent.myThreadFactoryProvider.get());
      BaseFragment_MembersInjector
          .injectMSpeechManager(instance, applicationComponent.speechManagerProvider.get());
      BaseFragment_MembersInjector
          .injectMAudioManager(instance, applicationComponent.audioManagerProvider.get());
      BaseFragment_MembersInjector
          .injectMSearchManager(instance, applicationComponent.searchManagerProvider.get());
      BaseFragment_MembersInjector.injectMProgressDialogManager(instance,
          applicationComponent.progressDialogManagerProvider.get());
      return instance;
    }
  }

  // Factory for FullScreenPhotoView subcomponents.
  private static final class FullScreenPhotoViewSubcomponentFactory
      implements AppModule_Api_ProvideFullScreenPhotoView.FullScreenPhotoViewSubcomponent.Factory {

    private final DaggerApplicationComponent applicationComponent;

    private FullScreenPhotoViewSubcomponentFactory(
        DaggerApplicationComponent applicationComponentParam) {

      this.applicationComponent = applicationComponentParam;
    }

    /**
     * New subcomponent per call; null is rejected first.
     */
    @Override
    public AppModule_Api_ProvideFullScreenPhotoView.FullScreenPhotoViewSubcomponent create(
        FullScreenPhotoView instance) {
      Preconditions.checkNotNull(instance);
      return new FullScreenPhotoViewSubcomponentImpl(applicationComponent,
          instance);
    }
  }

  // Injects FullScreenPhotoView fragments.
  private static final class FullScreenPhotoViewSubcomponentImpl
      implements AppModule_Api_ProvideFullScreenPhotoView.FullScreenPhotoViewSubcomponent {

    private final DaggerApplicationComponent applicationComponent;

    private final FullScreenPhotoViewSubcomponentImpl fullScreenPhotoViewSubcomponentImpl = this;

    private FullScreenPhotoViewSubcomponentImpl(
        DaggerApplicationComponent applicationComponentParam, FullScreenPhotoView instance) {

      this.applicationComponent = applicationComponentParam;

    }

    /**
     * Entry point called by the dispatcher.
     */
    @Override
    public void inject(FullScreenPhotoView fullScreenPhotoView) {
      injectFullScreenPhotoView(fullScreenPhotoView);
    }

    /**
     * Photo, video and media full-screen views all receive the same scoped AudioManager, the one
     * the application also holds.
     */
    private FullScreenPhotoView injectFullScreenPhotoView(FullScreenPhotoView instance) {
      BaseFragment_MembersInjector
          .injectMInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectMContext(instance, applicationComponent.arg0);
      BaseFragment_MembersInjector
          .injectMOkHttpClient(instance, applicationComponent.provideOkHttpClientProvider.get());
      BaseFragment_MembersInjector.injectMSharedPreferences(instance,
          applicationComponent.provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector
          .injectMKonoUserManager(instance, applicationComponent.konoUserManagerProvider.get());
      BaseFragment_MembersInjector.injectMKonoLibraryManager(instance,
          applicationComponent.konoLibraryManagerProvider.get());
      BaseFragment_MembersInjector
          .injectMFollowManager(instance, applicationComponent.followManagerProvider.get());
      BaseFragment_MembersInjector.injectMHtmlDownloadManager(instance,
          applicationComponent.htmlDownloadManagerProvider.get());
      BaseFragment_MembersInjector.injectMIssueDownloadManager(instance,
          applicationComponent.issueDownloadManagerProvider.get());
      BaseFragment_MembersInjector
          .injectMBookmarkManager(instance, applicationComponent.bookmarkManagerProvider.get());
      BaseFragment_MembersInjector
          .injectMLanguageManager(instance, applicationComponent.languageManagerProvider.get());
      BaseFragment_MembersInjector
          .injectMNetworkManager(instance, applicationComponent.networkManagerProvider.get());
      BaseFragment_MembersInjector.injectMErrorMessageManager(instance,
          applicationComponent.errorMessageManagerProvider.get());
      BaseFragment_MembersInjector.injectMRecentlyReadManager(instance,
          applicationComponent.recentlyReadManagerProvider.get());
      BaseFragment_MembersInjector.injectMArticleReadManager(instance,
          applicationComponent.articleReadManagerProvider.get());
      BaseFragment_MembersInjector.injectMNavigationManager(instance,
          applicationComponent.navigationManagerProvider.get());
      BaseFragment_MembersInjector
          .injectMSDCardManager(instance, applicationComponent.sDCardManagerProvider.get());
      BaseFragment_MembersInjector.injectMDynamicLinkManager(instance,
          applicationComponent.dynamicLinkManagerProvider.get());
      BaseFragment_MembersInjector.injectMDbSynchronizeModule(instance,
          applicationComponent.dbSynchronizeModuleProvider.get());
      BaseFragment_MembersInjector.injectMFileDownloadTool(instance,
          applicationComponent.fileDownloadToolProvider.get());
      BaseFragment_MembersInjector
          .injectMVersionManager(instance, applicationComponent.versionManagerProvider.get());
      BaseFragment_MembersInjector.injectMGoogleServiceManager(instance,
          applicationComponent.googleServiceManagerProvider.get());
      BaseFragment_MembersInjector.injectMMyThreadFactory(instance,
          applicationComponent.myThreadFactoryProvider.get());
      BaseFragment_MembersInjector
          .injectMSpeechManager(instance, applicationComponent.speechManagerProvider.get());
      BaseFragment_MembersInjector
          .injectMAudioManager(instance, applicationComponent.audioManagerProvider.get());
      BaseFragment_MembersInjector
          .injectMSearchManager(instance, applicationComponent.searchManagerProvider.get());
      BaseFragment_MembersInjector.injectMProgressDialogManager(instance,
          applicationComponent.progressDialogManagerProvider.get());
      return instance;
    }
  }

  // Factory for FullScreenMediaView subcomponents.
  private static final class FullScreenMediaViewSubcomponentFactory
      implements AppModule_Api_ProvideFullScreenMediaView.FullScreenMediaViewSubcomponent.Factory {

    private final DaggerApplicationComponent applicationComponent;

    private FullScreenMediaViewSubcomponentFactory(
        DaggerApplicationComponent applicationComponentParam) {

      this.applicationComponent = applicationComponentParam;
    }

    /**
     * New subcomponent per call, bound to the captured component.
     */
    @Override
    public AppModule_Api_ProvideFullScreenMediaView.FullScreenMediaViewSubcomponent create(
        FullScreenMediaView instance) {
      Preconditions.checkNotNull(instance);
      return new FullScreenMediaViewSubcomponentImpl(applicationComponent,
          instance);
    }
  }

  // Injects FullScreenMediaView fragments.
  private static final class FullScreenMediaViewSubcomponentImpl
      implements AppModule_Api_ProvideFullScreenMediaView.FullScreenMediaViewSubcomponent {

    private final DaggerApplicationComponent applicationComponent;

    private final FullScreenMediaViewSubcomponentImpl fullScreenMediaViewSubcomponentImpl = this;

    private FullScreenMediaViewSubcomponentImpl(
        DaggerApplicationComponent applicationComponentParam, FullScreenMediaView instance) {

      this.applicationComponent = applicationComponentParam;

    }

    /**
     * Entry point called by the dispatcher.
     */
    @Override
    public void inject(FullScreenMediaView fullScreenMediaView) {
      injectFullScreenMediaView(fullScreenMediaView);
    }

    /**
     * Like its photo and video siblings, it receives a fresh dispatcher as mInjector and the
     * application as mContext, followed by 25 scoped managers.
     */
    private FullScreenMediaView injectFullScreenMediaView(FullScreenMediaView instance) {
      BaseFragment_MembersInjector
          .injectMInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectMContext(instance, applicationComponent.arg0);
      BaseFragment_MembersInjector
          .injectMOkHttpClient(instance, applicationComponent.provideOkHttpClientProvider.get());
      BaseFragment_MembersInjector.injectMSharedPreferences(instance,
          applicationComponent.provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector
          .injectMKonoUserManager(instance, applicationComponent.konoUserManagerProvider.get());
      BaseFragment_MembersInjector.injectMKonoLibraryManager(instance,
          applicationComponent.konoLibraryManagerProvider.get());
      BaseFragment_MembersInjector
          .injectMFollowManager(instance, applicationComponent.followManagerProvider.get());
      BaseFragment_MembersInjector.injectMHtmlDownloadManager(instance,
          applicationComponent.htmlDownloadManagerProvider.get());
      BaseFragment_MembersInjector.injectMIssueDownloadManager(instance,
          applicationComponent.issueDownloadManagerProvider.get());
      BaseFragment_MembersInjector
          .injectMBookmarkManager(instance, applicationComponent.bookmarkManagerProvider.get());
      BaseFragment_MembersInjector
          .injectMLanguageManager(instance, applicationComponent.languageManagerProvider.get());
      BaseFragment_MembersInjector
          .injectMNetworkManager(instance, applicationComponent.networkManagerProvider.get());
      BaseFragment_MembersInjector.injectMErrorMessageManager(instance,
          applicationComponent.errorMessageManagerProvider.get());
      BaseFragment_MembersInjector.injectMRecentlyReadManager(instance,
          applicationComponent.recentlyReadManagerProvider.get());
      BaseFragment_MembersInjector.injectMArticleReadManager(instance,
          applicationComponent.articleReadManagerProvider.get());
      BaseFragment_MembersInjector.injectMNavigationManager(instance,
          applicationComponent.navigationManagerProvider.get());
      BaseFragment_MembersInjector
          .injectMSDCardManager(instance, applicationComponent.sDCardManagerProvider.get());
      BaseFragment_MembersInjector.injectMDynamicLinkManager(instance,
          applicationComponent.dynamicLinkManagerProvider.get());
      BaseFragment_MembersInjector.injectMDbSynchronizeModule(instance,
          applicationComponent.dbSynchronizeModuleProvider.get());
      BaseFragment_MembersInjector.injectMFileDownloadTool(instance,
          applicationComponent.fileDownloadToolProvider.get());
      BaseFragment_MembersInjector
          .injectMVersionManager(instance, applicationComponent.versionManagerProvider.get());
      BaseFragment_MembersInjector.injectMGoogleServiceManager(instance,
          applicationComponent.googleServiceManagerProvider.get());
      BaseFragment_MembersInjector.injectMMyThreadFactory(instance,
          applicationComponent.myThreadFactoryProvider.get());
      BaseFragment_MembersInjector
          .injectMSpeechManager(instance, applicationComponent.speechManagerProvider.get());
      BaseFragment_MembersInjector
          .injectMAudioManager(instance, applicationComponent.audioManagerProvider.get());
      BaseFragment_MembersInjector
          .injectMSearchManager(instance, applicationComponent.searchManagerProvider.get());
      BaseFragment_MembersInjector.injectMProgressDialogManager(instance,
          applicationComponent.progressDialogManagerProvider.get());
      return instance;
    }
  }

  // Injects FitReadingView fragments.
  private static final class FitReadingViewSubcomponentImpl
      implements AppModule_Api_ProvideFitReadingView.FitReadingViewSubcomponent {

    private final DaggerApplicationComponent applicationComponent;

    private final FitReadingViewSubcomponentImpl fitReadingViewSubcomponentImpl = this;

    private FitReadingViewSubcomponentImpl(
        DaggerApplicationComponent applicationComponentParam, FitReadingView instance) {

      this.applicationComponent = applicationComponentParam;

    }

    /**
     * Entry point called by the dispatcher.
     */
    @Override
    public void inject(FitReadingView fitReadingView) {
      injectFitReadingView(fitReadingView);
    }

    /**
     * Same 27 members as OfflineFitReadingView, so both fit-reading views refer to identical
     * managers.
     */
    private FitReadingView injectFitReadingView(FitReadingView instance) {
      BaseFragment_MembersInjector
          .injectMInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectMContext(instance, applicationComponent.arg0);
      BaseFragment_MembersInjector
          .injectMOkHttpClient(instance, applicationComponent.provideOkHttpClientProvider.get());
      BaseFragment_MembersInjector.injectMSharedPreferences(instance,
          applicationComponent.provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector
          .injectMKonoUserManager(instance, applicationComponent.konoUserManagerProvider.get());
      BaseFragment_MembersInjector.injectMKonoLibraryManager(instance,
          applicationComponent.konoLibraryManagerProvider.get());
      BaseFragment_MembersInjector
          .injectMFollowManager(instance, applicationComponent.followManagerProvider.get());
      BaseFragment_MembersInjector.injectMHtmlDownloadManager(instance,
          applicationComponent.htmlDownloadManagerProvider.get());
      BaseFragment_MembersInjector.injectMIssueDownloadManager(instance,
          applicationComponent.issueDownloadManagerProvider.get());
      BaseFragment_MembersInjector
          .injectMBookmarkManager(instance, applicationComponent.bookmarkManagerProvider.get());
      BaseFragment_MembersInjector
          .injectMLanguageManager(instance, applicationComponent.languageManagerProvider.get());
      BaseFragment_MembersInjector
          .injectMNetworkManager(instance, applicationComponent.networkManagerProvider.get());
      BaseFragment_MembersInjector.injectMErrorMessageManager(instance,
          applicationComponent.errorMessageManagerProvider.get());
      BaseFragment_MembersInjector.injectMRecentlyReadManager(instance,
          applicationComponent.recentlyReadManagerProvider.get());
      BaseFragment_MembersInjector.injectMArticleReadManager(instance,
          applicationComponent.articleReadManagerProvider.get());
      BaseFragment_MembersInjector.injectMNavigationManager(instance,
          applicationComponent.navigationManagerProvider.get());
      BaseFragment_MembersInjector
          .injectMSDCardManager(instance, applicationComponent.sDCardManagerProvider.get());
      BaseFragment_MembersInjector.injectMDynamicLinkManager(instance,
          applicationComponent.dynamicLinkManagerProvider.get());
      BaseFragment_MembersInjector.injectMDbSynchronizeModule(instance,
          applicationComponent.dbSynchronizeModuleProvider.get());
      BaseFragment_MembersInjector.injectMFileDownloadTool(instance,
          applicationComponent.fileDownloadToolProvider.get());
      BaseFragment_MembersInjector
          .injectMVersionManager(instance, applicationComponent.versionManagerProvider.get());
      BaseFragment_MembersInjector.injectMGoogleServiceManager(instance,
          applicationComponent.googleServiceManagerProvider.get());
      BaseFragment_MembersInjector.injectMMyThreadFactory(instance,
          applicationComponent.myThreadFactoryProvider.get());
      BaseFragment_MembersInjector
          .injectMSpeechManager(instance, applicationComponent.speechManagerProvider.get());
      BaseFragment_MembersInjector
          .injectMAudioManager(instance, applicationComponent.audioManagerProvider.get());
      BaseFragment_MembersInjector
          .injectMSearchManager(instance, applicationComponent.searchManagerProvider.get());
      BaseFragment_MembersInjector.injectMProgressDialogManager(instance,
          applicationComponent.progressDialogManagerProvider.get());
      return instance;
    }
  }

  // Factory for FitReadingView subcomponents.
  private static final class FitReadingViewSubcomponentFactory implements AppModule_Api_ProvideFitReadingView.FitReadingViewSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private FitReadingViewSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * New subcomponent per call; null is rejected first.
     */
    @Override
    public AppModule_Api_ProvideFitReadingView.FitReadingViewSubcomponent create(FitReadingView view) {
      Preconditions.checkNotNull(view);
      return new FitReadingViewSubcomponentImpl(applicationComponent, view);
    }
  }

  // Injects FilterTitleView fragments, reached through the FilterTitleView.class key.
  private static final class FilterTitleViewSubcomponentImpl implements AppModule_Api_ProvideSearchFilterView.FilterTitleViewSubcomponent {
    private final FilterTitleViewSubcomponentImpl filterTitleViewSubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private FilterTitleViewSubcomponentImpl(DaggerApplicationComponent applicationComponent, FilterTitleView view) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * Entry point called by the dispatcher.
     */
    @Override
    public void inject(FilterTitleView view) {
      injectFilterTitleView(view);
    }

    /**
     * SearchManager set here is the same object SearchArticleView receives, since both read
     * searchManagerProvider.
     */
    private FilterTitleView injectFilterTitleView(FilterTitleView instance) {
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

  // Injects FcmListenerService. It sets only two members and no dispatcher, so the service
  // receives far fewer objects than activities.
  private static final class FcmListenerServiceSubcomponentImpl implements AppModule_Api_ProvideKonoFcmListenerService.FcmListenerServiceSubcomponent {
    private final FcmListenerServiceSubcomponentImpl fcmListenerServiceSubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private FcmListenerServiceSubcomponentImpl(DaggerApplicationComponent applicationComponent, FcmListenerService service) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * Entry point called by the dispatcher.
     */
    @Override
    public void inject(FcmListenerService service) {
      injectFcmListenerService(service);
    }

    /**
     * Requesting the library manager may build it together with its user, network and ApiManager
     * inputs if the service is the first requester; NotificationTool is usually already present
     * from the application injection.
     */
    private FcmListenerService injectFcmListenerService(FcmListenerService instance) {
      // The same KonoLibraryManager that every screen receives.
      FcmListenerService_MembersInjector.injectMKonoLibraryManager(instance, applicationComponent.konoLibraryManagerProvider.get());
      // The same NotificationTool the application received in injectKonoApplication.
      FcmListenerService_MembersInjector.injectMNotificationTool(instance, applicationComponent.notificationToolProvider.get());
      return instance;
    }
  }

  // Factory for FcmListenerService subcomponents.
  private static final class FcmListenerServiceSubcomponentFactory implements AppModule_Api_ProvideKonoFcmListenerService.FcmListenerServiceSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private FcmListenerServiceSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * New subcomponent per call; a null service is rejected first.
     */
    @Override
    public AppModule_Api_ProvideKonoFcmListenerService.FcmListenerServiceSubcomponent create(FcmListenerService service) {
      Preconditions.checkNotNull(service);
      return new FcmListenerServiceSubcomponentImpl(applicationComponent, service);
    }
  }

  // Factory for DeleteAccountFragment subcomponents.
  private static final class DeleteAccountFragmentSubcomponentFactory implements AppModule_Api_ProvideDeleteAccountFragment.DeleteAccountFragmentSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private DeleteAccountFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * New subcomponent per call, bound to the captured component.
     */
    @Override
    public AppModule_Api_ProvideDeleteAccountFragment.DeleteAccountFragmentSubcomponent create(DeleteAccountFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new DeleteAccountFragmentSubcomponentImpl(applicationComponent, fragment);
    }
  }

  // Injects DeleteAccountFragment with the 27 fragment members.
  private static final class DeleteAccountFragmentSubcomponentImpl implements AppModule_Api_ProvideDeleteAccountFragment.DeleteAccountFragmentSubcomponent {
    private final DeleteAccountFragmentSubcomponentImpl deleteAccountFragmentSubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private DeleteAccountFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent, DeleteAccountFragment fragment) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * Entry point called by the dispatcher.
     */
    @Override
    public void inject(DeleteAccountFragment fragment) {
      injectDeleteAccountFragment(fragment);
    }

    /**
     * KonoUserManager and SharedPreferences set here are the application-wide instances, so
     * changes made through them are shared with every other holder.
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

  // Factory for CustomActivity subcomponents.
  private static final class CustomActivitySubcomponentFactory implements AppModule_Api_ProvideCustomActivity.CustomActivitySubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private CustomActivitySubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * New subcomponent per call; a null activity is rejected first.
     */
    @Override
    public AppModule_Api_ProvideCustomActivity.CustomActivitySubcomponent create(CustomActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CustomActivitySubcomponentImpl(applicationComponent, activity);
    }
  }

  // Injects CustomActivity with the 24 activity members.
  private static final class CustomActivitySubcomponentImpl implements AppModule_Api_ProvideCustomActivity.CustomActivitySubcomponent {
    private final CustomActivitySubcomponentImpl customActivitySubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private CustomActivitySubcomponentImpl(DaggerApplicationComponent applicationComponent, CustomActivity activity) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * Entry point called by the dispatcher.
     */
    @Override
    public void inject(CustomActivity activity) {
      injectCustomActivity(activity);
    }

    /**
     * CustomActivity is the first entry in the dispatch map; its members match the other five
     * activities exactly.
     */
    private CustomActivity injectCustomActivity(CustomActivity instance) {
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


  // Factory for CreateGroupView subcomponents.
  private static final class CreateGroupViewSubcomponentFactory implements AppModule_Api_ProvideCreateGroupView.CreateGroupViewSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private CreateGroupViewSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * New subcomponent per call; null is rejected first.
     */
    @Override
    public AppModule_Api_ProvideCreateGroupView.CreateGroupViewSubcomponent create(
        CreateGroupView instance) {
      Preconditions.checkNotNull(instance);
      return new CreateGroupViewSubcomponentImpl(applicationComponent, instance);
    }
  }

  // Factory for ConnectivityReceiver subcomponents.
  private static final class ConnectivityReceiverSubcomponentFactory implements AppModule_Api_ProvideConnectivityReceiver.ConnectivityReceiverSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private ConnectivityReceiverSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * New subcomponent per call; a null receiver is rejected first.
     */
    @Override
    public AppModule_Api_ProvideConnectivityReceiver.ConnectivityReceiverSubcomponent create(
        ConnectivityReceiver instance) {
      Preconditions.checkNotNull(instance);
      return new ConnectivityReceiverSubcomponentImpl(applicationComponent, instance);
    }
  }

  // Factory for BookmarkView subcomponents.
  private static final class BookmarkViewSubcomponentFactory implements AppModule_Api_ProvideBookmarkView.BookmarkViewSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private BookmarkViewSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * New subcomponent per call, bound to the captured component.
     */
    @Override
    public AppModule_Api_ProvideBookmarkView.BookmarkViewSubcomponent create(
        BookmarkView instance) {
      Preconditions.checkNotNull(instance);
      return new BookmarkViewSubcomponentImpl(applicationComponent, instance);
    }
  }

  // Factory for BookmarkGroupView subcomponents.
  private static final class BookmarkGroupViewSubcomponentFactory implements AppModule_Api_ProvideBookmarkGroupView.BookmarkGroupViewSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private BookmarkGroupViewSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * New subcomponent per call; null is rejected first.
     */
    @Override
    public AppModule_Api_ProvideBookmarkGroupView.BookmarkGroupViewSubcomponent create(
        BookmarkGroupView instance) {
      Preconditions.checkNotNull(instance);
      return new BookmarkGroupViewSubcomponentImpl(applicationComponent, instance);
    }
  }

  // Injects CreateGroupView fragments.
  private static final class CreateGroupViewSubcomponentImpl implements AppModule_Api_ProvideCreateGroupView.CreateGroupViewSubcomponent {
    private final DaggerApplicationComponent applicationComponent;

    private final CreateGroupViewSubcomponentImpl createGroupViewSubcomponentImpl = this;

    private CreateGroupViewSubcomponentImpl(DaggerApplicationComponent applicationComponent,
        CreateGroupView createGroupViewParam) {
      this.applicationComponent = applicationComponent;

    }

    /**
     * Entry point called by the dispatcher.
     */
    @Override
    public void inject(CreateGroupView createGroupView) {
      injectCreateGroupView(createGroupView);
    }

    /**
     * BookmarkManager set here is shared with UpdateGroupView, BookmarkView and BookmarkGroupView,
     * because all of them read the same scoped provider.
     */
    private CreateGroupView injectCreateGroupView(CreateGroupView instance) {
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

  // Injects ConnectivityReceiver with one member and no dispatcher.
  private static final class ConnectivityReceiverSubcomponentImpl implements AppModule_Api_ProvideConnectivityReceiver.ConnectivityReceiverSubcomponent {
    private final DaggerApplicationComponent applicationComponent;

    private final ConnectivityReceiverSubcomponentImpl connectivityReceiverSubcomponentImpl = this;

    private ConnectivityReceiverSubcomponentImpl(DaggerApplicationComponent applicationComponent,
        ConnectivityReceiver connectivityReceiverParam) {
      this.applicationComponent = applicationComponent;

    }

    /**
     * Entry point called by the dispatcher.
     */
    @Override
    public void inject(ConnectivityReceiver connectivityReceiver) {
      injectConnectivityReceiver(connectivityReceiver);
    }

    /**
     * If the receiver is the first to ask for NetworkManager, that get builds it from the
     * application, ApiManager and FileDownloadTool providers.
     */
    private ConnectivityReceiver injectConnectivityReceiver(ConnectivityReceiver instance) {
      // The same NetworkManager the application received in its own injection.
      ConnectivityReceiver_MembersInjector.injectMNetworkManager(instance, applicationComponent.networkManagerProvider.get());
      return instance;
    }
  }

  // Injects BookmarkView fragments.
  private static final class BookmarkViewSubcomponentImpl implements AppModule_Api_ProvideBookmarkView.BookmarkViewSubcomponent {
    private final DaggerApplicationComponent applicationComponent;

    private final BookmarkViewSubcomponentImpl bookmarkViewSubcomponentImpl = this;

    private BookmarkViewSubcomponentImpl(DaggerApplicationComponent applicationComponent,
        BookmarkView bookmarkViewParam) {
      this.applicationComponent = applicationComponent;

    }

    /**
     * Entry point called by the dispatcher.
     */
    @Override
    public void inject(BookmarkView bookmarkView) {
      injectBookmarkView(bookmarkView);
    }

    /**
     * Same 27 members; the bookmark views differ only in target type and map key.
     */
    private BookmarkView injectBookmarkView(BookmarkView instance) {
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

  // Injects BookmarkGroupView fragments.
  private static final class BookmarkGroupViewSubcomponentImpl implements AppModule_Api_ProvideBookmarkGroupView.BookmarkGroupViewSubcomponent {
    private final DaggerApplicationComponent applicationComponent;

    private final BookmarkGroupViewSubcomponentImpl bookmarkGroupViewSubcomponentImpl = this;

    private BookmarkGroupViewSubcomponentImpl(DaggerApplicationComponent applicationComponent,
        BookmarkGroupView bookmarkGroupViewParam) {
      this.applicationComponent = applicationComponent;

    }

    /**
     * Entry point called by the dispatcher.
     */
    @Override
    public void inject(BookmarkGroupView bookmarkGroupView) {
      injectBookmarkGroupView(bookmarkGroupView);
    }

    /**
     * ErrorMessageManager set here came from a factory given the application and NetworkManager
     * providers; it is the same instance that bookmark and follow managers were built with.
     */
    private BookmarkGroupView injectBookmarkGroupView(BookmarkGroupView instance) {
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


  // Factory for BookShelfView subcomponents.
  private static final class BookShelfViewSubcomponentFactory implements AppModule_Api_ProvideBookShelfView.BookShelfViewSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private BookShelfViewSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * New subcomponent per call; null is rejected first.
     */
    @Override
    public AppModule_Api_ProvideBookShelfView.BookShelfViewSubcomponent create(BookShelfView instance) {
      Preconditions.checkNotNull(instance);
      return new BookShelfViewSubcomponentImpl(applicationComponent, instance);
    }
  }

  // Injects BookShelfView fragments.
  private static final class BookShelfViewSubcomponentImpl implements AppModule_Api_ProvideBookShelfView.BookShelfViewSubcomponent {
    private final BookShelfViewSubcomponentImpl bookShelfViewSubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private BookShelfViewSubcomponentImpl(DaggerApplicationComponent applicationComponent, BookShelfView instance) {
      this.applicationComponent = applicationComponent;

    }

    /**
     * Entry point called by the dispatcher.
     */
    @Override
    public void inject(BookShelfView instance) {
      injectBookShelfView(instance);
    }

    /**
     * DynamicLinkManager set here came from a factory given only the user and library providers,
     * the same objects this view receives directly.
     */
    private BookShelfView injectBookShelfView(BookShelfView instance) {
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

  // Factory for BannerView subcomponents.
  private static final class BannerViewSubcomponentFactory implements AppModule_Api_ProvideBannerView.BannerViewSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private BannerViewSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * New subcomponent per call, bound to the captured component.
     */
    @Override
    public AppModule_Api_ProvideBannerView.BannerViewSubcomponent create(BannerView instance) {
      Preconditions.checkNotNull(instance);
      return new BannerViewSubcomponentImpl(applicationComponent, instance);
    }
  }

  // Injects BannerView fragments.
  private static final class BannerViewSubcomponentImpl implements AppModule_Api_ProvideBannerView.BannerViewSubcomponent {
    private final BannerViewSubcomponentImpl bannerViewSubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private BannerViewSubcomponentImpl(DaggerApplicationComponent applicationComponent, BannerView instance) {
      this.applicationComponent = applicationComponent;

    }

    /**
     * Entry point called by the dispatcher.
     */
    @Override
    public void inject(BannerView instance) {
      injectBannerView(instance);
    }

    /**
     * NavigationManager set here was built from the application and NetworkManager providers, and
     * activities hold the same instance.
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

  // Factory for AudioSheet subcomponents.
  private static final class AudioSheetSubcomponentFactory implements AppModule_Api_ProvideAudioSheet.AudioSheetSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private AudioSheetSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * New subcomponent per call; null is rejected first.
     */
    @Override
    public AppModule_Api_ProvideAudioSheet.AudioSheetSubcomponent create(AudioSheet instance) {
      Preconditions.checkNotNull(instance);
      return new AudioSheetSubcomponentImpl(applicationComponent, instance);
    }
  }

  // Injects AudioSheet with the eight bottom-sheet members.
  private static final class AudioSheetSubcomponentImpl implements AppModule_Api_ProvideAudioSheet.AudioSheetSubcomponent {
    private final AudioSheetSubcomponentImpl audioSheetSubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private AudioSheetSubcomponentImpl(DaggerApplicationComponent applicationComponent, AudioSheet instance) {
      this.applicationComponent = applicationComponent;

    }

    /**
     * Entry point called by the dispatcher.
     */
    @Override
    public void inject(AudioSheet instance) {
      injectAudioSheet(instance);
    }

    /**
     * The AudioManager set here is the one the application and every fragment hold, so sheet and
     * screens refer to one audio manager.
     */
    private AudioSheet injectAudioSheet(AudioSheet instance) {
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

  // Factory for ArticleSheet subcomponents.
  private static final class ArticleSheetSubcomponentFactory implements AppModule_Api_ProvideArticleSheet.ArticleSheetSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private ArticleSheetSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * New subcomponent per call, bound to the captured component.
     */
    @Override
    public AppModule_Api_ProvideArticleSheet.ArticleSheetSubcomponent create(ArticleSheet instance) {
      Preconditions.checkNotNull(instance);
      return new ArticleSheetSubcomponentImpl(applicationComponent, instance);
    }
  }

  // Injects ArticleSheet with the eight bottom-sheet members.
  private static final class ArticleSheetSubcomponentImpl implements AppModule_Api_ProvideArticleSheet.ArticleSheetSubcomponent {
    private final ArticleSheetSubcomponentImpl articleSheetSubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private ArticleSheetSubcomponentImpl(DaggerApplicationComponent applicationComponent, ArticleSheet instance) {
      this.applicationComponent = applicationComponent;

    }

    /**
     * Entry point called by the dispatcher.
     */
    @Override
    public void inject(ArticleSheet instance) {
      injectArticleSheet(instance);
    }

    /**
     * Like the other sheets it receives no OkHttpClient, BookmarkManager or download managers;
     * only the dispatcher, context and six scoped managers.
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
