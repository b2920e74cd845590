/*
 * Checks the banner strip shown above the library tab, and the looping pager it is built on. The
 * first test logs in, opens the library, builds all six banner pages straight from the adapter and
 * taps each one: four of them start another activity, checked through started(), and two replace
 * the main content with a search or another library group. The second test drives an
 * InfiniteViewPager with a plain string adapter to show that it takes in a page added after it was
 * first laid out.
 */
package com.zalveren.reader.library;

import static com.zalveren.reader.AppTestSupport.waitUntil;
import static com.zalveren.reader.library.LibraryTest.library;
import static com.zalveren.reader.library.LibraryTest.pager;
import static com.zalveren.reader.library.LibraryTest.tabs;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zalveren.reader.Accounts;
import com.zalveren.reader.BaseActivity;
import com.zalveren.reader.CustomActivity;
import com.zalveren.reader.MainActivity;
import com.zalveren.reader.R;
import com.zalveren.reader.StartTest;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.tools.MemoryCache;
import com.zalveren.reader.ui.banner.BannerView;
import com.zalveren.reader.ui.issuecontent.ReadingActivity;
import com.zalveren.reader.ui.search.SearchArticleView;
import com.zalveren.reader.util.InfiniteViewPager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The banner above the library tab: its pages and what a tap on each kind of banner opens. */
@RunWith(RobolectricTestRunner.class)
public class BannerTest {

    /**
     * Waits for Robolectric to record a started activity, then takes it off the queue, so each
     * call returns the intent of the next tap rather than an earlier one.
     */
    private static Intent started(MainActivity activity) {
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void eachBannerOpensWhatItNames() {
        // An empty cache makes the banners load fresh for this test.
        MemoryCache.clear();
        Accounts.logIn();
        MainActivity activity = StartTest.start();
        library(activity);
        Fragment banner = activity.getSupportFragmentManager().findFragmentById(R.id.banner_field);
        assertEquals(BannerView.class, banner.getClass());
        ViewPager pager = banner.requireView().findViewById(R.id.banner_pager);
        waitUntil(() -> pager.getAdapter() != null);
        PagerAdapter pages = pager.getAdapter();
        // Six banners are expected, and the page indicator is shown alongside them.
        assertEquals(6, pages.getCount());
        assertEquals(View.VISIBLE, banner.requireView().findViewById(R.id.banner_indicator).getVisibility());
        View[] page = new View[6];
        for (int i = 0; i < 6; i++) {
            // instantiateItem builds each page view directly, so all six can be tapped without
            // scrolling the pager to them.
            page[i] = (View) pages.instantiateItem(pager, i);
        }

        // The first banner opens a title's issue list: a CustomActivity told to go to the
        // ISSUE_LIST fragment.
        page[0].performClick();
        Intent title = started(activity);
        assertEquals(CustomActivity.class.getName(), title.getComponent().getClassName());
        assertEquals(GoToFragmentEvent.TargetFragment.ISSUE_LIST, title.getSerializableExtra(BaseActivity.GO_TO_FRAGMENT));
        // Banner 1 names an issue and opens the reader with its BID; banner 2 names an article and
        // passes its AID.
        page[1].performClick();
        assertEquals("os202502", started(activity).getStringExtra(ReadingActivity.BID));
        page[2].performClick();
        assertEquals("a3001", started(activity).getStringExtra(ReadingActivity.AID));
        // The link banner starts a plain ACTION_VIEW intent for its web address. It is tapped
        // before banners 3 and 4 because those two change what the activity shows.
        page[5].performClick();
        Intent link = started(activity);
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://events.city-library.example/reading-week", link.getDataString());

        // The search banner swaps the content for the article search, with the banner's keyword
        // placed in the search box.
        page[3].performClick();
        waitUntil(() -> StartTest.content(activity) instanceof SearchArticleView && StartTest.content(activity).isResumed());
        assertEquals("moon", ((SearchView) activity.findViewById(R.id.search_view)).getQuery().toString());
        // The category banner switches the library to the group whose tabs are listed and selects
        // pager item 1, the Science tab.
        page[4].performClick();
        waitUntil(() -> StartTest.content(activity) instanceof com.zalveren.reader.ui.vertical_scroll.TitleListTabView
                && tabs(activity).equals(List.of("Following", "Science", "Food", "After Hours")));
        assertEquals(1, pager(library(activity)).getCurrentItem());
    }

    @Test
    public void theLoopingPagerFollowsItsAdapterWhenItsPagesChange() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Built in code with no layout, so the pager is the activity's only view.
        InfiniteViewPager pager = new InfiniteViewPager(activity);
        // The pager lays its pages out only while it is attached to a window.
        activity.setContentView(pager);
        List<String> banners = new ArrayList<>(List.of("first", "second"));
        // Each page is just a string. isViewFromObject always returns false and destroyItem does
        // nothing, because the test only reads the current item and never looks at page views.
        pager.setAdapter(new PagerAdapter() {
            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                return banners.get(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
            }

            @Override
            public int getCount() {
                return banners.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return false;
            }
        });
        // Measuring at 400 by 200 makes the pager lay out while it knows about two pages.
        pager.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));

        // A third banner is added, the adapter reports the change, and a second measure lays the
        // pager out again.
        banners.add("third");
        pager.getAdapter().notifyDataSetChanged();
        pager.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        // Position 2 exists only once the third banner is there. Reading 2 back shows the pager
        // now uses the three-page count.
        pager.setCurrentItem(2, false);
        assertEquals(2, pager.getCurrentItem());
    }
}
