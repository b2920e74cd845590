/*
 * Binds the font_sheet_cell tree, a LinearLayout root with its resize_seek_bar SeekBar. inflate
 * creates the tree and defers to bind, which throws a NullPointerException naming the id if the
 * SeekBar is absent and otherwise returns a binding whose two fields stay fixed.
 */
package com.zalveren.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalveren.reader.R;

public final class FontSheetCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * No listener, range or progress is set here; the SeekBar keeps whatever the layout declares
   * until a caller changes it.
   */
  @NonNull
  public final SeekBar resizeSeekBar;

  private FontSheetCellBinding(@NonNull LinearLayout rootView, @NonNull SeekBar resizeSeekBar) {
    this.rootView = rootView;
    this.resizeSeekBar = resizeSeekBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FontSheetCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FontSheetCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params; attaching is done below by addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.font_sheet_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FontSheetCellBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.resize_seek_bar;
      SeekBar resizeSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (resizeSeekBar == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout and throws ClassCastException for any other root
      // type.
      return new FontSheetCellBinding((LinearLayout) rootView, resizeSeekBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
