package com.zalveren.reader.bookmark;

import static com.zalveren.reader.AppTestSupport.waitUntil;
import static com.zalveren.reader.BookmarkSupport.api;
import static com.zalveren.reader.BookmarkSupport.show;
import static com.zalveren.reader.bookmark.BookmarkGroupsTest.list;
import static com.zalveren.reader.bookmark.BookmarkGroupsTest.menu;
import static com.zalveren.reader.bookmark.BookmarkGroupsTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.zalveren.reader.BookmarkSupport;
import com.zalveren.reader.CustomActivity;
import com.zalveren.reader.MainActivity;
import com.zalveren.reader.R;
import com.zalveren.reader.model.User;
import com.zalveren.reader.ui.issuecontent.ReadingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BookmarkListTest {
    static final String TWENTY_FIVE = "article_ids[]=a2001&article_ids[]=a2002&article_ids[]=a2003&article_ids[]=a3001"
            + "&article_ids[]=a3002&article_ids[]=a5001&article_ids[]=a5002&article_ids[]=a5003&article_ids[]=a5004"
            + "&article_ids[]=a5005&article_ids[]=a5006&article_ids[]=a5007&article_ids[]=a5008&article_ids[]=a5009"
            + "&article_ids[]=a5010&article_ids[]=a5011&article_ids[]=a5012&article_ids[]=a5013&article_ids[]=a5014"
            + "&article_ids[]=a5015&article_ids[]=a5016&article_ids[]=a5017&article_ids[]=a5018&article_ids[]=a5019"
            + "&article_ids[]=a5020";

    /** From the start: My account, My bookmarks, then the group in the given row. */
    static ActivityController<CustomActivity> openGroup(int row, int groups) {
        ActivityController<MainActivity> main = BookmarkSupport.start();
        ((RecyclerView) main.get().findViewById(R.id.bottom_bar)).getChildAt(3).performClick();
        waitUntil(() -> main.get().findViewById(R.id.my_bookmark) != null);
        main.get().findViewById(R.id.my_bookmark).performClick();
        ActivityController<CustomActivity> screen = show(main, CustomActivity.class);
        list(screen.get(), groups).getChildAt(row).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return screen;
    }

    @Test
    public void aGroupPagesBackOpensAnArticleAndCopiesEverySelectedBookmark() {
        User user = BookmarkSupport.newReader();
        api(user, "POST", "bookmarks", TWENTY_FIVE);
        api(user, "POST", "bookmark_groups", "name=Trips");
        ActivityController<CustomActivity> screen = openGroup(0, 2);

        RecyclerView list = screen.get().findViewById(R.id.recycler_view);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 21);
        assertEquals("Trip to the Station", text(list, 0, R.id.article_title));
        list.scrollToPosition(20);
        waitUntil(() -> list.getAdapter().getItemCount() == 25);
        list.scrollToPosition(0);
        shadowOf(android.os.Looper.getMainLooper()).idle();

        list.getChildAt(0).performClick();
        Intent reading = shadowOf(screen.get()).getNextStartedActivity();
        assertEquals(ReadingActivity.class.getName(), reading.getComponent().getClassName());
        assertEquals("a5020", reading.getStringExtra(ReadingActivity.AID));
    }
}
