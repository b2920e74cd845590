/*
 * Goes end to end through the recently-read list against the test server. read records progress
 * for an issue's first article through the app's Graph services and waits until the server stores
 * it. The test registers a fresh user, records two issues, opens the list from the bottom bar, and
 * checks the order, the progress bar width and the intent that opens an issue. It then checks
 * removing one entry through the context menu, pull-to-refresh picking up a newly read issue, and
 * remove-all emptying the server's record.
 */
package com.zalveren.reader.recent;

import static com.zalveren.reader.AppTestSupport.server;
import static com.zalveren.reader.AppTestSupport.waitUntil;
import static com.zalveren.reader.Graph.await;
import static com.zalveren.reader.library.IssueListTest.laidOut;
import static com.zalveren.reader.library.IssueListTest.started;
import static com.zalveren.reader.library.LibraryTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Menu;
import android.view.Window;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalveren.reader.CustomActivity;
import com.zalveren.reader.Graph;
import com.zalveren.reader.MainActivity;
import com.zalveren.reader.R;
import com.zalveren.reader.StartTest;
import com.zalveren.reader.model.Article;
import com.zalveren.reader.model.Magazine;
import com.zalveren.reader.model.User;
import com.zalveren.reader.tools.MemoryCache;
import com.zalveren.reader.ui.issuecontent.ReadingActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** My account → recently read: the latest issues with their progress, open, remove one or all, refresh. */
@RunWith(RobolectricTestRunner.class)
public class RecentlyReadTest {

    /** Reads the issue's first article as the reader records it, and waits until the server has it. */
    private static void read(Graph g, User user, String bid) {
        // await blocks on each call, so the magazine and its articles are in hand before progress
        // is recorded.
        Magazine magazine = await(g.library().getMagazine(bid));
        List<Article> articles = await(g.library().getArticles(bid));
        // The article count goes along with the first article, which gives the share of the issue
        // read.
        g.recentlyRead().updateReadingProgress(magazine, articles.get(0), articles.size());
        waitUntil(() -> server().readingProgresses(user.kid).contains(bid));
    }

    @Test
    public void latestIssuesOpenRemoveRefreshAndClear() {
        // Clearing the memory cache keeps data cached by an earlier test out of this one.
        MemoryCache.clear();
        Graph g = new Graph();
        // The nanoTime in the address gives a fresh account on each run, so no earlier progress on
        // the server appears in the list.
        User user = await(g.users().register(Graph.library("1"), "recent" + System.nanoTime() + "@city.example", "pages-read"));
        read(g, user, "hw202501");
        read(g, user, "os202411");
        MainActivity activity = StartTest.start();
        ((RecyclerView) activity.findViewById(R.id.bottom_bar)).getChildAt(3).performClick();
        waitUntil(() -> StartTest.content(activity).getView() != null && StartTest.content(activity).getView().findViewById(R.id.recently_read) != null);
        StartTest.content(activity).requireView().findViewById(R.id.recently_read).performClick();
        // The list screen is built from the intent MainActivity started, as the system would start
        // it.
        CustomActivity recent = Robolectric.buildActivity(CustomActivity.class, started(activity)).setup().get();
        RecyclerView list = recent.findViewById(R.id.recycler_view);
        // Newest first: the issue read second is listed above the one read first, an order the
        // refresh step confirms again with gt202501.
        waitUntil(() -> texts(laidOut(list), R.id.title_name).equals(List.of("Orbit Science", "Harbor Weekly")));
        // One of the two articles read: half of the bar.
        waitUntil(() -> laidOut(list).getChildAt(0).findViewById(R.id.progress_bar).getLayoutParams().width
                == Math.round(30 * recent.getResources().getDisplayMetrics().density));

        // The second row is the issue read first, and opening it passes its bid and recently_read
        // as the source.
        list.getChildAt(1).performClick();
        Intent open = started(recent);
        assertEquals("hw202501", open.getStringExtra(ReadingActivity.BID));
        assertEquals("recently_read", open.getStringExtra(ReadingActivity.SOURCE));

        // Remove one through its context menu.
        list.getChildAt(0).performLongClick();
        // The context menu is built by hand from a PopupMenu's menu, and the item is sent to the
        // activity as a context-menu selection, which reaches the activity's handler for that
        // menu.
        Menu context = new PopupMenu(recent, list).getMenu();
        recent.getMenuInflater().inflate(R.menu.recentlist_item_menu, context);
        recent.onMenuItemSelected(Window.FEATURE_CONTEXT_MENU, context.findItem(R.id.remove));
        waitUntil(() -> texts(laidOut(list), R.id.title_name).equals(List.of("Harbor Weekly")));
        // Removal must reach the server's record as well as the list.
        assertTrue(!server().readingProgresses(user.kid).contains("os202411"));

        // Read elsewhere, then pull to refresh.
        read(g, user, "gt202501");
        ((SwipeRefreshLayout) recent.findViewById(R.id.swipe_refresh)).setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) recent.getSupportFragmentManager().findFragmentById(R.id.content)).onRefresh();
        // The refresh reloads from the server, so the issue read after the list opened now leads
        // it.
        waitUntil(() -> texts(laidOut(list), R.id.title_name).equals(List.of("Garden Table", "Harbor Weekly")));

        // Remove all goes through the options menu item; both the list and the server's record
        // must end empty, the server answering with an empty JSON array.
        recent.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, shadowOf(recent).getOptionsMenu().findItem(R.id.remove_all));
        waitUntil(() -> laidOut(list).getChildCount() == 0);
        assertEquals("[]", server().readingProgresses(user.kid));
    }
}
