/*
 * Wires TTSPlayerView's view fields and click handlers to an inflated view and undoes that wiring
 * in unbind. The constructor finds each required id in source and casts the views that back fields
 * to their declared types. It attaches a debouncing click listener to each button that calls the
 * matching handler on the fragment. Each clicked view is kept in a field so that unbind can detach
 * its listener. unbind works only once.
 */
package com.zalveren.reader.ui.custom_view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalveren.reader.R;

public class TTSPlayerView_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; a null value marks the bindings as cleared.
     */
    private TTSPlayerView target;

    /**
     * Each of these fields holds one button that received a click listener, kept only so unbind
     * can remove that listener.
     */
    private View view7f08020a;
    private View view7f08026f;
    private View view7f080271;
    private View view7f080270;
    private View view7f0800c5;
    private View view7f08007a;

    public TTSPlayerView_ViewBinding(final TTSPlayerView target, View source) {
        this.target = target;

        // The quoted description names the field in the error thrown when the view is missing or
        // has the wrong type.
        target.mSpeedController = Utils.findRequiredViewAsType(source, R.id.tts_speed_controller, "field 'mSpeedController'", ViewGroup.class);
        target.mTTSPlayer = Utils.findRequiredViewAsType(source, R.id.tts_player, "field 'mTTSPlayer'", ViewGroup.class);
        // One lookup serves both the field and the click listener, so the description names both.
        View playBtnView = Utils.findRequiredView(source, R.id.play_btn, "field 'mPlayBtn' and method 'onClickPlayBtn'");
        target.mPlayBtn = Utils.castView(playBtnView, R.id.play_btn, "field 'mPlayBtn'", ImageView.class);
        view7f08020a = playBtnView;
        // The debouncing listener suppresses rapid repeat clicks before calling the fragment's
        // handler.
        playBtnView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickPlayBtn();
            }
        });
        View speechRateBtnView = Utils.findRequiredView(source, R.id.speech_rate_btn, "field 'mSpeechRateBtn' and method 'onClickSpeechRateBtn'");
        target.mSpeechRateBtn = Utils.castView(speechRateBtnView, R.id.speech_rate_btn, "field 'mSpeechRateBtn'", TextView.class);
        view7f08026f = speechRateBtnView;
        speechRateBtnView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickSpeechRateBtn();
            }
        });

        // The next four buttons have no field; they are looked up only to attach their click
        // handlers.
        View speedUpBtnView = Utils.findRequiredView(source, R.id.speed_up_btn, "method 'onClickSpeedUpBtn'");
        view7f080271 = speedUpBtnView;
        speedUpBtnView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickSpeedUpBtn();
            }
        });
        View speedDownBtnView = Utils.findRequiredView(source, R.id.speed_down_btn, "method 'onClickSpeedDownBtn'");
        view7f080270 = speedDownBtnView;
        speedDownBtnView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickSpeedDownBtn();
            }
        });
        View closeBtnView = Utils.findRequiredView(source, R.id.close_btn, "method 'onClickCloseBtn'");
        view7f0800c5 = closeBtnView;
        closeBtnView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickCloseBtn();
            }
        });
        View backBtnView = Utils.findRequiredView(source, R.id.back_btn, "method 'onClickBackBtn'");
        view7f08007a = backBtnView;
        backBtnView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickBackBtn();
            }
        });
    }

    @Override
    public void unbind() {
        TTSPlayerView target = this.target;
        // A second call to unbind throws instead of touching views that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // These fields become null, which is why the fragment's posted UI tasks null-check
        // mPlayBtn.
        target.mSpeedController = null;
        target.mTTSPlayer = null;
        target.mPlayBtn = null;
        target.mSpeechRateBtn = null;

        // Removing each listener drops the view's reference to the fragment, which every listener
        // captures through target.
        view7f08020a.setOnClickListener(null);
        view7f08020a = null;
        view7f08026f.setOnClickListener(null);
        view7f08026f = null;
        view7f080271.setOnClickListener(null);
        view7f080271 = null;
        view7f080270.setOnClickListener(null);
        view7f080270 = null;
        view7f0800c5.setOnClickListener(null);
        view7f0800c5 = null;
        view7f08007a.setOnClickListener(null);
        view7f08007a = null;
    }
}
