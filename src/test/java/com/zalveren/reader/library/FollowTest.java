/*
 * Covers the follow heart on title cards in the library tab. The tests log in, open the library,
 * switch to the News tab and read which drawable each card's heart shows through heart(). The
 * first test follows a title from News, sees it arrive in the Following tab with a toast, then
 * unfollows it there and sees News revert. The second test breaks the session token so the server
 * refuses the follow, and checks that the heart drops back after an error toast.
 */
package com.zalveren.reader.library;

import static com.zalveren.reader.AppTestSupport.waitUntil;
import static com.zalveren.reader.library.LibraryTest.grid;
import static com.zalveren.reader.library.LibraryTest.library;
import static com.zalveren.reader.library.LibraryTest.pager;
import static com.zalveren.reader.library.LibraryTest.texts;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalveren.reader.Accounts;
import com.zalveren.reader.MainActivity;
import com.zalveren.reader.R;
import com.zalveren.reader.StartTest;
import com.zalveren.reader.tools.MemoryCache;
import com.zalveren.reader.ui.vertical_scroll.TitleListTabView;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The heart on a title: follow shows in "Following" at once, unfollow takes it out, a refused request reverts it. */
@RunWith(RobolectricTestRunner.class)
public class FollowTest {

    @Before
    public void freshCache() {
        // Clearing the cache lets each test load the followed titles fresh instead of reusing an
        // earlier test's list.
        MemoryCache.clear();
    }

    /**
     * Reads the resource id the heart drawable was created from, so follow state is compared as
     * ic_toc_follow against ic_toc_following.
     */
    static int heart(RecyclerView grid, int row) {
        return shadowOf(((ImageView) grid.getChildAt(row).findViewById(R.id.heart_icon)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void followShowsInFollowingAndUnfollowTakesItOut() {
        Accounts.logIn();
        MainActivity activity = StartTest.start();
        TitleListTabView tab = library(activity);
        // The Following page must have loaded before the test switches tabs, so later changes to
        // it come only from the follow below.
        waitUntil(() -> texts(grid(tab, 0), 0).isEmpty());
        pager(tab).setCurrentItem(1);
        RecyclerView news = grid(tab, 1);
        // The first News title starts unfollowed.
        assertEquals(R.drawable.ic_toc_follow, heart(news, 0));

        news.getChildAt(0).findViewById(R.id.heart_icon).performClick();
        // The heart turns to following and a toast names the title, before the test looks at the
        // Following tab.
        waitUntil(() -> heart(news, 0) == R.drawable.ic_toc_following);
        String toast = activity.getString(R.string.add_to_myfavo, "Harbor Weekly");
        waitUntil(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
        pager(tab).setCurrentItem(0);
        RecyclerView following = grid(tab, 0);
        // Harbor Weekly becomes the only title listed under Following.
        waitUntil(() -> texts(following, R.id.title_name).equals(List.of("Harbor Weekly")));

        // Unfollowing from the Following tab empties that grid, and the same title's heart in News
        // goes back to unfollowed.
        following.getChildAt(0).findViewById(R.id.heart_icon).performClick();
        waitUntil(() -> texts(following, R.id.title_name).isEmpty());
        pager(tab).setCurrentItem(1);
        waitUntil(() -> heart(grid(tab, 1), 0) == R.drawable.ic_toc_follow);
    }

    @Test
    public void aRefusedFollowIsReverted() {
        Accounts.logIn();
        MainActivity activity = StartTest.start();
        TitleListTabView tab = library(activity);
        pager(tab).setCurrentItem(1);
        RecyclerView news = grid(tab, 1);
        // The server no longer knows the session.
        Accounts.users().getUserInfo().token = "expired";

        // With the stale token the follow request fails: an error toast shows, then the heart
        // reverts to ic_toc_follow.
        news.getChildAt(0).findViewById(R.id.heart_icon).performClick();
        waitUntil(() -> activity.getString(R.string.kono_error).equals(ShadowToast.getTextOfLatestToast()));
        waitUntil(() -> heart(news, 0) == R.drawable.ic_toc_follow);
    }
}
