/*
 * Drives audio playback under Robolectric through the audio button on a magazine page, the article
 * and audio bottom sheets, and an inline audio cell in fit reading. Before each test, served
 * becomes ShadowMediaPlayer's media-info provider, so each source the app sets is fetched over
 * HTTP and turned into a duration and a full-buffer event. pass moves the main looper's clock,
 * which advances playback and the shown times. The lookup helpers return sheets, rows and buttons
 * only once waitUntil sees them.
 */
package com.zalveren.reader.reading;

import static com.zalveren.reader.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zalveren.reader.BookmarkSupport;
import com.zalveren.reader.R;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.bus.GoToFragmentEvent.TargetFragment;
import com.zalveren.reader.ui.bottomsheet.ArticleSheet;
import com.zalveren.reader.ui.bottomsheet.AudioSheet;
import com.zalveren.reader.ui.issuecontent.ReadingActivity;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AudioTest {

    @Before
    public void player() {
        ShadowMediaPlayer.setMediaInfoProvider(AudioTest::served);
    }

    @After
    public void close() {
        Reader.closeAll();
    }

    /**
     * What the player finds at a stream's address: the stand-in's WAV, fetched whole, so its length is the
     * duration and all of it is buffered at once. Nothing playable for any other answer.
     */
    private static MediaInfo served(DataSource source) {
        try {
            // The shadow's DataSource keeps the address the app passed in a private field, read
            // here by reflection and opened as an HTTP connection.
            HttpURLConnection c = (HttpURLConnection) new URL(ReflectionHelpers.getField(source, "dataSource")).openConnection();
            if (c.getResponseCode() != 200) {
                return null;
            }
            byte[] wav;
            try (InputStream in = c.getInputStream()) {
                wav = in.readAllBytes();
            }
            // In the canonical WAV header the byte rate is the little-endian int at offset 28 and
            // the samples follow 44 header bytes, so the duration in ms is data bytes × 1000 /
            // byte rate; e.g. 480000 bytes at 16000 bytes/s gives 30000 ms. The 1000L keeps the
            // product from overflowing int.
            int byteRate = ByteBuffer.wrap(wav).order(ByteOrder.LITTLE_ENDIAN).getInt(28);
            // The second argument is the preparation delay in milliseconds, so asynchronous
            // preparation completes 100 ms of looper time later.
            MediaInfo info = new MediaInfo((int) ((wav.length - 44) * 1000L / byteRate), 100);
            // Once playback passes 1 ms, the app's own buffering listener, read from MediaPlayer's
            // private field, is told 100 percent, which the inline bar shows as secondary progress
            // 100.
            info.scheduleEventAtOffset(1, (mp, shadow) -> ReflectionHelpers.<MediaPlayer.OnBufferingUpdateListener>getField(
                    mp, "mOnBufferingUpdateListener").onBufferingUpdate(mp, 100));
            return info;
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    private static void pass(long ms) {
        // Moves the main looper's clock forward and runs every task due in that span, which is
        // what advances the shadow player's position.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static int icon(View view, int id) {
        // The id of the resource the drawable was created from, so play and pause icons compare as
        // resource ids.
        return shadowOf(((ImageView) view.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private static <T extends Fragment> T sheet(ReadingActivity reader, Class<T> type) {
        for (Fragment f : reader.getSupportFragmentManager().getFragments()) {
            // A sheet counts only while it has a dialog, so one not yet shown yields null and the
            // caller keeps waiting.
            if (type.isInstance(f) && ((DialogFragment) f).getDialog() != null) {
                return type.cast(f);
            }
        }
        return null;
    }

    private static View row(RecyclerView rows, int position) {
        // Holders exist only for bound positions, so the lookup waits until the list has bound
        // this one.
        waitUntil(() -> rows.findViewHolderForAdapterPosition(position) != null);
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    private static View audioButton(ReadingActivity reader, int id) {
        // The button has to be on screen, not merely in the layout, before it is returned for a
        // click.
        waitUntil(() -> Reader.pdf(reader) != null && Reader.pdf(reader).getView() != null
                && Reader.pdf(reader).getView().findViewById(id).isShown());
        return Reader.pdf(reader).getView().findViewById(id);
    }

    @Test
    public void audioButtonOpensTheSheetWhoseRowPlaysAndPauses() {
        ReadingActivity reader = Reader.open(TargetFragment.MAGAZINE, new GoToFragmentEvent.IssueData("hw202412", "library"));
        audioButton(reader, R.id.portrait_audio_btn).performClick();
        waitUntil(() -> sheet(reader, AudioSheet.class) != null);
        View row = row(sheet(reader, AudioSheet.class).getDialog().findViewById(R.id.recycler_view), 0);
        assertEquals("Upper deck", text(row, R.id.title));
        assertEquals(" / 00:30", text(row, R.id.total_progress));

        row.performClick();
        // The track lasts 30 s, so 2200 ms of looper time shows as 00:02, and paused there it
        // leaves -00:28 beside the button once the sheet closes.
        pass(2200);
        assertEquals(R.drawable.btn_media_pause_selected, icon(row, R.id.icon));
        assertEquals("00:02", text(row, R.id.current_progress));
        row.performClick();
        assertEquals(R.drawable.btn_media_play, icon(row, R.id.icon));

        // Closing the sheet shows the time left next to the audio button.
        sheet(reader, AudioSheet.class).dismiss();
        pass(100);
        assertEquals("-00:28", text(Reader.pdf(reader).getView(), R.id.portrait_audio_progress));
    }

    @Test
    public void aPageWithSeveralAudioArticlesListsThemBeforeTheirAudio() {
        BookmarkSupport.newReader();
        ReadingActivity reader = Reader.openLoggedInOrNot(TargetFragment.MAGAZINE, new GoToFragmentEvent.IssueData("fn202409", "library"));
        audioButton(reader, R.id.portrait_audio_btn).performClick();
        waitUntil(() -> sheet(reader, ArticleSheet.class) != null);
        DialogFragment articles = sheet(reader, ArticleSheet.class);
        assertEquals(reader.getString(R.string.article_sheet_audio, 2), text(articles.getDialog().getWindow().getDecorView(), R.id.title));
        RecyclerView rows = articles.getDialog().findViewById(R.id.recycler_view);
        assertEquals("Trip to the Quarry", ((TextView) row(rows, 1)).getText().toString());

        row(rows, 1).performClick();
        waitUntil(() -> sheet(reader, AudioSheet.class) != null);
        View row = row(sheet(reader, AudioSheet.class).getDialog().findViewById(R.id.recycler_view), 0);
        assertEquals("Stone saw", text(row, R.id.title));
        assertEquals(" / 00:12", text(row, R.id.total_progress));
    }

    @Test
    public void audioCellPlaysInlineAndSeeksInItsBar() {
        ReadingActivity reader = Reader.open(TargetFragment.ARTICLE, new GoToFragmentEvent.ArticleData("a1001", "search"));
        View cell = Fit.cell(Fit.page(reader), 4);
        SeekBar bar = cell.findViewById(R.id.seek_bar);
        cell.findViewById(R.id.play).performClick();
        pass(3200);
        assertEquals("00:03", text(cell, R.id.current_progress));
        // 3200 ms into the 30 s track of cell 4 reads 3 s, a tenth of it, so the bar stands at 10
        // of 100, while the buffering event has filled secondary progress to 100.
        assertEquals(10, bar.getProgress());
        assertEquals(100, bar.getSecondaryProgress());

        // Dragging the bar seeks within what is buffered.
        shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, 50, true);
        pass(600);
        // Progress 50 on the 30 s track seeks to 15 s, and the 600 ms played after that still
        // reads 00:15.
        assertEquals("00:15", text(cell, R.id.current_progress));
        cell.findViewById(R.id.play).performClick();
        pass(100);
        assertEquals(android.R.drawable.ic_media_play, icon(cell, R.id.play));
    }
}
