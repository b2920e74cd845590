/*
 * Covers the account tab's language choice and update check under Robolectric. The language test
 * picks a row in the language dialog and waits for the downloaded translations. It then builds the
 * restarted MainActivity from the intent the first one fired, and checks the tabs, the group
 * spinner and the privacy page in the new locale. The update tests use releaseApp to give the test
 * server a new release, then read the AlertDialog the app shows through shownDialog and title.
 * They also check the store link, the saved config version and the toast shown when a check fails.
 */
package com.zalveren.reader.account;

import static com.zalveren.reader.AccountApp.content;
import static com.zalveren.reader.AccountApp.openAccountTab;
import static com.zalveren.reader.AccountApp.start;
import static com.zalveren.reader.AccountApp.tap;
import static com.zalveren.reader.AppTestSupport.server;
import static com.zalveren.reader.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.zalveren.reader.AccountApp;
import com.zalveren.reader.CustomActivity;
import com.zalveren.reader.MainActivity;
import com.zalveren.reader.R;
import com.zalveren.reader.library.LibraryTest;
import com.zalveren.reader.model.SpinnerItem;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Test
    public void chosenLanguageRestartsTheAppInThatLanguage() {
        AccountApp.registerNewReader();
        MainActivity main = start();
        openAccountTab(main);

        content(main).getView().findViewById(R.id.language_setting).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Taps the row at position 3 of the dialog's list before confirming.
        tap(dialog.findViewById(R.id.recyclerview), 3);
        dialog.findViewById(R.id.positive_button).performClick();
        // The translations that the app downloaded at its start.
        waitUntil(() -> "ニュース".equals(AccountApp.languages().getTranslatedName("category_news", null)));

        // Robolectric records the restart instead of performing it, so the new MainActivity is
        // built by hand from this intent, which must carry FLAG_ACTIVITY_CLEAR_TASK.
        Intent restart = shadowOf(main).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        MainActivity again = Robolectric.buildActivity(MainActivity.class, restart).setup().get();
        assertEquals("ja", again.getResources().getConfiguration().getLocales().get(0).getLanguage());
        // The library names its category groups and categories in Japanese where the translations have a name.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) again.findViewById(R.id.sliding_tabs)).getChildAt(0);
        // tabs is the first child of the sliding tabs view and holds one child per tab; this waits
        // until the tabs have been added.
        waitUntil(() -> tabs.getChildCount() > 0);
        // Following and Culture keep their English names next to the Japanese category name.
        assertEquals(List.of("Following", "ニュース", "Culture"), LibraryTest.texts(tabs, 0));
        Spinner groups = again.findViewById(R.id.spinner);
        assertEquals("ニュースと文化", ((SpinnerItem) groups.getAdapter().getItem(0)).title);
        assertEquals("暮らしと科学", ((SpinnerItem) groups.getAdapter().getItem(1)).title);
        openAccountTab(again);
        content(again).getView().findViewById(R.id.privacy).performClick();
        CustomActivity page = Robolectric.buildActivity(CustomActivity.class, shadowOf(again).getNextStartedActivity()).setup().get();
        // The privacy page's URL carries the chosen language as lng=ja-JP.
        assertEquals("https://books.reader.example/privacy?lng=ja-JP", shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    private static AlertDialog shownDialog() {
        // Waits for both the AlertDialog type and isShowing, so a dialog of another kind, or one
        // built but not yet shown, is passed over.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static String title(AlertDialog dialog) {
        return ((TextView) dialog.findViewById(R.id.alertTitle)).getText().toString();
    }

    @Test
    public void checkForUpdateSaysTheAppIsLatestOrOffersTheNewRelease() {
        AccountApp.registerNewReader();
        MainActivity main = start();
        openAccountTab(main);

        content(main).getView().findViewById(R.id.check_upgrade).performClick();
        AlertDialog latest = shownDialog();
        assertEquals(main.getString(R.string.app_update_latest_version), title(latest));
        // A dismissed dialog no longer counts as showing, so the next shownDialog waits for the
        // second dialog.
        latest.dismiss();

        // From here the server reports release 7400 named 7.4.0, which the next check offers.
        server().releaseApp(7400, "7.4.0");
        content(main).getView().findViewById(R.id.check_upgrade).performClick();
        AlertDialog offer = shownDialog();
        assertEquals("Version 7.4.0 is available", title(offer));
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The store page is started after the button click, so the test waits for it before
        // reading its data.
        waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals("market://details?id=com.zalveren.reader.k4l", shadowOf(main).getNextStartedActivity().getDataString());
    }

    @Test
    public void aNewReleaseIsOfferedOnceAtStart() {
        AccountApp.registerNewReader();
        server().releaseApp(7400, "7.4.0");
        MainActivity main = start();
        assertEquals("Version 7.4.0 is available", title(shownDialog()));
        // The offer is still showing, so shownDialog returns the same dialog at once.
        shownDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Declining stores the offered version code in the kono preferences. The default of 0
        // makes the assertion fail if the key is missing.
        assertEquals(7400, main.getSharedPreferences("kono", Context.MODE_PRIVATE).getInt("current_config_version", 0));

        // Clearing the recorded dialogs keeps getLatestDialog null unless the second start shows
        // one.
        ShadowDialog.reset();
        start();
        long checked = System.currentTimeMillis() + 1000;
        // Gives the second start one second of wall time to show an offer before asserting that it
        // showed none.
        waitUntil(() -> System.currentTimeMillis() > checked);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void checkForUpdateTellsWhenTheCheckFails() {
        AccountApp.registerNewReader();
        MainActivity main = start();
        openAccountTab(main);
        // The download host can't be reached.
        System.clearProperty("https.proxyHost");

        // This check ends in a toast, not a dialog, so the test waits on the toast text.
        content(main).getView().findViewById(R.id.check_upgrade).performClick();
        waitUntil(() -> "Something went wrong. Please try again later.".equals(ShadowToast.getTextOfLatestToast()));
    }
}
