/*
 * Walks through each kind of library sign-in on the login screens, talking to the test server.
 * Each test goes through a Screens instance: openLibrary() reaches a library's login screen,
 * type() and tapLink() act on views, text() reads them, and backToLibraryTab() returns to the main
 * library before loggedIn() asks the user manager in the top activity. The tests cover choosing a
 * library with search, e-mail log-in and sign-up errors, library card sign-up, card-only log-in,
 * single sign-on, a mailed verification code with its resend countdown, and an OAuth web page.
 * Accounts made here get a nanoTime suffix so repeated runs never hit an existing one.
 */
package com.zalveren.reader.login;

import static com.zalveren.reader.AppTestSupport.waitUntil;
import static com.zalveren.reader.login.Screens.http;
import static com.zalveren.reader.login.Screens.tapLink;
import static com.zalveren.reader.login.Screens.text;
import static com.zalveren.reader.login.Screens.type;
import static com.zalveren.reader.login.Screens.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.gson.JsonObject;
import com.zalveren.reader.AppTestSupport;
import com.zalveren.reader.BaseActivity;
import com.zalveren.reader.R;
import com.zalveren.reader.api.FollowManager;
import com.zalveren.reader.api.KonoUserManager;
import com.zalveren.reader.ui.login.LoginSignUpView;
import com.zalveren.reader.ui.select_library.SelectLibraryView;

import java.time.Duration;

