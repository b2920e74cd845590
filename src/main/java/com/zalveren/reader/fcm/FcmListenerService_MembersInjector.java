/*
 * Dagger members injector for FcmListenerService. It holds one Provider per @Inject field, and
 * injectMembers pulls a value from each and assigns it directly to the service's fields. Because
 * the static inject methods write those fields from outside the class, the fields must stay
 * visible within the package and cannot be private. create only wraps the constructor.
 */
package com.zalveren.reader.fcm;

import com.zalveren.reader.api.KonoLibraryManager;
import com.zalveren.reader.tools.NotificationTool;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FcmListenerService_MembersInjector
    implements MembersInjector<FcmListenerService> {
  private final Provider<KonoLibraryManager> mKonoLibraryManagerProvider;

  private final Provider<NotificationTool> mNotificationToolProvider;

  public FcmListenerService_MembersInjector(Provider<KonoLibraryManager> mKonoLibraryManagerProvider,
      Provider<NotificationTool> mNotificationToolProvider) {
    this.mKonoLibraryManagerProvider = mKonoLibraryManagerProvider;
    this.mNotificationToolProvider = mNotificationToolProvider;
  }

  public static MembersInjector<FcmListenerService> create(
      Provider<KonoLibraryManager> mKonoLibraryManagerProvider,
      Provider<NotificationTool> mNotificationToolProvider) {
    return new FcmListenerService_MembersInjector(mKonoLibraryManagerProvider, mNotificationToolProvider);
  }

  @Override
  public void injectMembers(FcmListenerService instance) {
    // The providers are queried on every injectMembers call, so whether the service gets shared
    // instances depends on how the providers are scoped.
    injectMKonoLibraryManager(instance, mKonoLibraryManagerProvider.get());
    injectMNotificationTool(instance, mNotificationToolProvider.get());
  }

  public static void injectMKonoLibraryManager(FcmListenerService instance, KonoLibraryManager mKonoLibraryManager) {
    instance.mKonoLibraryManager = mKonoLibraryManager;
  }

  public static void injectMNotificationTool(FcmListenerService instance, NotificationTool mNotificationTool) {
    instance.mNotificationTool = mNotificationTool;
  }
}
