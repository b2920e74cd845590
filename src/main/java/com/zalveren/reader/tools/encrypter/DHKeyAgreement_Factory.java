/*
 * Dagger factory for DHKeyAgreement. It holds providers for the user manager and the API manager.
 * get() pulls one instance from each provider at call time and passes them to the constructor.
 * newInstance builds the object directly from already resolved arguments.
 */
package com.zalveren.reader.tools.encrypter;

import com.zalveren.reader.api.ApiManager;
import com.zalveren.reader.api.KonoUserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DHKeyAgreement_Factory implements Factory<DHKeyAgreement> {
  private final Provider<KonoUserManager> konoUserManagerProvider;

  private final Provider<ApiManager> apiManagerProvider;

  public DHKeyAgreement_Factory(
      Provider<KonoUserManager> konoUserManagerProvider,
      Provider<ApiManager> apiManagerProvider) {
    this.konoUserManagerProvider = konoUserManagerProvider;
    this.apiManagerProvider = apiManagerProvider;
  }

  @Override
  public DHKeyAgreement get() {
    // Each call builds a new DHKeyAgreement from whatever the providers return at that moment.
    return newInstance(konoUserManagerProvider.get(), apiManagerProvider.get());
  }

  public static DHKeyAgreement_Factory create(
      Provider<KonoUserManager> konoUserManagerProvider,
      Provider<ApiManager> apiManagerProvider) {
    return new DHKeyAgreement_Factory(konoUserManagerProvider, apiManagerProvider);
  }

  /** Proxies {@link DHKeyAgreement#DHKeyAgreement(KonoUserManager, ApiManager)}. */
  public static DHKeyAgreement newInstance(
      KonoUserManager konoUserManager, ApiManager apiManager) {
    return new DHKeyAgreement(konoUserManager, apiManager);
  }
}
