/*
 * Checks under Robolectric how the SD-card choice in My account's download setting is saved and
 * then used for a download, with the TwoVolumes shadow deciding whether the card volume is
 * present. chooseTheCard sets that flag before the app starts, taps through to the setting and
 * picks a dialog row. Each test then restarts into a new MainActivity and reads the latest
 * dialog's message, the "kono" preferences and where the book folder ended up. Started screens are
 * closed after every test.
 */
package com.zalveren.reader.offline;

import static com.zalveren.reader.AppTestSupport.waitUntil;
import static com.zalveren.reader.OfflineSupport.*;
import static org.junit.Assert.*;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.zalveren.reader.MainActivity;
import com.zalveren.reader.R;
import com.zalveren.reader.tools.FilePath;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = TwoVolumes.class)
public class StorageTest {

    @After
    public void closeScreens() {
        closeStarted();
    }

    /** Picks a row of the shown choice dialog and confirms it. */
    private static void choose(int row) {
        // Indexes the child views of the dialog's list, so the rows must be laid out first; after
        // the pick, the positive button confirms it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView rows = dialog.findViewById(R.id.recyclerview);
        layOut(rows);
        rows.getChildAt(row).performClick();
        dialog.findViewById(R.id.positive_button).performClick();
    }

    private static String message() {
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        return message.getText().toString();
    }

    /**
     * True when the book's read folder lies under "sdcard-files", the folder TwoVolumes returns
     * for the card volume.
     */
    private static boolean onCard(Context context, String bid) {
        return FilePath.getBookFolder(context, bid, FilePath.Access_Mode.READ).getPath().contains("sdcard-files");
    }

    /** Chooses the SD card in My account's storage setting, with or without a card in the device. */
    private static MainActivity chooseTheCard(boolean cardIn) {
        // Set before the activity starts, so every getExternalFilesDirs query the app makes
        // already sees the card in or out.
        TwoVolumes.sCardIn = cardIn;
        MainActivity main = startLoggedIn();
        freeSpace(main, 100000);
        tapText(main, main.getString(R.string.account_string));
        view(main, R.id.download_setting).performClick();
        // Row 1 is the second option of the setting's dialog, which these tests treat as the SD
        // card.
        choose(1);
        return main;
    }

    @Test
    public void theSdCardChoiceIsSavedAfterTheRestartAndUsedForDownloads() {
        MainActivity main = chooseTheCard(true);
        MainActivity restarted = next(main, MainActivity.class);
        assertEquals(main.getString(R.string.download_setting_success), message());
        // The default of false means this passes only if true was actually written.
        assertTrue(main.getSharedPreferences("kono", Context.MODE_PRIVATE).getBoolean("storage_setting", false));
        startDownload(restarted, "hw202412");
        choose(1); // the first download still offers the choice once, with the card picked
        waitUntil(() -> isDownloaded(restarted, "hw202412"));
        assertTrue(onCard(restarted, "hw202412"));
    }

    @Test
    public void withoutTheCardTheSettingFallsBackToInternalStorage() {
        MainActivity main = chooseTheCard(false);
        MainActivity restarted = next(main, MainActivity.class);
        assertEquals(main.getString(R.string.download_setting_fail), message());
        // With a default of true, this passes only if false was explicitly stored.
        assertFalse(main.getSharedPreferences("kono", Context.MODE_PRIVATE).getBoolean("storage_setting", true));

        // Saved to the card earlier, card now out: the download asks, then goes to internal storage.
        main.getSharedPreferences("kono", Context.MODE_PRIVATE).edit().putBoolean("storage_setting", true)
                .putBoolean("storage_setting_has_shown", true).commit();
        startDownload(restarted, "hw202412");
        assertEquals(main.getString(R.string.secondary_storage_removed), message());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitUntil(() -> isDownloaded(restarted, "hw202412"));
        // The book folder lies outside the card folder, and the fallback has reset the setting to
        // false.
        assertFalse(onCard(restarted, "hw202412"));
        assertFalse(main.getSharedPreferences("kono", Context.MODE_PRIVATE).getBoolean("storage_setting", true));
    }
}
