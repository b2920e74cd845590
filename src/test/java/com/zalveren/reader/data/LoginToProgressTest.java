/*
 * Walks the app's managers from login to a progress the server records. The test logs in to
 * library 1, checks that harbor_weekly is among the titles, and downloads page 2 of issue hw202412
 * with the first article's access token and the html key. Once the page's index.html is unpacked,
 * it reports page 2 as reading progress. It then polls the server's progress list until that page
 * appears.
 */
package com.zalveren.reader.data;

import static com.zalveren.reader.AppTestSupport.server;
import static com.zalveren.reader.AppTestSupport.waitUntil;
import static com.zalveren.reader.Graph.await;
import static com.zalveren.reader.Graph.library;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zalveren.reader.Graph;
import com.zalveren.reader.model.Article;
import com.zalveren.reader.model.Magazine;
import com.zalveren.reader.model.Title;
import com.zalveren.reader.model.User;
import com.zalveren.reader.tools.FilePath;
import com.zalveren.reader.tools.downloadmanager.HtmlDownloadManager;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import okhttp3.OkHttpClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's managers against the stand-in, from login to a reading progress the server reports. */
@RunWith(RobolectricTestRunner.class)
public class LoginToProgressTest {

    /** The page of the issue in the reader's progresses as the stand-in reports them, or 0. */
    private static int pageReported(String kid, String bid) {
        // Looks through the server's progress JSON for the reader, matching each entry's
        // magazine.bid with the given issue. It returns 0 when no entry matches, so the polling
        // keeps going until the report arrives.
        for (JsonElement progress : JsonParser.parseString(server().readingProgresses(kid)).getAsJsonArray()) {
            JsonObject p = progress.getAsJsonObject();
            if (bid.equals(p.getAsJsonObject("magazine").get("bid").getAsString())) {
                return p.get("page_number").getAsInt();
            }
        }
        return 0;
    }

    @Test
    public void logsInListsTitlesOpensAPageAndReportsProgress() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Graph g = new Graph();
        User user = await(g.users().login(library("1"), "reader@city.example", "harbor-lights"));

        List<Title> titles = await(g.library().getTitles());
        assertTrue(titles.contains(new Title("harbor_weekly")));

        Magazine magazine = await(g.library().getMagazine("hw202412"));
        List<Article> articles = await(g.library().getArticles(magazine.bid));
        String htmlKey = await(g.keys().getHtmlKey(magazine.bid));
        new HtmlDownloadManager(app, g.users(), g.library(), new OkHttpClient())
                .downloadTaskByPage(magazine.bid, 2, articles.get(0).access_key.token, htmlKey, 0);
        // Pages live under the app's private "book" directory, at bid/page/index.html.
        File index = new File(app.getDir("book", Context.MODE_PRIVATE), magazine.bid + "/2/index.html");
        // The test waits until 2.zip beside the page folder is gone and index.html exists, so the
        // file is only read once the archive has been unpacked.
        waitUntil(() -> !new File(index.getParentFile().getParentFile(), "2.zip").exists() && index.exists());
        assertTrue(new String(Files.readAllBytes(index.toPath()), StandardCharsets.UTF_8).contains("padding-top: "));
        // FilePath resolves page 2's portrait HTML to this same file.
        assertTrue(index.equals(FilePath.getPortraitHtml(app, magazine.bid, 2)));

        // Reports page 2 with the first article and the issue's article count. The report reaches
        // the server asynchronously, hence the wait below.
        g.recentlyRead().updateReadingProgress(magazine, articles.subList(0, 1), 2, articles.size());
        waitUntil(() -> pageReported(user.kid, magazine.bid) == 2);
    }
}
