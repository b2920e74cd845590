/*
 * Binds the audio sheet cell layout: a RelativeLayout root holding an icon, a title, current and
 * total progress labels and an info LinearLayout. bind fetches the five children by id in turn and
 * builds the immutable holder. When any child is absent it throws a NullPointerException naming
 * the first missing id. Fields are public and final, so callers read views directly and the
 * binding never changes after creation.
 */
package com.zalveren.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalveren.reader.R;

public final class AudioSheetCellBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView currentProgress;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout info;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView totalProgress;

  private AudioSheetCellBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView currentProgress, @NonNull ImageView icon, @NonNull LinearLayout info,
      @NonNull TextView title, @NonNull TextView totalProgress) {
    this.rootView = rootView;
    this.currentProgress = currentProgress;
    this.icon = icon;
    this.info = info;
    this.title = title;
    this.totalProgress = totalProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioSheetCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioSheetCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.audio_sheet_cell, parent, false);
    // Only reached with attachToParent true; the inflated root is appended as the last child of
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioSheetCellBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it pointing at the child that was not
    // found; for example, a missing title after current_progress, icon and info were found reports
    // title.
    missingId: {
      id = R.id.current_progress;
      TextView currentProgress = ViewBindings.findChildViewById(rootView, id);
      if (currentProgress == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.info;
      LinearLayout info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total_progress;
      TextView totalProgress = ViewBindings.findChildViewById(rootView, id);
      if (totalProgress == null) {
        break missingId;
      }

      // All five children are non-null here, matching the @NonNull field annotations.
      return new AudioSheetCellBinding((RelativeLayout) rootView, currentProgress, icon, info,
          title, totalProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
