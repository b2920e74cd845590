/*
 * Checks the magazine reader's page view under Robolectric for issue hw202412. A page counts as
 * shown once a WebView inside the pdf fragment has loaded that page's portrait HTML file, which is
 * what webViewShowing looks for. The tests cover recreation by the system, turning the page with a
 * tap near the edge, the landscape spread of two pages, and thumbnails in place of pages without a
 * token. Reader.closeAll closes the screens after each test.
 */
package com.zalveren.reader.reading;

import static com.zalveren.reader.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.zalveren.reader.R;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.bus.GoToFragmentEvent.TargetFragment;
import com.zalveren.reader.tools.FilePath;
import com.zalveren.reader.ui.issuecontent.ReadingActivity;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PageTest {

    @After
    public void close() {
        Reader.closeAll();
    }

    private static String url(ReadingActivity reader, int page) {
        File file = FilePath.getPortraitHtml(reader, "hw202412", page);
        // Null from getPortraitHtml becomes an empty string, so a check polled by waitUntil
        // compares without throwing before the file exists.
        return file == null ? "" : "file://" + file.getAbsolutePath();
    }

    private static WebView webViewShowing(Fragment pdf, String url) {
        for (Fragment page : pdf.getChildFragmentManager().getFragments()) {
            WebView web = page.getView() == null ? null : page.getView().findViewById(R.id.web_view);
            // Only pages with a view are checked, and the URL must match what the shadow WebView
            // was last told to load.
            if (web != null && url.equals(shadowOf(web).getLastLoadedUrl())) {
                return web;
            }
        }
        return null;
    }

    @Test
    public void aReaderRecreatedByTheSystemShowsItsIssueAgain() {
        ReadingActivity first = Reader.open(TargetFragment.MAGAZINE, new GoToFragmentEvent.IssueData("hw202412", "library"));
        waitUntil(() -> Reader.pdf(first) != null);

        // The recreated reader must bring back the same issue, shown again from page 1.
        ReadingActivity reader = Reader.recreate(first);
        waitUntil(() -> Reader.pdf(reader) != null && webViewShowing(Reader.pdf(reader), url(reader, 1)) != null);
    }

    @Test
    public void aTapNearTheEdgeTurnsThePage() {
        ReadingActivity reader = Reader.open(TargetFragment.MAGAZINE, new GoToFragmentEvent.IssueData("hw202412", "library"));
        waitUntil(() -> Reader.pdf(reader) != null && webViewShowing(Reader.pdf(reader), url(reader, 1)) != null);
        WebView first = webViewShowing(Reader.pdf(reader), url(reader, 1));

        // The issue turns right to left, so the next page lies to the left.
        long now = SystemClock.uptimeMillis();
        // A down and an up at x 5, y 200, 50 ms apart, make a short tap at the far left edge.
        first.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 200, 0));
        first.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 5, 200, 0));
        // A second of looper time lets delayed handling of the tap and of the page turn run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        waitUntil(() -> webViewShowing(Reader.pdf(reader), url(reader, 2)) != null);
        assertEquals(View.VISIBLE, webViewShowing(Reader.pdf(reader), url(reader, 2)).getVisibility());
    }

    @Test
    public void landscapeShowsTwoPagesSideBySideAfterTheCover() throws Exception {
        ReadingActivity reader = Reader.open(TargetFragment.MAGAZINE, new GoToFragmentEvent.IssueData("hw202412", "library"));
        waitUntil(() -> Reader.pdf(reader) != null && webViewShowing(Reader.pdf(reader), url(reader, 2)) != null);

        Reader.turnToLandscape(reader);

        View landscape = Reader.pdf(reader).getView().findViewById(R.id.landscape_field);
        waitUntil(() -> landscape.getVisibility() == View.VISIBLE
                && Reader.pageUrls(Reader.pdf(reader)).stream().anyMatch(u -> u.endsWith("/2-3/index.html")));
        String spread = Reader.pageUrls(Reader.pdf(reader)).stream().filter(u -> u.endsWith("/2-3/index.html")).findFirst().get();
        String html = new String(Files.readAllBytes(new File(spread.substring("file://".length())).toPath()), "UTF-8");
        assertTrue(html.contains(url(reader, 2).substring("file://".length())));
        assertTrue(html.contains(url(reader, 3).substring("file://".length())));
        // Both page paths are written into the spread, and none of its $LEFT_PAGE or $RIGHT_PAGE
        // placeholders is left.
        assertTrue(!html.contains("$LEFT_PAGE") && !html.contains("$RIGHT_PAGE"));
    }

    @Test
    public void withoutATokenPagesShowTheirThumbnail() {
        ReadingActivity reader = Reader.openLoggedInOrNot(TargetFragment.MAGAZINE,
                new GoToFragmentEvent.IssueData("hw202412", "library"));

        Reader.waitLoaded(reader);
        waitUntil(() -> {
            // Looks at the first child page, and is null while the pdf fragment has none yet.
            View page = Reader.pdf(reader).getChildFragmentManager().getFragments().isEmpty() ? null
                    : Reader.pdf(reader).getChildFragmentManager().getFragments().get(0).getView();
            return page != null && page.findViewById(R.id.preview_image).getVisibility() == View.VISIBLE;
        });
        // No page HTML is loaded at all, only the thumbnails.
        assertTrue(Reader.pageUrls(Reader.pdf(reader)).isEmpty());
    }
}
