/*
 * Dagger factory that holds one provider for each NetworkManager constructor argument. Each get()
 * call pulls current values from the three providers and builds a new NetworkManager through
 * newInstance. The static create and newInstance methods let callers obtain the factory, or build
 * an instance directly, without a provider.
 */
package com.zalveren.reader.api;

import android.content.Context;

import com.zalveren.reader.tools.download_tool.FileDownloadTool;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkManager_Factory implements Factory<NetworkManager> {
  private final Provider<Context> contextProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<FileDownloadTool> fileDownloadToolProvider;

  public NetworkManager_Factory(
      Provider<Context> contextProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<FileDownloadTool> fileDownloadToolProvider) {
    this.contextProvider = contextProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.fileDownloadToolProvider = fileDownloadToolProvider;
  }

  @Override
  public NetworkManager get() {
    // Providers are read on every call, so each call constructs a separate NetworkManager.
    return newInstance(contextProvider.get(), apiManagerProvider.get(), fileDownloadToolProvider.get());
  }

  public static NetworkManager_Factory create(
      Provider<Context> contextProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<FileDownloadTool> fileDownloadToolProvider) {
    return new NetworkManager_Factory(contextProvider, apiManagerProvider, fileDownloadToolProvider);
  }

  public static NetworkManager newInstance(Context context, ApiManager apiManager,
      FileDownloadTool fileDownloadTool) {
    // Runs the constructor, which reads connectivity once to seed the internet flag.
    return new NetworkManager(context, apiManager, fileDownloadTool);
  }
}
