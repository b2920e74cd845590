/*
 * Checks that the content keys and the encrypted files work together. The test logs in, fetches
 * issue gt202501, then gets its html key spec and html key from the key manager. A fresh
 * DHKeyAgreement must turn the saved spec back into the same key, and the bundle key must differ
 * from it. The issue is then downloaded through the book manager. The html key must decrypt both
 * the table of contents into articles and a single page into its portrait HTML.
 */
package com.zalveren.reader.data;

import static com.zalveren.reader.AppTestSupport.waitUntil;
import static com.zalveren.reader.Graph.await;
import static com.zalveren.reader.Graph.library;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.zalveren.reader.Graph;
import com.zalveren.reader.model.Article;
import com.zalveren.reader.model.Magazine;
import com.zalveren.reader.model.exception.DownloadException;
import com.zalveren.reader.tools.FilePath;
import com.zalveren.reader.tools.download_tool.BookDownloadTool;
import com.zalveren.reader.tools.encrypter.DHKeyAgreement;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;

/** The key exchanges and the AES round trips as DHKeyAgreement, BookDownloadTool and FilePath use them. */
@RunWith(RobolectricTestRunner.class)
public class ContentKeyTest {

    @Test
    public void exchangedKeysOpenTheBundleTheTocAndThePages() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Graph g = new Graph();
        await(g.users().login(library("1"), "reader@city.example", "harbor-lights"));
        Magazine magazine = await(g.library().getMagazine("gt202501"));
        // The spec is stored on the magazine so the download and the check below can use it.
        magazine.htmlKeySpec = await(g.keys().getHtmlKeySpec(magazine.bid));
        String htmlKey = await(g.keys().getHtmlKey(magazine.bid));
        // The spec kept in the shelf gives the key again without the network, in any agreement.
        assertEquals(htmlKey, await(new DHKeyAgreement(g.users(), g.api()).getDecryptedKey(magazine.htmlKeySpec)));
        // The bundle key and the html key are different keys for the same issue.
        assertNotEquals(htmlKey, await(g.keys().getBundleKey(magazine.bid)));

        // Registers block counts for the app's external files directory with ShadowStatFs, so
        // free-space queries on that path return non-zero values during the download.
        ShadowStatFs.registerStats(app.getExternalFilesDir(null), 100000, 100000, 100000);
        // outcome holds the cover path String on success or the DownloadException.Type on error.
        // Either one ends the wait, and the assertEquals below then reports which one arrived.
        AtomicReference<Object> outcome = new AtomicReference<>();
        g.books().startDownload(magazine, new BookDownloadTool.Callback() {
            public void onStart() {
            }

            public void onProgress(int percentage, String sizeDescription) {
            }

            public void onProcess() {
            }

            public void onSuccess(String coverPath) {
                outcome.set(coverPath);
            }

            public void onError(DownloadException.Type type) {
                outcome.set(type);
            }
        });
        waitUntil(() -> outcome.get() != null);
        File book = FilePath.getBookFolder(app, magazine.bid, FilePath.Access_Mode.READ);
        assertEquals("file://" + new File(book, "cover.jpg").getAbsolutePath(), outcome.get());
        // The table of contents stays encrypted on disk as toc.aes, and no plain toc.element.json
        // is written.
        assertTrue(new File(book, "toc.aes").exists() && !new File(book, "toc.element.json").exists());

        // toc.aes reads back with the html key; each article keeps its own fit-reading JSON.
        List<Article> articles = await(g.books().getOfflineArticle(magazine, htmlKey));
        // The decrypted table of contents starts with a3001, and the second article carries its
        // own fit-reading JSON with an elements array.
        assertEquals("a3001", articles.get(0).article_id);
        assertTrue(articles.get(1).offline_fitreading_json.contains("\"elements\""));

        // A page of the bundle opens with the html key and the id bid + page.
        FilePath.loadHtmlFromAes(app, new File(book, "pages/3.aes"), htmlKey, magazine.bid, 3);
        // loadHtmlFromAes writes the decrypted page where getPortraitHtml finds it for page 3; its
        // text includes an article title.
        File index = FilePath.getPortraitHtml(app, magazine.bid, 3);
        assertTrue(new String(Files.readAllBytes(index.toPath()), StandardCharsets.UTF_8).contains("Greens Under Snow"));
    }
}
