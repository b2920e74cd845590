/*
 * Dagger factory that builds an ApiManager from providers of an OkHttp client and
 * SharedPreferences.
 */
package com.zalveren.reader.api;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApiManager_Factory implements Factory<ApiManager> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<SharedPreferences> spProvider;

  public ApiManager_Factory(
      Provider<OkHttpClient> clientProvider, Provider<SharedPreferences> spProvider) {
    this.clientProvider = clientProvider;
    this.spProvider = spProvider;
  }

  @Override
  public ApiManager get() {
    // Reads both providers and builds a new ApiManager on every call; the factory does not cache
    // it.
    return newInstance(clientProvider.get(), spProvider.get());
  }

  public static ApiManager_Factory create(
      Provider<OkHttpClient> clientProvider, Provider<SharedPreferences> spProvider) {
    return new ApiManager_Factory(clientProvider, spProvider);
  }

  /** Proxies {@link ApiManager#ApiManager(OkHttpClient, SharedPreferences)}. */
  public static ApiManager newInstance(OkHttpClient client, SharedPreferences sharedPreferences) {
    // Static path that lets generated code build one without making a factory.
    return new ApiManager(client, sharedPreferences);
  }
}
