/*
 * Checks that both ways out of a session, the logout button on the fourth bottom-bar tab and an
 * account ended from another device, leave the app fully logged out. logIn registers a fresh
 * account straight at the server, follows a title with that second session, and logs the app in
 * through the application's user manager. Each test then starts the screens, triggers the logout
 * and calls assertLoggedOut. That method opens the screen the app starts next and checks that the
 * login, the saved library id and the follow are all gone.
 */
package com.zalveren.reader.login;

import static com.zalveren.reader.AppTestSupport.waitUntil;
import static com.zalveren.reader.login.Screens.http;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zalveren.reader.R;
import com.zalveren.reader.api.FollowManager;
import com.zalveren.reader.api.KonoUserManager;
import com.zalveren.reader.model.library.Library;
import com.zalveren.reader.ui.mykono.MyKonoView;
import com.zalveren.reader.ui.select_library.SelectLibraryGroupView;

import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.Response;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class LogoutTest {
    private final Screens screens = new Screens();
    /**
     * Read from the application's own field, so logging in here changes the state the app's
     * screens see.
     */
    private final KonoUserManager users = ReflectionHelpers.getField(RuntimeEnvironment.getApplication(), "mKonoUserManager");

    @After
    public void tearDown() {
        screens.close();
    }

    /** A new City Library reader who follows a title, logged in by the app; returns a session of another device. */
    private JsonObject logIn() throws Exception {
        // nanoTime makes the address new on each call, so registration never meets an account left
        // by an earlier test.
        String account = "leaver" + System.nanoTime() + "@city.example";
        JsonObject other = Screens.session("k4l/users", "platform=city&account=" + account + "&validator=pw");
        // The follow is made on the server with the other session's token before the app logs in,
        // so the app can only know of it by loading it; logsOutFromMyAccount waits for that.
        http("POST", "users/" + other.get("kid").getAsString() + "/followed_titles", "title=night_owl",
                other.get("token").getAsString()).close();
        Library city;
        // The login call takes a Library, so library 1 is fetched as any client would fetch it and
        // parsed into one.
        try (Response response = http("GET", "k4l/libraries/1", null, null)) {
            city = new Gson().fromJson(response.body().string(), Library.class);
        }
        AtomicBoolean done = new AtomicBoolean();
        // The flag is set once login emits a user; waitUntil then blocks until that has happened.
        users.login(city, account, "pw").subscribe(user -> done.set(true));
        waitUntil(done::get);
        return other;
    }

    private AlertDialog dialog(String message) {
        // Polls rather than reading the latest dialog at once, because the dialog appears only
        // after work that runs in the background.
        waitUntil(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog instanceof AlertDialog && dialog.isShowing();
        });
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(message, ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        return dialog;
    }

    /** Logged out, with nothing of the session left, on the library groups. */
    private void assertLoggedOut() {
        // Logging out makes the front activity start another one; open brings that one up so its
        // content can be checked.
        screens.open();
        waitUntil(() -> screens.content() instanceof SelectLibraryGroupView);
        assertFalse(users.isLoggedIn());
        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("kono", Context.MODE_PRIVATE).contains("sp_library_id"));
        // Taken from the new front activity, so a follow still found there would mean the follow
        // list outlived the session.
        assertFalse(Screens.<FollowManager>injected(screens.top(), "mFollowManager").isFollow("night_owl"));
    }

    @Test
    public void logsOutFromMyAccount() throws Exception {
        logIn();
        screens.start();
        FollowManager follows = Screens.injected(screens.top(), "mFollowManager");
        waitUntil(() -> follows.isFollow("night_owl"));

        // Row 3 is the fourth item of the bottom bar, the tab whose content is MyKonoView.
        Screens.tapRow(screens.top().findViewById(R.id.bottom_bar), 3);
        waitUntil(() -> screens.content() instanceof MyKonoView);
        Screens.view(screens.content(), R.id.logout).performClick();
        dialog("Do you want to log out?").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertLoggedOut();
    }

    @Test
    public void expiredSessionLogsOut() throws Exception {
        JsonObject other = logIn();
        // The account is closed on another device, which ends every session of it.
        http("DELETE", "k4l/users/" + other.get("kid").getAsString() + "/disable", null, other.get("token").getAsString()).close();
        // The app starts only after the account is disabled, so its first requests use a session
        // that no longer exists.
        screens.start();

        dialog("Your login has expired. Please log in again.").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertLoggedOut();
    }
}
