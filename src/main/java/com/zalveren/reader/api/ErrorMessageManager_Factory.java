/*
 * Builds ErrorMessageManager instances for dependency injection from a context provider and a
 * network manager provider. On each call, get() pulls a value from both and passes them to
 * newInstance, and it never keeps the result. create wraps the providers in a new factory, and
 * newInstance builds from ready objects.
 */
package com.zalveren.reader.api;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ErrorMessageManager_Factory implements Factory<ErrorMessageManager> {
  private final Provider<Context> contextProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  public ErrorMessageManager_Factory(
      Provider<Context> contextProvider, Provider<NetworkManager> networkManagerProvider) {
    this.contextProvider = contextProvider;
    this.networkManagerProvider = networkManagerProvider;
  }

  @Override
  public ErrorMessageManager get() {
    return newInstance(contextProvider.get(), networkManagerProvider.get());
  }

  public static ErrorMessageManager_Factory create(
      Provider<Context> contextProvider, Provider<NetworkManager> networkManagerProvider) {
    return new ErrorMessageManager_Factory(contextProvider, networkManagerProvider);
  }

  public static ErrorMessageManager newInstance(Context context, NetworkManager networkManager) {
    return new ErrorMessageManager(context, networkManager);
  }
}
