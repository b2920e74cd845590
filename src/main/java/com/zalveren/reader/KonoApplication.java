package com.zalveren.reader;

import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.net.ConnectivityManager;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.google.firebase.FirebaseApp;
import com.google.mlkit.common.sdkinternal.MlKitContext;
import com.livefront.bridge.Bridge;
import com.livefront.bridge.SavedStateHandler;
import com.zalveren.reader.api.AudioManager;
import com.zalveren.reader.api.KonoUserManager;
import com.zalveren.reader.api.LanguageManager;
import com.zalveren.reader.api.NetworkManager;
import com.zalveren.reader.api.SpeechManager;
import com.zalveren.reader.di.components.DaggerApplicationComponent;
import com.zalveren.reader.receivers.ConnectivityReceiver;
import com.zalveren.reader.tools.NotificationTool;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;

import javax.inject.Inject;

/**
 * The application: builds the object graph and runs the start-up work that belongs to the process
 * rather than to a screen.
 */
public class KonoApplication extends DaggerApplication {

    private static final String SP_FIRST_LAUNCH = "first_launch";

    private static boolean sProdBuild = true;
    private static boolean sFirstLaunch;

    @Inject
    SharedPreferences mSharedPreferences;
    @Inject
    KonoUserManager mKonoUserManager;
    @Inject
    NotificationTool mNotificationTool;
    @Inject
    LanguageManager mLanguageManager;
    @Inject
    NetworkManager mNetworkManager;
    @Inject
    SpeechManager mSpeechManager;
    // Injected here so that its Handler binds to the main thread.
    @Inject
    AudioManager mAudioManager;

    /**
     * A debuggable build is not a production build.
     */
    public static boolean isProdBuild() {
        return sProdBuild;
    }

    /**
     * True only during the first run of the process after installation.
     */
    public static boolean isFirstLaunch() {
        return sFirstLaunch;
    }

    @Override
    public void onCreate() {
        sProdBuild = (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) == 0;
        // The graph builds Crashlytics and ML Kit clients, so both libraries start before the
        // injection that super.onCreate runs.
        FirebaseApp.initializeApp(this);
        MlKitContext.initializeIfNeeded(this);
        super.onCreate();

        sFirstLaunch = mSharedPreferences.getBoolean(SP_FIRST_LAUNCH, true);
        mSharedPreferences.edit().putBoolean(SP_FIRST_LAUNCH, false).apply();

        // No field in the app is annotated for a state library, so the handler has nothing to
        // write or read; Bridge only needs it to be set.
        Bridge.initialize(this, new SavedStateHandler() {
            @Override
            public void saveInstanceState(@NonNull Object target, @NonNull Bundle state) {
            }

            @Override
            public void restoreInstanceState(@NonNull Object target, @NonNull Bundle state) {
            }
        });

        mNotificationTool.initNotificationChannel();
        mLanguageManager.initTranslation();
        mLanguageManager.getOnlineTranslation();
        mNetworkManager.updateBaseUrl();
        // A receiver declared in the manifest no longer gets this broadcast, so it is registered
        // for the life of the process.
        registerReceiver(new ConnectivityReceiver(), new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    protected AndroidInjector<? extends DaggerApplication> applicationInjector() {
        return DaggerApplicationComponent.factory().create(this);
    }
}
