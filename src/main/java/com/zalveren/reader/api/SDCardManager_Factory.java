/*
 * Supplies SDCardManager to Dagger by reading a Context and a SharedPreferences from their
 * providers on each get call and passing them to the constructor. create builds the factory from
 * the providers, and newInstance builds the manager straight from values already in hand. This
 * class keeps no instance, so any sharing comes from the scoped graph around it.
 */
package com.zalveren.reader.api;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SDCardManager_Factory implements Factory<SDCardManager> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SDCardManager_Factory(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SDCardManager get() {
    return newInstance(contextProvider.get(), sharedPreferencesProvider.get());
  }

  public static SDCardManager_Factory create(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SDCardManager_Factory(contextProvider, sharedPreferencesProvider);
  }

  public static SDCardManager newInstance(Context context, SharedPreferences sharedPreferences) {
    return new SDCardManager(context, sharedPreferences);
  }
}
