/*
 * Dagger factory for the OkHttpClient: each get call asks AppModule.provideOkHttpClient again and
 * keeps no client of its own.
 */
package com.zalveren.reader.di.modules;

import dagger.internal.Factory;

import okhttp3.OkHttpClient;

public final class AppModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final AppModule module;

  public AppModule_ProvideOkHttpClientFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return module.provideOkHttpClient();
  }

  public static AppModule_ProvideOkHttpClientFactory create(AppModule module) {
    return new AppModule_ProvideOkHttpClientFactory(module);
  }
}
