/*
 * Builds RecentlyReadManager objects for Dagger's dependency graph by taking one value from each
 * of five providers (context, user manager, network manager, API manager and telephony tool) and
 * passing them to the manager's constructor. create wraps the providers once, and get asks every
 * provider again on each call. This class keeps no instance, so whether callers share one manager
 * is decided by how the surrounding graph scopes this factory. newInstance lets code that already
 * holds the five dependencies skip the providers.
 */
package com.zalveren.reader.api;

import android.content.Context;

import com.zalveren.reader.tools.TelephonyTool;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecentlyReadManager_Factory implements Factory<RecentlyReadManager> {
  private final Provider<Context> contextProvider;

  private final Provider<KonoUserManager> konoUserManagerProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<TelephonyTool> telephonyToolProvider;

  public RecentlyReadManager_Factory(Provider<Context> contextProvider,
      Provider<KonoUserManager> konoUserManagerProvider,
      Provider<NetworkManager> networkManagerProvider, Provider<ApiManager> apiManagerProvider,
      Provider<TelephonyTool> telephonyToolProvider) {
    this.contextProvider = contextProvider;
    this.konoUserManagerProvider = konoUserManagerProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.telephonyToolProvider = telephonyToolProvider;
  }

  @Override
  public RecentlyReadManager get() {
    // Providers are read in the constructor's parameter order and nothing is kept, so each get
    // call builds a new RecentlyReadManager.
    return newInstance(contextProvider.get(), konoUserManagerProvider.get(),
        networkManagerProvider.get(), apiManagerProvider.get(), telephonyToolProvider.get());
  }

  public static RecentlyReadManager_Factory create(Provider<Context> contextProvider,
      Provider<KonoUserManager> konoUserManagerProvider,
      Provider<NetworkManager> networkManagerProvider, Provider<ApiManager> apiManagerProvider,
      Provider<TelephonyTool> telephonyToolProvider) {
    return new RecentlyReadManager_Factory(contextProvider, konoUserManagerProvider,
        networkManagerProvider, apiManagerProvider, telephonyToolProvider);
  }

  public static RecentlyReadManager newInstance(Context context, KonoUserManager konoUserManager,
      NetworkManager networkManager, ApiManager apiManager, TelephonyTool telephonyTool) {
    return new RecentlyReadManager(context, konoUserManager, networkManager, apiManager, telephonyTool);
  }
}
