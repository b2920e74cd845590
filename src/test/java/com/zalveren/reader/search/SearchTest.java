/*
 * Exercises search end to end in a Robolectric MainActivity: the test logs in, opens the second
 * bottom-bar tab, then types keywords into the SearchView and checks the rows of each result list.
 * Results arrive asynchronously, so the helpers poll with waitUntil. search records the content
 * fragment before it submits, and results waits for a different SearchArticleView, so a list left
 * by the previous query is never read. Taps are checked through the intents that started(activity)
 * returns. The filter screen is built as a separate CustomActivity, and its result is fed back by
 * hand.
 */
package com.zalveren.reader.search;

import static com.zalveren.reader.AppTestSupport.waitUntil;
import static com.zalveren.reader.library.IssueListTest.laidOut;
import static com.zalveren.reader.library.IssueListTest.started;
import static com.zalveren.reader.library.LibraryTest.texts;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zalveren.reader.Accounts;
import com.zalveren.reader.BaseActivity;
import com.zalveren.reader.CustomActivity;
import com.zalveren.reader.MainActivity;
import com.zalveren.reader.R;
import com.zalveren.reader.StartTest;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.tools.MemoryCache;
import com.zalveren.reader.ui.issuecontent.ReadingActivity;
import com.zalveren.reader.ui.search.SearchArticleView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The search tab: trending without a keyword, titles and pages of articles for one, the filter panel. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    /**
     * Blocks until the content fragment is a SearchArticleView other than previous and its view
     * exists, then returns that view's recycler_view. A null previous, as the first call passes,
     * accepts the first search fragment shown.
     */
    private static RecyclerView results(MainActivity activity, Fragment previous) {
        waitUntil(() -> StartTest.content(activity) instanceof SearchArticleView && StartTest.content(activity) != previous
                && StartTest.content(activity).getView() != null);
        return StartTest.content(activity).requireView().findViewById(R.id.recycler_view);
    }

    private static RecyclerView search(MainActivity activity, String keyword) {
        // Taken before setQuery so that results can tell the fragment this query produces from the
        // one already on screen.
        Fragment previous = StartTest.content(activity);
        ((SearchView) activity.findViewById(R.id.search_view)).setQuery(keyword, true);
        return results(activity, previous);
    }

    /** The rows' article titles once the last page has come: no loading row is left. */
    private static List<String> articles(RecyclerView list) {
        // Besides the loading id, the last child's class is checked, so a footer that is a bare
        // ProgressBar also counts as loading and only a fully paged list is read.
        waitUntil(() -> laidOut(list).getAdapter() != null && list.findViewById(R.id.loading) == null
                && list.getChildCount() > 0 && !(list.getChildAt(list.getChildCount() - 1).getClass().getSimpleName().equals("ProgressBar")));
        return texts(list, R.id.article_title);
    }

    @Test
    public void trendingKeywordFiltersAndTaps() {
        MemoryCache.clear();
        Accounts.logIn();
        MainActivity activity = StartTest.start();
        ((RecyclerView) activity.findViewById(R.id.bottom_bar)).getChildAt(1).performClick();
        // No previous fragment here: the tab's first SearchArticleView is the keywordless trending
        // list.
        RecyclerView trending = results(activity, null);
        // More than four children are needed because row 3 is not an article but a row holding its
        // own search_title_list, read just below.
        waitUntil(() -> laidOut(trending).getAdapter() != null && trending.getChildCount() > 4);
        // Only the first three titles are fixed, because texts gathers article_title from every
        // laid-out row.
        assertEquals(List.of("Rooftop Astronomy", "The Last Ferry", "Winter Roots"), texts(trending, R.id.article_title).subList(0, 3));
        assertEquals(List.of("Harbor Weekly", "Orbit Science", "Garden Table", "Night Owl"),
                texts((RecyclerView) trending.getChildAt(3).findViewById(R.id.search_title_list), R.id.title_name));

        // The matching title, then the articles until an empty page ends the paging.
        RecyclerView harbor = search(activity, "harbor");
        // Two adapter items, only one with an article_title: row 0 holds the nested title list and
        // row 1 the single article, as the next asserts read them.
        waitUntil(() -> laidOut(harbor).getAdapter() != null && harbor.getAdapter().getItemCount() == 2
                && texts(harbor, R.id.article_title).size() == 1);
        RecyclerView titles = harbor.getChildAt(0).findViewById(R.id.search_title_list);
        assertEquals(List.of("Harbor Weekly"), texts(titles, R.id.title_name));
        assertEquals(List.of("A Timetable Worth Keeping"), texts(harbor, R.id.article_title));
        // Tapping the article row starts ReadingActivity with the article id in its AID extra.
        harbor.getChildAt(1).performClick();
        assertEquals("a1004", started(activity).getStringExtra(ReadingActivity.AID));
        // Tapping a title instead starts an intent whose GO_TO_FRAGMENT extra names the issue
        // list.
        titles.getChildAt(0).performClick();
        assertEquals(GoToFragmentEvent.TargetFragment.ISSUE_LIST, started(activity).getSerializableExtra(BaseActivity.GO_TO_FRAGMENT));

        RecyclerView none = search(activity, "zeppelin");
        // A keyword with no match gives one row carrying empty_message, filled with
        // search_no_result formatted with the keyword.
        waitUntil(() -> laidOut(none).getChildCount() == 1 && none.getChildAt(0).findViewById(R.id.empty_message) != null);
        assertEquals(activity.getString(R.string.search_no_result, "zeppelin"),
                ((TextView) none.getChildAt(0).findViewById(R.id.empty_message)).getText().toString());

        RecyclerView the = search(activity, "the");
        // Both counts are 10, so the adapter holds ten article rows and no extra item such as a
        // title-list row or a loading row.
        waitUntil(() -> texts(laidOut(the), R.id.article_title).size() == 10 && the.getAdapter().getItemCount() == 10);
        // One title: the filter screen answers request 24.
        RecyclerView panel = StartTest.content(activity).requireView().findViewById(R.id.panel_view);
        // Child 3 of the panel is the title filter; tapping its text starts the filter screen for
        // a result.
        laidOut(panel).getChildAt(3).findViewById(R.id.search_filter_title_text).performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult filter = shadowOf(activity).getNextStartedActivityForResult();
        // Only the low 16 bits are compared, because a request code started through a fragment can
        // carry extra bits above them.
        assertEquals(24, filter.requestCode & 0xffff);
        // Robolectric does not launch the filter screen itself, so it is built and set up here
        // from the captured intent.
        CustomActivity filterScreen = Robolectric.buildActivity(CustomActivity.class, filter.intent).setup().get();
        RecyclerView choices = filterScreen.findViewById(R.id.recycler_view);
        waitUntil(() -> laidOut(choices).getChildCount() > 1);
        assertEquals(List.of("Harbor Weekly", "Orbit Science", "Garden Table", "Night Owl"), texts(choices, 0));
        // The second choice is Orbit Science, as the assert on the panel below confirms.
        choices.getChildAt(1).performClick();
        // The filter screen's result code and intent go back to the main activity by hand, which
        // is how the chosen title reaches the search.
        shadowOf(activity).receiveResult(filter.intent, shadowOf(filterScreen).getResultCode(), shadowOf(filterScreen).getResultIntent());
        // Three articles remain under the Orbit Science filter. They are compared as a set, so
        // their order does not matter.
        waitUntil(() -> texts(laidOut(the), R.id.article_title).size() == 3 && the.getAdapter().getItemCount() == 3);
        assertEquals(java.util.Set.of("Rooftop Astronomy", "Why Clocks Drift", "Tides and the Moon"), new java.util.HashSet<>(texts(the, R.id.article_title)));
        // Once filtered, the panel's title slot shows the chosen title's name.
        assertEquals("Orbit Science", ((TextView) laidOut(panel).getChildAt(3).findViewById(R.id.search_filter_title)).getText().toString());

        // Japanese leaves nothing of that title; clear all brings every article back.
        laidOut(panel).getChildAt(2).performClick();
        // Child 2 of the panel opens a popup; the application shadow's latest popup window gives
        // the language list as its content view.
        RecyclerView languages = (RecyclerView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // With the title filter still on, this language choice leaves nothing, so the list holds
        // only the empty row with filtered_search_no_result.
        laidOut(languages).getChildAt(2).performClick();
        waitUntil(() -> laidOut(the).getChildCount() == 1 && the.getChildAt(0).findViewById(R.id.empty_message) != null);
        assertEquals(activity.getString(R.string.filtered_search_no_result),
                ((TextView) the.getChildAt(0).findViewById(R.id.empty_message)).getText().toString());
        // The clear button in the title slot drops every filter, and the list returns to the ten
        // unfiltered articles.
        laidOut(panel).getChildAt(3).findViewById(R.id.search_clear_filter).performClick();
        waitUntil(() -> texts(laidOut(the), R.id.article_title).size() == 10 && the.getAdapter().getItemCount() == 10);
    }
}
