package com.zalveren.reader.account;

import static com.zalveren.reader.AccountApp.content;
import static com.zalveren.reader.AccountApp.openAccountTab;
import static com.zalveren.reader.AccountApp.start;
import static com.zalveren.reader.AccountApp.tap;
import static com.zalveren.reader.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;

import com.zalveren.reader.AccountApp;
import com.zalveren.reader.CustomActivity;
import com.zalveren.reader.MainActivity;
import com.zalveren.reader.R;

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
        tap(dialog.findViewById(R.id.recyclerview), 3);
        dialog.findViewById(R.id.positive_button).performClick();

        Intent restart = shadowOf(main).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        MainActivity again = Robolectric.buildActivity(MainActivity.class, restart).setup().get();
        assertEquals("ja", again.getResources().getConfiguration().getLocales().get(0).getLanguage());
        openAccountTab(again);
        content(again).getView().findViewById(R.id.privacy).performClick();
        CustomActivity page = Robolectric.buildActivity(CustomActivity.class, shadowOf(again).getNextStartedActivity()).setup().get();
        assertEquals("https://books.reader.example/privacy?lng=ja-JP", shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    @Test
    public void checkForUpdateTellsWhenTheCheckFails() {
        AccountApp.registerNewReader();
        MainActivity main = start();
        openAccountTab(main);

        content(main).getView().findViewById(R.id.check_upgrade).performClick();
        waitUntil(() -> "Something went wrong. Please try again later.".equals(ShadowToast.getTextOfLatestToast()));
    }
}
