/*
 * Dagger factory that builds an HtmlDownloadManager from four providers: the context, the user
 * manager, the library manager and the HTTP client.
 */
package com.zalveren.reader.tools.downloadmanager;

import android.content.Context;

import com.zalveren.reader.api.KonoLibraryManager;
import com.zalveren.reader.api.KonoUserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class HtmlDownloadManager_Factory implements Factory<HtmlDownloadManager> {
  private final Provider<Context> contextProvider;

  private final Provider<KonoUserManager> konoUserManagerProvider;

  private final Provider<KonoLibraryManager> konoLibraryManagerProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public HtmlDownloadManager_Factory(
      Provider<Context> contextProvider,
      Provider<KonoUserManager> konoUserManagerProvider,
      Provider<KonoLibraryManager> konoLibraryManagerProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    // The providers are stored unread, so dependencies are fetched only when get() is called.
    this.contextProvider = contextProvider;
    this.konoUserManagerProvider = konoUserManagerProvider;
    this.konoLibraryManagerProvider = konoLibraryManagerProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public HtmlDownloadManager get() {
    // Each call reads every provider once and constructs a new manager; the factory keeps no
    // instance itself.
    return newInstance(
        contextProvider.get(),
        konoUserManagerProvider.get(),
        konoLibraryManagerProvider.get(),
        okHttpClientProvider.get());
  }

  /**
   * Static entry that wraps the given providers in a new factory without reading them.
   */
  public static HtmlDownloadManager_Factory create(
      Provider<Context> contextProvider,
      Provider<KonoUserManager> konoUserManagerProvider,
      Provider<KonoLibraryManager> konoLibraryManagerProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new HtmlDownloadManager_Factory(
        contextProvider,
        konoUserManagerProvider,
        konoLibraryManagerProvider,
        okHttpClientProvider);
  }

  /**
   * Builds a manager directly from ready dependencies, skipping the providers; the argument order
   * matches the HtmlDownloadManager constructor.
   */
  public static HtmlDownloadManager newInstance(
      Context context,
      KonoUserManager konoUserManager,
      KonoLibraryManager konoLibraryManager,
      OkHttpClient okHttpClient) {
    return new HtmlDownloadManager(
        context, konoUserManager, konoLibraryManager, okHttpClient);
  }
}
