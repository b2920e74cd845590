/*
 * Dagger factory that builds an ArticleReadManager from providers of its context, user manager,
 * network manager and API manager.
 */
package com.zalveren.reader.api;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticleReadManager_Factory implements Factory<ArticleReadManager> {
  private final Provider<Context> contextProvider;

  private final Provider<KonoUserManager> konoUserManagerProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<ApiManager> apiManagerProvider;

  public ArticleReadManager_Factory(
      Provider<Context> contextProvider,
      Provider<KonoUserManager> konoUserManagerProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<ApiManager> apiManagerProvider) {
    this.contextProvider = contextProvider;
    this.konoUserManagerProvider = konoUserManagerProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.apiManagerProvider = apiManagerProvider;
  }

  @Override
  public ArticleReadManager get() {
    // Reads all four providers and builds a new instance on each call; the factory itself keeps no
    // instance.
    return newInstance(
        contextProvider.get(),
        konoUserManagerProvider.get(),
        networkManagerProvider.get(),
        apiManagerProvider.get());
  }

  /**
   * Wraps the providers; nothing is read from them until get() is called.
   */
  public static ArticleReadManager_Factory create(
      Provider<Context> contextProvider,
      Provider<KonoUserManager> konoUserManagerProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<ApiManager> apiManagerProvider) {
    return new ArticleReadManager_Factory(
        contextProvider, konoUserManagerProvider, networkManagerProvider, apiManagerProvider);
  }

  /**
   * Proxies
   * {@link ArticleReadManager#ArticleReadManager(Context, KonoUserManager, NetworkManager, ApiManager)}.
   */
  public static ArticleReadManager newInstance(
      Context context,
      KonoUserManager konoUserManager,
      NetworkManager networkManager,
      ApiManager apiManager) {
    // Static path that builds one straight from ready values, with no factory needed.
    return new ArticleReadManager(context, konoUserManager, networkManager, apiManager);
  }
}
