/*
 * Butter Knife binding for the text row holder. The constructor finds text and switch_icon in the
 * source view and stores them in mText and mSwitch; each lookup fails if the view is missing or
 * has the wrong type. unbind clears both fields.
 */
package com.zalveren.reader.adapters.bottomsheet;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalveren.reader.R;

public class ReadingActionSheetAdapter$TextViewHolder_ViewBinding implements Unbinder {
  private ReadingActionSheetAdapter.TextViewHolder target;

  public ReadingActionSheetAdapter$TextViewHolder_ViewBinding(
      ReadingActionSheetAdapter.TextViewHolder target, View source) {
    this.target = target;

    target.mText = Utils.findRequiredViewAsType(source, R.id.text, "field 'mText'", TextView.class);
    target.mSwitch = Utils.findRequiredViewAsType(source, R.id.switch_icon, "field 'mSwitch'", SwitchCompat.class);
  }

  @Override
  public void unbind() {
    ReadingActionSheetAdapter.TextViewHolder target = this.target;
    // Nulling target first makes a repeated unbind throw instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mText = null;
    target.mSwitch = null;
  }
}
