/*
 * Fills the dependency fields of a BaseBottomSheet from eight providers. The constructor or create
 * stores one provider per field. injectMembers then calls get on each provider in a fixed order
 * and passes the value to a static setter that assigns the field directly. The static setters can
 * also be called alone to set a single field. Because they write instance fields directly, those
 * fields must be reachable from this package.
 */
package com.zalveren.reader.ui.bottomsheet;

import android.content.Context;
import android.content.SharedPreferences;

import com.zalveren.reader.api.AudioManager;
import com.zalveren.reader.api.ErrorMessageManager;
import com.zalveren.reader.api.FollowManager;
import com.zalveren.reader.api.KonoLibraryManager;
import com.zalveren.reader.api.KonoUserManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BaseBottomSheet_MembersInjector implements MembersInjector<BaseBottomSheet> {
  /**
   * Providers are held rather than values, so every injectMembers call asks each provider again;
   * whether repeated get calls return one shared object is up to the provider.
   */
  private final Provider<DispatchingAndroidInjector<Object>> mInjectorProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<SharedPreferences> mSharedPreferencesProvider;

  private final Provider<KonoUserManager> mKonoUserManagerProvider;

  private final Provider<KonoLibraryManager> mKonoLibraryManagerProvider;

  private final Provider<FollowManager> mFollowManagerProvider;

  private final Provider<AudioManager> mAudioManagerProvider;

  private final Provider<ErrorMessageManager> mErrorMessageManagerProvider;

  /**
   * All eight parameters have distinct generic types, so passing two providers in swapped order
   * fails to compile instead of silently crossing fields.
   */
  public BaseBottomSheet_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> mInjectorProvider,
      Provider<Context> mContextProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<KonoUserManager> mKonoUserManagerProvider,
      Provider<KonoLibraryManager> mKonoLibraryManagerProvider,
      Provider<FollowManager> mFollowManagerProvider,
      Provider<AudioManager> mAudioManagerProvider,
      Provider<ErrorMessageManager> mErrorMessageManagerProvider) {
    this.mInjectorProvider = mInjectorProvider;
    this.mContextProvider = mContextProvider;
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
    this.mKonoUserManagerProvider = mKonoUserManagerProvider;
    this.mKonoLibraryManagerProvider = mKonoLibraryManagerProvider;
    this.mFollowManagerProvider = mFollowManagerProvider;
    this.mAudioManagerProvider = mAudioManagerProvider;
    this.mErrorMessageManagerProvider = mErrorMessageManagerProvider;
  }

  /**
   * Same as calling the constructor. No argument is checked for null, so a null provider fails
   * with a NullPointerException only later, when injectMembers calls get on it.
   */
  public static MembersInjector<BaseBottomSheet> create(
      Provider<DispatchingAndroidInjector<Object>> mInjectorProvider,
      Provider<Context> mContextProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<KonoUserManager> mKonoUserManagerProvider,
      Provider<KonoLibraryManager> mKonoLibraryManagerProvider,
      Provider<FollowManager> mFollowManagerProvider,
      Provider<AudioManager> mAudioManagerProvider,
      Provider<ErrorMessageManager> mErrorMessageManagerProvider) {
    return new BaseBottomSheet_MembersInjector(mInjectorProvider, mContextProvider, mSharedPreferencesProvider, mKonoUserManagerProvider, mKonoLibraryManagerProvider, mFollowManagerProvider, mAudioManagerProvider, mErrorMessageManagerProvider);
  }

  /**
   * Each field is written right after its own get call. If a get throws, the fields before it stay
   * set and the ones after it keep their old values.
   */
  @Override
  public void injectMembers(BaseBottomSheet instance) {
    injectMInjector(instance, mInjectorProvider.get());
    injectMContext(instance, mContextProvider.get());
    injectMSharedPreferences(instance, mSharedPreferencesProvider.get());
    injectMKonoUserManager(instance, mKonoUserManagerProvider.get());
    injectMKonoLibraryManager(instance, mKonoLibraryManagerProvider.get());
    injectMFollowManager(instance, mFollowManagerProvider.get());
    injectMAudioManager(instance, mAudioManagerProvider.get());
    injectMErrorMessageManager(instance, mErrorMessageManagerProvider.get());
  }

  /**
   * Plain assignment with no null check, so a null argument overwrites whatever the field held;
   * the other setters below behave the same way.
   */
  public static void injectMInjector(BaseBottomSheet instance,
      DispatchingAndroidInjector<Object> mInjector) {
    instance.mInjector = mInjector;
  }

  public static void injectMContext(BaseBottomSheet instance, Context mContext) {
    instance.mContext = mContext;
  }

  public static void injectMSharedPreferences(BaseBottomSheet instance,
      SharedPreferences mSharedPreferences) {
    instance.mSharedPreferences = mSharedPreferences;
  }

  public static void injectMKonoUserManager(BaseBottomSheet instance,
      KonoUserManager mKonoUserManager) {
    instance.mKonoUserManager = mKonoUserManager;
  }

  public static void injectMKonoLibraryManager(BaseBottomSheet instance,
      KonoLibraryManager mKonoLibraryManager) {
    instance.mKonoLibraryManager = mKonoLibraryManager;
  }

  public static void injectMFollowManager(BaseBottomSheet instance, FollowManager mFollowManager) {
    instance.mFollowManager = mFollowManager;
  }

  public static void injectMAudioManager(BaseBottomSheet instance, AudioManager mAudioManager) {
    instance.mAudioManager = mAudioManager;
  }

  public static void injectMErrorMessageManager(BaseBottomSheet instance,
      ErrorMessageManager mErrorMessageManager) {
    instance.mErrorMessageManager = mErrorMessageManager;
  }
}
