/*
 * Tests the issue list a title's card opens, on phone and on tablet layouts. harborWeekly() logs
 * in, taps Harbor Weekly in the News tab and builds the CustomActivity from the intent that tap
 * started, waiting until its action bar shows the title. The helpers content(), laidOut(), sheet()
 * and menu() find the shown fragment, force a RecyclerView to build its rows, fetch the open
 * bottom sheet's dialog and pick an options menu item. The tests go through covers, articles,
 * follow and unfollow, title info, the all-issues screen by year, rebuilding after recreation, and
 * the tablet's two lists.
 */
package com.zalveren.reader.library;

import static com.zalveren.reader.AppTestSupport.waitUntil;
import static com.zalveren.reader.library.LibraryTest.grid;
import static com.zalveren.reader.library.LibraryTest.library;
import static com.zalveren.reader.library.LibraryTest.pager;
import static com.zalveren.reader.library.LibraryTest.tabs;
import static com.zalveren.reader.library.LibraryTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zalveren.reader.Accounts;
import com.zalveren.reader.CustomActivity;
import com.zalveren.reader.MainActivity;
import com.zalveren.reader.R;
import com.zalveren.reader.StartTest;
import com.zalveren.reader.tools.MemoryCache;
import com.zalveren.reader.ui.bottomsheet.SettingSheet;
import com.zalveren.reader.ui.issue_list.IssueListPageView;
import com.zalveren.reader.ui.issue_list.IssueListTabletView;
import com.zalveren.reader.ui.issue_list.IssueListView;
import com.zalveren.reader.ui.issuecontent.ReadingActivity;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** A title's issues, opened from its card in the library: covers, articles, all issues by year, info and follow. */
@RunWith(RobolectricTestRunner.class)
public class IssueListTest {

    @Before
    public void freshCache() {
        // An empty cache makes the issue and follow data load again for each test.
        MemoryCache.clear();
    }

    public static Intent started(Activity activity) {
        // Waits for a started activity, then takes its intent off the queue, so back-to-back taps
        // each yield their own intent.
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Opens Harbor Weekly from its card in the News tab. */
    static CustomActivity openHarborWeekly() {
        // Returns the running activity and drops its controller, for tests that never need to
        // recreate it.
        return harborWeekly().get();
    }

    static ActivityController<CustomActivity> harborWeekly() {
        Accounts.logIn();
        MainActivity activity = StartTest.start();
        // Pager item 1 is the News tab; its first card is Harbor Weekly.
        pager(library(activity)).setCurrentItem(1);
        grid(library(activity), 1).getChildAt(0).findViewById(R.id.card_view).performClick();
        // Robolectric only records the intent the card tap starts, so the issue list activity is
        // built and set up from that intent here.
        ActivityController<CustomActivity> issues = Robolectric.buildActivity(CustomActivity.class, started(activity)).setup();
        waitUntil(() -> "Harbor Weekly".equals(String.valueOf(issues.get().getSupportActionBar().getTitle())));
        return issues;
    }

    static Fragment content(Activity activity) {
        // The fragment in the content container shows which variant is running, such as
        // IssueListView or IssueListTabletView.
        return ((CustomActivity) activity).getSupportFragmentManager().findFragmentById(R.id.content);
    }

    public static RecyclerView laidOut(RecyclerView list) {
        // A detached RecyclerView creates no child views until it is measured and laid out. 1000
        // by 3000 leaves room for every row these tests read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 3000);
        return list;
    }

    /** The content of the sheet the activity shows. */
    static android.app.Dialog sheet(CustomActivity activity) {
        // A one-element array lets the waiting lambda keep the sheet it finds.
        SettingSheet[] sheet = new SettingSheet[1];
        // Takes the first SettingSheet fragment that has reached resumed, so its dialog exists
        // when requireDialog is called.
        waitUntil(() -> (sheet[0] = (SettingSheet) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SettingSheet && f.isResumed()).findFirst().orElse(null)) != null);
        return sheet[0].requireDialog();
    }

