/*
 * Drives the reader's text-to-speech player on article a2001 in fit reading. HeldSpeech is the
 * engine shadow, which holds each utterance until a test finishes it, and Identification replaces
 * ML Kit language identification. Time moves only when the main looper is idled, so the helpers
 * pass fixed intervals after taps and before reading highlights. The tests cover clause-by-clause
 * speech with highlighting, the back, speed and pause controls, the identified locale reaching the
 * engine, and the error dialog when the engine fails to start.
 */
package com.zalveren.reader.reading;

import static com.zalveren.reader.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.zalveren.reader.R;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.bus.GoToFragmentEvent.TargetFragment;
import com.zalveren.reader.ui.issuecontent.ReadingActivity;

import com.google.android.gms.common.Feature;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.nl.languageid.IdentifiedLanguage;
import com.google.mlkit.nl.languageid.LanguageIdentification;
import com.google.mlkit.nl.languageid.LanguageIdentifier;

import java.time.Duration;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {HeldSpeech.class, SpeechTest.Identification.class})
public class SpeechTest {

    /**
     * ML Kit's language identification, whose model comes from Play services (absent here), as a test holds it: it
     * answers the tag a test gives, and without one fails as a device without the model does.
     */
    @Implements(LanguageIdentification.class)
    public static class Identification {
        static String sTag;

        @Implementation
        protected static LanguageIdentifier getClient() {
            return new LanguageIdentifier() {
                @Override
                public Task<String> identifyLanguage(String text) {
                    // Both outcomes come back as tasks already completed, so the app's listeners
                    // get the answer once they are attached and the looper runs.
                    return sTag != null ? Tasks.forResult(sTag) : Tasks.forException(new IllegalStateException("no model"));
                }

                @Override
                public Task<List<IdentifiedLanguage>> identifyPossibleLanguages(String text) {
                    // Only single-language identification is answered; a call here fails the test
                    // with an exception.
                    throw new UnsupportedOperationException();
                }

                @Override
                public Feature[] getOptionalFeatures() {
                    return new Feature[0];
                }

                @Override
                public void close() {
                }
            };
        }
    }

    @Before
    public void noModel() {
        Identification.sTag = null;
    }

    @After
    public void close() {
        Reader.closeAll();
    }

