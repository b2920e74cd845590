/*
 * Maps the login/sign-up layout's views onto typed fields, so callers can reach each widget
 * without their own findViewById calls. Both inflate overloads load R.layout.login_sign_up_layout
 * and hand the root to bind. bind looks up each required child by ID and stops at the first one
 * that is absent; otherwise it calls the private constructor with every view it found. Every
 * public field is therefore non-null once an instance exists, and getRoot returns the ScrollView
 * that the layout's top element must be.
 */
package com.zalveren.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.zalveren.reader.R;

public final class LoginSignUpLayoutBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText accountEditText;

  @NonNull
  public final TextView accountErrorMessage;

  @NonNull
  public final TextView accountTitle;

  @NonNull
  public final TextView bottomText;

  @NonNull
  public final LinearLayout bottomTextField;

  @NonNull
  public final EditText cardEditText;

  @NonNull
  public final TextView cardErrorMessage;

  @NonNull
  public final LinearLayout cardField;

  @NonNull
  public final TextView cardTitle;

  /**
   * Typed as TextInputEditText, unlike the plain EditText of the account, card and verify inputs.
   * bind assigns the found view to this type, so the layout element with this ID must be a
   * TextInputEditText or the assignment throws ClassCastException.
   */
  @NonNull
  public final TextInputEditText checkPasswordEditText;

  @NonNull
  public final TextView checkPasswordErrorMessage;

  @NonNull
  public final RelativeLayout checkPasswordField;

  @NonNull
  public final TextView checkPasswordTitle;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView modifyAccount;

  @NonNull
  public final TextInputEditText passwordEditText;

  @NonNull
  public final TextView passwordErrorMessage;

  @NonNull
  public final RelativeLayout passwordField;

  @NonNull
  public final TextView passwordTitle;

  /**
   * Holds the same object as rootView, because bind takes it from the root itself instead of
   * searching the children for it.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView switchBtn;

  @NonNull
  public final TextView title;

  @NonNull
  public final EditText verifyEditText;

  @NonNull
  public final TextView verifyErrorMessage;

  @NonNull
  public final LinearLayout verifyField;

  @NonNull
  public final TextView verifyTitle;

  private LoginSignUpLayoutBinding(@NonNull ScrollView rootView, @NonNull EditText accountEditText,
      @NonNull TextView accountErrorMessage, @NonNull TextView accountTitle,
      @NonNull TextView bottomText, @NonNull LinearLayout bottomTextField,
      @NonNull EditText cardEditText, @NonNull TextView cardErrorMessage,
      @NonNull LinearLayout cardField, @NonNull TextView cardTitle,
      @NonNull TextInputEditText checkPasswordEditText,
      @NonNull TextView checkPasswordErrorMessage, @NonNull RelativeLayout checkPasswordField,
      @NonNull TextView checkPasswordTitle, @NonNull TextView confirmBtn,
      @NonNull TextView confirmText, @NonNull TextView modifyAccount,
      @NonNull TextInputEditText passwordEditText, @NonNull TextView passwordErrorMessage,
      @NonNull RelativeLayout passwordField, @NonNull TextView passwordTitle,
      @NonNull ScrollView scrollView, @NonNull TextView switchBtn, @NonNull TextView title,
      @NonNull EditText verifyEditText, @NonNull TextView verifyErrorMessage,
      @NonNull LinearLayout verifyField, @NonNull TextView verifyTitle) {
    this.rootView = rootView;
    this.accountEditText = accountEditText;
    this.accountErrorMessage = accountErrorMessage;
    this.accountTitle = accountTitle;
    this.bottomText = bottomText;
    this.bottomTextField = bottomTextField;
    this.cardEditText = cardEditText;
    this.cardErrorMessage = cardErrorMessage;
    this.cardField = cardField;
    this.cardTitle = cardTitle;
    this.checkPasswordEditText = checkPasswordEditText;
    this.checkPasswordErrorMessage = checkPasswordErrorMessage;
    this.checkPasswordField = checkPasswordField;
    this.checkPasswordTitle = checkPasswordTitle;
    this.confirmBtn = confirmBtn;
    this.confirmText = confirmText;
    this.modifyAccount = modifyAccount;
    this.passwordEditText = passwordEditText;
    this.passwordErrorMessage = passwordErrorMessage;
    this.passwordField = passwordField;
    this.passwordTitle = passwordTitle;
    this.scrollView = scrollView;
    this.switchBtn = switchBtn;
    this.title = title;
    this.verifyEditText = verifyEditText;
    this.verifyErrorMessage = verifyErrorMessage;
    this.verifyField = verifyField;
    this.verifyTitle = verifyTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the top-level view, the one a caller attaches to the screen; it is the same object
    // as scrollView.
    return rootView;
  }

  @NonNull
  public static LoginSignUpLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach request, so the root gets no layout parameters from a
    // container and the caller must attach it, for example with setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginSignUpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. Passing parent still
    // lets the inflater build layout parameters that suit that parent. Attaching is done
    // separately below, so the returned view is the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.login_sign_up_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static LoginSignUpLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. Each step writes it before searching, so when a
    // break leaves the block it still names the view that was not found.
    int id;
    // Every successful path returns from inside this labeled block, so falling out of it means
    // some required view was missing. Lookups run in the order written, so only the first absent
    // ID is reported: if card_field and verify_title were both missing, the message names
    // card_field.
    missingId: {
      id = R.id.account_edit_text;
      EditText accountEditText = ViewBindings.findChildViewById(rootView, id);
      if (accountEditText == null) {
        break missingId;
      }

      id = R.id.account_error_message;
      TextView accountErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (accountErrorMessage == null) {
        break missingId;
      }

      id = R.id.account_title;
      TextView accountTitle = ViewBindings.findChildViewById(rootView, id);
      if (accountTitle == null) {
        break missingId;
      }

      id = R.id.bottom_text;
      TextView bottomText = ViewBindings.findChildViewById(rootView, id);
      if (bottomText == null) {
        break missingId;
      }

      id = R.id.bottom_text_field;
      LinearLayout bottomTextField = ViewBindings.findChildViewById(rootView, id);
      if (bottomTextField == null) {
        break missingId;
      }

      id = R.id.card_edit_text;
      EditText cardEditText = ViewBindings.findChildViewById(rootView, id);
      if (cardEditText == null) {
        break missingId;
      }

      id = R.id.card_error_message;
      TextView cardErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (cardErrorMessage == null) {
        break missingId;
      }

      id = R.id.card_field;
      LinearLayout cardField = ViewBindings.findChildViewById(rootView, id);
      if (cardField == null) {
        break missingId;
      }

      id = R.id.card_title;
      TextView cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.check_password_edit_text;
      // The generic lookup result is cast to the declared variable type on assignment. A view with
      // this ID but of another class fails here with ClassCastException, not with the missing-view
      // message.
      TextInputEditText checkPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (checkPasswordEditText == null) {
        break missingId;
      }

      id = R.id.check_password_error_message;
      TextView checkPasswordErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (checkPasswordErrorMessage == null) {
        break missingId;
      }

      id = R.id.check_password_field;
      RelativeLayout checkPasswordField = ViewBindings.findChildViewById(rootView, id);
      if (checkPasswordField == null) {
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

      id = R.id.confirm_text;
      TextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.modify_account;
      TextView modifyAccount = ViewBindings.findChildViewById(rootView, id);
      if (modifyAccount == null) {
        break missingId;
      }

      id = R.id.password_edit_text;
      TextInputEditText passwordEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.id.password_error_message;
      TextView passwordErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (passwordErrorMessage == null) {
        break missingId;
      }

      id = R.id.password_field;
      RelativeLayout passwordField = ViewBindings.findChildViewById(rootView, id);
      if (passwordField == null) {
        break missingId;
      }

      id = R.id.password_title;
      TextView passwordTitle = ViewBindings.findChildViewById(rootView, id);
      if (passwordTitle == null) {
        break missingId;
      }

      // Not searched for: the root itself is used, so it must be a ScrollView or this cast throws
      // ClassCastException.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.switch_btn;
      TextView switchBtn = ViewBindings.findChildViewById(rootView, id);
      if (switchBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.verify_edit_text;
      EditText verifyEditText = ViewBindings.findChildViewById(rootView, id);
      if (verifyEditText == null) {
        break missingId;
      }

      id = R.id.verify_error_message;
      TextView verifyErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (verifyErrorMessage == null) {
        break missingId;
      }

      id = R.id.verify_field;
      LinearLayout verifyField = ViewBindings.findChildViewById(rootView, id);
      if (verifyField == null) {
        break missingId;
      }

      id = R.id.verify_title;
      TextView verifyTitle = ViewBindings.findChildViewById(rootView, id);
      if (verifyTitle == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The root is passed twice, as rootView and as
      // scrollView, so both fields point at one view.
      return new LoginSignUpLayoutBinding((ScrollView) rootView, accountEditText,
          accountErrorMessage, accountTitle, bottomText, bottomTextField, cardEditText,
          cardErrorMessage, cardField, cardTitle, checkPasswordEditText, checkPasswordErrorMessage,
          checkPasswordField, checkPasswordTitle, confirmBtn, confirmText, modifyAccount,
          passwordEditText, passwordErrorMessage, passwordField, passwordTitle, scrollView,
          switchBtn, title, verifyEditText, verifyErrorMessage, verifyField, verifyTitle);
    }
    // getResourceName turns the numeric ID back into its qualified package:type/entry name so the
    // message is readable. For example, a missing title view is reported with a name ending in
    // id/title.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
