/*
 * Plays one audio track at a time through a shared MediaPlayer and reports its state to a single
 * registered UIHandler. processAudio either loads a new url/id pair (reset, then init, which
 * prepares asynchronously and starts playback once ready) or toggles pause and play for the loaded
 * track. The sync methods let a newly shown view attach to the running player or be told to stop.
 * While playing, updateProgress reposts itself on mHandler every 500 ms. Attaching a new UIHandler
 * always sends onStop to the previous one first.
 */
package com.zalveren.reader.api;

import android.media.MediaPlayer;
import android.os.Handler;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AudioManager {
    private static final String TAG = "AudioManager";

    /**
     * Bound to the looper of the thread that constructs this object; the updateProgress polling
     * runs on it.
     */
    private final android.os.Handler mHandler = new android.os.Handler();
    /**
     * Together with mCurrentId this identifies the loaded track; stop() sets both to null.
     */
    private String mCurrentUrl;
    private String mCurrentId;
    private UIHandler mUIHandler;
    private MediaPlayer mPlayer;
    /**
     * True from init until the prepared listener fires; while it is set, processAudio ignores
     * toggles and sync reports onPrepare.
     */
    private boolean isPreparing = false;
    /**
     * Last buffering percentage (0 to 100) reported by the player; it is reset to 0 for each new
     * track, and seekTo refuses targets beyond it.
     */
    private int currentBuffering;

    @Inject
    public AudioManager() {
    }

    public void syncCurrentStatusByUrl(String url, AudioManager.UIHandler UIHandler) {
        // A url other than the loaded one sends the handler onStop instead of attaching it.
        syncCurrentStatus(url.equals(mCurrentUrl), UIHandler);
    }

    /**
     * When no id matches the loaded one, playback is paused before the handler is told to stop; an
     * empty array always takes this path.
     */
    public void syncCurrentStatusByIds(String[] ids, AudioManager.UIHandler UIHandler) {
        for (String id : ids) {
            if (id.equals(mCurrentId)) {
                syncCurrentStatus(true, UIHandler);
                return;
            }
        }
        pause();
        syncCurrentStatus(false, UIHandler);
    }

    /**
     * Positions and durations go out in whole seconds by integer division, e.g. 65400 ms becomes
     * 65.
     */
    private void syncCurrentStatus(boolean isCurrent, AudioManager.UIHandler UIHandler) {
        if (mPlayer != null && isCurrent) {
            addUIHandler(UIHandler);
            UIHandler.onBufferedProgress(currentBuffering);
            if (isPreparing) {
                UIHandler.onPrepare();
            } else if (mPlayer.isPlaying()) {
                UIHandler.onPlay(mPlayer.getCurrentPosition() / 1000, mPlayer.getDuration() / 1000);
            } else {
                UIHandler.onPause(mPlayer.getCurrentPosition() / 1000, mPlayer.getDuration() / 1000);
            }
        } else {
            // The handler is also detached if it is the registered one, so later progress
            // callbacks do not reach a view that was just stopped.
            UIHandler.onStop();
            if (mUIHandler == UIHandler) {
                clearUIHandler();
            }
        }
    }

    public void processAudio(String url, String id, AudioManager.UIHandler UIHandler) {
        // No player, or any url or id mismatch, counts as a new track.
        if (mPlayer == null || !url.equals(mCurrentUrl) || !id.equals(mCurrentId)) {
            // if not the same article
            reset(url, id);
            init(UIHandler);
        } else {
            if (mPlayer.isPlaying()) {
                pause();
            } else if (!isPreparing) {
                play();
            }
        }
    }

    private void init(AudioManager.UIHandler UIHandler) {
        if (mPlayer == null) {
            mPlayer = new MediaPlayer();
            mPlayer.setAudioStreamType(android.media.AudioManager.STREAM_MUSIC);
        } else {
            // Reusing the player needs reset() to return it to the idle state, where setDataSource
            // is allowed again.
            mPlayer.reset();
        }
        addUIHandler(UIHandler);
        UIHandler.onPrepare();
        isPreparing = true;
        try {
            mPlayer.setDataSource(mCurrentUrl);
            // Returns at once; when preparation finishes, the prepared listener clears isPreparing
            // and starts playback.
            mPlayer.prepareAsync();
            mPlayer.setOnPreparedListener(mp -> {
                isPreparing = false;
                play();
            });
            // Reaching the end releases the whole player and detaches the handler, so the next
            // processAudio builds a new one.
            mPlayer.setOnCompletionListener(mp -> AudioManager.this.stop());
            mPlayer.setOnBufferingUpdateListener((mp, percent) -> {
                if (mUIHandler != null) {
                    mUIHandler.onBufferedProgress(percent);
                }
                // Stored even without a handler, so syncCurrentStatus can replay it to a handler
                // attached later.
                currentBuffering = percent;
            });
        } catch (Exception e) {
            // A failure in setting the source or in preparing releases the player and sends onStop
            // to the handler just attached.
            stop();
        }
    }

    private void play() {
        if (mPlayer != null && !mPlayer.isPlaying()) {
            mPlayer.start();
            // Starts the 500 ms progress loop.
            updateProgress();
        }
    }

    private void updateProgress() {
        // Each run checks the player before reposting, so the loop ends by itself after pause,
        // completion or stop.
        if (mPlayer != null && mPlayer.isPlaying()) {
            if (mUIHandler != null) {
                mUIHandler.onPlay(mPlayer.getCurrentPosition() / 1000, mPlayer.getDuration() / 1000);
            }
            mHandler.postDelayed(AudioManager.this::updateProgress, 500);
        }
    }

    public void pause() {
        if (mPlayer != null && mPlayer.isPlaying()) {
            mPlayer.pause();
            if (mUIHandler != null) {
                mUIHandler.onPause(mPlayer.getCurrentPosition() / 1000, mPlayer.getDuration() / 1000);
            }
        }
    }

    /**
     * percent is a share of the total duration, e.g. percent 30 of 200000 ms seeks to 60000 ms; it
     * is ignored when it exceeds the buffered percentage.
     */
    public void seekTo(int percent) {
        if (mPlayer != null && percent <= currentBuffering) {
            mPlayer.seekTo(percent * mPlayer.getDuration() / 100);
        }
    }

    public void stop() {
        // Clears the ids and the buffering value before the handler is notified and the player is
        // released.
        reset(null, null);
        clearUIHandler();
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
    }

    private void reset(String currentUrl, String currentId) {
        mCurrentUrl = currentUrl;
        mCurrentId = currentId;
        currentBuffering = 0;
    }

    private void addUIHandler(AudioManager.UIHandler UIHandler) {
        // If the same handler is re-added, it still receives onStop first, and then the status
        // callback its caller sends next.
        if (mUIHandler != null) {
            mUIHandler.onStop();
        }
        mUIHandler = UIHandler;
    }

    private void clearUIHandler() {
        if (mUIHandler != null) {
            mUIHandler.onStop();
        }
        mUIHandler = null;
    }

    /**
     * Progress and duration arguments are in seconds; the percent arguments are 0 to 100.
     */
    public interface UIHandler {
        void onStop();

        void onPause(int nowProgress, int duration);

        void onPlay(int nowProgress, int duration);

        void onPrepare();

        void onBufferedProgress(int percent);
    }
}
