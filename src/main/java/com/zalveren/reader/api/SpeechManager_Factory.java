/*
 * Supplies SpeechManager to Dagger by reading a Context, a SharedPreferences and a KonoUserManager
 * from their providers and passing them to the constructor. create wraps the three providers in a
 * factory, and get asks each of them again on every call, so this class keeps no manager of its
 * own. newInstance builds a manager directly from values already in hand, skipping the providers.
 */
package com.zalveren.reader.api;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpeechManager_Factory implements Factory<SpeechManager> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<KonoUserManager> konoUserManagerProvider;

  public SpeechManager_Factory(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<KonoUserManager> konoUserManagerProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.konoUserManagerProvider = konoUserManagerProvider;
  }

  @Override
  public SpeechManager get() {
    // Each manager built here gets its own ML Kit language identifier client in its constructor.
    return newInstance(contextProvider.get(), sharedPreferencesProvider.get(),
        konoUserManagerProvider.get());
  }

  public static SpeechManager_Factory create(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<KonoUserManager> konoUserManagerProvider) {
    return new SpeechManager_Factory(contextProvider, sharedPreferencesProvider, konoUserManagerProvider);
  }

  public static SpeechManager newInstance(Context context, SharedPreferences sharedPreferences,
      KonoUserManager konoUserManager) {
    return new SpeechManager(context, sharedPreferences, konoUserManager);
  }
}
