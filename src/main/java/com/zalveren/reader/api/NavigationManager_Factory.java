/*
 * Dagger factory for NavigationManager. create wraps the two providers. Each get pulls a Context
 * and a NetworkManager from them and constructs through newInstance, so every get builds a fresh
 * instance.
 */
package com.zalveren.reader.api;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NavigationManager_Factory implements Factory<NavigationManager> {
  private final Provider<Context> contextProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  public NavigationManager_Factory(Provider<Context> contextProvider,
      Provider<NetworkManager> networkManagerProvider) {
    this.contextProvider = contextProvider;
    this.networkManagerProvider = networkManagerProvider;
  }

  @Override
  public NavigationManager get() {
    return newInstance(contextProvider.get(), networkManagerProvider.get());
  }

  public static NavigationManager_Factory create(Provider<Context> contextProvider,
      Provider<NetworkManager> networkManagerProvider) {
    return new NavigationManager_Factory(contextProvider, networkManagerProvider);
  }

  // Constructs directly from given values, bypassing the providers.
  public static NavigationManager newInstance(Context context, NetworkManager networkManager) {
    return new NavigationManager(context, networkManager);
  }
}
