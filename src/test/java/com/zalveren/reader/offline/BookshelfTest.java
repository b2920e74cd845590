/*
 * Checks the bookshelf of downloaded issues, using the OfflineSupport helpers to log in, give the
 * device room, download issues and open the shelf. The first test switches the spinner from all
 * issues to titles, opens a title and deletes one of its issues. It then checks that the list, the
 * files and the stored rows lose that issue alone. The second test opens a title's shelf and
 * recreates the activity, which must come back on the same title with an up arrow.
 */
package com.zalveren.reader.offline;

import static com.zalveren.reader.AppTestSupport.waitUntil;
import static com.zalveren.reader.OfflineSupport.*;
import static org.junit.Assert.*;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.zalveren.reader.CustomActivity;
import com.zalveren.reader.MainActivity;
import com.zalveren.reader.R;
import com.zalveren.reader.adapters.vertical_scroll.BookShelfListAdapter;
import com.zalveren.reader.adapters.vertical_scroll.BookShelfTitleListAdapter;
import com.zalveren.reader.model.Magazine;
import com.zalveren.reader.tools.FilePath;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class BookshelfTest {

    @After
    public void closeScreens() {
        closeStarted();
    }

    /**
     * Reads the bid of each magazine in adapter order, so callers can check that order or sort the
     * bids first.
     */
    private static List<String> bids(RecyclerView list) {
        return ((BookShelfListAdapter) list.getAdapter()).getMagazines().stream().map(m -> m.bid).collect(Collectors.toList());
    }

    @Test
    public void theBookshelfGroupsByTitleAndDeletesTheSelection() {
        MainActivity main = startLoggedIn();
        freeSpace(main, 100000);
        download(main, "hw202412", "os202411", "hw202501");
        CustomActivity shelf = openBookshelf(main);

        RecyclerView list = (RecyclerView) view(shelf, R.id.bookshelf_list_view);
        waitUntil(() -> list.getAdapter() instanceof BookShelfListAdapter && list.getAdapter().getItemCount() == 3);
        // Sorted because the order of the all-issues list is not under test here.
        assertEquals(List.of("hw202412", "hw202501", "os202411"), bids(list).stream().sorted().collect(Collectors.toList()));

        ((Spinner) view(shelf, R.id.spinner)).setSelection(1);
        waitUntil(() -> list.getAdapter() instanceof BookShelfTitleListAdapter);
        // Lays the rows out so that getChildAt finds them.
        layOut(list);
        assertEquals(2, list.getAdapter().getItemCount());
        // The title with two issues (hw202412 and hw202501) is in the first row, so tapping that
        // row should list two issues.
        assertEquals("2 issues", ((TextView) list.getChildAt(0).findViewById(R.id.bookshelf_subtitle)).getText().toString());
        assertEquals("1 issues", ((TextView) list.getChildAt(1).findViewById(R.id.bookshelf_subtitle)).getText().toString());
        tapText(shelf, ((TextView) list.getChildAt(0).findViewById(R.id.bookshelf_title)).getText().toString());

        RecyclerView titleList = (RecyclerView) view(shelf, R.id.bookshelf_list_view);
        waitUntil(() -> titleList.getAdapter() instanceof BookShelfListAdapter && titleList.getAdapter().getItemCount() == 2);
        assertEquals(List.of("hw202501", "hw202412"), bids(titleList)); // newest issue first
        layOut(titleList);
        // A long click selects the newest issue, hw202501, which the delete button then removes
        // once the dialog is confirmed.
        titleList.getChildAt(0).findViewById(R.id.card_view).performLongClick();
        view(shelf, R.id.delete).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitUntil(() -> titleList.getAdapter() != null && titleList.getAdapter().getItemCount() == 1);

        assertEquals(List.of("hw202412"), bids(titleList));
        // The folder goes after the list changes, so the test waits for it rather than checking it
        // at once.
        waitUntil(() -> FilePath.getBookFolder(shelf, "hw202501", FilePath.Access_Mode.READ) == null);
        assertEquals(0, shelfRows(shelf, "hw202501"));
        // The other issue of the same title keeps both its row and its folder.
        assertEquals(1, shelfRows(shelf, "hw202412"));
        assertNotNull(FilePath.getBookFolder(shelf, "hw202412", FilePath.Access_Mode.READ));
    }

    @Test
    public void aTitlesShelfRecreatedByTheSystemStillShowsThatTitle() {
        MainActivity main = startLoggedIn();
        freeSpace(main, 100000);
        download(main, "hw202412", "os202411");
        CustomActivity shelf = openBookshelf(main);
        ((Spinner) view(shelf, R.id.spinner)).setSelection(1);
        RecyclerView list = (RecyclerView) view(shelf, R.id.bookshelf_list_view);
        waitUntil(() -> list.getAdapter() instanceof BookShelfTitleListAdapter);
        layOut(list);
        String title = ((TextView) list.getChildAt(0).findViewById(R.id.bookshelf_title)).getText().toString();
        tapText(shelf, title);
        waitUntil(() -> ((RecyclerView) view(shelf, R.id.bookshelf_list_view)).getAdapter() instanceof BookShelfListAdapter);

        // recreate hands back a new activity, so views are looked up again on it rather than on
        // shelf.
        CustomActivity again = recreate(shelf);
        RecyclerView titleList = (RecyclerView) view(again, R.id.bookshelf_list_view);
        waitUntil(() -> titleList.getAdapter() instanceof BookShelfListAdapter && titleList.getAdapter().getItemCount() == 1);
        assertEquals(title, again.getSupportActionBar().getTitle());
        // The DISPLAY_HOME_AS_UP bit being set shows the up arrow is still there after recreation.
        assertTrue((again.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
    }
}
