/*
 * Tests the shelf of downloaded issues through DbSynchronizeModule. Rows belong to the logged-in
 * reader, and getAllMagazines orders them by the sort mode. A stored row gives back the key spec
 * and flags it was saved with. downloaded adds a row and creates the issue's book folder. Removing
 * rows deletes an issue's folder only when no reader still has a row for that issue.
 */
package com.zalveren.reader.data;

import static com.zalveren.reader.AppTestSupport.waitUntil;
import static com.zalveren.reader.Graph.await;
import static com.zalveren.reader.Graph.library;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.zalveren.reader.Graph;
import com.zalveren.reader.db.DbSynchronizeModule;
import com.zalveren.reader.model.Magazine;
import com.zalveren.reader.tools.FilePath;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** ShelfDb through DbSynchronizeModule: rows per reader, sort orders, and the book folder going with the last row. */
@RunWith(RobolectricTestRunner.class)
public class ShelfTest {

    private static List<String> bids(List<Magazine> magazines) {
        List<String> bids = new ArrayList<>();
        magazines.forEach(m -> bids.add(m.bid));
        return bids;
    }

    /**
     * Fetches the issue, fills htmlKeySpec with a two-element array made from the bid, stores the
     * row, and creates the book folder in WRITE mode, just as a finished download would leave
     * them.
     */
    private static Magazine downloaded(Graph g, String bid) {
        Magazine magazine = await(g.library().getMagazine(bid));
        magazine.htmlKeySpec = new String[]{"password-" + bid, "secret-" + bid};
        await(g.shelf().addMagazinesToDb(magazine));
        FilePath.getBookFolder(RuntimeEnvironment.getApplication(), bid, FilePath.Access_Mode.WRITE);
        return magazine;
    }

    @Test
    public void rowsBelongToTheirReaderAndTheFolderGoesWithTheLastRow() {
        Context app = RuntimeEnvironment.getApplication();
        Graph g = new Graph();
        DbSynchronizeModule shelf = g.shelf();
        await(g.users().login(library("1"), "reader@city.example", "harbor-lights"));
        Magazine garden = downloaded(g, "gt202501");
        downloaded(g, "os202502");
        // TITLE_ID sorts gt202501 before os202502. With no mode, the later-added os202502 comes
        // first.
        assertEquals(List.of("gt202501", "os202502"), bids(await(shelf.getAllMagazines(DbSynchronizeModule.Sorted_Mode.TITLE_ID))));
        assertEquals(List.of("os202502", "gt202501"), bids(await(shelf.getAllMagazines(null))));
        // With true, this lookup finds the current reader's row; after that reader removes the row
        // it returns null.
        Magazine stored = await(shelf.getAMagazine("gt202501", true));
        // The stored row gives back the same key spec, name, issue and left-flip, translation and
        // video flags.
        assertArrayEquals(garden.htmlKeySpec, stored.htmlKeySpec);
        assertEquals(garden.name + " " + garden.issue, stored.name + " " + stored.issue);
        assertTrue(stored.is_left_flip && stored.has_translation && !stored.has_video);

        g.users().logout();
        await(g.users().login(library("2"), "C1002"));
        // The library 2 reader starts with an empty shelf even though reader 1 has two rows.
        assertTrue(await(shelf.getAllMagazines(DbSynchronizeModule.Sorted_Mode.DOWNLOAD_DATE)).isEmpty());
        Magazine harbor = downloaded(g, "hw202412");
        // garden is added for this reader too, so both readers now hold a gt202501 row.
        await(shelf.addMagazinesToDb(garden));
        // Filtering by harbor_weekly returns only hw202412, leaving out garden's row.
        assertEquals(List.of("hw202412"), bids(await(shelf.getAllMagazinesByTitle("harbor_weekly"))));

        // The other reader still has garden's row, so only harbor's folder goes.
        await(shelf.removeMagazinesFromDb(List.of(garden, harbor)));
        // The folder of hw202412 is deleted in the background once its last row is gone, so the
        // test polls until a READ lookup returns null.
        waitUntil(() -> FilePath.getBookFolder(app, "hw202412", FilePath.Access_Mode.READ) == null);
        // gt202501's folder stays because reader 1 still has a row for it.
        assertNotNull(FilePath.getBookFolder(app, "gt202501", FilePath.Access_Mode.READ));
        assertTrue(await(shelf.getAllMagazines(DbSynchronizeModule.Sorted_Mode.TITLE_ID)).isEmpty());
        assertNull(await(shelf.getAMagazine("gt202501", true)));
        // With false, the lookup still finds gt202501 through the row reader 1 keeps.
        assertEquals("gt202501", await(shelf.getAMagazine("gt202501", false)).bid);
    }
}
