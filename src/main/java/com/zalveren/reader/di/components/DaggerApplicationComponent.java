package com.zalveren.reader.di.components;
import com.zalveren.reader.CustomActivity;
import com.zalveren.reader.MainActivity;
import com.zalveren.reader.SplashActivity;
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
import com.zalveren.reader.di.modules.AppModule_Api_ProvideMainActivity;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideMyKonoView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideOAuthWebViewActivity;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideOfflineFitReadingView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideSearchFilterView;
import com.zalveren.reader.fcm.FcmListenerService;
import com.zalveren.reader.receivers.ConnectivityReceiver;
import com.zalveren.reader.ui.banner.BannerView;
import com.zalveren.reader.ui.bookmark.BookmarkGroupView;
import com.zalveren.reader.ui.bookmark.BookmarkView;
import com.zalveren.reader.ui.bookmark.CreateGroupView;
import com.zalveren.reader.ui.bookmark.UpdateGroupView;
import com.zalveren.reader.ui.bottomsheet.ArticleSheet;
import com.zalveren.reader.ui.bottomsheet.AudioSheet;
import com.zalveren.reader.ui.bottomsheet.ReadingActionSheet;
import com.zalveren.reader.ui.bottomsheet.SettingSheet;
import com.zalveren.reader.ui.custom_view.TTSPlayerView;
import com.zalveren.reader.ui.delete_account.DeleteAccountFragment;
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
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * The raw Provider casts in the map below are what need these suppressions; removing them turns
 * every entry into a compile error or an unchecked warning.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerApplicationComponent implements ApplicationComponent {
  // Each field holds the factory for one target type's subcomponent. A new target type needs a
  // field here and a matching entry in the map below, or injecting that type fails at run time.
  private Provider<AppModule_Api_ProvideCustomActivity.CustomActivitySubcomponent.Factory> customActivitySubcomponentFactoryProvider;
  private Provider<AppModule_Api_ProvideMainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;
  private Provider<AppModule_Api_ProvideArticleSheet.ArticleSheetSubcomponent.Factory> articleSheetSubcomponentFactoryProvider;
  private Provider<AppModule_Api_ProvideAudioSheet.AudioSheetSubcomponent.Factory> audioSheetSubcomponentFactoryProvider;
  private Provider<AppModule_Api_ProvideBannerView.BannerViewSubcomponent.Factory> bannerViewSubcomponentFactoryProvider;
  private Provider<AppModule_Api_ProvideBookmarkGroupView.BookmarkGroupViewSubcomponent.Factory> bookmarkGroupViewSubcomponentFactoryProvider;
  private Provider<AppModule_Api_ProvideBookmarkView.BookmarkViewSubcomponent.Factory> bookmarkViewSubcomponentFactoryProvider;
  private Provider<AppModule_Api_ProvideBookShelfView.BookShelfViewSubcomponent.Factory> bookShelfViewSubcomponentFactoryProvider;
  private Provider<AppModule_Api_ProvideCreateGroupView.CreateGroupViewSubcomponent.Factory> createGroupViewSubcomponentFactoryProvider;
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
  private Provider<AppModule_Api_ProvideConnectivityReceiver.ConnectivityReceiverSubcomponent.Factory> connectivityReceiverSubcomponentFactoryProvider;
  private Provider<AppModule_Api_ProvideKonoFcmListenerService.FcmListenerServiceSubcomponent.Factory> fcmListenerServiceSubcomponentFactoryProvider;
  private Provider<AppModule_Api_ProvideDeleteAccountFragment.DeleteAccountFragmentSubcomponent.Factory> deleteAccountFragmentSubcomponentFactoryProvider;
  private Provider<AppModule_Api_ProvideOAuthWebViewActivity.OAuthWebViewActivitySubcomponent.Factory> oAuthWebViewActivitySubcomponentFactoryProvider;

  // Builds the lookup table from target class to subcomponent factory. A new map is created on
  // every call, so callers that need a stable table should keep the injector rather than call this
  // repeatedly.
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    // The size hint of 48 matches the number of put calls (5 activities, then 43 views, sheets,
    // fragments, a receiver and a service), so adding or removing an entry should keep the hint in
    // step. Each value is cast to a raw Provider because Java generics are invariant: a Provider
    // of a specific subcomponent Factory is not a Provider of AndroidInjector.Factory<?>, even
    // though every such Factory is one. Keys are exact classes, and the dispatching injector
    // matches an instance by its own runtime class name. A subclass of a listed type therefore
    // finds no entry unless it is listed too. Each class should appear once, because the map holds
    // only one factory per key. Only the Provider is stored, so a subcomponent factory is obtained
    // only when an instance of that type is actually injected.
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(48).put(CustomActivity.class, (Provider) customActivitySubcomponentFactoryProvider).put(OfflineReadingActivity.class, (Provider) offlineReadingActivitySubcomponentFactoryProvider).put(ReadingActivity.class, (Provider) readingActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider).put(SplashActivity.class, (Provider) splashActivitySubcomponentFactoryProvider).put(ArticleSheet.class, (Provider) articleSheetSubcomponentFactoryProvider).put(AudioSheet.class, (Provider) audioSheetSubcomponentFactoryProvider).put(BannerView.class, (Provider) bannerViewSubcomponentFactoryProvider).put(BookmarkGroupView.class, (Provider) bookmarkGroupViewSubcomponentFactoryProvider).put(BookmarkView.class, (Provider) bookmarkViewSubcomponentFactoryProvider).put(BookShelfView.class, (Provider) bookShelfViewSubcomponentFactoryProvider).put(CreateGroupView.class, (Provider) createGroupViewSubcomponentFactoryProvider).put(FilterTitleView.class, (Provider) filterTitleViewSubcomponentFactoryProvider).put(FitReadingView.class, (Provider) fitReadingViewSubcomponentFactoryProvider).put(FullScreenMediaView.class, (Provider) fullScreenMediaViewSubcomponentFactoryProvider).put(FullScreenPhotoView.class, (Provider) fullScreenPhotoViewSubcomponentFactoryProvider).put(FullScreenVideoView.class, (Provider) fullScreenVideoViewSubcomponentFactoryProvider).put(HtmlSinglePageFragment.class, (Provider) htmlSinglePageFragmentSubcomponentFactoryProvider).put(HtmlSinglePageLandscape.class, (Provider) htmlSinglePageLandscapeSubcomponentFactoryProvider).put(IssueListArticleView.class, (Provider) issueListArticleViewSubcomponentFactoryProvider).put(IssueListPageView.class, (Provider) issueListPageViewSubcomponentFactoryProvider).put(IssueListTabletView.class, (Provider) issueListTabletViewSubcomponentFactoryProvider).put(IssueListTabView.class, (Provider) issueListTabViewSubcomponentFactoryProvider).put(IssueListView.class, (Provider) issueListViewSubcomponentFactoryProvider).put(LoginSignUpView.class, (Provider) loginSignUpViewSubcomponentFactoryProvider).put(PdfView.class, (Provider) pdfViewSubcomponentFactoryProvider).put(MyKonoView.class, (Provider) myKonoViewSubcomponentFactoryProvider).put(WebPage.class, (Provider) webPageSubcomponentFactoryProvider).put(OfflineFitReadingView.class, (Provider) offlineFitReadingViewSubcomponentFactoryProvider).put(OfflinePdfView.class, (Provider) offlinePdfViewSubcomponentFactoryProvider).put(OfflineWebContentView.class, (Provider) offlineWebContentViewSubcomponentFactoryProvider).put(ReadingActionSheet.class, (Provider) readingActionSheetSubcomponentFactoryProvider).put(RecentlyReadView.class, (Provider) recentlyReadViewSubcomponentFactoryProvider).put(ResetPasswordView.class, (Provider) resetPasswordViewSubcomponentFactoryProvider).put(SearchArticleView.class, (Provider) searchArticleViewSubcomponentFactoryProvider).put(SelectLibraryGroupView.class, (Provider) selectLibraryGroupViewSubcomponentFactoryProvider).put(SelectLibraryView.class, (Provider) selectLibraryViewSubcomponentFactoryProvider).put(SettingSheet.class, (Provider) settingSheetSubcomponentFactoryProvider).put(TitleListTabView.class, (Provider) titleListTabViewSubcomponentFactoryProvider).put(TitleListView.class, (Provider) titleListViewSubcomponentFactoryProvider).put(TocView.class, (Provider) tocViewSubcomponentFactoryProvider).put(TTSPlayerView.class, (Provider) tTSPlayerViewSubcomponentFactoryProvider).put(UpdateGroupView.class, (Provider) updateGroupViewSubcomponentFactoryProvider).put(WebContentView.class, (Provider) webContentViewSubcomponentFactoryProvider).put(ConnectivityReceiver.class, (Provider) connectivityReceiverSubcomponentFactoryProvider).put(FcmListenerService.class, (Provider) fcmListenerServiceSubcomponentFactoryProvider).put(DeleteAccountFragment.class, (Provider) deleteAccountFragmentSubcomponentFactoryProvider).put(OAuthWebViewActivity.class, (Provider) oAuthWebViewActivitySubcomponentFactoryProvider).build();
  }

  // Wraps the class-keyed table in a dispatcher that injects any Object whose runtime class has an
  // entry. When no entry matches, inject on this dispatcher throws instead of skipping the
  // instance.
  private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
    // The second map is keyed by class name and is left empty, so every lookup goes through the
    // class-keyed entries alone.
    return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<Class<?>, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }
}
