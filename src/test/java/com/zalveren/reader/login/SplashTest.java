/*
 * Checks that the splash screen blocks an app version the server no longer supports. With the
 * server's supported version for the package set to 7400, the splash shows an update dialog. Its
 * positive button opens the store page and leaves the dialog showing, and its negative button
 * finishes the splash. The finally block puts the setting back to 7000, so later tests meet the
 * server as before.
 */
package com.zalveren.reader.login;

import static com.zalveren.reader.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.zalveren.reader.AppTestSupport;
import com.zalveren.reader.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Test
    public void unsupportedVersionMustBeUpdated() {
        AppTestSupport.server().supportVersion("com.zalveren.reader.k4l", "7400");
        try {
            Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            waitUntil(() -> ShadowDialog.getLatestDialog() != null);
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            assertEquals("A new version of the app is available.",
                    ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());

            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            assertEquals("market://details?id=com.zalveren.reader.k4l", shadowOf(splash).getNextStartedActivity().getDataString());
            assertTrue(dialog.isShowing());

            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            // Runs the work the click posted to the main thread before isFinishing is read.
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(splash.isFinishing());
        } finally {
            AppTestSupport.server().supportVersion("com.zalveren.reader.k4l", "7000");
        }
    }
}
