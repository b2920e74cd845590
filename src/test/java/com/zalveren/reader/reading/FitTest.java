/*
 * Exercises fit reading, the article view built as a list of cells, under Robolectric. Reader.open
 * shows an article, Fit.page waits until the pager's visible FitReadingView has cells, and
 * Fit.cell scrolls a position into view before its text is read. The tests cover what each cell
 * shows and the switch to PDF pages, the settings sheet's text size and night mode, and the
 * preview shown when the article is opened without a token. Reader.closeAll closes the screens
 * after each test.
 */
package com.zalveren.reader.reading;

import static com.zalveren.reader.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zalveren.reader.R;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.bus.GoToFragmentEvent.TargetFragment;
import com.zalveren.reader.ui.bottomsheet.ReadingActionSheet;
import com.zalveren.reader.ui.issuecontent.PdfView;
import com.zalveren.reader.ui.issuecontent.ReadingActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FitTest {

    @After
    public void close() {
        Reader.closeAll();
    }

    private static String text(View cell, int id) {
        return ((TextView) cell.findViewById(id)).getText().toString();
    }

    @Test
    public void articleIsRenderedThroughItsCellsAndSwitchesToPages() {
        ReadingActivity reader = Reader.open(TargetFragment.ARTICLE, new GoToFragmentEvent.ArticleData("a1001", "search"));
        Fragment page = Fit.page(reader);

        assertEquals("The Last Ferry", ((TextView) page.getView().findViewById(R.id.title_view)).getText().toString());
        // Cells by position: 0 is the title, 1 the body text, 2 the image caption, 4 the audio and
        // 6 a related article's title.
        assertEquals("The Last Ferry", text(Fit.cell(page, 0), R.id.text));
        assertTrue(text(Fit.cell(page, 1), R.id.text).startsWith("The 23:40 ferry leaves the east pier"));
        assertEquals("The east pier after dark.", text(Fit.cell(page, 2), R.id.caption));
        assertEquals("Upper deck", text(Fit.cell(page, 4), R.id.audio_title));
        assertEquals("Night Market Lanterns", text(Fit.cell(page, 6), R.id.article_title));
        // More than eight cells, so the list goes on past the related article.
        assertTrue(Fit.list(page).getAdapter().getItemCount() > 8);

        // The PDF button swaps in the PdfView and hides the fit-reading fragment.
        Reader.web(reader).getView().findViewById(R.id.pdf_btn).performClick();
        waitUntil(() -> Reader.pdf(reader) instanceof PdfView && Reader.pdf(reader).isVisible());
        assertFalse(Reader.web(reader).isVisible());
    }

    @Test
    public void settingsSheetSetsTextSizeAndNightMode() {
        ReadingActivity reader = Reader.open(TargetFragment.ARTICLE, new GoToFragmentEvent.ArticleData("a1001", "search"));
        Fragment page = Fit.page(reader);
        // The body cell's text size before any setting changes, the base for the scale check
        // below.
        float size = ((TextView) Fit.cell(page, 1).findViewById(R.id.text)).getTextSize();

        Toolbar toolbar = Reader.web(reader).getView().findViewById(R.id.toolbar);
        // Runs the toolbar's settings item as a tap would, which opens the ReadingActionSheet.
        toolbar.getMenu().performIdentifierAction(R.id.settings, 0);
        waitUntil(() -> sheet(reader) != null && sheet(reader).getDialog() != null);
        RecyclerView rows = sheet(reader).getDialog().findViewById(R.id.recycler_view);
        // Row 1's switch turns night mode on, as the background check at the end confirms.
        waitUntil(() -> rows.findViewHolderForAdapterPosition(1) != null);
        ((SwitchCompat) rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.switch_icon)).setChecked(true);
        // Clicking row 0 rebinds it with the resize slider, so the holder is looked up again until
        // the slider is present.
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        waitUntil(() -> rows.findViewHolderForAdapterPosition(0) != null
                && rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.resize_seek_bar) != null);
        SeekBar slider = rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.resize_seek_bar);
        // The slider starts at 3; moving it to 8 stores a text scale of 1.5.
        assertEquals(3, slider.getProgress());
        slider.setProgress(8);

        assertEquals(1.5f, reader.getSharedPreferences("kono", Context.MODE_PRIVATE).getFloat("fit_reading_text_scale", 0), 0.001);
        // The rescaled text must exceed 1.4 times its first size, a margin below the stored 1.5.
        waitUntil(() -> ((TextView) Fit.cell(page, 1).findViewById(R.id.text)).getTextSize() > size * 1.4);
        assertEquals(ContextCompat.getColor(reader, R.color.kono_night_mode_bg),
                ((ColorDrawable) Fit.list(page).getBackground()).getColor());
    }

    private static ReadingActionSheet sheet(ReadingActivity reader) {
        // Returns the first ReadingActionSheet even before its dialog exists, which is why the
        // caller also waits on getDialog.
        for (Fragment f : reader.getSupportFragmentManager().getFragments()) {
            if (f instanceof ReadingActionSheet) {
                return (ReadingActionSheet) f;
            }
        }
        return null;
    }

    @Test
    public void withoutATokenOnlyThePreviewShows() {
        ReadingActivity reader = Reader.openLoggedInOrNot(TargetFragment.ARTICLE,
                new GoToFragmentEvent.ArticleData("a1001", "search"));
        Fragment page = Fit.page(reader);

        assertEquals(View.VISIBLE, page.getView().findViewById(R.id.preview_field).getVisibility());
        // Only the intro and the author, not the article's text.
        assertTrue(Fit.list(page).getAdapter().getItemCount() <= 2);
    }
}
