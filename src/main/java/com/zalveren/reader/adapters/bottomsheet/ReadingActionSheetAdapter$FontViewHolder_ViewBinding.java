/*
 * Butter Knife binding for the font slider holder. The constructor finds resize_seek_bar in the
 * source view and stores it in mFontSeekBar; Utils.findRequiredViewAsType fails if the view is
 * missing or has the wrong type, and the quoted field name appears in that error. unbind clears
 * the field and can succeed only once; a second call throws IllegalStateException.
 */
package com.zalveren.reader.adapters.bottomsheet;

import android.view.View;
import android.widget.SeekBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalveren.reader.R;

public class ReadingActionSheetAdapter$FontViewHolder_ViewBinding implements Unbinder {
  private ReadingActionSheetAdapter.FontViewHolder target;

  public ReadingActionSheetAdapter$FontViewHolder_ViewBinding(
      ReadingActionSheetAdapter.FontViewHolder target, View source) {
    this.target = target;

    target.mFontSeekBar = Utils.findRequiredViewAsType(source, R.id.resize_seek_bar, "field 'mFontSeekBar'", SeekBar.class);
  }

  @Override
  public void unbind() {
    ReadingActionSheetAdapter.FontViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFontSeekBar = null;
  }
}
