/*
 * Dagger factory that supplies IssueDownloadManager. It holds one provider for each of the eight
 * constructor dependencies and reads them only when an instance is requested through get(). The
 * static create and newInstance methods let callers build either the factory from providers or a
 * manager from ready dependencies.
 */
package com.zalveren.reader.tools.downloadmanager;

import android.content.Context;
import android.content.SharedPreferences;

import com.zalveren.reader.api.ErrorMessageManager;
import com.zalveren.reader.api.NetworkManager;
import com.zalveren.reader.api.SDCardManager;
import com.zalveren.reader.db.DbSynchronizeModule;
import com.zalveren.reader.tools.download_tool.BookDownloadTool;
import com.zalveren.reader.tools.encrypter.DHKeyAgreement;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IssueDownloadManager_Factory implements Factory<IssueDownloadManager> {
  /**
   * Holds one provider per constructor argument, in constructor order; none of them is read until
   * get().
   */
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<BookDownloadTool> bookDownloadToolProvider;

  private final Provider<SDCardManager> sdCardManagerProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<ErrorMessageManager> errorMessageManagerProvider;

  private final Provider<DbSynchronizeModule> dbSynchronizeModuleProvider;

  private final Provider<DHKeyAgreement> dhKeyAgreementProvider;

  public IssueDownloadManager_Factory(
      Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<BookDownloadTool> bookDownloadToolProvider,
      Provider<SDCardManager> sdCardManagerProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<ErrorMessageManager> errorMessageManagerProvider,
      Provider<DbSynchronizeModule> dbSynchronizeModuleProvider,
      Provider<DHKeyAgreement> dhKeyAgreementProvider) {
    // The constructor only stores the providers, so creating the factory triggers no dependency
    // creation.
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.bookDownloadToolProvider = bookDownloadToolProvider;
    this.sdCardManagerProvider = sdCardManagerProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.errorMessageManagerProvider = errorMessageManagerProvider;
    this.dbSynchronizeModuleProvider = dbSynchronizeModuleProvider;
    this.dhKeyAgreementProvider = dhKeyAgreementProvider;
  }

  @Override
  public IssueDownloadManager get() {
    // Each get() reads all eight providers afresh and constructs a new manager; the factory caches
    // nothing itself.
    return newInstance(
        contextProvider.get(),
        sharedPreferencesProvider.get(),
        bookDownloadToolProvider.get(),
        sdCardManagerProvider.get(),
        networkManagerProvider.get(),
        errorMessageManagerProvider.get(),
        dbSynchronizeModuleProvider.get(),
        dhKeyAgreementProvider.get());
  }

  /**
   * Static wiring entry that wraps the given providers in a new factory without reading them.
   */
  public static IssueDownloadManager_Factory create(
      Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<BookDownloadTool> bookDownloadToolProvider,
      Provider<SDCardManager> sdCardManagerProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<ErrorMessageManager> errorMessageManagerProvider,
      Provider<DbSynchronizeModule> dbSynchronizeModuleProvider,
      Provider<DHKeyAgreement> dhKeyAgreementProvider) {
    return new IssueDownloadManager_Factory(
        contextProvider,
        sharedPreferencesProvider,
        bookDownloadToolProvider,
        sdCardManagerProvider,
        networkManagerProvider,
        errorMessageManagerProvider,
        dbSynchronizeModuleProvider,
        dhKeyAgreementProvider);
  }

  /**
   * Constructs a manager from dependencies that are already built, skipping the providers; the
   * argument order must match the IssueDownloadManager constructor, which takes SharedPreferences
   * second and DHKeyAgreement last.
   */
  public static IssueDownloadManager newInstance(
      Context context,
      SharedPreferences sharedPreferences,
      BookDownloadTool bookDownloadTool,
      SDCardManager sdCardManager,
      NetworkManager networkManager,
      ErrorMessageManager errorMessageManager,
      DbSynchronizeModule dbSynchronizeModule,
      DHKeyAgreement dhKeyAgreement) {
    return new IssueDownloadManager(
        context,
        sharedPreferences,
        bookDownloadTool,
        sdCardManager,
        networkManager,
        errorMessageManager,
        dbSynchronizeModule,
        dhKeyAgreement);
  }
}
