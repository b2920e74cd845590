/*
 * Builds VersionManager instances from six providers, one for each constructor argument. Callers
 * either create a factory from providers and call get(), or call newInstance directly with ready
 * values.
 */
package com.zalveren.reader.api;

import android.content.Context;
import android.content.SharedPreferences;

import com.zalveren.reader.tools.download_tool.FileDownloadTool;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VersionManager_Factory implements Factory<VersionManager> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<LanguageManager> languageManagerProvider;

  private final Provider<FileDownloadTool> fileDownloadToolProvider;

  private final Provider<ErrorMessageManager> errorMessageManagerProvider;

  private final Provider<ApiManager> apiManagerProvider;

  /**
   * Only stores the providers; none is queried until get() runs.
   */
  public VersionManager_Factory(
      Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LanguageManager> languageManagerProvider,
      Provider<FileDownloadTool> fileDownloadToolProvider,
      Provider<ErrorMessageManager> errorMessageManagerProvider,
      Provider<ApiManager> apiManagerProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.languageManagerProvider = languageManagerProvider;
    this.fileDownloadToolProvider = fileDownloadToolProvider;
    this.errorMessageManagerProvider = errorMessageManagerProvider;
    this.apiManagerProvider = apiManagerProvider;
  }

  /**
   * Each call queries all six providers afresh and builds a new VersionManager, so two calls give
   * two separate instances; the factory itself keeps no instance.
   */
  @Override
  public VersionManager get() {
    return newInstance(
        contextProvider.get(),
        sharedPreferencesProvider.get(),
        languageManagerProvider.get(),
        fileDownloadToolProvider.get(),
        errorMessageManagerProvider.get(),
        apiManagerProvider.get());
  }

  /**
   * Same as calling the constructor; nothing is resolved yet.
   */
  public static VersionManager_Factory create(
      Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LanguageManager> languageManagerProvider,
      Provider<FileDownloadTool> fileDownloadToolProvider,
      Provider<ErrorMessageManager> errorMessageManagerProvider,
      Provider<ApiManager> apiManagerProvider) {
    return new VersionManager_Factory(
        contextProvider,
        sharedPreferencesProvider,
        languageManagerProvider,
        fileDownloadToolProvider,
        errorMessageManagerProvider,
        apiManagerProvider);
  }

  /**
   * Passes the values straight to the VersionManager constructor in its parameter order, with no
   * providers involved, so an instance can be built from values already at hand.
   */
  public static VersionManager newInstance(
      Context context,
      SharedPreferences sharedPreferences,
      LanguageManager languageManager,
      FileDownloadTool fileDownloadTool,
      ErrorMessageManager errorMessageManager,
      ApiManager apiManager) {
    return new VersionManager(
        context, sharedPreferences, languageManager, fileDownloadTool, errorMessageManager, apiManager);
  }
}
