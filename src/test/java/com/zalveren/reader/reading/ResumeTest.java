/*
 * Checks the resume prompt fed by another device's progress. The test logs in, stores a
 * reading-mode preference, and pushes a progress record for article a2002 of os202411 through the
 * queue client the server hands out, as a second device would. It then opens that issue and waits
 * for the progress field to fill with the article's title. Tapping the entry must show that
 * article in fit reading and empty the field.
 */
package com.zalveren.reader.reading;

import static com.zalveren.reader.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zalveren.reader.Accounts;
import com.zalveren.reader.AppTestSupport;
import com.zalveren.reader.R;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.bus.GoToFragmentEvent.TargetFragment;
import com.zalveren.reader.model.SimpleMagazine;
import com.zalveren.reader.model.User;
import com.zalveren.reader.model.config.AWSClient;
import com.zalveren.reader.model.recently_read.ReadingProgress;
import com.zalveren.reader.ui.issuecontent.ReadingActivity;

import java.io.InputStreamReader;
import java.net.URLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResumeTest {

    @After
    public void close() {
        Reader.closeAll();
    }

    /** Another device of the same reader records its progress through its own reading-progress queue. */
    private static void readOnAnotherDevice(User user, String bid, String aid) throws Exception {
        // The queue settings are fetched per user, so the path carries the user's kid and the
        // token goes in a request header; Gson maps the JSON body directly onto AWSClient.
        URLConnection get = new URL(AppTestSupport.server().baseUrl() + "users/" + user.kid
                + "/aws_queues/reading_progresses").openConnection();
        get.setRequestProperty("X-Kono-Token", user.token);
        AWSClient queue;
        try (InputStreamReader in = new InputStreamReader(get.getInputStream(), StandardCharsets.UTF_8)) {
            queue = new Gson().fromJson(in, AWSClient.class);
        }
        queue.init();
        ReadingProgress progress = new ReadingProgress();
        progress.magazine = new SimpleMagazine(bid);
        progress.read_format = ReadingProgress.FORMAT_FIT_READING;
        progress.article_id = aid;
        // read_at is in seconds, so the current milliseconds are divided by 1000.
        progress.read_at = System.currentTimeMillis() / 1000L;
        // A device name of its own makes the record stand for a second device of the same user.
        queue.sendReadingProgress(user.kid, "another-device", progress);
    }

    @Test
    public void theToastOffersWhereAnotherDeviceLeftOff() throws Exception {
        User user = Accounts.logIn();
        // The reader chose fit reading on an earlier issue.
        RuntimeEnvironment.getApplication().getSharedPreferences("kono", Context.MODE_PRIVATE).edit()
                .putInt("reading_mode", 2).commit();
        readOnAnotherDevice(user, "os202411", "a2002");

        ReadingActivity reader = Reader.openLoggedInOrNot(TargetFragment.MAGAZINE, new GoToFragmentEvent.IssueData("os202411", "library"));
        ViewGroup field = reader.findViewById(R.id.reading_progress_field);
        // The field is filled after the reader opens, so the test waits for a child view before
        // reading the title.
        waitUntil(() -> field.getChildCount() > 0);
        assertEquals("Why Clocks Drift", ((TextView) field.findViewById(R.id.article_title)).getText().toString());

        field.getChildAt(0).performClick();
        waitUntil(() -> "Why Clocks Drift".equals(
                ((TextView) Fit.page(reader).getView().findViewById(R.id.title_view)).getText().toString()));
        // Once the prompt is taken, the field holds no child views.
        assertEquals(0, field.getChildCount());
    }
}
