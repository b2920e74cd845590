/*
 * Tests the library tab and holds helpers the other library tests import. texts() reads the texts
 * of a view group's rows; tabs() reads the sliding tab labels; library() waits until the library
 * fragment is showing with its tabs built; grid() waits for a category page's grid to have rows;
 * hamburger() and pager() find the toolbar button and the category pager. The tests check the
 * group spinner, the tab per category, the hamburger popup that jumps to a tab, switching groups,
 * and hiding adult categories once the reader declines them.
 */
package com.zalveren.reader.library;

import static com.zalveren.reader.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zalveren.reader.Accounts;
import com.zalveren.reader.MainActivity;
import com.zalveren.reader.R;
import com.zalveren.reader.StartTest;
import com.zalveren.reader.model.User;
import com.zalveren.reader.tools.MemoryCache;
import com.zalveren.reader.ui.vertical_scroll.TitleListTabView;
import com.zalveren.reader.ui.vertical_scroll.TitleListView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The library tab: category groups, one tab per category, the hamburger popup and each tab's grid of titles. */
@RunWith(RobolectricTestRunner.class)
public class LibraryTest {

    @Before
    public void freshCache() {
        // Each test starts from an empty cache so categories and titles load fresh.
        MemoryCache.clear();
    }

    /** The texts of a group's children, by a child view id or the children themselves when id is 0. */
    public static List<String> texts(ViewGroup group, int id) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < group.getChildCount(); i++) {
            // With id 0 the child itself is the text. Children that are not TextViews, or lack a
            // view with that id, add nothing, so the list can be shorter than the child count.
            View child = id == 0 ? group.getChildAt(i) : group.getChildAt(i).findViewById(id);
            if (child instanceof TextView) {
                out.add(((TextView) child).getText().toString());
            }
        }
        return out;
    }

    static List<String> tabs(MainActivity activity) {
        // The first child of the sliding tab bar holds one label view per tab, in tab order.
        return texts((ViewGroup) ((ViewGroup) activity.findViewById(R.id.sliding_tabs)).getChildAt(0), 0);
    }

    /** The library tab once its tabs are built. */
    static TitleListTabView library(MainActivity activity) {
        // Waits until the content is the library fragment, its view exists and at least one tab
        // label shows, so callers can use pager and tabs straight away.
        waitUntil(() -> StartTest.content(activity) instanceof TitleListTabView && StartTest.content(activity).getView() != null
                && !tabs(activity).isEmpty());
        return (TitleListTabView) StartTest.content(activity);
    }

    /** The grid of the category page, once its titles are shown. */
    static RecyclerView grid(TitleListTabView tab, int categoryId) {
        // A one-element array lets the waiting lambda keep the grid it finds.
        RecyclerView[] grid = new RecyclerView[1];
        waitUntil(() -> {
            for (Fragment page : tab.getChildFragmentManager().getFragments()) {
                // Pages are matched by their categoryId argument, not by their place in the pager.
                // If several match, the last one found wins.
                if (page instanceof TitleListView && page.getView() != null && page.requireArguments().getInt("categoryId") == categoryId) {
                    grid[0] = page.getView().findViewById(R.id.recycler_view);
                }
            }
            // A grid with no children is not ready yet, so the wait goes on until its first titles
            // are on screen.
            return grid[0] != null && grid[0].getChildCount() > 0;
        });
        return grid[0];
    }

    /** The toolbar's navigation button, which the library tab shows as a hamburger. */
    static View hamburger(MainActivity activity) {
        // The toolbar's only ImageButton is taken as its navigation button.
        ViewGroup toolbar = activity.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof android.widget.ImageButton) {
                return toolbar.getChildAt(i);
            }
        }
        // Fails the test at once when the toolbar has no ImageButton.
        throw new AssertionError("no navigation button");
    }

    static ViewPager pager(TitleListTabView tab) {
        return tab.requireView().findViewById(R.id.view_pager);
    }

    @Test
    public void groupsTabsPopupAndGrids() {
        Accounts.logIn();
        MainActivity activity = StartTest.start();
        TitleListTabView tab = library(activity);

        Spinner spinner = activity.findViewById(R.id.spinner);
        // The spinner offers two category groups; the first group's tabs are Following, News and
        // Culture, opening on Following.
        assertEquals(View.VISIBLE, spinner.getVisibility());
        assertEquals(2, spinner.getCount());
        assertEquals(List.of("Following", "News", "Culture"), tabs(activity));
        assertEquals(0, pager(tab).getCurrentItem());

        // The hamburger opens the categories; a row jumps to its tab, whose grid shows its titles.
        hamburger(activity).performClick();
        // The hamburger shows a popup window, found through the application's latest popup.
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        RecyclerView menu = popup.findViewById(R.id.recycler_view);
        // The popup's list builds rows only after it is measured and laid out.
        menu.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        menu.layout(0, 0, 600, 1200);
        assertEquals(List.of("Following", "News", "Culture"), texts(menu, R.id.title));
        // The row at child index 3 moves the pager to item 2, the Culture tab, whose grid holds
        // two titles.
        menu.getChildAt(3).performClick();
        assertEquals(2, pager(tab).getCurrentItem());
        assertEquals(List.of("Garden Table", "Harbor Weekly"), texts(grid(tab, 2), R.id.title_name));

        // Another group rebuilds the tab with its own categories, adult ones included for this reader.
        spinner.setSelection(1);
        waitUntil(() -> StartTest.content(activity) != tab);
        TitleListTabView life = library(activity);
        assertEquals(List.of("Following", "Science", "Food", "After Hours"), tabs(activity));
        // The Night Owl grid is looked up by categoryId 5, which belongs to After Hours at pager
        // item 3.
        pager(life).setCurrentItem(3);
        assertEquals(List.of("Night Owl"), texts(grid(life, 5), R.id.title_name));
    }

    @Test
    public void adultCategoriesAreHiddenFromAReaderWhoDeclinedThem() {
        User reader = Accounts.logIn();
        MainActivity activity = StartTest.start();
        library(activity);
        // The reader answers no at the adult gate, as the reading screen records it.
        Accounts.users().updateUserIsAdult(0);
        waitUntil(() -> reader.adult == 0);
        try {
            // A library navigation event rebuilds the tabs without After Hours and selects pager
            // item 2, Food.
            activity.onMessageEvent(new com.zalveren.reader.bus.GoToFragmentEvent(
                    com.zalveren.reader.bus.GoToFragmentEvent.TargetFragment.LIBRARY, "4"));
            waitUntil(() -> tabs(activity).equals(List.of("Following", "Science", "Food")));
            assertEquals(2, pager(library(activity)).getCurrentItem());
        } finally {
            // Puts the adult answer back to 1, even when an assertion above fails, since
            // groupsTabsPopupAndGrids expects After Hours for this reader.
            Accounts.users().updateUserIsAdult(1);
            waitUntil(() -> reader.adult == 1);
        }
    }
}
