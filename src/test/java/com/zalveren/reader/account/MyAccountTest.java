/*
 * Tests for the account tab of a reader registered by email. It shows a greeting with the reader's
 * nickname, the City Library, and the reset-password row. Privacy and terms open a web page in
 * CustomActivity whose address carries the app language, and address and title both survive a
 * recreate. Contact us starts a chooser wrapping a mailto intent that carries the reader's id.
 * text() is shared with DeleteAccountTest.
 */
package com.zalveren.reader.account;

import static com.zalveren.reader.AccountApp.content;
import static com.zalveren.reader.AccountApp.openAccountTab;
import static com.zalveren.reader.AccountApp.start;
import static com.zalveren.reader.AccountApp.users;
import static com.zalveren.reader.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.zalveren.reader.AccountApp;
import com.zalveren.reader.CustomActivity;
import com.zalveren.reader.MainActivity;
import com.zalveren.reader.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MyAccountTest {

    /**
     * Throws ClassCastException if the view with this id is not a TextView, and
     * NullPointerException if none is found.
     */
    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void accountTabShowsTheReaderAndTheLibrary() {
        AccountApp.registerNewReader();
        MainActivity main = start();
        openAccountTab(main);

        View view = content(main).getView();
        // The greeting is built from the logged-in user's nickname.
        assertEquals("Hello, " + users().getUserInfo().nickname, text(view, R.id.user_info));
        assertEquals("City Library", text(view, R.id.library_info));
        // Visible for an email registration; DeleteAccountTest checks that a library-card account
        // hides it.
        assertEquals(View.VISIBLE, view.findViewById(R.id.reset_password).getVisibility());
    }

    @Test
    public void privacyAndTermsOpenTheirPagesInTheAppLanguage() {
        AccountApp.registerNewReader();
        MainActivity main = start();
        openAccountTab(main);

        // Each row pairs the view to tap with the string expected as the page's title.
        int[][] rows = {{R.id.privacy, R.string.my_kono_title_privacy}, {R.id.term_of_service, R.string.my_kono_title_term_of_service}};
        // Same order as rows; lng=en-US is the app language under test.
        String[] urls = {"https://books.reader.example/privacy?lng=en-US", "https://books.reader.example/policy?lng=en-US"};
        for (int i = 0; i < rows.length; i++) {
            content(main).getView().findViewById(rows[i][0]).performClick();
            // The tapped row starts the page right away, so the intent is taken without waiting.
            Intent next = shadowOf(main).getNextStartedActivity();
            ActivityController<CustomActivity> controller = Robolectric.buildActivity(CustomActivity.class, next).setup();
            CustomActivity page = controller.get();
            WebView web = page.findViewById(R.id.web_view);
            assertEquals(urls[i], shadowOf(web).getLastLoadedUrl());
            assertEquals(main.getString(rows[i][1]), page.getSupportActionBar().getTitle());
            // Recreated by the system, the page shows the same address and title.
            CustomActivity again = controller.recreate().get();
            assertEquals(urls[i], shadowOf((WebView) again.findViewById(R.id.web_view)).getLastLoadedUrl());
            assertEquals(main.getString(rows[i][1]), again.getSupportActionBar().getTitle());
            waitUntil(() -> true);
        }
    }

    @Test
    public void contactUsOffersAMailToSupportWithTheReaderId() {
        AccountApp.registerNewReader();
        MainActivity main = start();
        openAccountTab(main);

        content(main).getView().findViewById(R.id.contact_us).performClick();
        // The app wraps the mail in a chooser instead of starting it directly.
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        // The reader id sits in the mail URI, URL-encoded, so the space in "User Kid" appears as
        // %20.
        assertTrue(mail.getData().toString().contains("User%20Kid:" + users().getUserInfo().kid));
        // An empty kid would let the contains check above pass on the label alone.
        assertFalse(users().getUserInfo().kid.isEmpty());
    }
}