    private static void pass(long ms) {
        // Advances the main looper's clock by ms and runs the tasks that fall due in that span,
        // such as delayed UI updates.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** The highlighted part of a text cell, or null. */
    private static String highlight(Fragment page, int position) {
        // Waiting 100 ms first lets a highlight change posted by the player be applied before the
        // text is read.
        pass(100);
        CharSequence text = ((TextView) Fit.cell(page, position).findViewById(R.id.text)).getText();
        if (!(text instanceof Spanned)) {
            return null;
        }
        // If several background spans exist, only the first one is returned.
        BackgroundColorSpan[] spans = ((Spanned) text).getSpans(0, text.length(), BackgroundColorSpan.class);
        return spans.length == 0 ? null : text.subSequence(((Spanned) text).getSpanStart(spans[0]),
                ((Spanned) text).getSpanEnd(spans[0])).toString();
    }

    /** Taps a button of the player; its click guard lets the next tap through once the main looper runs. */
    private static void tap(View web, int id) {
        web.findViewById(id).performClick();
        pass(10);
    }

    private static int icon(View button) {
        // Icons are compared by the resource id Robolectric records for a drawable loaded from
        // resources.
        return shadowOf(((ImageView) button).getDrawable()).getCreatedFromResId();
    }

    /** Lets the engine finish utterances until the silence after a block, then that silence too. */
    private static void nextBlock(HeldSpeech engine) {
        // Loops while silence() is negative, finishing one held utterance per pass; the last
        // finish ends the silence itself.
        while (engine.silence() < 0) {
            engine.finish();
        }
        engine.finish();
    }

    /** Taps the tts button and returns the engine the app made. */
    private static HeldSpeech startSpeech(View web) {
        tap(web, R.id.tts_btn);
        // Half a second lets the player's field appear before its visibility is checked.
        pass(500);
        assertEquals(View.VISIBLE, web.findViewById(R.id.tts_field).getVisibility());
        // Waits until Robolectric has recorded a TextToSpeech instance, then takes HeldSpeech's
        // latest one.
        waitUntil(() -> ShadowTextToSpeech.getLastTextToSpeechInstance() != null);
        return HeldSpeech.last();
    }

    @Test
    public void ttsButtonReadsTheArticleClauseByClause() {
        ReadingActivity reader = Reader.open(TargetFragment.ARTICLE, new GoToFragmentEvent.ArticleData("a2001", "search"));
        Fragment page = Fit.page(reader);
        View web = Reader.web(reader).getView();
        HeldSpeech engine = startSpeech(web);
        // Reporting a successful init by hand is what lets the player start speaking.
        engine.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        // Without the language model identification fails, and speech goes on in the engine's own language.
        waitUntil(() -> engine.getLastSpokenText() != null);
        assertEquals("Rooftop Astronomy", engine.getLastSpokenText());
        assertEquals(R.drawable.btn_pause_tts, icon(web.findViewById(R.id.play_btn)));

        // Two blocks finish, bringing speech to the first clause in cell 1; the spoken clause
        // drops its trailing period while the highlight keeps it.
        nextBlock(engine);
        nextBlock(engine);
        assertEquals("The first night they saw only clouds", engine.getLastSpokenText());
        assertEquals("The first night they saw only clouds.", highlight(page, 1));
        // One finished utterance moves to the next clause; splitting at the comma leaves the
        // leading space in both the spoken text and the highlight.
        engine.finish();
        assertEquals(" By the third week the building had a logbook", engine.getLastSpokenText());
        assertEquals(" By the third week the building had a logbook,", highlight(page, 1));

        // Back restarts speech from the title and removes the highlight from cell 1.
        tap(web, R.id.back_btn);
        assertEquals("Rooftop Astronomy", engine.getLastSpokenText());
        assertNull(highlight(page, 1));
        nextBlock(engine);
        nextBlock(engine);
        // Counting utterances here shows that a speed change speaks the current clause again as
        // exactly one new utterance.
        int spoken = engine.getSpokenTextList().size();
        tap(web, R.id.speed_up_btn);
        // One step up from the starting rate is stored as 125 under k000001_tts_speech_rate and
        // shown as 1.25x.
        assertEquals(125, reader.getSharedPreferences("kono", Context.MODE_PRIVATE).getInt("k000001_tts_speech_rate", 0));
        assertEquals("1.25x", ((TextView) web.findViewById(R.id.speech_rate_btn)).getText().toString());
        // The clause starts again at the new speed.
        assertEquals(spoken + 1, engine.getSpokenTextList().size());

        tap(web, R.id.play_btn);
        // Play toggles: the first tap stops the engine and shows the play icon, and the second
        // resumes at the current clause rather than at the title.
        assertTrue(engine.isStopped());
        assertEquals(R.drawable.btn_play_tts, icon(web.findViewById(R.id.play_btn)));
        tap(web, R.id.play_btn);
        assertEquals("The first night they saw only clouds", engine.getLastSpokenText());
        assertEquals(R.drawable.btn_pause_tts, icon(web.findViewById(R.id.play_btn)));

        // Closing shuts the engine down and, after 500 ms of looper time, swaps the player field
        // back for the action field.
        tap(web, R.id.close_btn);
        pass(500);
        assertTrue(engine.isShutdown());
        assertEquals(View.GONE, web.findViewById(R.id.tts_field).getVisibility());
        assertEquals(View.VISIBLE, web.findViewById(R.id.action_field).getVisibility());
        assertNull(highlight(page, 1));
        // The engine shadow's record of calls made off the main thread must stay false for the
        // whole test.
        assertFalse(engine.askedOffTheMainThread());
    }

    @Test
    public void identifiedLanguageIsSetOnTheEngineBeforeItSpeaks() {
        // Setting a tag before opening makes identification succeed, so the engine's language must
        // become the locale built from that tag.
        Identification.sTag = "fr";
        ReadingActivity reader = Reader.open(TargetFragment.ARTICLE, new GoToFragmentEvent.ArticleData("a2001", "search"));
        Fit.page(reader);
        HeldSpeech engine = startSpeech(Reader.web(reader).getView());
        engine.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        waitUntil(() -> engine.getLastSpokenText() != null);
        assertEquals(new Locale("fr"), engine.getCurrentLanguage());
    }

    @Test
    public void engineFailingToStartShowsTheErrorAndSpeedStaysInItsSteps() {
        ReadingActivity reader = Reader.open(TargetFragment.ARTICLE, new GoToFragmentEvent.ArticleData("a2001", "search"));
        Fit.page(reader);
        View web = Reader.web(reader).getView();
        HeldSpeech engine = startSpeech(web);
        // An init error must raise an alert titled with tts_error, and play pressed afterwards
        // must speak nothing.
        engine.getOnInitListener().onInit(TextToSpeech.ERROR);
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        assertEquals(reader.getString(R.string.tts_error),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.alertTitle)).getText().toString());
        tap(web, R.id.play_btn);
        assertNull(engine.getLastSpokenText());

        // With 0.25 steps from 1x (one tap gave 1.25x above), four taps reach 2x and the fifth
        // leaves it there; six taps down reach 0.5x and the seventh is held, stored as 50.
        for (int i = 0; i < 5; i++) {
            tap(web, R.id.speed_up_btn);
        }
        assertEquals("2x", ((TextView) web.findViewById(R.id.speech_rate_btn)).getText().toString());
        for (int i = 0; i < 7; i++) {
            tap(web, R.id.speed_down_btn);
        }
        assertEquals("0.5x", ((TextView) web.findViewById(R.id.speech_rate_btn)).getText().toString());
        assertEquals(50, reader.getSharedPreferences("kono", Context.MODE_PRIVATE).getInt("k000001_tts_speech_rate", 0));
    }
}
