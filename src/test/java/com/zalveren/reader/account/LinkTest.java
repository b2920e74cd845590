/*
 * Opens the app from web and custom-scheme links, as a browser would hand them to SplashActivity,
 * and checks where each lands. Library links select their category in the library tab, title links
 * open the title's issues, issue and article links start ReadingActivity with the right extras,
 * and search links open the search tab with the query filled in. A new reader is registered before
 * each test.
 */
package com.zalveren.reader.account;

import static com.zalveren.reader.AccountApp.content;
import static com.zalveren.reader.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.Spinner;

import androidx.appcompat.widget.SearchView;

import com.zalveren.reader.AccountApp;
import com.zalveren.reader.CustomActivity;
import com.zalveren.reader.MainActivity;
import com.zalveren.reader.R;
import com.zalveren.reader.SplashActivity;
import com.zalveren.reader.ui.issuecontent.ReadingActivity;
import com.zalveren.reader.ui.search.SearchArticleView;
import com.zalveren.reader.ui.vertical_scroll.TitleListTabView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LinkTest {

    private static MainActivity open(String link) {
        // An ACTION_VIEW intent carrying the link, aimed at SplashActivity.
        return AccountApp.start(new Intent(Intent.ACTION_VIEW, Uri.parse(link), RuntimeEnvironment.getApplication(), SplashActivity.class));
    }

    /** The reader that the activity starts, passing over any other activity it starts first. */
    private static Intent readerStartedBy(MainActivity activity) {
        // An array, because the lambda below cannot assign a local variable.
        Intent[] started = new Intent[1];
        // Each getNextStartedActivity call takes one intent off the queue, so screens started
        // before the reader are passed over.
        waitUntil(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null
                && ReadingActivity.class.getName().equals(started[0].getComponent().getClassName()));
        return started[0];
    }

    // One app per link: the app keeps one link session, which a link opened in the same app before would share.
    @Before
    public void reader() {
        AccountApp.registerNewReader();
    }

    @Test
    public void libraryLinkOpensItsCategory() {
        MainActivity library = open("https://library.reader.example/libraries/g_life");
        // The spinner has no adapter until the categories have loaded.
        waitUntil(() -> content(library) instanceof TitleListTabView && ((Spinner) library.findViewById(R.id.spinner)).getAdapter() != null);
        // Position 1 is where g_life lands in the category spinner.
        assertEquals(1, ((Spinner) library.findViewById(R.id.spinner)).getSelectedItemPosition());
    }

    @Test
    public void titleLinkOpensItsIssues() {
        MainActivity title = open("https://sharing.reader.example/s/titles/orbit_science");
        // The title screen is taken straight from the intent MainActivity started, with no wait.
        CustomActivity issues = Robolectric.buildActivity(CustomActivity.class, shadowOf(title).getNextStartedActivity()).setup().get();
        // The title arrives after loading; String.valueOf turns a null title into "null" instead
        // of throwing.
        waitUntil(() -> "Orbit Science".equals(String.valueOf(issues.getSupportActionBar().getTitle())));
    }

    @Test
    public void issueLinkOpensTheReaderAtItsPage() {
        Intent issue = readerStartedBy(open("https://library.reader.example/issues/hw202501/pages/3"));
        assertEquals("hw202501", issue.getStringExtra(ReadingActivity.BID));
        // The default 0 makes a missing page extra fail the check.
        assertEquals(3, issue.getIntExtra(ReadingActivity.PAGE, 0));
    }

    @Test
    public void articleLinkOpensTheReader() {
        // Custom scheme: payload names the kind of link, data carries the article id.
        Intent article = readerStartedBy(open("konolibrary://reader.example?payload=article&data=a1003"));
        assertEquals("a1003", article.getStringExtra(ReadingActivity.AID));
    }

    @Test
    public void searchLinkOpensTheSearchTab() {
        MainActivity search = open("konolibrary://reader.example?payload=search&data=harbor");
        // Waiting for resume as well as the fragment, then the query is read from the SearchView.
        waitUntil(() -> content(search) instanceof SearchArticleView && content(search).isResumed());
        assertEquals("harbor", ((SearchView) search.findViewById(R.id.search_view)).getQuery().toString());
    }
}
