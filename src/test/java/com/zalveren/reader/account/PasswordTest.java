/*
 * Drives the account tab's reset-password form through its UI and checks the result against the
 * test server's login. openResetPassword leads from a started MainActivity to the form. submit
 * fills the form's three fields and presses confirm without waiting. Each test then waits on what
 * the click should bring: a return to the account screen and a toast on success, or an error
 * message on the form.
 */
package com.zalveren.reader.account;

import static com.zalveren.reader.AccountApp.content;
import static com.zalveren.reader.AccountApp.openAccountTab;
import static com.zalveren.reader.AccountApp.start;
import static com.zalveren.reader.AppTestSupport.waitUntil;
import static com.zalveren.reader.account.MyAccountTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.zalveren.reader.AccountApp;
import com.zalveren.reader.MainActivity;
import com.zalveren.reader.R;
import com.zalveren.reader.ui.mykono.MyKonoView;
import com.zalveren.reader.ui.mykono.reset_password.ResetPasswordView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PasswordTest {

    /**
     * Waits for both the screen type and its resumed state before reading getView, so the view
     * returned is the running reset screen's.
     */
    private static View openResetPassword(MainActivity main) {
        openAccountTab(main);
        content(main).getView().findViewById(R.id.reset_password).performClick();
        waitUntil(() -> content(main) instanceof ResetPasswordView && content(main).isResumed());
        return content(main).getView();
    }

    /**
     * The fields are, in order, the current password, the new password and the repeated new
     * password.
     */
    private static void submit(View form, String old, String fresh, String again) {
        ((EditText) form.findViewById(R.id.old_password_edit_text)).setText(old);
        ((EditText) form.findViewById(R.id.new_password_edit_text)).setText(fresh);
        ((EditText) form.findViewById(R.id.check_password_edit_text)).setText(again);
        form.findViewById(R.id.confirm_btn).performClick();
    }

    @Test
    public void changedPasswordIsTheOneTheServerTakes() {
        String email = AccountApp.registerNewReader();
        MainActivity main = start();
        View form = openResetPassword(main);

        submit(form, AccountApp.PASSWORD, "second-pass", "second-pass");
        waitUntil(() -> content(main) instanceof MyKonoView);
        assertEquals("Your password has been changed.", ShadowToast.getTextOfLatestToast());
        // Both logins are checked, so the test shows that the old password stopped working, not
        // only that the new one works.
        assertTrue(AccountApp.canLogIn(email, "second-pass"));
        assertFalse(AccountApp.canLogIn(email, AccountApp.PASSWORD));
    }

    @Test
    public void mismatchAndWrongOldPasswordAreShownOnTheForm() {
        String email = AccountApp.registerNewReader();
        MainActivity main = start();
        View form = openResetPassword(main);
        View error = form.findViewById(R.id.error_message);

        // The mismatch is asserted with no wait, so it must already show when the click returns.
        // The error view found above is read for both submissions.
        submit(form, AccountApp.PASSWORD, "second-pass", "second-typo");
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals("The passwords do not match.", text(form, R.id.error_message));

        submit(form, "not-the-password", "second-pass", "second-pass");
        // Unlike the mismatch, this message is awaited. Afterwards the form is still on screen and
        // the old password still logs in.
        waitUntil(() -> "The current password is wrong.".equals(text(form, R.id.error_message)));
        assertTrue(content(main) instanceof ResetPasswordView);
        assertTrue(AccountApp.canLogIn(email, AccountApp.PASSWORD));
    }
}
