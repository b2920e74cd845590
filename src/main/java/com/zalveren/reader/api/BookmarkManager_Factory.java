/*
 * Builds BookmarkManager for the Dagger graph: each get() takes one instance from each of the four
 * providers and passes them to the constructor in order. get() creates a new BookmarkManager on
 * every call, so any reuse of a single instance must come from the component that wraps this
 * factory.
 */
package com.zalveren.reader.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookmarkManager_Factory implements Factory<BookmarkManager> {
  /**
   * The providers are stored and resolved only when get() runs, not when this factory is built.
   */
  private final Provider<KonoUserManager> konoUserManagerProvider;

  private final Provider<KonoLibraryManager> konoLibraryManagerProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<ErrorMessageManager> errorMessageManagerProvider;

  public BookmarkManager_Factory(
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
  public BookmarkManager get() {
    return newInstance(
        konoUserManagerProvider.get(),
        konoLibraryManagerProvider.get(),
        apiManagerProvider.get(),
        errorMessageManagerProvider.get());
  }

  /**
   * Only wraps the four providers; nothing is resolved here.
   */
  public static BookmarkManager_Factory create(
      Provider<KonoUserManager> konoUserManagerProvider,
      Provider<KonoLibraryManager> konoLibraryManagerProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<ErrorMessageManager> errorMessageManagerProvider) {
    return new BookmarkManager_Factory(
        konoUserManagerProvider,
        konoLibraryManagerProvider,
        apiManagerProvider,
        errorMessageManagerProvider);
  }

  /**
   * Lets callers build a BookmarkManager from resolved dependencies without any providers.
   */
  public static BookmarkManager newInstance(
      KonoUserManager konoUserManager,
      KonoLibraryManager konoLibraryManager,
      ApiManager apiManager,
      ErrorMessageManager errorMessageManager) {
    return new BookmarkManager(
        konoUserManager, konoLibraryManager, apiManager, errorMessageManager);
  }
}
