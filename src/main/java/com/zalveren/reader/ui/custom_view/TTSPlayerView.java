/*
 * Shows the text-to-speech player controls and passes each tap to the shared mSpeechManager. The
 * manager reports back through mUIHandler, which is registered only between onResume and onPause,
 * and every view update is posted to the UI thread. The current article and magazine arrive either
 * through setCurrentItem or through a local NOTIFY_TTS_START broadcast, and they are used only to
 * log play time when speech stops. The speed panel appears on speed taps and fades out three
 * seconds after the last one via mRunnable.
 */
package com.zalveren.reader.ui.custom_view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalveren.reader.R;
import com.zalveren.reader.api.SpeechManager;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.model.Article;
import com.zalveren.reader.model.Magazine;
import com.zalveren.reader.tools.tracking_tools.AmplitudeEventLogger;
import com.zalveren.reader.ui.fragments.BaseFragment;
import com.zalveren.reader.ui.issuecontent.WebContentContract;

import java.text.DecimalFormat;

import org.greenrobot.eventbus.EventBus;

public class TTSPlayerView extends BaseFragment {

    private static final String TAG = "TTSPlayerView";
    public static final String TARGET_MAGAZINE = "target_magazine";
    public static final String TARGET_ARTICLE = "target_article";

    @BindView(R.id.tts_speed_controller)
    ViewGroup mSpeedController;
    @BindView(R.id.tts_player)
    ViewGroup mTTSPlayer;
    @BindView(R.id.play_btn)
    ImageView mPlayBtn;
    @BindView(R.id.speech_rate_btn)
    TextView mSpeechRateBtn;


    Magazine mMagazine;
    Article mArticle;

    public static final String NOTIFY_TTS_START = "notify_tts_start";

