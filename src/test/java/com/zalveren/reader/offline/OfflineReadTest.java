/*
 * Checks reading a downloaded issue. The first test makes the server unreachable and still expects
 * the shelf to open the issue, unpack its first page into the app's private book directory, load
 * it in the web view and show the article title in fit-reading mode. The second test runs online
 * and expects the reader to mark a bookmark made on the server and to write the access token file
 * again. After the issue is withdrawn and a renew_filter broadcast is sent, the reader must ask,
 * finish, and delete the issue's files and row.
 */
package com.zalveren.reader.offline;

import static com.zalveren.reader.AppTestSupport.server;
import static com.zalveren.reader.AppTestSupport.waitUntil;
import static com.zalveren.reader.OfflineSupport.*;
import static org.junit.Assert.*;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.zalveren.reader.CustomActivity;
import com.zalveren.reader.MainActivity;
import com.zalveren.reader.R;
import com.zalveren.reader.ui.offlinemagazine.OfflineReadingActivity;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.zalveren.reader.model.AccessKey;
import com.zalveren.reader.tools.FilePath;

import java.io.File;
import java.util.HashMap;

import org.robolectric.shadows.ShadowDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OfflineReadTest {

    @After
    public void closeReaders() {
        closeStarted();
    }

    @Test
    public void aDownloadedIssueReadsWithoutTheServer() throws Exception {
        MainActivity main = startLoggedIn();
        freeSpace(main, 100000);
        download(main, "hw202412");
        // The finally block makes the server reachable again even if an assertion fails.
        server().setReachable(false);
        try {
            CustomActivity shelf = openBookshelf(main);
            view(shelf, R.id.card_view).performClick();
            OfflineReadingActivity reader = next(shelf, OfflineReadingActivity.class);
            // The readable page sits under the private book directory, apart from the download
            // under the external files directory.
            File page = new File(reader.getDir("book", Context.MODE_PRIVATE), "hw202412/1/index.html");
            waitUntil(page::exists);
            WebView web = (WebView) view(reader, R.id.web_view);
            // Compares the web view's last loaded URL with the file URL of that page.
            waitUntil(() -> ("file://" + page.getAbsolutePath()).equals(shadowOf(web).getLastLoadedUrl()));
            view(reader, R.id.portrait_fit_reading_btn).performClick();
            waitUntil(() -> find(reader.getWindow().getDecorView(), v -> v.getId() == R.id.title_view
                    && "The Last Ferry".contentEquals(((TextView) v).getText())) != null);
        } finally {
            server().setReachable(true);
        }
    }

    @Test
    public void onlineTheReaderRefreshesBookmarksAndTokensAndDropsAWithdrawnIssue() throws Exception {
        MainActivity main = startLoggedIn();
        freeSpace(main, 100000);
        download(main, "hw202412");
        // The bookmark is added on the server only, so a selected bookmark button proves the
        // reader fetched it.
        bookmarkOnServer(main, "a1001");
        File token = new File(FilePath.getBookFolder(main, "hw202412", FilePath.Access_Mode.READ), "token");
        // Deleting the token file lets its return show that the reader renewed the tokens.
        token.delete();
        CustomActivity shelf = openBookshelf(main);
        view(shelf, R.id.card_view).performClick();
        OfflineReadingActivity reader = next(shelf, OfflineReadingActivity.class);

        // The page and its bookmark button come once the issue's files are read, in the background.
        waitUntil(() -> {
            ImageView bookmark = reader.findViewById(R.id.landscape_bookmark_btn);
            return bookmark != null && shadowOf(bookmark.getDrawable()).getCreatedFromResId() == R.drawable.btn_collect_selected;
        });
        waitUntil(token::exists);
        HashMap<String, AccessKey> keys = FilePath.getAccessTokenFromDisk(reader, "hw202412");
        // The access key for article a1001 must hold a non-empty token.
        assertFalse(keys.get("a1001").token.isEmpty());

        server().setWithdrawn("hw202412", true);
        try {
            // The renew_filter broadcast sets off the new check, which now finds the issue
            // withdrawn.
            LocalBroadcastManager.getInstance(reader).sendBroadcast(new Intent("renew_filter"));
            waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            TextView message = dialog.findViewById(android.R.id.message);
            assertEquals(reader.getString(R.string.magazine_no_available_delete), message.getText().toString());
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            waitUntil(reader::isFinishing);
            // The files and the row go in the background.
            waitUntil(() -> FilePath.getBookFolder(reader, "hw202412", FilePath.Access_Mode.READ) == null
                    && shelfRows(reader, "hw202412") == 0);
        } finally {
            // Restored so the issue is available again for later tests.
            server().setWithdrawn("hw202412", false);
        }
    }
}
