/*
 * Builds KonoUserManager instances for injection. The factory holds one provider for each
 * constructor dependency. get() asks every provider for a value in constructor order and passes
 * the values to newInstance, which calls the constructor directly.
 */
package com.zalveren.reader.api;

import android.content.Context;
import android.content.SharedPreferences;

import com.zalveren.reader.tools.tracking_tools.AnalyticsEventLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() call constructs a new manager. Reusing one instance depends on how the factory is
 * used by whoever holds it.
 */
public final class KonoUserManager_Factory implements Factory<KonoUserManager> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<AnalyticsEventLogger> analyticsEventLoggerProvider;

  public KonoUserManager_Factory(
      Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<AnalyticsEventLogger> analyticsEventLoggerProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.analyticsEventLoggerProvider = analyticsEventLoggerProvider;
  }

  @Override
  public KonoUserManager get() {
    // Takes a value from each provider at call time, so the values are whatever the providers
    // return at that moment.
    return newInstance(
        contextProvider.get(),
        sharedPreferencesProvider.get(),
        apiManagerProvider.get(),
        analyticsEventLoggerProvider.get());
  }

  /**
   * Static entry point that only wraps the four providers. Nothing is built until get() is called.
   */
  public static KonoUserManager_Factory create(
      Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<AnalyticsEventLogger> analyticsEventLoggerProvider) {
    return new KonoUserManager_Factory(
        contextProvider, sharedPreferencesProvider, apiManagerProvider, analyticsEventLoggerProvider);
  }

  /**
   * Lets callers that already hold the dependencies build the manager without providers.
   */
  public static KonoUserManager newInstance(
      Context context,
      SharedPreferences sharedPreferences,
      ApiManager apiManager,
      AnalyticsEventLogger analyticsEventLogger) {
    return new KonoUserManager(context, sharedPreferences, apiManager, analyticsEventLogger);
  }
}
