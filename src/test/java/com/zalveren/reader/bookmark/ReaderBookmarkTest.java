/*
 * Drives the reader's bookmark flows end to end under Robolectric, checking each tap three ways:
 * the toast text, the drawable resource behind the bookmark icon, and what the server API returns
 * for the user. Each test creates a new reader account first, so the bookmark list starts empty.
 * read opens an issue the way the main screen does, by posting a navigation event and waiting for
 * the content fragment. toast polls the activity's own toast view, and the two icon overloads turn
 * the shown drawable into its resource id. Screen changes, API calls and list lookups come from
 * BookmarkSupport, BookmarkGroupsTest and BookmarkListTest.
 */
package com.zalveren.reader.bookmark;

import static com.zalveren.reader.AppTestSupport.waitUntil;
import static com.zalveren.reader.BookmarkSupport.api;
import static com.zalveren.reader.BookmarkSupport.show;
import static com.zalveren.reader.bookmark.BookmarkGroupsTest.list;
import static com.zalveren.reader.bookmark.BookmarkGroupsTest.menu;
import static com.zalveren.reader.bookmark.BookmarkListTest.ids;
import static com.zalveren.reader.bookmark.BookmarkListTest.names;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.zalveren.reader.BookmarkSupport;
import com.zalveren.reader.CustomActivity;
import com.zalveren.reader.MainActivity;
import com.zalveren.reader.R;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.model.User;
import com.zalveren.reader.ui.issuecontent.ReadingActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ReaderBookmarkTest {

    /** From the start, the reader opened on a page of an issue, as the issue list opens it. */
    static ActivityController<ReadingActivity> read(String bid, int page, int content) {
        // MainActivity must be up before the event is posted on the default EventBus, because it
        // reacts to the event by launching the reader; show then takes over the ReadingActivity it
        // started.
        ActivityController<MainActivity> main = BookmarkSupport.start();
        EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.MAGAZINE,
                new GoToFragmentEvent.IssueData(bid, "library", page)));
        ActivityController<ReadingActivity> reader = show(main, ReadingActivity.class);
        // The reader adds its fragment to the container with id content after it starts, so the
        // method waits for it. Tests pass pdf_content for page view; callers look the toolbar up
        // in that fragment at once and would get null without this wait.
        waitUntil(() -> reader.get().getSupportFragmentManager().findFragmentById(content) != null);
        return reader;
    }

    /**
     * Gives the resource id that the bookmark menu item's current icon was created from, read
     * through Robolectric's drawable shadow. This lets tests compare the icon with ids such as
     * btn_collect_normal and btn_collect_selected.
     */
    static int icon(Toolbar toolbar) {
        return shadowOf(toolbar.getMenu().findItem(R.id.bookmark).getIcon()).getCreatedFromResId();
    }

    /** Waits for the bookmark toast with this message. */
    static void toast(Activity activity, int message) {
        // field is a view inside the activity's layout, not a platform Toast. The wait needs both
        // a child and an exact text match, so a wait for remove_bookmark_success is not met by an
        // earlier bookmark_has_collected message.
        ViewGroup field = activity.findViewById(R.id.toast_field);
        waitUntil(() -> field.getChildCount() > 0
                && ((TextView) field.findViewById(R.id.text)).getText().toString().equals(activity.getString(message)));
    }

    @Test
    public void aPageIsBookmarkedFromThePageMenuPutInANewGroupAndUnbookmarked() {
        User user = BookmarkSupport.newReader();
        // Issue os202411 opens at page 2 in page view. Its toolbar carries the bookmark menu item
        // that the test taps.
        ActivityController<ReadingActivity> reader = read("os202411", 2, R.id.pdf_content);
        Toolbar toolbar = reader.get().getSupportFragmentManager().findFragmentById(R.id.pdf_content).getView()
                .findViewById(R.id.toolbar);
        assertEquals(R.drawable.btn_collect_normal, icon(toolbar));

        // performIdentifierAction runs the item's handler as a tap would. The same call is made
        // again below, and the second call unbookmarks the page.
        toolbar.getMenu().performIdentifierAction(R.id.bookmark, 0);
        toast(reader.get(), R.string.bookmark_has_collected);
        assertEquals(R.drawable.btn_collect_selected, icon(toolbar));
        // The substring in the path below drops the first and last characters of this string to
        // get the bookmark id for the bookmark_groups request.
        String mark = ids(api(user, "GET", "bookmarks", null));

        // The group action appears in the reader after a bookmark is made; clicking it opens the
        // group picker as a CustomActivity.
        reader.get().findViewById(R.id.group_action).performClick();
        ActivityController<CustomActivity> groups = show(reader, CustomActivity.class);
        list(groups.get(), 1);
        // The complete action starts disabled before any group is chosen.
        assertFalse(shadowOf(groups.get()).getOptionsMenu().findItem(R.id.complete).isEnabled());
        menu(groups.get(), R.id.create_group);
        ActivityController<CustomActivity> naming = show(groups, CustomActivity.class);
        ((EditText) naming.get().findViewById(R.id.text_field)).setText("Sky");
        menu(naming.get(), R.id.complete);
        // After complete, the naming screen finishes. The test waits for that before stepping back
        // through the group picker to the reader.
        waitUntil(naming.get()::isFinishing);
        BookmarkSupport.back(naming, groups);
        BookmarkSupport.back(groups, reader);
        // Back in the reader, the edit toast confirms the group change; the server then lists the
        // new group Sky for this bookmark.
        toast(reader.get(), R.string.edit_bookmark_success);
        assertEquals("[Sky]", names(api(user, "GET", "bookmarks/" + mark.substring(1, mark.length() - 1)
                + "/bookmark_groups", null)));

        toolbar.getMenu().performIdentifierAction(R.id.bookmark, 0);
        toast(reader.get(), R.string.remove_bookmark_success);
        assertEquals(R.drawable.btn_collect_normal, icon(toolbar));
        // An empty JSON array from the server shows that the second tap deleted the bookmark and
        // did not only reset the icon.
        assertEquals("[]", api(user, "GET", "bookmarks", null));
    }

    @Test
    public void aRefusedBookmarkShowsTheErrorAndPutsTheIconBack() {
        User user = BookmarkSupport.newReader();
        ActivityController<ReadingActivity> reader = read("os202411", 2, R.id.pdf_content);
        Toolbar toolbar = reader.get().getSupportFragmentManager().findFragmentById(R.id.pdf_content).getView()
                .findViewById(R.id.toolbar);
        // Disabling the account on the server makes the next bookmark request fail.
        api(user, "DELETE", "/k4l/users/" + user.kid + "/disable", null);

        toolbar.getMenu().performIdentifierAction(R.id.bookmark, 0);
        // The failure appears as a platform Toast, read through ShadowToast, and not in the toast
        // field that the toast helper watches.
        waitUntil(() -> reader.get().getString(R.string.kono_error).equals(ShadowToast.getTextOfLatestToast()));
        // After the refusal the icon is back to the unbookmarked drawable.
        assertEquals(R.drawable.btn_collect_normal, icon(toolbar));
    }

    @Test
    @Config(qualifiers = "land")
    public void aSpreadOfTwoArticlesAsksWhichOneToBookmark() {
        User user = BookmarkSupport.newReader();
        ActivityController<ReadingActivity> reader = read("os202411", 2, R.id.pdf_content);

        // In landscape the reader shows a spread and a separate landscape bookmark button; for
        // this spread it asks which article to bookmark.
        reader.get().findViewById(R.id.landscape_bookmark_btn).performClick();
        // Idling the main looper lets the dialog show and its RecyclerView lay out its rows before
        // they are counted.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rows = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view);
        // One row for each article on the spread; picking the second, "Why Clocks Drift", must
        // bookmark article a2002.
        assertEquals(2, rows.getChildCount());
        TextView second = (TextView) rows.getChildAt(1);
        assertEquals("Why Clocks Drift", second.getText().toString());
        second.performClick();
        toast(reader.get(), R.string.bookmark_has_collected);
        assertEquals("[a2002]", articles(api(user, "GET", "bookmarks", null)));
    }

    @Test
    public void anArticleOpenedFromTheBookmarksShowsFilledInFitReadingAndIsUnbookmarkedFromItsMenu() {
        User user = BookmarkSupport.newReader();
        // Bookmarks a2003 directly through the API with a form body, so the list already holds it
        // when the bookmarks screen opens.
        api(user, "POST", "bookmarks", "article_ids[]=a2003");
        ActivityController<CustomActivity> bookmarks = BookmarkListTest.openGroup(0, 1);
        list(bookmarks.get(), 1).getChildAt(0).performClick();
        ActivityController<ReadingActivity> reader = show(bookmarks, ReadingActivity.class);
        // An article opened from the bookmarks shows in fit reading, so the fragment is looked up
        // in web_content and not in pdf_content.
        waitUntil(() -> reader.get().getSupportFragmentManager().findFragmentById(R.id.web_content) != null);
        Toolbar toolbar = reader.get().getSupportFragmentManager().findFragmentById(R.id.web_content).getView()
                .findViewById(R.id.toolbar);
        // The filled icon is set after the bookmark state is loaded, so the test waits for it
        // instead of asserting straight away.
        waitUntil(() -> icon(toolbar) == R.drawable.btn_collect_selected);

        toolbar.getMenu().performIdentifierAction(R.id.bookmark, 0);
        toast(reader.get(), R.string.remove_bookmark_success);
        assertEquals(R.drawable.btn_collect_normal, icon(toolbar));
        assertEquals("[]", api(user, "GET", "bookmarks", null));
    }

    @Test
    @Config(qualifiers = "sw600dp-land")
    public void theTabletIssueListTogglesAnArticlesBookmark() {
        User user = BookmarkSupport.newReader();
        ActivityController<MainActivity> main = BookmarkSupport.start();
        // On a landscape tablet the issue list for the orbit_science title shows a table of
        // contents in which each row has its own bookmark control.
        EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.ISSUE_LIST,
                new GoToFragmentEvent.TitleData("orbit_science", "library")));
        ActivityController<CustomActivity> issues = show(main, CustomActivity.class);
        RecyclerView toc = issues.get().findViewById(R.id.article_list_view);
        // Rows are bound asynchronously; the wait needs the first row and its bookmark view before
        // icon(toc) reads it.
        waitUntil(() -> toc.getChildCount() > 0 && toc.getChildAt(0).findViewById(R.id.bookmark) != null);
        assertEquals(R.drawable.icon_bookmark_inactive, icon(toc));

        toc.getChildAt(0).findViewById(R.id.bookmark).performClick();
        toast(issues.get(), R.string.bookmark_has_collected);
        assertEquals(R.drawable.icon_bookmark_active, icon(toc));
        // The first row of the list is article a2003, and it is the only bookmark on the server.
        assertEquals("[a2003]", articles(api(user, "GET", "bookmarks", null)));

        toc.getChildAt(0).findViewById(R.id.bookmark).performClick();
        toast(issues.get(), R.string.remove_bookmark_success);
        assertEquals(R.drawable.icon_bookmark_inactive, icon(toc));
        assertEquals("[]", api(user, "GET", "bookmarks", null));
    }

    /**
     * Idles the main looper first so that a pending rebind of the row runs. It then reads the
     * background, not an image, of the first row's bookmark view, which is where this list shows
     * its active and inactive drawables.
     */
    static int icon(RecyclerView toc) {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(toc.getChildAt(0).findViewById(R.id.bookmark).getBackground()).getCreatedFromResId();
    }

    /**
     * Collects article.article_id from each object in the bookmarks JSON array and returns the
     * list's toString. One bookmark gives "[a2002]" and an empty array gives "[]", so results
     * compare with plain strings.
     */
    static String articles(String json) {
        List<String> out = new ArrayList<>();
        new JsonParser().parse(json).getAsJsonArray()
                .forEach(e -> out.add(e.getAsJsonObject().getAsJsonObject("article").get("article_id").getAsString()));
        return out.toString();
    }
}
