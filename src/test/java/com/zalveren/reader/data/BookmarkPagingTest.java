package com.zalveren.reader.data;

import static com.zalveren.reader.Graph.await;
import static com.zalveren.reader.Graph.library;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.zalveren.reader.Graph;
import com.zalveren.reader.model.PagingResponse;
import com.zalveren.reader.model.User;
import com.zalveren.reader.model.bookmark.BookmarkItem;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Bookmark pages: filterTitle keeps the book list's titles, the pivot is the raw page's last item, null at the end. */
@RunWith(RobolectricTestRunner.class)
public class BookmarkPagingTest {

    private static List<String> articles(PagingResponse<BookmarkItem> page) {
        List<String> ids = new ArrayList<>();
        page.body.forEach(item -> ids.add(item.article.article_id));
        return ids;
    }

    @Test
    public void pagesEndAndKeepOnlyTheLibrarysTitles() {
        Graph g = new Graph();
        // A reader of a library with every title leaves its titles cached; logging out must drop them.
        await(g.users().login(library("1"), "reader@city.example", "harbor-lights"));
        await(g.library().getTitles());
        g.users().logout();
        // The university's book list has orbit_science and garden_table, not harbor_weekly (a1xxx).
        User user = await(g.users().login(library("4"), "s1002", "lab-bench"));
        await(g.api().getKonoApi().bookmark(user.kid, new String[]{"a2001", "a1001", "a3001", "a1002", "a2002"}, user.token));

        PagingResponse<BookmarkItem> first = await(g.bookmarks().getBookmarkItems(2));
        assertEquals(List.of("a2002"), articles(first));
        assertEquals("a1002", first.pivot.article.article_id);
        PagingResponse<BookmarkItem> second = await(g.bookmarks().getBookmarkItems(first.pivot.id, 2));
        assertEquals(List.of("a3001"), articles(second));
        PagingResponse<BookmarkItem> last = await(g.bookmarks().getBookmarkItems(second.pivot.id, 2));
        assertEquals(List.of("a2001"), articles(last));
        assertTrue(last.isFinished());

        // A full raw page is not known to be the last one: the next, empty page ends the list.
        PagingResponse<BookmarkItem> all = await(g.bookmarks().getBookmarkItems(5));
        assertEquals(List.of("a2002", "a3001", "a2001"), articles(all));
        PagingResponse<BookmarkItem> after = await(g.bookmarks().getBookmarkItems(all.pivot.id, 5));
        assertTrue(after.body.isEmpty());
        assertNull(after.pivot);
    }
}