import okhttp3.Response;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * One Screens per test instance; tearDown closes it after every test.
     */
    private final Screens screens = new Screens();

    @After
    public void tearDown() {
        screens.close();
    }

    private LoginSignUpView login() {
        // Most tests stay on the login form, so this casts whatever content is shown to
        // LoginSignUpView.
        return (LoginSignUpView) screens.content();
    }

    private void confirm() {
        view(login(), R.id.confirm_btn).performClick();
    }

    private boolean loggedIn() {
        // Asks the user manager held in the top activity's mKonoUserManager field, so the answer
        // reflects the app's own session state.
        return Screens.<KonoUserManager>injected(screens.top(), "mKonoUserManager").isLoggedIn();
    }

    @Test
    public void choosesALibraryAndLogsIn() {
        // The nanoTime suffix makes a fresh account each run, so the sign-up does not clash with a
        // stored one.
        String account = "follower" + System.nanoTime() + "@city.example";
        // The account is created on the server first and given a followed title, so logging in has
        // to fetch follows that the app never made itself.
        JsonObject user = Screens.session("k4l/users", "platform=city&account=" + account + "&validator=pw-1");
        http("POST", "users/" + user.get("kid").getAsString() + "/followed_titles", "title=night_owl",
                user.get("token").getAsString()).close();

        screens.start();
        Screens.tapRow(view(screens.content(), R.id.recycler_view), 2);
        screens.open();
        SelectLibraryView select = (SelectLibraryView) screens.content();
        RecyclerView libraries = view(select, R.id.recycler_view);
        // The list of libraries fills with four entries before it is searched.
        waitUntil(() -> libraries.getAdapter() != null && libraries.getAdapter().getItemCount() == 4);
        ((SearchView) view(select, R.id.searchView)).setQuery("HARB", false);
        // Searching "HARB" leaves two libraries, so matching ignores case.
        assertEquals(2, libraries.getAdapter().getItemCount());
        ((SearchView) view(select, R.id.searchView)).setQuery("city", false);
        // The second row of the city search is the library whose login form is checked next.
        Screens.tapRow(libraries, 1);

        screens.open();
        assertEquals("Log in", text(login(), R.id.title));
        assertEquals("Register from inside the library network.", text(login(), R.id.bottom_text));
        type(login(), R.id.account_edit_text, account);
        type(login(), R.id.password_edit_text, "pw-1");
        confirm();
        screens.backToLibraryTab();

        assertTrue(loggedIn());
        // Besides the session, logging in loads the server's follows into the FollowManager.
        assertTrue(Screens.<FollowManager>injected(screens.top(), "mFollowManager").isFollow("night_owl"));
    }

    @Test
    public void emailAccountHintAndErrors() {
        screens.openLibrary(2, "City");
        ((BaseActivity) screens.top()).onActivityResult(18, Activity.RESULT_OK,
                new Intent().putExtra(Credential.EXTRA_KEY, new Credential.Builder("reader@city.example").build()));
        // The picked credential fills the account field and moves focus to the password.
        assertEquals("reader@city.example", text(login(), R.id.account_edit_text));
        assertTrue(view(login(), R.id.password_edit_text).hasFocus());

        // A wrong password is rejected by the server, so the message arrives later and is waited
        // for.
        type(login(), R.id.password_edit_text, "wrong");
        confirm();
        waitUntil(() -> text(login(), R.id.password_error_message) != null);
        assertEquals("Wrong e-mail or password.", text(login(), R.id.password_error_message));

        // An address without @ fails a local check, and its message shows straight away.
        type(login(), R.id.account_edit_text, "reader.city.example");
        confirm();
        assertEquals("Please enter a valid e-mail address.", text(login(), R.id.account_error_message));

        // The switch link changes the form to sign up, which adds the repeated password.
        tapLink(view(login(), R.id.switch_btn));
        assertEquals("Sign up", text(login(), R.id.title));
        type(login(), R.id.account_edit_text, "reader@city.example");
        type(login(), R.id.password_edit_text, "one");
        type(login(), R.id.check_password_edit_text, "two");
        confirm();
        assertEquals("The passwords do not match.", text(login(), R.id.check_password_error_message));

        // With matching passwords the server refuses the address, which is already registered, and
        // no session starts.
        type(login(), R.id.check_password_edit_text, "one");
        confirm();
        waitUntil(() -> text(login(), R.id.account_error_message) != null);
        assertEquals("This account is already registered.", text(login(), R.id.account_error_message));
        assertFalse(loggedIn());
    }

    @Test
    public void signsUpWithALibraryCard() {
        screens.openLibrary(2, "Harbor");
        // The card field has no text in log-in mode; it is filled only after switching to sign up.
        assertNull(text(login(), R.id.card_edit_text));
        tapLink(view(login(), R.id.switch_btn));
        // H2001 is already taken; after that error, H2004 succeeds with the same form.
        type(login(), R.id.card_edit_text, "H2001");
        type(login(), R.id.account_edit_text, "new" + System.nanoTime() + "@harbor.example");
        type(login(), R.id.password_edit_text, "pw");
        type(login(), R.id.check_password_edit_text, "pw");
        confirm();
        waitUntil(() -> text(login(), R.id.card_error_message) != null);
        assertEquals("This library card is already registered.", text(login(), R.id.card_error_message));

        type(login(), R.id.card_edit_text, "H2004");
        confirm();
        screens.backToLibraryTab();
        assertTrue(loggedIn());
    }

    @Test
    public void logsInWithACardNumberOnly() {
        screens.openLibrary(2, "County");
        // This library signs in by card number alone, so no password field is there.
        assertNull(text(login(), R.id.password_edit_text));
        // An unknown card number is rejected by the server; the next attempt uses a valid one.
        type(login(), R.id.account_edit_text, "C9999");
        confirm();
        waitUntil(() -> text(login(), R.id.account_error_message) != null);
        assertEquals("Wrong library card number.", text(login(), R.id.account_error_message));

        type(login(), R.id.account_edit_text, "C1002");
        confirm();
        screens.backToLibraryTab();
        assertTrue(loggedIn());
    }

    @Test
    public void logsInWithASingleSignOnAccount() {
        screens.openLibrary(3, "Works");
        // Single sign-on offers no switch to sign up.
        assertNull(text(login(), R.id.switch_btn));
        type(login(), R.id.account_edit_text, "w2001");
        type(login(), R.id.password_edit_text, "wrong");
        confirm();
        waitUntil(() -> text(login(), R.id.password_error_message) != null);
        assertEquals("Wrong e-mail or password.", text(login(), R.id.password_error_message));

        type(login(), R.id.password_edit_text, "shift-bell");
        confirm();
        screens.backToLibraryTab();
        assertTrue(loggedIn());
    }

    @Test
    public void logsInWithAMailedCode() {
        String account = "pupil" + System.nanoTime() + "@school.example";
        screens.openLibrary(1, "School");
        ((BaseActivity) screens.top()).onActivityResult(18, Activity.RESULT_OK,
                new Intent().putExtra(Credential.EXTRA_KEY, new Credential.Builder(account).build()));
        // Once a code is mailed, the verify field appears, the account field is locked and a link
        // to change the account shows.
        waitUntil(() -> text(login(), R.id.verify_edit_text) != null);
        assertFalse(view(login(), R.id.account_edit_text).isEnabled());
        assertEquals(View.VISIBLE, view(login(), R.id.modify_account).getVisibility());
        String first = AppTestSupport.server().mailedCode(account);

        // Resending mails a new code and starts a 60-second countdown; idling the main looper one
        // second shows 59.
        tapLink(view(login(), R.id.confirm_text));
        waitUntil(() -> !first.equals(AppTestSupport.server().mailedCode(account)));
        waitUntil(() -> text(login(), R.id.confirm_text).contains("60"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(text(login(), R.id.confirm_text).contains("59"));

        String code = AppTestSupport.server().mailedCode(account);
        // Types a six-digit code that is sure to differ from the mailed one: 111111 when the real
        // code is 000000, otherwise 000000.
        type(login(), R.id.verify_edit_text, code.equals("000000") ? "111111" : "000000");
        confirm();
        waitUntil(() -> text(login(), R.id.verify_error_message) != null);
        assertEquals("Wrong verification code.", text(login(), R.id.verify_error_message));

        type(login(), R.id.verify_edit_text, code);
        confirm();
        screens.backToLibraryTab();
        assertTrue(loggedIn());
    }

    @Test
    public void logsInOnTheLibrarySignInPage() throws Exception {
        Activity page = screens.openLibrary(1, "University");
        WebView web = page.findViewById(R.id.activityOAuthWebView);
        String url = shadowOf(web).getLastLoadedUrl();
        // The sign-in web page is the server's OAuth page for this library.
        assertEquals(AppTestSupport.server().baseUrl() + "k4l/libraries/4/oauth", url);
        // A redirect with a made-up code is handed to the page's client, and the app shows its
        // error toast after going back.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, url + "?code=forged");
        screens.back();
        waitUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("發生錯誤, 請稍後在試", ShadowToast.getTextOfLatestToast());

        // Choosing the same library again opens a new web page.
        Screens.tapRow(view(screens.content(), R.id.recycler_view), 1);
        page = screens.open();
        web = page.findViewById(R.id.activityOAuthWebView);
        String redirect;
        // Signs in against the server directly and keeps the redirect it answers with, which
        // carries a real code.
        try (Response signIn = http("POST", "k4l/libraries/4/oauth", "account=s1001&password=quad-2025", null)) {
            redirect = signIn.header("Location");
        }
        // Handing that redirect to the page's client completes the log-in.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, redirect);
        screens.backToLibraryTab();
        assertTrue(loggedIn());
    }
}
