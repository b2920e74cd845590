/*
 * Checks that opening an issue at a page is recorded remotely: the test opens hw202412 at page 3
 * through Reader and waits until loading ends. It then polls the test server until the user's
 * reading progress names that issue with page 3, and until a reading_records queue message
 * mentions a1002.
 */
package com.zalveren.reader.reading;

import static com.zalveren.reader.AppTestSupport.waitUntil;

import com.zalveren.reader.Accounts;
import com.zalveren.reader.AppTestSupport;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.bus.GoToFragmentEvent.TargetFragment;
import com.zalveren.reader.ui.issuecontent.ReadingActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProgressTest {

    @After
    public void close() {
        Reader.closeAll();
    }

    @Test
    public void aReadPageIsRecordedOnTheServerThroughTheQueues() {
        ReadingActivity first = Reader.open(TargetFragment.MAGAZINE, new GoToFragmentEvent.IssueData("hw202412", "library", 3));
        Reader.waitLoaded(first);
        String kid = Accounts.users().getUserInfo().kid;
        // The pattern only matches if the issue id comes before the page field in the server's
        // text.
        waitUntil(() -> AppTestSupport.server().readingProgresses(kid).matches(".*\"hw202412\".*\"page_number\":3.*"));
        waitUntil(() -> AppTestSupport.server().queueMessages("reading_records").stream().anyMatch(m -> m.contains("a1002")));
    }
}
