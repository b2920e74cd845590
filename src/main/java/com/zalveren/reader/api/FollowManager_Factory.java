/*
 * Builds FollowManager instances for dependency injection from four providers, one for each
 * constructor argument, in the same order. On every call, get() pulls a value from each provider
 * and passes them to newInstance, and it never keeps the instance it returns. create wraps the
 * providers in a new factory. newInstance builds straight from ready objects.
 */
package com.zalveren.reader.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FollowManager_Factory implements Factory<FollowManager> {
  private final Provider<KonoUserManager> konoUserManagerProvider;

  private final Provider<KonoLibraryManager> konoLibraryManagerProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<ErrorMessageManager> errorMessageManagerProvider;

  public FollowManager_Factory(
      Provider<KonoUserManager> konoUserManagerProvider,
      Provider<KonoLibraryManager> konoLibraryManagerProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<ErrorMessageManager> errorMessageManagerProvider) {
    this.konoUserManagerProvider = konoUserManagerProvider;
    this.konoLibraryManagerProvider = konoLibraryManagerProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.errorMessageManagerProvider = errorMessageManagerProvider;
  }

  @Override
  public FollowManager get() {
    // The argument order must match the FollowManager constructor: user manager, library manager,
    // API manager, then error message manager.
    return newInstance(konoUserManagerProvider.get(), konoLibraryManagerProvider.get(), apiManagerProvider.get(), errorMessageManagerProvider.get());
  }

  public static FollowManager_Factory create(
      Provider<KonoUserManager> konoUserManagerProvider,
      Provider<KonoLibraryManager> konoLibraryManagerProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<ErrorMessageManager> errorMessageManagerProvider) {
    return new FollowManager_Factory(konoUserManagerProvider, konoLibraryManagerProvider, apiManagerProvider, errorMessageManagerProvider);
  }

  public static FollowManager newInstance(KonoUserManager konoUserManager,
      KonoLibraryManager konoLibraryManager, ApiManager apiManager,
      ErrorMessageManager errorMessageManager) {
    return new FollowManager(konoUserManager, konoLibraryManager, apiManager, errorMessageManager);
  }
}
