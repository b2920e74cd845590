package com.zalveren.reader.reading;

import android.os.Bundle;
import android.speech.tts.TextToSpeech;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowTextToSpeech;

/**
 * The engine as a test holds it: each utterance, spoken or silent, runs until {@link #finish()} says it is done,
 * so the test sees what is spoken and highlighted at every step.
 */
@Implements(TextToSpeech.class)
public class HeldSpeech extends ShadowTextToSpeech {
    private String mPending;
    private long mSilence = -1;

    @Implementation
    @Override
    protected int speak(CharSequence text, int queueMode, Bundle params, String utteranceId) {
        super.speak(text, queueMode, params, null);
        mPending = utteranceId;
        mSilence = -1;
        return TextToSpeech.SUCCESS;
    }

    @Implementation
    protected int playSilentUtterance(long durationInMs, int queueMode, String utteranceId) {
        mPending = utteranceId;
        mSilence = durationInMs;
        return TextToSpeech.SUCCESS;
    }

    /** The length of the silence being played, or -1 while a text is spoken. */
    long silence() {
        return mSilence;
    }

    /** The engine reports the current utterance done. */
    void finish() {
        getUtteranceProgressListener().onDone(mPending);
    }

    static HeldSpeech last() {
        return Shadow.extract(getLastTextToSpeechInstance());
    }
}
