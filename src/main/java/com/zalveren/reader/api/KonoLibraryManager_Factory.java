/*
 * Builds KonoLibraryManager objects for the injector from five providers. get() asks each provider
 * for a value and passes them in constructor order through newInstance, so every call makes a new
 * manager; create() only wraps the providers in a factory.
 */
package com.zalveren.reader.api;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KonoLibraryManager_Factory implements Factory<KonoLibraryManager> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<KonoUserManager> konoUserManagerProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<ApiManager> apiManagerProvider;

  public KonoLibraryManager_Factory(
      Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<KonoUserManager> konoUserManagerProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<ApiManager> apiManagerProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.konoUserManagerProvider = konoUserManagerProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.apiManagerProvider = apiManagerProvider;
  }

  @Override
  public KonoLibraryManager get() {
    // Each call asks every provider once and constructs a fresh manager; any reuse of one instance
    // has to happen outside this factory.
    return newInstance(
        contextProvider.get(),
        sharedPreferencesProvider.get(),
        konoUserManagerProvider.get(),
        networkManagerProvider.get(),
        apiManagerProvider.get());
  }

  public static KonoLibraryManager_Factory create(
      Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<KonoUserManager> konoUserManagerProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<ApiManager> apiManagerProvider) {
    return new KonoLibraryManager_Factory(
        contextProvider,
        sharedPreferencesProvider,
        konoUserManagerProvider,
        networkManagerProvider,
        apiManagerProvider);
  }

  public static KonoLibraryManager newInstance(
      Context context,
      SharedPreferences sharedPreferences,
      KonoUserManager konoUserManager,
      NetworkManager networkManager,
      ApiManager apiManager) {
    // Arguments are passed in the constructor's order: context, preferences, user manager, network
    // manager, API manager.
    return new KonoLibraryManager(
        context,
        sharedPreferences,
        konoUserManager,
        networkManager,
        apiManager);
  }
}
