/*
 * Builds DynamicLinkManager instances for dependency injection from two providers, one for each
 * constructor argument. On every call, get() asks both providers for a value and passes them to
 * newInstance, and it never keeps the result. create wraps the providers in a new factory, and
 * newInstance builds straight from ready objects.
 */
package com.zalveren.reader.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DynamicLinkManager_Factory implements Factory<DynamicLinkManager> {
  private final Provider<KonoUserManager> konoUserManagerProvider;

  private final Provider<KonoLibraryManager> konoLibraryManagerProvider;

  public DynamicLinkManager_Factory(
      Provider<KonoUserManager> konoUserManagerProvider,
      Provider<KonoLibraryManager> konoLibraryManagerProvider) {
    this.konoUserManagerProvider = konoUserManagerProvider;
    this.konoLibraryManagerProvider = konoLibraryManagerProvider;
  }

  @Override
  public DynamicLinkManager get() {
    return newInstance(konoUserManagerProvider.get(), konoLibraryManagerProvider.get());
  }

  public static DynamicLinkManager_Factory create(
      Provider<KonoUserManager> konoUserManagerProvider,
      Provider<KonoLibraryManager> konoLibraryManagerProvider) {
    return new DynamicLinkManager_Factory(konoUserManagerProvider, konoLibraryManagerProvider);
  }

  public static DynamicLinkManager newInstance(KonoUserManager konoUserManager,
      KonoLibraryManager konoLibraryManager) {
    return new DynamicLinkManager(konoUserManager, konoLibraryManager);
  }
}
