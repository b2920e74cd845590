/*
 * Builds DbSynchronizeModule instances for Dagger. get() pulls a context and a KonoUserManager
 * from their providers and constructs a new module on every call. create() wraps the providers,
 * and newInstance() builds a module from values already resolved. The factory itself caches
 * nothing.
 */
package com.zalveren.reader.db;

import android.content.Context;

import com.zalveren.reader.api.KonoUserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DbSynchronizeModule_Factory implements Factory<DbSynchronizeModule> {
  private final Provider<Context> contextProvider;

  private final Provider<KonoUserManager> konoUserManagerProvider;

  public DbSynchronizeModule_Factory(
      Provider<Context> contextProvider, Provider<KonoUserManager> konoUserManagerProvider) {
    this.contextProvider = contextProvider;
    this.konoUserManagerProvider = konoUserManagerProvider;
  }

  @Override
  public DbSynchronizeModule get() {
    return newInstance(contextProvider.get(), konoUserManagerProvider.get());
  }

  public static DbSynchronizeModule_Factory create(
      Provider<Context> contextProvider, Provider<KonoUserManager> konoUserManagerProvider) {
    return new DbSynchronizeModule_Factory(contextProvider, konoUserManagerProvider);
  }

  public static DbSynchronizeModule newInstance(
      Context context, KonoUserManager konoUserManager) {
    return new DbSynchronizeModule(context, konoUserManager);
  }
}
