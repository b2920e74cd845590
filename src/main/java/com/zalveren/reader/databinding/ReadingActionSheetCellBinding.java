/*
 * Gives typed access to one action-sheet cell: a LinearLayout root holding a SwitchCompat and a
 * TextView label. bind finds both children, switch first. The constructor is private, so every
 * instance comes through that check. inflate creates the tree from resources and hands it to bind.
 */
package com.zalveren.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalveren.reader.R;

public final class ReadingActionSheetCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchCompat switchIcon;

  @NonNull
  public final TextView text;

  private ReadingActionSheetCellBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat switchIcon, @NonNull TextView text) {
    this.rootView = rootView;
    this.switchIcon = switchIcon;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadingActionSheetCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadingActionSheetCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the root is added to parent after inflation, which needs parent
    // to be non-null; with false the parent still supplies layout params.
    View root = inflater.inflate(R.layout.reading_action_sheet_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadingActionSheetCellBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, report its id.
    int id;
    // switch_icon is searched before text, so if both are absent the message names switch_icon.
    missingId: {
      id = R.id.switch_icon;
      SwitchCompat switchIcon = ViewBindings.findChildViewById(rootView, id);
      if (switchIcon == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws ClassCastException.
      return new ReadingActionSheetCellBinding((LinearLayout) rootView, switchIcon, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
