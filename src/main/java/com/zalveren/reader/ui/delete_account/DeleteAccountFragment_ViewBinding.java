/*
 * Connects DeleteAccountFragment's three view fields to views in its inflated layout by id, and
 * clears them again. The constructor looks up each view as required, failing if it is missing or
 * has the wrong type. unbind nulls the fields and can succeed only once per binding.
 */
package com.zalveren.reader.ui.delete_account;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalveren.reader.R;

public class DeleteAccountFragment_ViewBinding implements Unbinder {
  private DeleteAccountFragment target;

  public DeleteAccountFragment_ViewBinding(DeleteAccountFragment target, View source) {
    this.target = target;

    target.fragmentDeleteAccountDeleteTextView = Utils.findRequiredViewAsType(source, R.id.fragmentDeleteAccountDeleteTextView, "field 'fragmentDeleteAccountDeleteTextView'", TextView.class);
    target.fragmentDeleteAccountCheckEditTextView = Utils.findRequiredViewAsType(source, R.id.fragmentDeleteAccountCheckEditTextView, "field 'fragmentDeleteAccountCheckEditTextView'", EditText.class);
    target.fragmentDeleteAccountInputErrorHint = Utils.findRequiredViewAsType(source, R.id.fragmentDeleteAccountInputErrorHint, "field 'fragmentDeleteAccountInputErrorHint'", TextView.class);
  }

  @Override
  public void unbind() {
    DeleteAccountFragment target = this.target;
    // target is cleared on the first call, so a second unbind throws here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentDeleteAccountDeleteTextView = null;
    target.fragmentDeleteAccountCheckEditTextView = null;
    target.fragmentDeleteAccountInputErrorHint = null;
  }
}
