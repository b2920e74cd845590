/*
 * Binds the name EditText of a CreateGroupView from a source view and clears it on unbind, which
 * may run only once, after the constructor.
 */
package com.zalveren.reader.ui.bookmark;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalveren.reader.R;

public class CreateGroupView_ViewBinding implements Unbinder {
  private CreateGroupView target;

  public CreateGroupView_ViewBinding(CreateGroupView target, View source) {
    this.target = target;

    target.mTextField = Utils.findRequiredViewAsType(source, R.id.text_field, "field 'mTextField'", EditText.class);
  }

  @Override
  public void unbind() {
    CreateGroupView target = this.target;
    // Throws on a second unbind because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextField = null;
  }
}
