/*
 * Supplies two app-wide singletons, a private SharedPreferences file and one shared OkHttpClient.
 * Through the included Api interface it also lists the activities, fragments, views, sheets,
 * receiver and service that dagger.android can inject. Each @ContributesAndroidInjector method
 * pairs with a module such as AppModule_Api_ProvideBannerView, which declares a subcomponent and
 * enters its factory into a map keyed by the target class; injecting an object looks up the
 * factory for that object's class. Context is bound to KonoApplication, so
 * provideSharedPreferences and any other consumer of Context receive the application.
 */
package com.zalveren.reader.di.modules;

import android.content.Context;
import android.content.SharedPreferences;

import com.zalveren.reader.CustomActivity;
import com.zalveren.reader.KonoApplication;
import com.zalveren.reader.MainActivity;
import com.zalveren.reader.SplashActivity;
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

import dagger.Binds;
import dagger.Provides;
import dagger.android.ContributesAndroidInjector;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

@dagger.Module(includes = {
        AppModule.Api.class
})
public class AppModule {

    // @Singleton scopes the result to the component, so every injectee gets the same
    // SharedPreferences object.
    @Provides
    @Singleton
    SharedPreferences provideSharedPreferences(Context context) {
        // MODE_PRIVATE restricts the file to this app; repeated calls with the same name return
        // the same underlying preferences.
        return context.getSharedPreferences("kono", Context.MODE_PRIVATE);
    }

    // A single scoped client lets all callers share one connection pool and dispatcher; connect
    // and read each give up after sixty seconds.
    @Provides
    @Singleton
    OkHttpClient provideOkHttpClient() {
        return new OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .addInterceptor((Interceptor.Chain chain) -> {
                    // This interceptor runs for every call made with the client and rewrites the
                    // request before it is sent.
                    Request original = chain.request();

                    // addHeader appends rather than replaces, so a request that already has either
                    // header ends up with both values. The User-Agent joins a fixed app token with
                    // the http.agent system property, and if that property is unset the
                    // concatenation appends the text null.
                    Request.Builder builder = original.newBuilder()
                            .addHeader("User-Agent", "ANDROID_APP/7304 " + System.getProperty("http.agent"))
                            .addHeader("X-Kono-WebP", "1");

                    Request request = builder.build();
                    // Requests are immutable, which is why a new one is built from newBuilder and
                    // passed on to the rest of the chain.
                    return chain.proceed(request);
                })
                .build();
    }

    // Declared as an interface because Dagger only reads these abstract methods and never creates
    // an instance.
    @dagger.Module
    public interface Api {

        /**
         * The return type is the class made injectable, and the method name shapes the matching
         * module's name, as provideBannerView pairs with AppModule_Api_ProvideBannerView. A class
         * with no entry here has no factory in the map, and injecting it fails at runtime.
         */
        @ContributesAndroidInjector()
        MyKonoView provideMyKonoView();

        @ContributesAndroidInjector()
        SplashActivity provideSplashActivity();

        @ContributesAndroidInjector()
        MainActivity provideMainActivity();

        @ContributesAndroidInjector()
        LoginSignUpView provideLoginSignUpView();

        @ContributesAndroidInjector()
        TitleListView provideTitleListView();

        @ContributesAndroidInjector()
        TitleListTabView provideTitleListTabView();

        @ContributesAndroidInjector()
        BookShelfView provideBookShelfView();

        @ContributesAndroidInjector()
        RecentlyReadView provideRecentlyReadView();

        @ContributesAndroidInjector()
        ResetPasswordView provideResetPasswordView();

        @ContributesAndroidInjector()
        DeleteAccountFragment provideDeleteAccountFragment();

        @ContributesAndroidInjector()
        SelectLibraryView provideSelectLibraryView();

        @ContributesAndroidInjector()
        SelectLibraryGroupView provideSelectLibraryGroupView();

        @ContributesAndroidInjector()
        WebPage provideMyKonoWebPage();

        @ContributesAndroidInjector()
        BannerView provideBannerView();

        @ContributesAndroidInjector()
        IssueListView provideIssueListView();

        @ContributesAndroidInjector()
        IssueListTabletView provideIssueListTabletView();

        @ContributesAndroidInjector()
        IssueListTabView provideIssueListTabView();

        @ContributesAndroidInjector()
        IssueListArticleView provideIssueListArticleView();

        @ContributesAndroidInjector()
        IssueListPageView provideIssueListPageView();

        @ContributesAndroidInjector()
        BookmarkView provideBookmarkView();

        @ContributesAndroidInjector()
        BookmarkGroupView provideBookmarkGroupView();

        @ContributesAndroidInjector()
        CreateGroupView provideCreateGroupView();

        @ContributesAndroidInjector()
        UpdateGroupView provideUpdateGroupView();

        @ContributesAndroidInjector()
        FullScreenMediaView provideFullScreenMediaView();

        @ContributesAndroidInjector()
        FullScreenPhotoView provideFullScreenPhotoView();

        @ContributesAndroidInjector()
        FullScreenVideoView provideFullScreenVideoView();

        @ContributesAndroidInjector()
        FilterTitleView provideSearchFilterView();

        @ContributesAndroidInjector()
        SearchArticleView provideSearchView();

        /**
         * The online and offline reading activities are separate classes, and each needs its own
         * entry.
         */
        @ContributesAndroidInjector()
        ReadingActivity provideReadingActivity();

        @ContributesAndroidInjector()
        WebContentView provideWebContentView();

        @ContributesAndroidInjector()
        PdfView provideMagazineView();

        @ContributesAndroidInjector()
        FitReadingView provideFitReadingView();

        @ContributesAndroidInjector()
        TTSPlayerView provideTTSPlayerView();

        @ContributesAndroidInjector()
        ConnectivityReceiver provideConnectivityReceiver();

        @ContributesAndroidInjector()
        TocView provideTocView();

        @ContributesAndroidInjector()
        OAuthWebViewActivity provideOAuthWebViewActivity();

        @ContributesAndroidInjector()
        OfflineReadingActivity provideOfflineReadingActivity();

        @ContributesAndroidInjector()
        OfflineWebContentView provideOfflineWebContentView();

        @ContributesAndroidInjector()
        OfflineFitReadingView provideOfflineFitReadingView();

        @ContributesAndroidInjector()
        OfflinePdfView provideOfflineMagazineView();

        @ContributesAndroidInjector()
        ArticleSheet provideArticleSheet();

        @ContributesAndroidInjector()
        FcmListenerService provideKonoFcmListenerService();

        @ContributesAndroidInjector()
        CustomActivity provideCustomActivity();

        @ContributesAndroidInjector()
        AudioSheet provideAudioSheet();

        @ContributesAndroidInjector()
        ReadingActionSheet provideReadingActionSheet();

        @ContributesAndroidInjector()
        SettingSheet provideSettingSheet();

        @ContributesAndroidInjector()
        HtmlSinglePageFragment provideHtmlSinglePageFragment();

        @ContributesAndroidInjector()
        HtmlSinglePageLandscape provideHtmlSinglePageLandscape();

        @Binds
        Context provideContext(KonoApplication application);
    }

}
