/*
 * Reads a list of text blocks aloud with Android TextToSpeech, one block at a time, and tracks how
 * long playback ran. processText stores the blocks and creates the engine. onInit joins all the
 * block text for ML Kit language identification, and onComplete sets that language and restarts
 * from block 0. Each block is split into a sentence queue: play speaks its head, and completion
 * removes the head and plays the next. An empty queue plays a short silence that moves on to the
 * next block. The speech rate is kept per user as a percentage.
 */
package com.zalveren.reader.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.mlkit.nl.languageid.LanguageIdentification;
import com.google.mlkit.nl.languageid.LanguageIdentifier;
import com.zalveren.reader.model.tts.TTSTextBlock;
import com.zalveren.reader.model.tts.TTSTextInfo;

import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import javax.inject.Inject;
import javax.inject.Singleton;

/*
This class is to handle text to speech related jobs.
Usage: 1. Obtain SpeechManager instance and call processText(). (first time)
       2. Call registerUIHandler() -> togglePlay()
 */
@Singleton
public class SpeechManager implements TextToSpeech.OnInitListener,
                                      OnCompleteListener<String> {

    private static final String TAG = "SpeechManager";

    private static final String SP_TTS_SPEECH_RATE = "_tts_speech_rate";

    private final Context mContext;
    private final SharedPreferences mSharedPreferences;
    private final KonoUserManager mKonoUserManager;
    private final LanguageIdentifier mIdentifier;
    /**
     * The engine reports finished utterances on a thread of its own; they are handed to the main
     * thread, where the user's play and speed taps also change the cache and the flags.
     */
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    /**
     * Sentences still to be spoken for the current block; the head is the one playing now and is
     * removed only after it finishes.
     */
    private final LinkedList<TTSTextInfo> mSpeechCache = new LinkedList<>();
    /**
     * Position in mSpeechTextBlocks; when it reaches the array length, parseTTSTextInfo pauses
     * instead of reading.
     */
    private int mSpeechIndex;
    private TTSTextBlock[] mSpeechTextBlocks;
    private TextToSpeech mSpeechEngine;
    /**
     * Starts as the device's language code and is replaced by the identified one; each block is
     * split using this value.
     */
    private String mCurrLanguage = Locale.getDefault().getLanguage();
    private UIHandler mUIHandler;
    private TextUIHandler mTextUIHandler;
    private boolean isSpeaking;
    /**
     * Start of the current playing stretch in epoch seconds, or 0 when not counting; duration
     * holds the sum of finished stretches in seconds.
     */
    private long startTimeStamp;
    private int duration;

    @Inject
    public SpeechManager(Context context,
                         SharedPreferences sharedPreferences,
                         KonoUserManager konoUserManager) {
        mContext = context;
        mSharedPreferences = sharedPreferences;
        mKonoUserManager = konoUserManager;
        mIdentifier = LanguageIdentification.getClient();
    }

    public void registerUIHandler(UIHandler handler) {
        this.mUIHandler = handler;
    }

    public void processText(List<TTSTextBlock> textBlocks,
                            TextUIHandler handler) {
        // Copied into an array, so later changes to the caller's list do not affect playback.
        mSpeechTextBlocks = textBlocks.toArray(new TTSTextBlock[0]);
        mTextUIHandler = handler;
        // Each call makes a new engine whose setup finishes later in onInit; playback cannot start
        // before then.
        mSpeechEngine = new TextToSpeech(mContext, this);
        resetCountDown();
    }

    @Override
    public void onInit(int state) {
        // When setup fails or there is no text, the UI gets onError and the engine reference is
        // dropped, so later speak and playSilence calls return early.
        if (state == TextToSpeech.SUCCESS && mSpeechTextBlocks != null) {
            StringBuilder builder = new StringBuilder();
            for (TTSTextBlock block : mSpeechTextBlocks) {
                builder.append(block.text);
            }
            // The language is identified from the whole concatenated text at once; the result
            // arrives in onComplete.
            mIdentifier.identifyLanguage(builder.toString())
                       .addOnCompleteListener(this);
        } else {
            if (mUIHandler != null) {
                mUIHandler.onError();
            }
            mSpeechEngine = null;
        }
    }

    @Override
    public void onComplete(Task<String> task) {
        // With no result, as when identification fails, the engine keeps its current language,
        // but playback still restarts.
        if (task.isSuccessful() && task.getResult() != null && mSpeechEngine != null) {
            mCurrLanguage = task.getResult();
            mSpeechEngine.setLanguage(new Locale(mCurrLanguage));
        }
        restart();
    }

    public void togglePlay() {
        if (isSpeaking) {
            pause();
        } else {
            // With no text, or past the last block, toggling starts again from block 0 instead of
            // resuming.
            if (mSpeechTextBlocks == null || mSpeechIndex >= mSpeechTextBlocks.length) {
                restart();
            } else {
                // Resuming speaks the current sentence again from its start, because the queue
                // head is only removed after it completes.
                play();
            }
        }
    }

    public void restart() {
        mSpeechIndex = 0;
        parseTTSTextInfo();
    }

    // Since ML Kit language id task is async,
    // don't call this method before getting the language
    private void parseTTSTextInfo() {
        // Reaching the end of the blocks lands here, so the UI gets onPause rather than a separate
        // finished callback.
        if (mSpeechEngine == null || mSpeechTextBlocks == null ||
            mSpeechIndex >= mSpeechTextBlocks.length) {
            pause();
            return;
        }
        List<TTSTextInfo> tempTextInfo = TTSTextInfo.Factory.getTTSTextInfo(
                mSpeechTextBlocks[mSpeechIndex], mCurrLanguage);
        // The queue is replaced, not added to, so any sentences left from the previous block are
        // dropped.
        mSpeechCache.clear();
        mSpeechCache.addAll(tempTextInfo);
        play();
    }

    private void play() {
        isSpeaking = true;
        // Sets the start time only when not already counting, so calling play for each sentence
        // does not restart the timer.
        startCountDown();
        if (mSpeechCache.size() > 0) {
            speak(mSpeechCache.getFirst());
        } else {
            // An empty block still takes a short gap, and that gap's completion moves to the next
            // block.
            playSilence();
        }
        if (mUIHandler != null) {
            mUIHandler.onPlay();
        }
    }

    private void speak(TTSTextInfo nowSpeaking) {
        if (mSpeechEngine == null) {
            return;
        }
        // A new id for each utterance lets the callback ignore completions of flushed utterances,
        // such as when a speed change speaks the current sentence again.
        final String currUtteranceId = UUID.randomUUID().toString();
        // The stored rate is a percentage: 100 gives 1.0 and 150 gives 1.5.
        mSpeechEngine.setSpeechRate(getSpeedRate() / 100F);
        if (mTextUIHandler != null) {
            mTextUIHandler.onTextSpeaking(nowSpeaking);
        }
        mSpeechEngine.setOnUtteranceProgressListener(new UtteranceProgressListener() {
            @Override
            public void onStart(String utteranceId) {

            }

            @Override
            public void onDone(String utteranceId) {
                // The completion is moved to the main thread. The head is removed only if still
                // speaking and the id is the newest, so a pause or replay does not skip a
                // sentence.
                mMainHandler.post(() -> {
                    if (isSpeaking) {
                        if (currUtteranceId.equals(utteranceId)) {
                            mSpeechCache.removeFirst();
                            play();
                        }
                    }
                });
            }

            @Override
            public void onError(String utteranceId) {

            }
        });
        // QUEUE_FLUSH drops whatever the engine was saying, so only the latest utterance is
        // pending.
        mSpeechEngine.speak(nowSpeaking.text, TextToSpeech.QUEUE_FLUSH, null, currUtteranceId);
    }

    private void playSilence() {
        if (mSpeechEngine == null) {
            return;
        }
        final String currUtteranceId = UUID.randomUUID().toString();
        // The gap gets shorter as the rate rises: 100000/100 gives 1000 ms at normal speed, 500 ms
        // at 200 and 2000 ms at 50.
        int delay = 100000 / getSpeedRate();
        if (mTextUIHandler != null) {
            // null clears any highlighted sentence in the UI during the gap.
            mTextUIHandler.onTextSpeaking(null);
        }
        mSpeechEngine.setOnUtteranceProgressListener(new UtteranceProgressListener() {
            @Override
            public void onStart(String utteranceId) {

            }

            @Override
            public void onDone(String utteranceId) {
                mMainHandler.post(() -> {
                    if (isSpeaking) {
                        if (currUtteranceId.equals(utteranceId)) {
                            // Moves to the next block only after the gap ends; parseTTSTextInfo
                            // pauses if that was the last block.
                            mSpeechIndex++;
                            parseTTSTextInfo();
                        }
                    }
                });
            }

            @Override
            public void onError(String utteranceId) {

            }
        });
        mSpeechEngine.playSilentUtterance(delay, TextToSpeech.QUEUE_FLUSH, currUtteranceId);
    }

    private void pause() {
        // Keeps the queue, index and engine, so togglePlay can continue with the same sentence.
        isSpeaking = false;
        stopCountDown();
        if (mSpeechEngine != null) {
            mSpeechEngine.stop();
        }
        if (mUIHandler != null) {
            mUIHandler.onPause();
        }
    }

    /**
     * Unlike pause, this shuts down the engine and forgets the text, so processText must be called
     * again before anything can play.
     */
    public void stop() {
        isSpeaking = false;
        stopCountDown();
        mSpeechCache.clear();
        mSpeechTextBlocks = null;
        if (mSpeechEngine != null) {
            mSpeechEngine.shutdown();
            mSpeechEngine = null;
        }
        if (mUIHandler != null) {
            // Reports the total whole seconds spoken; the counter is reset only after this, so the
            // value is not lost.
            mUIHandler.onStop(duration);
        }
        if (mTextUIHandler != null) {
            mTextUIHandler.onTextSpeaking(null);
            mTextUIHandler = null;
        }
        resetCountDown();
    }

    public int getSpeedRate() {
        // The key is the user's kid plus the suffix, so each user keeps their own rate; the
        // default is 100.
        return mSharedPreferences.getInt(
                mKonoUserManager.getUserInfo().kid + SP_TTS_SPEECH_RATE, 100);
    }

    public void speedUp() {
        // Rises in steps of 25 up to 200. From 175 it becomes 200; at 200 nothing changes and no
        // callback fires.
        int increasedRate = getSpeedRate() + 25;
        if (increasedRate <= 200) {
            mSharedPreferences
                    .edit()
                    .putInt(mKonoUserManager.getUserInfo().kid + SP_TTS_SPEECH_RATE, increasedRate)
                    .apply();
            // Speaks the current sentence again so the new rate takes effect at once; the old
            // utterance is flushed.
            if (isSpeaking) {
                play();
            }
            if (mUIHandler != null) {
                mUIHandler.onSpeedRateChanged();
            }
        }
    }

    public void speedDown() {
        int decreaseRate = getSpeedRate() - 25;
        // Falls in steps of 25 down to 50. From 75 it becomes 50; at 50 nothing changes.
        if (decreaseRate >= 50) {
            mSharedPreferences
                    .edit()
                    .putInt(mKonoUserManager.getUserInfo().kid + SP_TTS_SPEECH_RATE, decreaseRate)
                    .apply();
            if (isSpeaking) {
                play();
            }
            if (mUIHandler != null) {
                mUIHandler.onSpeedRateChanged();
            }
        }
    }

    private void startCountDown() {
        if (startTimeStamp == 0) {
            startTimeStamp = System.currentTimeMillis() / 1000L;
        }
    }

    private void stopCountDown() {
        if (startTimeStamp > 0) {
            long endTimeStamp = System.currentTimeMillis() / 1000L;
            // Whole seconds come from truncated epoch seconds. For example, starting at 100.9 s
            // stores 100 and stopping at 101.2 s gives 101, so 1 second is added.
            duration += (int) (endTimeStamp - startTimeStamp);
            startTimeStamp = 0;
        }
    }

    private void resetCountDown() {
        startTimeStamp = 0;
        duration = 0;
    }

    /**
     * Playback-state callbacks, called from the same methods that change isSpeaking, or on the
     * main thread after an utterance finishes.
     */
    public interface UIHandler {

        void onPlay();

        void onPause();

        void onStop(long duration);

        void onSpeedRateChanged();

        void onError();
    }

    /**
     * Receives each sentence as it starts, or null when nothing is being spoken.
     */
    public interface TextUIHandler {

        void onTextSpeaking(TTSTextInfo info);
    }
}
