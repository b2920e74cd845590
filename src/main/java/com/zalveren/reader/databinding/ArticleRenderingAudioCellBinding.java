/*
 * Binds an audio cell under a LinearLayout root: two selectable text views for title and
 * description, a play image, a seek bar and two progress labels. inflate loads the layout and
 * passes its root to bind, which resolves all seven children by id in declaration order. If any is
 * missing, bind throws a NullPointerException naming the first absent id, so callers get either
 * every field non-null or no binding at all.
 */
package com.zalveren.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalveren.reader.R;
import com.zalveren.reader.ui.widget.SelectableTextView;

public final class ArticleRenderingAudioCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SelectableTextView audioDescription;

  /**
   * A LinearLayout found below the root, distinct from rootView itself.
   */
  @NonNull
  public final LinearLayout audioSection;

  @NonNull
  public final SelectableTextView audioTitle;

  @NonNull
  public final TextView currentProgress;

  @NonNull
  public final ImageView play;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView totalProgress;

  private ArticleRenderingAudioCellBinding(@NonNull LinearLayout rootView,
      @NonNull SelectableTextView audioDescription, @NonNull LinearLayout audioSection,
      @NonNull SelectableTextView audioTitle, @NonNull TextView currentProgress,
      @NonNull ImageView play, @NonNull SeekBar seekBar, @NonNull TextView totalProgress) {
    this.rootView = rootView;
    this.audioDescription = audioDescription;
    this.audioSection = audioSection;
    this.audioTitle = audioTitle;
    this.currentProgress = currentProgress;
    this.play = play;
    this.seekBar = seekBar;
    this.totalProgress = totalProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticleRenderingAudioCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticleRenderingAudioCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params;
    // addView then attaches it, so a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.article_rendering_audio_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticleRenderingAudioCellBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById returns the view cast to the assigned type, so a view with this id but
      // of another class surfaces as ClassCastException here rather than as a missing id.
      SelectableTextView audioDescription = ViewBindings.findChildViewById(rootView, R.id.audio_description);
      if (audioDescription == null) {
        id = R.id.audio_description;
        break missingId;
      }

      LinearLayout audioSection = ViewBindings.findChildViewById(rootView, R.id.audio_section);
      if (audioSection == null) {
        id = R.id.audio_section;
        break missingId;
      }

      SelectableTextView audioTitle = ViewBindings.findChildViewById(rootView, R.id.audio_title);
      if (audioTitle == null) {
        id = R.id.audio_title;
        break missingId;
      }

      TextView currentProgress = ViewBindings.findChildViewById(rootView, R.id.current_progress);
      if (currentProgress == null) {
        id = R.id.current_progress;
        break missingId;
      }

      // Example: if the layout lacks play, the four earlier lookups succeed, id becomes R.id.play,
      // and seek_bar and total_progress are never searched.
      ImageView play = ViewBindings.findChildViewById(rootView, R.id.play);
      if (play == null) {
        id = R.id.play;
        break missingId;
      }

      SeekBar seekBar = ViewBindings.findChildViewById(rootView, R.id.seek_bar);
      if (seekBar == null) {
        id = R.id.seek_bar;
        break missingId;
      }

      TextView totalProgress = ViewBindings.findChildViewById(rootView, R.id.total_progress);
      if (totalProgress == null) {
        id = R.id.total_progress;
        break missingId;
      }

      return new ArticleRenderingAudioCellBinding((LinearLayout) rootView, audioDescription,
          audioSection, audioTitle, currentProgress, play, seekBar, totalProgress);
    }
    // The int id is converted to its package:id/entry name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
