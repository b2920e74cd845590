package com.zalveren.reader;

import android.content.SharedPreferences;

import com.zalveren.reader.api.AudioManager;
import com.zalveren.reader.api.KonoUserManager;
import com.zalveren.reader.api.LanguageManager;
import com.zalveren.reader.api.NetworkManager;
import com.zalveren.reader.api.SpeechManager;
import com.zalveren.reader.tools.NotificationTool;

public final class KonoApplication_MembersInjector {
  public static void injectMSharedPreferences(KonoApplication instance, SharedPreferences mSharedPreferences) {
    instance.mSharedPreferences = mSharedPreferences;
  }

  public static void injectMKonoUserManager(KonoApplication instance, KonoUserManager mKonoUserManager) {
    instance.mKonoUserManager = mKonoUserManager;
  }

  public static void injectMNotificationTool(KonoApplication instance, NotificationTool mNotificationTool) {
    instance.mNotificationTool = mNotificationTool;
  }

  public static void injectMLanguageManager(KonoApplication instance, LanguageManager mLanguageManager) {
    instance.mLanguageManager = mLanguageManager;
  }

  public static void injectMNetworkManager(KonoApplication instance, NetworkManager mNetworkManager) {
    instance.mNetworkManager = mNetworkManager;
  }

  public static void injectMSpeechManager(KonoApplication instance, SpeechManager mSpeechManager) {
    instance.mSpeechManager = mSpeechManager;
  }

  public static void injectMAudioManager(KonoApplication instance, AudioManager mAudioManager) {
    instance.mAudioManager = mAudioManager;
  }
}
