/*
 * Builds a GoogleServiceManager from a context provider; get() reads the provider and builds a new
 * instance on each call, while newInstance takes the context directly.
 */
package com.zalveren.reader.api.login;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoogleServiceManager_Factory implements Factory<GoogleServiceManager> {
  private final Provider<Context> contextProvider;

  public GoogleServiceManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GoogleServiceManager get() {
    return newInstance(contextProvider.get());
  }

  public static GoogleServiceManager_Factory create(Provider<Context> contextProvider) {
    return new GoogleServiceManager_Factory(contextProvider);
  }

  public static GoogleServiceManager newInstance(Context context) {
    return new GoogleServiceManager(context);
  }
}
