/*
 * Checks how the app reacts when the network goes away and comes back. The ConnectivityReceiver
 * that the app registers shows the no-internet header once the active network is null, hides it
 * again when a network returns, and sends exactly one local "renew_filter" broadcast. The test
 * changes the ConnectivityManager shadow and then sends CONNECTIVITY_ACTION itself after each
 * change.
 */
package com.zalveren.reader.account;

import static com.zalveren.reader.AppTestSupport.waitUntil;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.zalveren.reader.AccountApp;
import com.zalveren.reader.MainActivity;
import com.zalveren.reader.R;
import com.zalveren.reader.receivers.ConnectivityReceiver;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConnectionTest {

    @Test
    public void lostConnectionShowsTheHeaderAndItsReturnRenewsTheScreens() {
        AccountApp.registerNewReader();
        MainActivity main = AccountApp.start();
        Application app = RuntimeEnvironment.getApplication();
        // Without this receiver on the app, the broadcasts sent below would reach nothing and the
        // waits would time out.
        assertTrue(shadowOf(app).getRegisteredReceivers().stream().anyMatch(r -> r.broadcastReceiver instanceof ConnectivityReceiver));
        // Counts renewals; the final check wants exactly one, so a renewal on losing the
        // connection too would fail it.
        AtomicInteger renewals = new AtomicInteger();
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                renewals.incrementAndGet();
            }
        }, new IntentFilter("renew_filter"));
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        // Kept so the same network can be restored later.
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        View header = main.findViewById(R.id.no_internet_notify);

        // A null active network is how the app sees being offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        waitUntil(() -> header.getVisibility() == View.VISIBLE);

        shadowOf(connectivity).setActiveNetworkInfo(online);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // One renewal, from reconnecting only, and the header gone again.
        waitUntil(() -> renewals.get() == 1 && header.getVisibility() == View.GONE);
    }
}
