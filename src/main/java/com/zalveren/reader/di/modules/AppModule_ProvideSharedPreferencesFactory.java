/*
 * Dagger factory for SharedPreferences: get first takes the application from contextProvider, then
 * passes it to AppModule.provideSharedPreferences. It keeps nothing, so every get call repeats
 * both steps.
 */
package com.zalveren.reader.di.modules;

import android.content.SharedPreferences;

import com.zalveren.reader.KonoApplication;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final AppModule module;

  /**
   * Kept as a Provider and resolved inside get, not when the factory is built.
   */
  private final Provider<KonoApplication> contextProvider;

  public AppModule_ProvideSharedPreferencesFactory(AppModule module,
      Provider<KonoApplication> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return module.provideSharedPreferences(contextProvider.get());
  }

  public static AppModule_ProvideSharedPreferencesFactory create(AppModule module,
      Provider<KonoApplication> contextProvider) {
    return new AppModule_ProvideSharedPreferencesFactory(module, contextProvider);
  }
}
