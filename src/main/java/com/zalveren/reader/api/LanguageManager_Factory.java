/*
 * Builds LanguageManager instances for injection. The factory keeps a provider for the context,
 * the preferences and the download tool. get() reads each provider and passes the values to
 * newInstance, which calls the constructor directly.
 */
package com.zalveren.reader.api;

import android.content.Context;
import android.content.SharedPreferences;

import com.zalveren.reader.tools.download_tool.FileDownloadTool;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() call constructs a new LanguageManager with its own translation map, which starts
 * empty.
 */
public final class LanguageManager_Factory implements Factory<LanguageManager> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<FileDownloadTool> fileDownloadToolProvider;

  public LanguageManager_Factory(
      Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<FileDownloadTool> fileDownloadToolProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.fileDownloadToolProvider = fileDownloadToolProvider;
  }

  @Override
  public LanguageManager get() {
    // Provider values are read in constructor order every time get() is called.
    return newInstance(
        contextProvider.get(), sharedPreferencesProvider.get(), fileDownloadToolProvider.get());
  }

  public static LanguageManager_Factory create(
      Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<FileDownloadTool> fileDownloadToolProvider) {
    // Only stores the providers. Nothing is built until get() is called.
    return new LanguageManager_Factory(
        contextProvider, sharedPreferencesProvider, fileDownloadToolProvider);
  }

  public static LanguageManager newInstance(
      Context context, SharedPreferences sharedPreferences, FileDownloadTool fileDownloadTool) {
    return new LanguageManager(context, sharedPreferences, fileDownloadTool);
  }
}
