/*
 * Checks downloading an issue from a title's issue list. downloadButton opens the first title,
 * waits for the centred issue's button and records every label it shows, so each test can check
 * the sequence as well as the end state. A download with room ends as one book folder of .aes
 * pages and table of contents, with the intermediate archive and JSON files gone. A download
 * without room returns to Download, and a logout mid-download cancels it and removes its folder.
 */
package com.zalveren.reader.offline;

import static com.zalveren.reader.AppTestSupport.server;
import static com.zalveren.reader.AppTestSupport.waitUntil;
import static com.zalveren.reader.OfflineSupport.*;
import static org.junit.Assert.*;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.zalveren.reader.CustomActivity;
import com.zalveren.reader.MainActivity;
import com.zalveren.reader.R;
import com.zalveren.reader.bus.GoToFragmentEvent;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.FileUtils;
import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DownloadTest {

    @After
    public void closeScreens() {
        closeStarted();
    }

    /** Opens the first title's issues and returns the centred issue's download button, ready to tap. */
    private static TextView downloadButton(MainActivity main, List<String> labels) {
        view(main, R.id.card_view).performClick();
        CustomActivity issues = next(main, CustomActivity.class);
        TextView download = (TextView) view(issues, R.id.download);
        // Tapping before the click listener is set would do nothing, so the test waits for it.
        waitUntil(download::hasOnClickListeners);
        download.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }
            @Override public void afterTextChanged(Editable s) { labels.add(s.toString()); }
        });
        return download;
    }

    private static File[] books(MainActivity main) {
        File[] books = new File(main.getExternalFilesDir(null), "book").listFiles();
        // listFiles gives null when the book directory does not exist yet; an empty array lets
        // callers count zero books.
        return books == null ? new File[0] : books;
    }

    @Test
    public void downloadFromTheIssueList() throws Exception {
        MainActivity main = startLoggedIn();
        freeSpace(main, 100000);
        List<String> labels = new ArrayList<>();
        TextView download = downloadButton(main, labels);

        download.performClick();
        waitUntil(() -> "Downloaded".contentEquals(download.getText()));

        assertEquals("Waiting… 0%", labels.get(0));
        assertTrue(labels.toString(), labels.stream().anyMatch(l -> l.matches("Downloading [1-9]\\d*%")));
        // size - 2 because the final label is Downloaded, so Processing… 100% must be the one just
        // before it.
        assertEquals("Processing… 100%", labels.get(labels.size() - 2));
        assertEquals(1, books(main).length);
        File book = books(main)[0];
        String bid = book.getName();
        for (String name : new String[]{"toc.aes", "cover.jpg", "pages/1.aes", "thumbnails/1.jpg"}) {
            assertTrue(name, new File(book, name).isFile());
        }
        for (String name : new String[]{bid + ".aes", bid + ".zip", "toc.element.json", "toc.json"}) {
            assertFalse(name, new File(book, name).exists());
        }
        // Read as ISO-8859-1 so that any byte maps to a character; the plain key article_id must
        // not appear, so the contents are not stored as readable JSON.
        assertFalse(FileUtils.readFileToString(new File(book, "toc.aes"), StandardCharsets.ISO_8859_1).contains("article_id"));
        assertEquals(1, shelfRows(main, bid));
    }

    @Test
    public void withoutRoomTheDownloadFailsAndLeavesNoFiles() {
        MainActivity main = startLoggedIn();
        // A free space of 1 leaves too little room for the issue, so the download must fail.
        freeSpace(main, 1);
        List<String> labels = new ArrayList<>();
        TextView download = downloadButton(main, labels);

        download.performClick();
        // Waiting for a second label keeps the button's starting Download text from ending the
        // wait early.
        waitUntil(() -> labels.size() > 1 && "Download".contentEquals(download.getText()));

        assertEquals("Waiting… 0%", labels.get(0));
        assertEquals(0, books(main).length);
        // The listener stays, so the issue can be downloaded again.
        assertTrue(download.hasOnClickListeners());
    }

    @Test
    public void loggingOutCancelsTheRunningDownloadAndItsFiles() {
        MainActivity main = startLoggedIn();
        freeSpace(main, 100000);
        List<String> labels = new ArrayList<>();
        TextView download = downloadButton(main, labels);
        // With bundles held the download cannot finish, so the logout below arrives while it is
        // still running.
        server().holdBundles(true);

        download.performClick();
        waitUntil(() -> download.getText().toString().startsWith("Downloading"));
        // One folder exists mid-download, so the zero at the end shows that the logout removed it.
        assertEquals(1, books(main).length);
        // Logs out through the LOGOUT navigation event on the default bus, without going through
        // the screens.
        EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.LOGOUT));
        waitUntil(() -> "Download".contentEquals(download.getText()));
        // Released before the file check, so no held request outlasts the test.
        server().holdBundles(false);

        assertEquals(0, books(main).length);
        assertTrue(download.hasOnClickListeners());
    }
}
