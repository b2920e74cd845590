/*
 * Exercises a single bookmark group's screen, which opens inside the same CustomActivity that
 * shows the group list. Each test seeds bookmarks and groups through the server API and opens a
 * group with openGroup. It then acts through options menus, context menus built by contextMenu,
 * picker screens and dialogs, and checks both the list and the server's state. names, id and ids
 * reduce the server's JSON to short strings for comparison, and TWENTY_FIVE holds enough bookmarks
 * to need paging.
 */
package com.zalveren.reader.bookmark;

import static com.zalveren.reader.AppTestSupport.waitUntil;
import static com.zalveren.reader.BookmarkSupport.api;
import static com.zalveren.reader.BookmarkSupport.show;
import static com.zalveren.reader.bookmark.BookmarkGroupsTest.list;
import static com.zalveren.reader.bookmark.BookmarkGroupsTest.menu;
import static com.zalveren.reader.bookmark.BookmarkGroupsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.widget.EditText;

import com.android.internal.view.menu.ContextMenuBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zalveren.reader.BookmarkSupport;
import com.zalveren.reader.CustomActivity;
import com.zalveren.reader.MainActivity;
import com.zalveren.reader.R;
import com.zalveren.reader.model.User;
import com.zalveren.reader.ui.issuecontent.ReadingActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BookmarkListTest {
    /**
     * Twenty-five ids: a2001 to a2003, a3001 and a3002, and a5001 to a5020.
     */
    static final String TWENTY_FIVE = "article_ids[]=a2001&article_ids[]=a2002&article_ids[]=a2003&article_ids[]=a3001"
            + "&article_ids[]=a3002&article_ids[]=a5001&article_ids[]=a5002&article_ids[]=a5003&article_ids[]=a5004"
            + "&article_ids[]=a5005&article_ids[]=a5006&article_ids[]=a5007&article_ids[]=a5008&article_ids[]=a5009"
            + "&article_ids[]=a5010&article_ids[]=a5011&article_ids[]=a5012&article_ids[]=a5013&article_ids[]=a5014"
            + "&article_ids[]=a5015&article_ids[]=a5016&article_ids[]=a5017&article_ids[]=a5018&article_ids[]=a5019"
            + "&article_ids[]=a5020";

    /** From the start: My account, My bookmarks, then the group in the given row. */
    static ActivityController<CustomActivity> openGroup(int row, int groups) {
        // groups is the row count the group list must reach before row is clicked. Row 0 is the
        // default group.
        ActivityController<MainActivity> main = BookmarkSupport.start();
        ((RecyclerView) main.get().findViewById(R.id.bottom_bar)).getChildAt(3).performClick();
        waitUntil(() -> main.get().findViewById(R.id.my_bookmark) != null);
        main.get().findViewById(R.id.my_bookmark).performClick();
        ActivityController<CustomActivity> screen = show(main, CustomActivity.class);
        list(screen.get(), groups).getChildAt(row).performClick();
        // Running the main looper's pending work lets the group screen take over the content
        // before the controller is returned.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return screen;
    }

    @Test
    public void aGroupRecreatedByTheSystemShowsItsBookmarksAgain() {
        User user = BookmarkSupport.newReader();
        api(user, "POST", "bookmarks", "article_ids[]=a2003");
        ActivityController<CustomActivity> screen = openGroup(0, 1);
        // The group is loaded once before recreate, so the test covers rebuilding a loaded group
        // screen.
        list(screen.get(), 1);

        screen.recreate();
        // After recreate the list is found again through screen.get(), because the old activity's
        // views are gone.
        assertEquals("Tides and the Moon", text(list(screen.get(), 1), 0, R.id.article_title));
    }

    @Test
    public void allBookmarksOpenAnArticleCopyEveryPageToAGroupThatPagesBack() {
        User user = BookmarkSupport.newReader();
        api(user, "POST", "bookmarks", TWENTY_FIVE);
        String trips = id(new JsonParser().parse(api(user, "POST", "bookmark_groups", "name=Trips")));
        ActivityController<CustomActivity> screen = openGroup(0, 2);

        RecyclerView list = screen.get().findViewById(R.id.recycler_view);
        // Only the count is awaited here, since the list helper would also need a laid-out child
        // for every item. 21 items show at first, fewer than the 25 bookmarks.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 21);
        // The newest bookmark comes first: a5020 was the last id posted, and tapping it opens
        // ReadingActivity for that article.
        assertEquals("Trip to the Station", text(list, 0, R.id.article_title));
        list.getChildAt(0).performClick();
        Intent reading = shadowOf(screen.get()).getNextStartedActivity();
        assertEquals(ReadingActivity.class.getName(), reading.getComponent().getClassName());
        assertEquals("a5020", reading.getStringExtra(ReadingActivity.AID));

        menu(screen.get(), R.id.edit_bookmark_list);
        menu(screen.get(), R.id.select_all);
        // Select all brings the adapter to all 25 bookmarks, beyond the first page.
        waitUntil(() -> list.getAdapter().getItemCount() == 25);
        assertEquals(screen.get().getString(R.string.item_has_chosen, 25), screen.get().getSupportActionBar().getTitle());
        menu(screen.get(), R.id.copy);
        ActivityController<CustomActivity> groups = show(screen, CustomActivity.class);
        // The picker lists one row, Trips, which is chosen before the copy is confirmed.
        list(groups.get(), 1).getChildAt(0).performClick();
        menu(groups.get(), R.id.complete);
        waitUntil(groups.get()::isFinishing);
        BookmarkSupport.back(groups, screen);

        assertEquals(screen.get().getString(R.string.edit_group_success), ShadowToast.getTextOfLatestToast());
        // Back returns from the group to the group list inside the same activity. Trips is row 1,
        // and its description is polled until it counts 25.
        screen.get().onBackPressed();
        RecyclerView all = list(screen.get(), 2);
        waitUntil(() -> text(all, 1, R.id.group_description).equals(screen.get().getString(R.string.bookmark_group_count, 25)));
        all.getChildAt(1).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        RecyclerView trip = screen.get().findViewById(R.id.recycler_view);
        waitUntil(() -> trip.getAdapter() != null && trip.getAdapter().getItemCount() == 21);
        // Scrolling to position 20, the last of the 21 items, must be followed by growth to all 25
        // items.
        trip.scrollToPosition(20);
        waitUntil(() -> trip.getAdapter().getItemCount() == 25);
        // ids gives "[x, y, ...]", so splitting on commas counts the ids; limit=100 requests all
        // of them in one response.
        assertEquals(25, ids(api(user, "GET", "bookmark_groups/" + trips + "/bookmarks", "limit=100")).split(",").length);
    }

    /** Long-presses the row and picks the item of the context menu it makes. */
    static void contextMenu(CustomActivity activity, RecyclerView list, int row, int item) {
        // The long click alone gives the test no menu object. So the view fills a
        // ContextMenuBuilder itself, and the chosen item is passed to the activity as a
        // context-menu selection.
        View view = list.getChildAt(row);
        view.performLongClick();
        ContextMenuBuilder menu = new ContextMenuBuilder(activity);
        view.createContextMenu(menu);
        activity.onMenuItemSelected(Window.FEATURE_CONTEXT_MENU, menu.findItem(item));
    }

    @Test
    public void inAGroupABookmarkLeavesTheGroupGoesAndChangesGroups() {
        User user = BookmarkSupport.newReader();
        JsonArray marks = new JsonParser().parse(api(user, "POST", "bookmarks",
                "article_ids[]=a2001&article_ids[]=a3001&article_ids[]=a5001")).getAsJsonArray();
        String first = id(marks.get(0)), third = id(marks.get(2));
        String trips = id(new JsonParser().parse(api(user, "POST", "bookmark_groups", "name=Trips")));
        String zoo = id(new JsonParser().parse(api(user, "POST", "bookmark_groups", "name=Zoo")));
        // All three bookmarks are copied into Trips.
        api(user, "POST", "bookmarks/copy", "bookmark_ids[]=" + first + "&bookmark_ids[]=" + id(marks.get(1))
                + "&bookmark_ids[]=" + third + "&bookmark_group_ids[]=" + trips);
        // The group list's rows are the default group, Trips and Zoo, so row 1 opens Trips.
        ActivityController<CustomActivity> screen = openGroup(1, 3);
        RecyclerView list = list(screen.get(), 3);

        // Trips shows the newest first: third, second, first. Removing row 0 drops third from
        // Trips only, and deleting the new row 0 removes the second bookmark everywhere, as the
        // server checks below confirm.
        contextMenu(screen.get(), list, 0, R.id.rm_bookmark_from_group);
        list(screen.get(), 2);
        assertEquals(screen.get().getString(R.string.remove_bookmark_from_group_success), ShadowToast.getTextOfLatestToast());
        contextMenu(screen.get(), list, 0, R.id.rm_bookmark);
        list(screen.get(), 1);
        assertEquals(screen.get().getString(R.string.remove_bookmark_success), ShadowToast.getTextOfLatestToast());
        assertEquals("[" + third + ", " + first + "]", ids(api(user, "GET", "bookmarks", null)));
        assertEquals("[" + first + "]", ids(api(user, "GET", "bookmark_groups/" + trips + "/bookmarks", null)));

        contextMenu(screen.get(), list, 0, R.id.edit_bookmark);
        // The picker opens with the bookmark's current groups chosen; its rows are Trips and Zoo.
        ActivityController<CustomActivity> groups = show(screen, CustomActivity.class);
        RecyclerView choices = list(groups.get(), 2);
        assertEquals(View.VISIBLE, choices.getChildAt(0).findViewById(R.id.chosen_item).getVisibility());
        // Clicking Trips unchooses it and clicking Zoo chooses it, so first ends up in Zoo alone.
        choices.getChildAt(0).performClick();
        choices.getChildAt(1).performClick();
        menu(groups.get(), R.id.complete);
        waitUntil(groups.get()::isFinishing);
        BookmarkSupport.back(groups, screen);

        assertEquals(screen.get().getString(R.string.edit_group_success), ShadowToast.getTextOfLatestToast());
        assertEquals("[" + zoo + "]", ids(api(user, "GET", "bookmarks/" + first + "/bookmark_groups", null)));
        // With first gone from Trips, the group is empty. Row 0 then has view type 0, the same
        // type the default-group test waits for after its last removal.
        assertEquals(0, list(screen.get(), 1).getAdapter().getItemViewType(0));
    }

    @Test
    public void aGroupIsRenamedAndDeletedBackToTheList() {
        User user = BookmarkSupport.newReader();
        api(user, "POST", "bookmark_groups", "name=Trips");
        api(user, "POST", "bookmark_groups", "name=Zoo");
        ActivityController<CustomActivity> screen = openGroup(1, 3);

        menu(screen.get(), R.id.edit_group);
        ActivityController<CustomActivity> naming = show(screen, CustomActivity.class);
        EditText name = naming.get().findViewById(R.id.text_field);
        // The naming screen opens with the group's current name.
        assertEquals("Trips", name.getText().toString());
        // Recreated by the system, the screen still renames the group.
        naming.recreate();
        // Recreate replaces the views, so the field is looked up again.
        name = naming.get().findViewById(R.id.text_field);
        name.setText("Day Trips");
        menu(naming.get(), R.id.complete);
        waitUntil(naming.get()::isFinishing);
        BookmarkSupport.back(naming, screen);
        assertEquals("Day Trips", screen.get().getSupportActionBar().getTitle());
        assertEquals(screen.get().getString(R.string.edit_group_success), ShadowToast.getTextOfLatestToast());

        menu(screen.get(), R.id.remove_group);
        // The group's fragment is kept so the test can wait for a different fragment in
        // R.id.content once the deletion is confirmed.
        Fragment group = screen.get().getSupportFragmentManager().findFragmentById(R.id.content);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> screen.get().getSupportFragmentManager().findFragmentById(R.id.content) != group);
        RecyclerView groups = list(screen.get(), 2);
        // The list then holds only the default group and Zoo.
        assertEquals("Zoo", BookmarkGroupsTest.text(groups, 1, R.id.group_title));
        assertEquals(screen.get().getString(R.string.remove_group_success), ShadowToast.getTextOfLatestToast());
        // The server's group list holds only Zoo, so it does not include the default group.
        assertEquals("[Zoo]", names(api(user, "GET", "bookmark_groups", null)));
    }

    @Test
    public void theDefaultGroupOffersNoGroupActionsAndConfirmsARemoval() {
        User user = BookmarkSupport.newReader();
        api(user, "POST", "bookmarks", "article_ids[]=a2001");
        ActivityController<CustomActivity> screen = openGroup(0, 1);
        RecyclerView list = list(screen.get(), 1);
        // Both items exist in the options menu but are hidden for the default group.
        assertFalse(shadowOf(screen.get()).getOptionsMenu().findItem(R.id.edit_group).isVisible());
        assertFalse(shadowOf(screen.get()).getOptionsMenu().findItem(R.id.remove_group).isVisible());
        ContextMenuBuilder menu = new ContextMenuBuilder(screen.get());
        list.getChildAt(0).createContextMenu(menu);
        assertNotNull(menu.findItem(R.id.rm_bookmark));
        assertNull(menu.findItem(R.id.rm_bookmark_from_group));

        // Here the removal asks for confirmation, unlike the removal in the Trips group above; the
        // negative button leaves a2001 bookmarked.
        contextMenu(screen.get(), list, 0, R.id.rm_bookmark);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertEquals("[a2001]", ReaderBookmarkTest.articles(api(user, "GET", "bookmarks", null)));
        contextMenu(screen.get(), list, 0, R.id.rm_bookmark);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // View type 0 at row 0 marks the list once its last bookmark is gone.
        waitUntil(() -> list.getAdapter().getItemViewType(0) == 0);
        assertEquals("[]", api(user, "GET", "bookmarks", null));
    }

    static String names(String json) {
        // Collects each object's name, keeping the array's order; for example, [{"name":"Zoo"}]
        // gives "[Zoo]".
        List<String> out = new ArrayList<>();
        new JsonParser().parse(json).getAsJsonArray().forEach(e -> out.add(e.getAsJsonObject().get("name").getAsString()));
        return out.toString();
    }

    static String id(JsonElement json) {
        // Returns the object's id member as a string, whether the JSON holds it as a number or a
        // string.
        return json.getAsJsonObject().get("id").getAsString();
    }

    static String ids(String json) {
        // Keeps the array's order, so objects with ids 7 and 9 give "[7, 9]".
        List<String> out = new ArrayList<>();
        new JsonParser().parse(json).getAsJsonArray().forEach(e -> out.add(id(e)));
        return out.toString();
    }
}
