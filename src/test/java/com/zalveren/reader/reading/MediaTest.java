/*
 * Checks under Robolectric that tapping an article's image cell in fit reading opens the
 * full-screen media screen, a CustomActivity holding a FullScreenMediaView, with the image's
 * caption and a single page. It also checks that both survive the activity being recreated.
 * tapToFullScreen waits for the view to get a click listener, clicks it, takes the next started
 * CustomActivity and checks the fragment in its content container.
 */
package com.zalveren.reader.reading;

import static com.zalveren.reader.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.zalveren.reader.CustomActivity;
import com.zalveren.reader.R;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.bus.GoToFragmentEvent.TargetFragment;
import com.zalveren.reader.ui.issuecontent.ReadingActivity;
import com.zalveren.reader.ui.media.FullScreenMediaView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MediaTest {

    @After
    public void close() {
        Reader.closeAll();
    }

    private static Fragment tapToFullScreen(ReadingActivity reader, View view) {
        // A click before a listener is attached would start no activity.
        waitUntil(() -> view.hasOnClickListeners());
        view.performClick();
        CustomActivity full = Reader.next(reader, CustomActivity.class);
        Fragment media = full.getSupportFragmentManager().findFragmentById(R.id.content);
        assertTrue(media instanceof FullScreenMediaView);
        return media;
    }

    @Test
    public void anImageOpensFullScreenWithItsCaption() {
        ReadingActivity reader = Reader.open(TargetFragment.ARTICLE, new GoToFragmentEvent.ArticleData("a1001", "search"));
        View cell = Fit.cell(Fit.page(reader), 2);

        Fragment media = tapToFullScreen(reader, cell.findViewById(R.id.main_image_view));
        assertEquals("The east pier after dark.",
                ((TextView) media.getView().findViewById(R.id.photo_caption)).getText().toString());
        // A lone image gives the pager one page.
        assertEquals(1, ((ViewPager) media.getView().findViewById(R.id.view_pager)).getAdapter().getCount());
    }

    @Test
    public void aFullScreenImageRecreatedByTheSystemShowsItAgain() {
        ReadingActivity reader = Reader.open(TargetFragment.ARTICLE, new GoToFragmentEvent.ArticleData("a1001", "search"));
        View cell = Fit.cell(Fit.page(reader), 2);
        // The activity is taken from the fragment so that Reader.recreate can rebuild it as the
        // system would.
        CustomActivity full = (CustomActivity) tapToFullScreen(reader, cell.findViewById(R.id.main_image_view)).requireActivity();

        // Looked up again, since the recreated activity holds a new fragment instance.
        Fragment media = Reader.recreate(full).getSupportFragmentManager().findFragmentById(R.id.content);
        assertEquals("The east pier after dark.",
                ((TextView) media.getView().findViewById(R.id.photo_caption)).getText().toString());
        assertEquals(1, ((ViewPager) media.getView().findViewById(R.id.view_pager)).getAdapter().getCount());
    }
}
