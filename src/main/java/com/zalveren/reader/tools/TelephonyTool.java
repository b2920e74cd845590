/*
 * Answers carrier checks from the MCC plus MNC code of the registered network, and reads the
 * device's ANDROID_ID from secure settings.
 */
package com.zalveren.reader.tools;

import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * 各電信業者進入的解法補充
 *
 */
@Singleton
public class TelephonyTool {
    private static final String TAG = "TelephonyTool";
    private final Context mContext;
    private final TelephonyManager mTelephonyManager;

    @Inject
    public TelephonyTool(Context context) {
        mContext = context;
        mTelephonyManager = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
    }

    // 中華
    public boolean isCarrierCht() {
        return "46692".equals(getCarrier());
    }

    // 台灣之星
    public boolean isCarrierTstar() {
        String carrier = getCarrier();
        return "46689".equals(carrier) || "46690".equals(carrier);
    }

    // 亞太
    public boolean isCarrierGt() {
        return "46605".equals(getCarrier());
    }

    /**
     * Returns the network operator code, which can be empty when no network is registered. An
     * empty string is also returned when the telephony service is unavailable, so every isCarrier
     * check then gives false.
     */
    public String getCarrier() {
        if (mTelephonyManager != null) {
            return mTelephonyManager.getNetworkOperator();
        }
        return "";
    }

    public String getDeviceId() {
        return Settings.Secure.getString(
                mContext.getContentResolver(),
                Settings.Secure.ANDROID_ID
        );
    }
}
