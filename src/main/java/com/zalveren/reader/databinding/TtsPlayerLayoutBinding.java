/*
 * Binds the tts_player_layout layout to eight typed fields: three ImageViews, a TextView, two
 * RoundedImageViews and two CardViews. Callers obtain the binding from inflate, which inflates the
 * layout, optionally attaches it and then hands the root to bind, or they call bind on a root
 * inflated elsewhere. bind throws rather than build a partial binding, so a constructed instance
 * never has a null field. The root is held as a LinearLayout.
 */
package com.zalveren.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalveren.reader.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class TtsPlayerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ImageView playBtn;

  @NonNull
  public final TextView speechRateBtn;

  @NonNull
  public final RoundedImageView speedDownBtn;

  @NonNull
  public final RoundedImageView speedUpBtn;

  @NonNull
  public final CardView ttsPlayer;

  @NonNull
  public final CardView ttsSpeedController;

  private TtsPlayerLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
      @NonNull ImageView closeBtn, @NonNull ImageView playBtn, @NonNull TextView speechRateBtn,
      @NonNull RoundedImageView speedDownBtn, @NonNull RoundedImageView speedUpBtn,
      @NonNull CardView ttsPlayer, @NonNull CardView ttsSpeedController) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.closeBtn = closeBtn;
    this.playBtn = playBtn;
    this.speechRateBtn = speechRateBtn;
    this.speedDownBtn = speedDownBtn;
    this.speedUpBtn = speedUpBtn;
    this.ttsPlayer = ttsPlayer;
    this.ttsSpeedController = ttsSpeedController;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TtsPlayerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TtsPlayerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching happens through addView below, and
    // attachToParent true with a null parent makes that call throw.
    View root = inflater.inflate(R.layout.tts_player_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TtsPlayerLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order and each first stores its ID in id, so the exception
    // reports the earliest missing view even when several are absent.
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.play_btn;
      ImageView playBtn = ViewBindings.findChildViewById(rootView, id);
      if (playBtn == null) {
        break missingId;
      }

      id = R.id.speech_rate_btn;
      TextView speechRateBtn = ViewBindings.findChildViewById(rootView, id);
      if (speechRateBtn == null) {
        break missingId;
      }

      id = R.id.speed_down_btn;
      RoundedImageView speedDownBtn = ViewBindings.findChildViewById(rootView, id);
      if (speedDownBtn == null) {
        break missingId;
      }

      id = R.id.speed_up_btn;
      RoundedImageView speedUpBtn = ViewBindings.findChildViewById(rootView, id);
      if (speedUpBtn == null) {
        break missingId;
      }

      id = R.id.tts_player;
      // The two CardViews are looked up by ID like the buttons, so they must sit below the root
      // rather than be the root itself.
      CardView ttsPlayer = ViewBindings.findChildViewById(rootView, id);
      if (ttsPlayer == null) {
        break missingId;
      }

      id = R.id.tts_speed_controller;
      CardView ttsSpeedController = ViewBindings.findChildViewById(rootView, id);
      if (ttsSpeedController == null) {
        break missingId;
      }

      // Only reached when all eight views were found; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new TtsPlayerLayoutBinding((LinearLayout) rootView, backBtn, closeBtn, playBtn,
          speechRateBtn, speedDownBtn, speedUpBtn, ttsPlayer, ttsSpeedController);
    }
    // The message carries the resource name, such as "com.zalveren.reader:id/play_btn", not the bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
