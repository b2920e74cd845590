package com.zalveren.reader.data;

import static com.zalveren.reader.AppTestSupport.server;
import static com.zalveren.reader.AppTestSupport.waitUntil;
import static com.zalveren.reader.Graph.await;
import static com.zalveren.reader.Graph.library;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.zalveren.reader.Graph;
import com.zalveren.reader.MainActivity;
import com.zalveren.reader.db.RecentlyReadDb;
import com.zalveren.reader.model.AccessKey;
import com.zalveren.reader.model.Article;
import com.zalveren.reader.model.Magazine;
import com.zalveren.reader.model.User;
import com.zalveren.reader.model.recently_read.ReadingProgress;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** RecentlyReadDb through RecentlyReadManager: progress and statuses per reader, kept offline, sent at the next start. */
@RunWith(RobolectricTestRunner.class)
public class RecentlyReadTest {

    private static ReadingProgress progressIn(Graph g, String bid, String format) {
        AtomicReference<ReadingProgress> progress = new AtomicReference<>();
        waitUntil(() -> {
            progress.set(await(g.recentlyRead().getReadingProgress(bid)));
            return progress.get() != null && format.equals(progress.get().read_format);
        });
        return progress.get();
    }

    @Test
    public void readingOfflineIsKeptPerReaderAndSentAtTheNextStart() {
        Context app = RuntimeEnvironment.getApplication();
        Graph g = new Graph();
        User user = await(g.users().login(library("1"), "reader@city.example", "harbor-lights"));
        Magazine magazine = await(g.library().getMagazine("hw202501"));
        List<Article> articles = await(g.library().getArticles(magazine.bid));
        articles.get(1).access_key = new AccessKey("", -1);
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);

        // A page: progress with its first article; only the authorised article counts as read.
        g.recentlyRead().updateReadingProgress(magazine, articles, 3, articles.size());
        ReadingProgress pdf = progressIn(g, magazine.bid, "pdf");
        assertEquals(3, pdf.page_number);
        assertEquals("a1003", pdf.article_id);
        // The background step writes the statuses after the progress.
        waitUntil(() -> !await(g.recentlyRead().getReadingStatus(magazine.bid)).article_ids.isEmpty());
        assertEquals(List.of("a1003"), await(g.recentlyRead().getReadingStatus(magazine.bid)).article_ids);
        assertEquals(2, await(g.recentlyRead().getReadingStatus(magazine.bid)).total_count);
        // An article replaces the progress.
        g.recentlyRead().updateReadingProgress(magazine, articles.get(1), articles.size());
        ReadingProgress fit = progressIn(g, magazine.bid, "fit_reading");
        assertEquals(0, fit.page_number);
        assertEquals("a1004", fit.article_id);
        assertEquals(List.of("a1003"), await(g.recentlyRead().getReadingStatus(magazine.bid)).article_ids);

        // Unsent while offline; the next start sends both and marks them synced.
        RecentlyReadDb db = new RecentlyReadDb(app);
        assertEquals(1, db.getUnSyncedReadingProgresses(user.kid).size());
        assertEquals(1, db.getUnSyncedReadingRecords(user.kid).size());
        shadowOf(connectivity).setActiveNetworkInfo(network);
        Robolectric.buildActivity(MainActivity.class).setup();
        waitUntil(() -> db.getUnSyncedReadingProgresses(user.kid).isEmpty() && db.getUnSyncedReadingRecords(user.kid).isEmpty());
        assertTrue(server().readingProgresses(user.kid).contains("\"article_id\":\"a1004\""));
        assertEquals(List.of("a1003"), await(g.recentlyRead().getReadingStatusFromServer(magazine.bid)).article_ids);

        g.users().logout();
        await(g.users().login(library("2"), "C1002"));
        assertNull(await(g.recentlyRead().getReadingProgress(magazine.bid)));
        assertTrue(await(g.recentlyRead().getReadingStatus(magazine.bid)).article_ids.isEmpty());
    }
}
