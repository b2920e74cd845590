/*
 * Singleton wrapper over FirebaseCrashlytics, built through its @Inject constructor, that tags
 * crash reports with the kid string as user id and with string custom keys; the Crashlytics
 * instance is fetched once at construction.
 */
package com.zalveren.reader.tools.tracking_tools;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AnalyticsEventLogger {

    private final FirebaseCrashlytics mFirebaseCrashlytics;

    @Inject
    public AnalyticsEventLogger() {
        mFirebaseCrashlytics = FirebaseCrashlytics.getInstance();
    }

    public void setUserKid(String kid) {
        mFirebaseCrashlytics.setUserId(kid);
    }

    public void setCrashlytics(String key, String value) {
        mFirebaseCrashlytics.setCustomKey(key, value);
    }
}
