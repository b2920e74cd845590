/*
 * Lets Dagger build SearchManager from three providers: the user manager, the library manager and
 * the API manager. Each get call reads all three providers and hands the values to newInstance,
 * which calls the constructor. create is the entry point that wraps the providers. Whether callers
 * share one SearchManager is decided by the scoping of the graph that holds this factory, since
 * this class stores no manager.
 */
package com.zalveren.reader.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchManager_Factory implements Factory<SearchManager> {
  private final Provider<KonoUserManager> konoUserManagerProvider;

  private final Provider<KonoLibraryManager> konoLibraryManagerProvider;

  private final Provider<ApiManager> apiManagerProvider;

  public SearchManager_Factory(Provider<KonoUserManager> konoUserManagerProvider,
      Provider<KonoLibraryManager> konoLibraryManagerProvider,
      Provider<ApiManager> apiManagerProvider) {
    this.konoUserManagerProvider = konoUserManagerProvider;
    this.konoLibraryManagerProvider = konoLibraryManagerProvider;
    this.apiManagerProvider = apiManagerProvider;
  }

  @Override
  public SearchManager get() {
    // The reading order matches the constructor's parameters, and nothing is cached, so every call
    // returns a new SearchManager.
    return newInstance(konoUserManagerProvider.get(), konoLibraryManagerProvider.get(),
        apiManagerProvider.get());
  }

  public static SearchManager_Factory create(Provider<KonoUserManager> konoUserManagerProvider,
      Provider<KonoLibraryManager> konoLibraryManagerProvider,
      Provider<ApiManager> apiManagerProvider) {
    return new SearchManager_Factory(konoUserManagerProvider, konoLibraryManagerProvider, apiManagerProvider);
  }

  public static SearchManager newInstance(KonoUserManager konoUserManager,
      KonoLibraryManager konoLibraryManager, ApiManager apiManager) {
    return new SearchManager(konoUserManager, konoLibraryManager, apiManager);
  }
}
