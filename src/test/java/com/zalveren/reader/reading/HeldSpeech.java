package com.zalveren.reader.reading;

import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.speech.tts.TextToSpeech;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowTextToSpeech;

/**
 * The engine as a test holds it: each utterance, spoken or silent, runs until {@link #finish()} says it is done,
 * so the test sees what is spoken and highlighted at every step. As on a device, the engine reports it from a thread
 * of its own.
 */
@Implements(TextToSpeech.class)
public class HeldSpeech extends ShadowTextToSpeech {
    private String mPending;
    private long mSilence = -1;
    private boolean mAskedOffTheMainThread;

    @Implementation
    @Override
    protected int speak(CharSequence text, int queueMode, Bundle params, String utteranceId) {
        mAskedOffTheMainThread |= Looper.myLooper() != Looper.getMainLooper();
        super.speak(text, queueMode, params, null);
        mPending = utteranceId;
        mSilence = -1;
        return TextToSpeech.SUCCESS;
    }

    @Implementation
    protected int playSilentUtterance(long durationInMs, int queueMode, String utteranceId) {
        mAskedOffTheMainThread |= Looper.myLooper() != Looper.getMainLooper();
        mPending = utteranceId;
        mSilence = durationInMs;
        return TextToSpeech.SUCCESS;
    }

    /** The length of the silence being played, or -1 while a text is spoken. */
    long silence() {
        return mSilence;
    }

    /** Whether the app asked for an utterance from a thread other than the main one. */
    boolean askedOffTheMainThread() {
        return mAskedOffTheMainThread;
    }

    /** The engine reports the current utterance done, from its own thread; then the main looper runs. */
    void finish() {
        String done = mPending;
        Thread engine = new Thread(() -> getUtteranceProgressListener().onDone(done));
        engine.start();
        try {
            engine.join();
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    static HeldSpeech last() {
        return Shadow.extract(getLastTextToSpeechInstance());
    }
}
