/*
 * Tests the My bookmarks screen and holds helpers that the other bookmark tests import. list waits
 * until the RecyclerView in the content fragment settles at a given row count. text reads a
 * TextView in a laid-out row. menu fires an options-menu item directly through onMenuItemSelected.
 * The test seeds bookmarks and a group through the server API, walks from the bottom bar to the
 * group list, and creates a group through its naming screen.
 */
package com.zalveren.reader.bookmark;

import static com.zalveren.reader.AppTestSupport.waitUntil;
import static com.zalveren.reader.BookmarkSupport.api;
import static com.zalveren.reader.BookmarkSupport.show;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zalveren.reader.BookmarkSupport;
import com.zalveren.reader.CustomActivity;
import com.zalveren.reader.MainActivity;
import com.zalveren.reader.R;
import com.zalveren.reader.model.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BookmarkGroupsTest {

    /** The list on screen once it shows this many rows, none of them the loading row. */
    static RecyclerView list(FragmentActivity activity, int rows) {
        // The list is looked up once, so after the content fragment is replaced the caller needs a
        // new call.
        RecyclerView list = activity.getSupportFragmentManager().findFragmentById(R.id.content).getView()
                .findViewById(R.id.recycler_view);
        // Both the item count and the child count must equal rows, so every row is laid out as a
        // view. With rows 2, it waits for two items, two child views and a last row whose view
        // type is not -1.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows && list.getChildCount() == rows
                && list.getAdapter().getItemViewType(rows - 1) != -1);
        return list;
    }

    static String text(RecyclerView list, int row, int id) {
        // row is a child index, which matches the adapter position only while the first row is at
        // the top.
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    static void menu(Activity activity, int id) {
        // The item must be in the activity's current options menu; findItem also returns items
        // that are not visible.
        activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, shadowOf(activity).getOptionsMenu().findItem(id));
    }

    @Test
    public void myBookmarksListsTheDefaultGroupFirstAndCreatesAGroup() {
        User user = BookmarkSupport.newReader();
        api(user, "POST", "bookmarks", "article_ids[]=a2001&article_ids[]=a3001&article_ids[]=a5001");
        api(user, "POST", "bookmark_groups", "name=Ferries");
        ActivityController<MainActivity> main = BookmarkSupport.start();
        ((RecyclerView) main.get().findViewById(R.id.bottom_bar)).getChildAt(3).performClick();
        // After the click on the bottom bar's fourth child, the test waits for the screen that
        // holds my_bookmark.
        waitUntil(() -> main.get().findViewById(R.id.my_bookmark) != null);
        main.get().findViewById(R.id.my_bookmark).performClick();
        ActivityController<CustomActivity> groups = show(main, CustomActivity.class);

        RecyclerView list = list(groups.get(), 2);
        assertEquals(groups.get().getString(R.string.my_bookmark_title), text(list, 0, R.id.group_title));
        // The default group's description counts all three bookmarks, though none of them was put
        // in a group.
        assertEquals(groups.get().getString(R.string.bookmark_group_count, 3), text(list, 0, R.id.group_description));
        assertEquals("Ferries", text(list, 1, R.id.group_title));

        menu(groups.get(), R.id.create_group);
        ActivityController<CustomActivity> creating = show(groups, CustomActivity.class);
        ((EditText) creating.get().findViewById(R.id.text_field)).setText("  Winter  ");
        // The name was entered with spaces around it; it must come back trimmed, both on screen
        // and from the server.
        menu(creating.get(), R.id.complete);
        waitUntil(creating.get()::isFinishing);
        BookmarkSupport.back(creating, groups);

        assertEquals(groups.get().getString(R.string.add_group_success), ShadowToast.getTextOfLatestToast());
        list = list(groups.get(), 3);
        assertEquals("Winter", text(list, 2, R.id.group_title));
        assertTrue(api(user, "GET", "bookmark_groups", null).contains("\"name\":\"Winter\""));
    }
}
