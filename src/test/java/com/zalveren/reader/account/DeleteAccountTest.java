/*
 * Covers deleting an account from the account tab's Delete account screen. A registered reader who
 * types DELETE is logged out, the app restarts MainActivity on the library groups, and the
 * credentials no longer work. A lower-case word only shows the error hint, and an account logged
 * in with a library card gets a refusal dialog and stays logged in.
 */
package com.zalveren.reader.account;

import static com.zalveren.reader.AccountApp.content;
import static com.zalveren.reader.AccountApp.openAccountTab;
import static com.zalveren.reader.AccountApp.start;
import static com.zalveren.reader.AccountApp.users;
import static com.zalveren.reader.AppTestSupport.waitUntil;
import static com.zalveren.reader.account.MyAccountTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.zalveren.reader.AccountApp;
import com.zalveren.reader.CustomActivity;
import com.zalveren.reader.MainActivity;
import com.zalveren.reader.R;
import com.zalveren.reader.ui.select_library.SelectLibraryGroupView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DeleteAccountTest {

    /**
     * Opens the account tab, taps Delete account and builds the CustomActivity that MainActivity
     * started; returns the root view of that screen's fragment.
     */
    private static View openDeleteAccount(MainActivity main) {
        openAccountTab(main);
        content(main).getView().findViewById(R.id.delete_account).performClick();
        // No wait before taking the started intent, so the tap has to start the activity at once.
        CustomActivity screen = Robolectric.buildActivity(CustomActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        return content(screen).getView();
    }

    /**
     * Types the word into the check field and then taps the delete button.
     */
    private static void confirm(View screen, String word) {
        ((EditText) screen.findViewById(R.id.fragmentDeleteAccountCheckEditTextView)).setText(word);
        screen.findViewById(R.id.fragmentDeleteAccountDeleteTextView).performClick();
    }

    @Test
    public void deletedAccountIsGoneAndTheAppLogsOut() {
        String email = AccountApp.registerNewReader();
        MainActivity main = start();
        View screen = openDeleteAccount(main);

        confirm(screen, "DELETE");
        // Logging out happens after the server replies, so this polls.
        waitUntil(() -> !users().isLoggedIn());
        // After deletion MainActivity is started again; building it shows the logged-out start
        // screen.
        Intent restart = shadowOf(main).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        assertTrue(content(Robolectric.buildActivity(MainActivity.class, restart).setup().get()) instanceof SelectLibraryGroupView);
        // The deleted account's email and password are refused.
        assertFalse(AccountApp.canLogIn(email, AccountApp.PASSWORD));
    }

    @Test
    public void wrongWordingAndAccountsOfTheLibraryAreNotDeleted() {
        // A library-card login, not an email registration.
        AccountApp.logInWithCard("C1003");
        MainActivity main = start();
        View screen = openDeleteAccount(main);
        // For this account the account tab hides reset password, unlike for a registered reader.
        assertEquals(View.GONE, content(main).getView().findViewById(R.id.reset_password).getVisibility());

        // Lower case is rejected: the word must match exactly.
        confirm(screen, "delete");
        assertEquals(View.VISIBLE, screen.findViewById(R.id.fragmentDeleteAccountInputErrorHint).getVisibility());
        assertEquals("Please type DELETE exactly.", text(screen, R.id.fragmentDeleteAccountInputErrorHint));

        confirm(screen, "DELETE");
        // The dialog is checked only once it shows and has its message view.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(android.R.id.message) != null);
        Dialog refusal = ShadowDialog.getLatestDialog();
        assertEquals("Accounts managed by your library cannot be deleted here.", text(refusal.getWindow().getDecorView(), android.R.id.message));
        // The refusal leaves the reader logged in.
        assertTrue(users().isLoggedIn());
    }
}