    static void menu(Activity activity, int id) {
        // Uses the options menu Robolectric recorded and picks the item by id as if it were
        // tapped.
        Menu menu = shadowOf(activity).getOptionsMenu();
        activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, menu.findItem(id));
    }

    @Test
    public void aPhoneIssueListRecreatedByTheSystemShowsItsIssuesAgain() {
        ActivityController<CustomActivity> controller = harborWeekly();
        // The info sheet is open when the system rebuilds the activity.
        menu(controller.get(), R.id.magazine_info);
        sheet(controller.get());
        // recreate destroys the activity and makes a new one from saved state, so views are looked
        // up again on controller.get().
        controller.recreate();
        ViewPager covers = content(controller.get()).requireView().findViewById(R.id.top_view_pager);
        // The cover pager fills again with three pages, showing both issues.
        waitUntil(() -> covers.getAdapter() != null && covers.getAdapter().getCount() == 3);
        waitUntil(() -> texts(covers, R.id.issue_info).containsAll(List.of("2025/01", "2024/12")));
        // The title's info sheet that was open shows its text again.
        assertEquals("News and culture from a port city.",
                ((TextView) sheet(controller.get()).findViewById(R.id.message)).getText().toString());
    }

    @Test
    public void phoneCoversArticlesAllIssuesInfoAndFollow() {
        CustomActivity issues = openHarborWeekly();
        IssueListView list = (IssueListView) content(issues);
        ViewPager covers = list.requireView().findViewById(R.id.top_view_pager);
        waitUntil(() -> covers.getAdapter() != null && covers.getAdapter().getCount() == 3);
        waitUntil(() -> texts(covers, R.id.issue_info).containsAll(List.of("2025/01", "2024/12")));

        // The centred issue's articles; an article and the centred cover open the reader.
        Fragment page = list.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.bottom_view_pager + ":0");
        RecyclerView articles = page.requireView().findViewById(R.id.recycler_view);
        waitUntil(() -> texts(laidOut(articles), R.id.article_title).equals(List.of("New Year at the Docks", "A Timetable Worth Keeping")));
        articles.getChildAt(1).findViewById(R.id.article_field).performClick();
        // The second article opens the reader with its article id.
        assertEquals("a1003", started(issues).getStringExtra(ReadingActivity.AID));
        ((View) covers.getAdapter().instantiateItem(covers, 0)).findViewById(R.id.card_view).performClick();
        // Tapping the centred cover opens the reader on that issue by BID.
        assertEquals("hw202501", started(issues).getStringExtra(ReadingActivity.BID));

        // Follow at once; unfollow after the sheet asks.
        TextView follow = list.requireView().findViewById(R.id.follow_field);
        // The first tap follows straight away; the second opens a sheet, and its first row
        // confirms the unfollow.
        follow.performClick();
        waitUntil(() -> issues.getString(R.string.following_str).equals(follow.getText().toString()));
        follow.performClick();
        laidOut(sheet(issues).findViewById(R.id.recycler_view)).getChildAt(0).performClick();
        waitUntil(() -> issues.getString(R.string.follow_issue).equals(follow.getText().toString()));

        // Title info, then all issues by publish year.
        menu(issues, R.id.magazine_info);
        // The info sheet shows the title's description.
        assertEquals("News and culture from a port city.", ((TextView) sheet(issues).findViewById(R.id.message)).getText().toString());
        list.requireView().findViewById(R.id.all_issue_field).performClick();
        // All issues opens another CustomActivity, built from its started intent like the issue
        // list itself.
        CustomActivity all = Robolectric.buildActivity(CustomActivity.class, started(issues)).setup().get();
        // The all-issues screen has one tab per publish year, newest first.
        waitUntil(() -> texts((ViewGroup) ((ViewGroup) all.findViewById(R.id.sliding_tabs)).getChildAt(0), 0).equals(List.of("2025", "2024")));
        // Takes the first year page whose view exists, the one shown, which lists the 2025 issue.
        Fragment year = content(all).getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof IssueListPageView && f.getView() != null).findFirst().get();
        waitUntil(() -> texts(laidOut(year.requireView().findViewById(R.id.recycler_view)), R.id.issue_info).equals(List.of("2025/01")));
    }

    /**
     * The sw600dp qualifier selects the tablet layout, which shows issues and articles side by
     * side.
     */
    @Test
    @Config(qualifiers = "sw600dp")
    public void tabletShowsIssuesAndTheChosenIssuesArticles() {
        CustomActivity issues = openHarborWeekly();
        assertTrue(content(issues) instanceof IssueListTabletView);
        View view = content(issues).requireView();
        // The tablet lists both issues, and next to them the articles of the issue chosen first.
        waitUntil(() -> texts(laidOut(view.findViewById(R.id.issue_list_view)), R.id.issue_info).equals(List.of("2025/01", "2024/12")));
        waitUntil(() -> texts(laidOut(view.findViewById(R.id.article_list_view)), R.id.article_title)
                .equals(List.of("New Year at the Docks", "A Timetable Worth Keeping")));
        // Start read opens the reader on the chosen issue.
        view.findViewById(R.id.start_read).performClick();
        assertEquals("hw202501", started(issues).getStringExtra(ReadingActivity.BID));
    }
}
