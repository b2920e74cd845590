/*
 * Covers the table-of-contents screen reached from the reader's toolbar. openToc fires the menu
 * item, starts the CustomActivity the reader launched and checks that it hosts TocView. list waits
 * until a RecyclerView has bound its first row, and returnTo hands the finished screen's result
 * back to the reader by hand. After tapping an article or a page thumbnail, the tests poll until
 * the pdf fragment's page WebViews have loaded the portrait HTML of the expected page of hw202412.
 */
package com.zalveren.reader.reading;

import static com.zalveren.reader.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zalveren.reader.CustomActivity;
import com.zalveren.reader.R;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.bus.GoToFragmentEvent.TargetFragment;
import com.zalveren.reader.tools.FilePath;
import com.zalveren.reader.ui.issuecontent.ReadingActivity;
import com.zalveren.reader.ui.issuecontent.TocView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TocTest {

    @After
    public void close() {
        Reader.closeAll();
    }

    /** Taps the reader's table-of-contents menu item and returns the opened TOC screen. */
    private static CustomActivity openToc(ReadingActivity reader, Fragment from) {
        Toolbar toolbar = from.getView().findViewById(R.id.toolbar);
        // Running the item by id triggers the same handler as a tap, without showing the toolbar's
        // menu.
        toolbar.getMenu().performIdentifierAction(R.id.toc, 0);
        CustomActivity toc = Reader.next(reader, CustomActivity.class);
        assertTrue(toc.getSupportFragmentManager().findFragmentById(R.id.content) instanceof TocView);
        return toc;
    }

    private static RecyclerView list(CustomActivity toc, int id) {
        RecyclerView list = toc.findViewById(id);
        // Ready means an adapter with items and a bound holder at position 0, so callers can count
        // items and reach rows.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0
                && list.findViewHolderForAdapterPosition(0) != null);
        return list;
    }

    private static void returnTo(ReadingActivity reader, CustomActivity toc) {
        assertTrue(toc.isFinishing());
        Intent result = shadowOf(toc).getResultIntent();
        // The reader started the screen for a result, so its recorded request intent is passed
        // back with RESULT_OK and the screen's result intent, as the system would do when the
        // screen finishes.
        shadowOf(reader).receiveResult(shadowOf(reader).getNextStartedActivityForResult().intent, Activity.RESULT_OK, result);
    }

    private static String page(ReadingActivity reader, int page) {
        // Builds the file URL a page WebView loads, for comparison with the set that pageUrls
        // returns.
        return "file://" + FilePath.getPortraitHtml(reader, "hw202412", page).getAbsolutePath();
    }

    @Test
    public void anArticleTappedInTheContentsMovesThePagesToIt() {
        ReadingActivity reader = Reader.open(TargetFragment.MAGAZINE, new GoToFragmentEvent.IssueData("hw202412", "library"));
        Reader.waitLoaded(reader);
        CustomActivity toc = openToc(reader, Reader.pdf(reader));

        assertEquals(4, list(toc, R.id.thumbnail).getAdapter().getItemCount());
        RecyclerView articles = list(toc, R.id.article);
        assertEquals(2, articles.getAdapter().getItemCount());
        waitUntil(() -> articles.findViewHolderForAdapterPosition(1) != null);
        // Tapping the second article must move the pages to page 3, which the test then waits for.
        articles.findViewHolderForAdapterPosition(1).itemView.performClick();
        returnTo(reader, toc);

        // getPortraitHtml is checked for null before its path is used to build the expected URL.
        waitUntil(() -> FilePath.getPortraitHtml(reader, "hw202412", 3) != null
                && Reader.pageUrls(Reader.pdf(reader)).contains(page(reader, 3)));
    }

    @Test
    public void contentsRecreatedByTheSystemListTheIssueAgain() {
        ReadingActivity reader = Reader.open(TargetFragment.MAGAZINE, new GoToFragmentEvent.IssueData("hw202412", "library"));
        Reader.waitLoaded(reader);
        // Recreating the contents screen as the system does checks that both lists are rebuilt
        // from its saved state.
        CustomActivity toc = Reader.recreate(openToc(reader, Reader.pdf(reader)));

        assertEquals(2, list(toc, R.id.article).getAdapter().getItemCount());
        assertEquals(4, list(toc, R.id.thumbnail).getAdapter().getItemCount());
    }

    @Test
    public void aPageTappedFromFitReadingOpensThePages() {
        ReadingActivity reader = Reader.open(TargetFragment.ARTICLE, new GoToFragmentEvent.ArticleData("a1001", "search"));
        Fit.page(reader);
        CustomActivity toc = openToc(reader, Reader.web(reader));

        RecyclerView thumbnails = list(toc, R.id.thumbnail);
        // Row 3 may lie off screen, so the list is scrolled before its holder is looked up.
        thumbnails.scrollToPosition(3);
        waitUntil(() -> thumbnails.findViewHolderForAdapterPosition(3) != null);
        thumbnails.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.thumbnail).performClick();
        // The thumbnail at position 3 puts 4 into the result under ACTION_CHANGE_BY_PAGE, so pages
        // are numbered from 1.
        assertEquals(4, shadowOf(toc).getResultIntent().getIntExtra(ReadingActivity.ACTION_CHANGE_BY_PAGE, 0));
        returnTo(reader, toc);

        // A page chosen from fit reading switches the reader to the pdf fragment and hides the web
        // one.
        waitUntil(() -> Reader.pdf(reader) != null && Reader.pdf(reader).isVisible());
        assertFalse(Reader.web(reader).isVisible());
        waitUntil(() -> FilePath.getPortraitHtml(reader, "hw202412", 4) != null
                && Reader.pageUrls(Reader.pdf(reader)).contains(page(reader, 4)));
    }
}