    /**
     * Registered in onCreateView and unregistered in onDestroyView. Each broadcast overwrites both
     * fields, so a missing extra sets that field to null.
     */
    private final BroadcastReceiver mTTSReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            // Any non-null action is accepted here; the IntentFilter already limits delivery to
            // NOTIFY_TTS_START.
            if (intent.getAction() != null) {
                mMagazine = intent.getParcelableExtra(TARGET_MAGAZINE);
                mArticle = intent.getParcelableExtra(TARGET_ARTICLE);
            }
        }
    };

    /**
     * getActivity() returns null once the fragment is detached, so callbacks that touch views
     * return early and otherwise post their work through runOnUiThread.
     */
    private final SpeechManager.UIHandler mUIHandler = new SpeechManager.UIHandler() {

        @Override
        public void onPlay() {
            if (getActivity() == null) return;

            getActivity().runOnUiThread(() -> {
                // The bindings may be cleared by the time the posted task runs, so the button is
                // null-checked first.
                if (mPlayBtn != null) mPlayBtn.setImageResource(R.drawable.btn_pause_tts);
            });
        }

        @Override
        public void onPause() {
            if (getActivity() == null) return;

            getActivity().runOnUiThread(() -> {
                if (mPlayBtn != null)
                    mPlayBtn.setImageResource(R.drawable.btn_play_tts);
            });
        }

        @Override
        public void onStop(long playTime) {
            if (getActivity() != null) {
                getActivity().runOnUiThread(() -> {
                    hideSpeedController();
                    // The parent fragment must implement WebContentContract.View, or this cast
                    // throws ClassCastException.
                    if (getParentFragment() != null) {
                        ((WebContentContract.View) getParentFragment()).hideTTSField();
                    }
                });
            }

            // Logging runs even when the fragment is detached. It needs both items set and a
            // positive play time; a rate of 125 is logged as 1.25.
            if (mMagazine != null && mArticle != null) {
                if (playTime > 0) {
                    float speedRate = (float) mSpeechManager.getSpeedRate() / 100;
                    AmplitudeEventLogger.playTTS(mArticle, mMagazine, speedRate, playTime);
                }
            }
        }

        @Override
        public void onError() {
            if (getActivity() == null) return;

            getActivity().runOnUiThread(() -> {
                GoToFragmentEvent.DialogData dialogData = new GoToFragmentEvent.DialogData(R.string.tts_error, 0);
                EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.NOTICE_DIALOG, dialogData));
            });
        }

        @Override
        public void onSpeedRateChanged() {
            if (getActivity() == null) return;

            getActivity().runOnUiThread(() -> setSpeechRate());
        }
    };

    /**
     * Fades the speed panel from full opacity to transparent over 300 ms. The alpha animation does
     * not change visibility, so onAnimationEnd sets GONE to keep the panel hidden once the fade
     * finishes.
     */
    private final Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            // 徐變消失
            Animation alphaAnimation = new AlphaAnimation(1, 0);
            alphaAnimation.setDuration(300);
            alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    mSpeedController.setVisibility(View.VISIBLE);
                }
                @Override
                public void onAnimationEnd(Animation animation) {
                    mSpeedController.setVisibility(View.GONE);
                }
                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            // Cancels any fade still running so the new one starts from full opacity.
            mSpeedController.clearAnimation();
            mSpeedController.startAnimation(alphaAnimation);
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tts_player_layout, container, false);
        bindView(view);

        // Paired with the unregister call in onDestroyView; registering anywhere else would break
        // that pairing.
        mLocalBroadcastManager.registerReceiver(mTTSReceiver, new IntentFilter(NOTIFY_TTS_START));

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Initialises the rate label from the manager's current rate. Later updates arrive through
        // onSpeedRateChanged.
        setSpeechRate();
    }

    @Override
    public void onDestroyView() {
        // Drops any pending fade so it cannot run against a destroyed view. This uses
        // mSpeedController, so it must run while that field is still set.
        mSpeedController.removeCallbacks(mRunnable);
        mLocalBroadcastManager.unregisterReceiver(mTTSReceiver);
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The UI handler is registered only while the fragment is resumed; onPause registers null
        // in its place.
        mSpeechManager.registerUIHandler(mUIHandler);
    }

    @Override
    public void onPause() {
        super.onPause();
        mSpeechManager.registerUIHandler(null);
    }

    /**
     * Showing the panel first restarts its three-second timer on every tap. The label changes only
     * when the manager calls onSpeedRateChanged.
     */
    @OnClick(R.id.speed_up_btn)
    void onClickSpeedUpBtn() {
        showSpeedController();
        mSpeechManager.speedUp();
    }

    @OnClick(R.id.speed_down_btn)
    void onClickSpeedDownBtn() {
        showSpeedController();
        mSpeechManager.speedDown();
    }

    @OnClick(R.id.close_btn)
    void onClickCloseBtn() {
        mSpeechManager.stop();
    }

    @OnClick(R.id.back_btn)
    void onClickBackBtn() {
        mSpeechManager.restart();
    }

    @OnClick(R.id.play_btn)
    void onClickPlayBtn() {
        mSpeechManager.togglePlay();
    }

    @OnClick(R.id.speech_rate_btn)
    void onClickSpeechRateBtn() {
        // A GONE panel is shown and its timer started. A visible panel, including one in mid-fade,
        // is hidden at once.
        if (mSpeedController.getVisibility() == View.GONE) {
            showSpeedController();
        } else {
            hideSpeedController();
        }
    }

    /**
     * Replaces the current items; a later NOTIFY_TTS_START broadcast overwrites them again.
     */
    public void setCurrentItem(Article article, Magazine magazine) {
        mArticle = article;
        mMagazine = magazine;
    }

    private void setSpeechRate() {
        // The pattern drops trailing zeros: a rate of 150 gives 1.5 and "1.5x", 100 gives "1x",
        // and 125 gives "1.25x".
        DecimalFormat formatter = new DecimalFormat("#.##");
        float speedRate = (float) mSpeechManager.getSpeedRate() / 100;
        String formattedSpeed = formatter.format(speedRate);

        mSpeechRateBtn.setText(formattedSpeed + "x");
    }

    private void showSpeedController() {
        mSpeedController.setVisibility(View.VISIBLE);
        //重置Animation
        mSpeedController.clearAnimation();
        //要先Remove 回調才不會重疊
        mSpeedController.removeCallbacks(mRunnable);
        // If no further call resets it, mRunnable starts the fade 3000 ms after the most recent
        // call here.
        mSpeedController.postDelayed(mRunnable, 3000);
    }

    private void hideSpeedController() {
        // Hides the panel immediately, with no fade. Removing the pending runnable matters because
        // its onAnimationStart would make the panel visible again.
        mSpeedController.setVisibility(View.GONE);
        mSpeedController.clearAnimation();
        mSpeedController.removeCallbacks(mRunnable);
    }

}
