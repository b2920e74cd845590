/*
 * Binds the reset_password_layout screen under a LinearLayout root: three TextInputEditText
 * fields, each with a title TextView, plus a confirm TextView and an error message TextView.
 * Callers either inflate the layout through one of the two inflate overloads or hand an already
 * inflated root to bind. Both paths end in bind, which looks up all eight children in a fixed
 * order and returns only when every one is found. The binding holds nothing but those final
 * references, so it stays valid for as long as the views it points to are in use.
 */
package com.zalveren.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.zalveren.reader.R;

public final class ResetPasswordLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText checkPasswordEditText;

  @NonNull
  public final TextView checkPasswordTitle;

  /**
   * confirmBtn is declared as a TextView rather than a Button, so only TextView and View methods
   * are available on it without a cast.
   */
  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final TextInputEditText newPasswordEditText;

  @NonNull
  public final TextView newPasswordTitle;

  @NonNull
  public final TextInputEditText oldPasswordEditText;

  @NonNull
  public final TextView oldPasswordTitle;

  private ResetPasswordLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText checkPasswordEditText, @NonNull TextView checkPasswordTitle,
      @NonNull TextView confirmBtn, @NonNull TextView errorMessage,
      @NonNull TextInputEditText newPasswordEditText, @NonNull TextView newPasswordTitle,
      @NonNull TextInputEditText oldPasswordEditText, @NonNull TextView oldPasswordTitle) {
    this.rootView = rootView;
    this.checkPasswordEditText = checkPasswordEditText;
    this.checkPasswordTitle = checkPasswordTitle;
    this.confirmBtn = confirmBtn;
    this.errorMessage = errorMessage;
    this.newPasswordEditText = newPasswordEditText;
    this.newPasswordTitle = newPasswordTitle;
    this.oldPasswordEditText = oldPasswordEditText;
    this.oldPasswordTitle = oldPasswordTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResetPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent layout params at inflation and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResetPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout's own LinearLayout; with
    // attachToRoot true, inflate would return the parent, and bind would then receive the parent
    // instead of the layout root.
    View root = inflater.inflate(R.layout.reset_password_layout, parent, false);
    // The caller must pass a non-null parent whenever attachToParent is true, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResetPasswordLayoutBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run in alphabetical field order, and this order decides which id the exception
      // names when several are missing: with both check_password_edit_text and old_password_title
      // absent, only check_password_edit_text is reported.
      id = R.id.check_password_edit_text;
      TextInputEditText checkPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (checkPasswordEditText == null) {
        break missingId;
      }

      id = R.id.check_password_title;
      TextView checkPasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (checkPasswordTitle == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      TextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.error_message;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.new_password_edit_text;
      TextInputEditText newPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordEditText == null) {
        break missingId;
      }

      id = R.id.new_password_title;
      TextView newPasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordTitle == null) {
        break missingId;
      }

      id = R.id.old_password_edit_text;
      TextInputEditText oldPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (oldPasswordEditText == null) {
        break missingId;
      }

      id = R.id.old_password_title;
      TextView oldPasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (oldPasswordTitle == null) {
        break missingId;
      }

      // The root cast requires the bound view to be a LinearLayout; a different root type raises
      // ClassCastException instead of the NullPointerException below.
      return new ResetPasswordLayoutBinding((LinearLayout) rootView, checkPasswordEditText,
          checkPasswordTitle, confirmBtn, errorMessage, newPasswordEditText, newPasswordTitle,
          oldPasswordEditText, oldPasswordTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full package:type/entry name, so the message identifies the id
    // exactly; the thrown type is NullPointerException even though the cause is a missing view, so
    // code catching by type must catch that.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
