package com.zalveren.reader;

import android.content.SharedPreferences;

import com.zalveren.reader.api.ApiManager;
import com.zalveren.reader.api.ArticleReadManager;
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
import com.zalveren.reader.api.VersionManager;
import com.zalveren.reader.api.login.GoogleServiceManager;
import com.zalveren.reader.db.DbSynchronizeModule;
import com.zalveren.reader.tools.TelephonyTool;
import com.zalveren.reader.tools.download_tool.BookDownloadTool;
import com.zalveren.reader.tools.downloadmanager.IssueDownloadManager;
import com.zalveren.reader.tools.encrypter.DHKeyAgreement;
import com.zalveren.reader.tools.tracking_tools.AnalyticsEventLogger;

import dagger.android.DispatchingAndroidInjector;

public final class BaseActivity_MembersInjector {
  public static void injectMInjector(BaseActivity instance, DispatchingAndroidInjector<Object> mInjector) {
    instance.mInjector = mInjector;
  }

  public static void injectMApiManager(BaseActivity instance, ApiManager mApiManager) {
    instance.mApiManager = mApiManager;
  }

  public static void injectMKonoUserManager(BaseActivity instance, KonoUserManager mKonoUserManager) {
    instance.mKonoUserManager = mKonoUserManager;
  }

  public static void injectMKonoLibraryManager(BaseActivity instance, KonoLibraryManager mKonoLibraryManager) {
    instance.mKonoLibraryManager = mKonoLibraryManager;
  }

  public static void injectMSharedPreferences(BaseActivity instance, SharedPreferences mSharedPreferences) {
    instance.mSharedPreferences = mSharedPreferences;
  }

  public static void injectMFollowManager(BaseActivity instance, FollowManager mFollowManager) {
    instance.mFollowManager = mFollowManager;
  }

  public static void injectMIssueDownloadedManager(BaseActivity instance, IssueDownloadManager mIssueDownloadedManager) {
    instance.mIssueDownloadedManager = mIssueDownloadedManager;
  }

  public static void injectMBookmarkManager(BaseActivity instance, BookmarkManager mBookmarkManager) {
    instance.mBookmarkManager = mBookmarkManager;
  }

  public static void injectMLanguageManager(BaseActivity instance, LanguageManager mLanguageManager) {
    instance.mLanguageManager = mLanguageManager;
  }

  public static void injectMNetworkManager(BaseActivity instance, NetworkManager mNetworkManager) {
    instance.mNetworkManager = mNetworkManager;
  }

  public static void injectMErrorMessageManager(BaseActivity instance, ErrorMessageManager mErrorMessageManager) {
    instance.mErrorMessageManager = mErrorMessageManager;
  }

  public static void injectMRecentlyReadManager(BaseActivity instance, RecentlyReadManager mRecentlyReadManager) {
    instance.mRecentlyReadManager = mRecentlyReadManager;
  }

  public static void injectMArticleReadManager(BaseActivity instance, ArticleReadManager mArticleReadManager) {
    instance.mArticleReadManager = mArticleReadManager;
  }

  public static void injectMSDCardManager(BaseActivity instance, SDCardManager mSDCardManager) {
    instance.mSDCardManager = mSDCardManager;
  }

  public static void injectMDynamicLinkManager(BaseActivity instance, DynamicLinkManager mDynamicLinkManager) {
    instance.mDynamicLinkManager = mDynamicLinkManager;
  }

  public static void injectMDbSynchronizeModule(BaseActivity instance, DbSynchronizeModule mDbSynchronizeModule) {
    instance.mDbSynchronizeModule = mDbSynchronizeModule;
  }

  public static void injectMBookDownloadTool(BaseActivity instance, BookDownloadTool mBookDownloadTool) {
    instance.mBookDownloadTool = mBookDownloadTool;
  }

  public static void injectMVersionManager(BaseActivity instance, VersionManager mVersionManager) {
    instance.mVersionManager = mVersionManager;
  }

  public static void injectMDHKeyAgreement(BaseActivity instance, DHKeyAgreement mDHKeyAgreement) {
    instance.mDHKeyAgreement = mDHKeyAgreement;
  }

  public static void injectMGoogleServiceManager(BaseActivity instance, GoogleServiceManager mGoogleServiceManager) {
    instance.mGoogleServiceManager = mGoogleServiceManager;
  }

  public static void injectMNavigationManager(BaseActivity instance, NavigationManager mNavigationManager) {
    instance.mNavigationManager = mNavigationManager;
  }

  public static void injectMTelephonyTool(BaseActivity instance, TelephonyTool mTelephonyTool) {
    instance.mTelephonyTool = mTelephonyTool;
  }

  public static void injectMAnalyticsEventLogger(BaseActivity instance, AnalyticsEventLogger mAnalyticsEventLogger) {
    instance.mAnalyticsEventLogger = mAnalyticsEventLogger;
  }

  public static void injectMProgressDialogManager(BaseActivity instance, ProgressDialogManager mProgressDialogManager) {
    instance.mProgressDialogManager = mProgressDialogManager;
  }
}
