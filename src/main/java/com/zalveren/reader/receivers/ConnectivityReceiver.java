/*
 * Forwards connectivity-change broadcasts to the injected NetworkManager and ignores any other
 * action.
 */
package com.zalveren.reader.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.util.Log;

import com.zalveren.reader.api.NetworkManager;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

public class ConnectivityReceiver extends BroadcastReceiver {

    private static final String TAG = ConnectivityReceiver.class.getSimpleName();

    /**
     * Filled by AndroidInjection on every onReceive call.
     */
    @Inject NetworkManager mNetworkManager;

    @Override
    public void onReceive(Context context, Intent intent) {
        // The system creates receivers itself, so injection must run here before mNetworkManager
        // is used.
        AndroidInjection.inject(this, context);
        final String action = intent.getAction();

        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {
            mNetworkManager.notifyInternetChanged();
            Log.e(TAG, "Network type changing!!");
        }
    }
}
