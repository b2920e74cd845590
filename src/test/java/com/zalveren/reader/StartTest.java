/*
 * Starts the app through its splash screen, as the launcher would, and checks which screen
 * MainActivity shows first: the library groups for a logged-out reader, the library tab for a
 * logged-in one. start() is shared with other tests, which log a reader in before calling it. The
 * splash is set up, the test waits until it starts an activity, and MainActivity is then built
 * from that same intent, so anything the splash put on it reaches the main screen.
 */
package com.zalveren.reader;

import static com.zalveren.reader.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zalveren.reader.ui.select_library.SelectLibraryGroupView;
import com.zalveren.reader.ui.vertical_scroll.TitleListTabView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** Starts the app from its launcher and returns the MainActivity that the splash opens. */
    public static MainActivity start() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // getNextStartedActivity below returns null until the splash has started something, so
        // this polls first.
        waitUntil(() -> shadowOf(splash.get()).peekNextStartedActivity() != null);
        Intent main = shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The splash has finished: the system would destroy it, which also takes it off the bus.
        splash.pause().stop().destroy();
        // Built from the splash's own intent rather than a fresh one, so its data and extras
        // survive.
        return Robolectric.buildActivity(MainActivity.class, main).setup().get();
    }

    /**
     * Null while nothing sits in R.id.content; the instanceof checks below are false on null.
     */
    public static Fragment content(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.content);
    }

    @Test
    public void loggedOutStartShowsTheLibraryGroups() {
        MainActivity activity = start();

        assertTrue(content(activity) instanceof SelectLibraryGroupView);
        RecyclerView list = content(activity).getView().findViewById(R.id.recycler_view);
        // Waits for an adapter with at least one row, i.e. the library groups have arrived.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
    }

    @Test
    public void loggedInStartLandsOnTheLibraryTab() {
        // Logging in before start() lets the splash see a logged-in reader.
        Accounts.logIn();
        MainActivity activity = start();

        assertTrue(content(activity) instanceof TitleListTabView);
    }
}
