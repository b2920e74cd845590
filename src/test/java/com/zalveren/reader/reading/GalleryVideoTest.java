package com.zalveren.reader.reading;

import static com.zalveren.reader.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zalveren.reader.Accounts;
import com.zalveren.reader.CustomActivity;
import com.zalveren.reader.R;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.bus.GoToFragmentEvent.TargetFragment;
import com.zalveren.reader.model.FullScreenMediaItem;
import com.zalveren.reader.ui.issuecontent.ReadingActivity;
import com.zalveren.reader.ui.media.FullScreenMediaView;

import java.time.Duration;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class GalleryVideoTest {

    @After
    public void close() {
        Reader.closeAll();
    }

    /**
     * Taps the view once its picture has loaded. The image loader hands finished pictures to the screen in batches
     * after a short delay, which runs only as the clock moves on.
     */
    private static View tapToFullScreen(ReadingActivity reader, View view) {
        waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            return view.hasOnClickListeners();
        });
        view.performClick();
        CustomActivity full = Reader.next(reader, CustomActivity.class);
        Fragment media = full.getSupportFragmentManager().findFragmentById(R.id.content);
        assertTrue(media instanceof FullScreenMediaView);
        return media.getView();
    }

    @Test
    public void aGalleryPhotoOpensFullScreenAmongTheOthers() {
        ReadingActivity reader = Reader.open(TargetFragment.ARTICLE, new GoToFragmentEvent.ArticleData("a2001", "search"));
        Fragment page = Fit.page(reader);
        // The cell is looked up and scrolled again until the photo shows, since a late rebind of the article may
        // hand the cell another holder or reset its strip.
        RecyclerView[] strip = new RecyclerView[1];
        waitUntil(() -> {
            strip[0] = Fit.cell(page, 2).findViewById(R.id.recycler_view);
            strip[0].scrollToPosition(1);
            return strip[0].findViewHolderForAdapterPosition(1) != null;
        });

        View media = tapToFullScreen(reader, strip[0].findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.image_view));
        ViewPager pager = media.findViewById(R.id.view_pager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void aVideoCoverOpensThePlayerWithoutACaption() {
        ReadingActivity reader = Reader.open(TargetFragment.ARTICLE, new GoToFragmentEvent.ArticleData("a2002", "search"));
        View cover = Fit.cell(Fit.page(reader), 2).findViewById(R.id.cover);

        View media = tapToFullScreen(reader, cover);
        assertEquals(View.GONE, media.findViewById(R.id.photo_caption).getVisibility());
        waitUntil(() -> media.findViewById(R.id.video_view) != null);
        String uri = shadowOf((VideoView) media.findViewById(R.id.video_view)).getVideoURIString();
        assertTrue(uri, uri.startsWith(com.zalveren.reader.AppTestSupport.server().baseUrl() + "videos/vid2002/playback?reader_id="
                + Accounts.users().getUserInfo().kid + "&access_token="));
    }

    @Test
    public void aGalleryVideoOpensFullScreenWithoutHoldingItsEntrance() {
        ReadingActivity reader = Reader.open(TargetFragment.ARTICLE, new GoToFragmentEvent.ArticleData("a2001", "search"));
        View strip = Fit.cell(Fit.page(reader), 2).findViewById(R.id.recycler_view);
        // A gallery whose tapped entry is a video, posted with its thumbnail as a gallery row posts it.
        List<FullScreenMediaItem> items = List.of(FullScreenMediaItem.getVideoItem("https://img.example/v.jpg",
                "https://video.example/v.mp4"), FullScreenMediaItem.getImageItem("https://img.example/p.jpg", null));
        EventBus.getDefault().post(new GoToFragmentEvent(TargetFragment.OPEN_FULL_SCREEN_MEDIA,
                new GoToFragmentEvent.FullScreenData(items, 0, strip, null)));

        CustomActivity full = Reader.next(reader, CustomActivity.class);
        assertTrue(full.getSupportFragmentManager().findFragmentById(R.id.content) instanceof FullScreenMediaView);
        // Only a photo page starts a held entrance, so with a video first the screen must not hold it.
        assertFalse(ReflectionHelpers.<Boolean>getField(ReflectionHelpers.getField(full, "mActivityTransitionState"),
                "mIsEnterPostponed"));
    }
}
