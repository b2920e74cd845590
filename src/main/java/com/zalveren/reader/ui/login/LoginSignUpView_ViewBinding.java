/*
 * Binds the views of a login and sign-up layout to the fields of a LoginSignUpView, attaches
 * listeners that forward UI events to it, and later detaches them. The constructor looks up each
 * view under source by id, assigns it to the target's field and, for five edit texts, adds a focus
 * listener and a TextWatcher. One modify-account view gets a debounced click listener instead.
 * Each view that carries a listener is kept with its watcher in paired fields, so unbind can
 * remove those same objects. unbind is meant to run once, since a second call throws.
 */
package com.zalveren.reader.ui.login;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.zalveren.reader.R;

/**
 * Implements Butterknife's Unbinder so the owner can release every binding made in the constructor
 * with one call.
 */
public class LoginSignUpView_ViewBinding implements Unbinder {
  /**
   * The view whose fields are filled. unbind sets it to null and uses that null to detect a
   * repeated call.
   */
  private LoginSignUpView target;

  /**
   * Holds the card edit text so unbind can reach it without going through target, whose fields it
   * clears first.
   */
  private View view7f0800a3;

  /**
   * Kept because removeTextChangedListener must be given the same watcher instance that was added.
   */
  private TextWatcher view7f0800a3TextWatcher;

  private View view7f080030;

  private TextWatcher view7f080030TextWatcher;

  /**
   * The modify-account view carries only a click listener, so unlike the edit texts it has no
   * watcher field.
   */
  private View view7f0801b1;

  private View view7f0801fa;

  private TextWatcher view7f0801faTextWatcher;

  private View view7f0800b1;

  private TextWatcher view7f0800b1TextWatcher;

  private View view7f0802e5;

  private TextWatcher view7f0802e5TextWatcher;

  /**
   * Every lookup happens here, in order. Butterknife's required lookups throw when an id is
   * missing, so one missing view stops binding and leaves target only partly filled.
   */
  public LoginSignUpView_ViewBinding(final LoginSignUpView target, View source) {
    this.target = target;

    View view;
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", ScrollView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mSwitchBtn = Utils.findRequiredViewAsType(source, R.id.switch_btn, "field 'mSwitchBtn'", TextView.class);
    target.mCardField = Utils.findRequiredViewAsType(source, R.id.card_field, "field 'mCardField'", ViewGroup.class);
    // The view is fetched untyped first so the same reference can be cast for the field and also
    // receive listeners. The description string names the field and both methods, so a failure
    // message shows which binding broke.
    view = Utils.findRequiredView(source, R.id.card_edit_text, "field 'mCardEditText', method 'onCardFocusChange', and method 'onTextChanged'");
    target.mCardEditText = Utils.castView(view, R.id.card_edit_text, "field 'mCardEditText'", EditText.class);
    view7f0800a3 = view;
    // Passes v and hasFocus through unchanged to the target's card handler.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.onCardFocusChange(v, hasFocus);
      }
    });
    // Only onTextChanged forwards, and it passes none of the text arguments. The target must read
    // the new text from the field itself.
    view7f0800a3TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onTextChanged();
      }
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }
      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view7f0800a3TextWatcher);
    // Title and error-message views are bound without listeners, so unbind only nulls them.
    target.mCardTitle = Utils.findRequiredViewAsType(source, R.id.card_title, "field 'mCardTitle'", TextView.class);
    target.mCardErrorMsg = Utils.findRequiredViewAsType(source, R.id.card_error_message, "field 'mCardErrorMsg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.account_edit_text, "field 'mAccountEditText', method 'onAccountFocusChange', and method 'onTextChanged'");
    target.mAccountEditText = Utils.castView(view, R.id.account_edit_text, "field 'mAccountEditText'", EditText.class);
    view7f080030 = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.onAccountFocusChange(v, hasFocus);
      }
    });
    // The card, account, password and check-password fields all call the same
    // target.onTextChanged, so that call alone does not tell the target which field changed.
    view7f080030TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onTextChanged();
      }
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }
      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view7f080030TextWatcher);
    target.mAccountTitle = Utils.findRequiredViewAsType(source, R.id.account_title, "field 'mAccountTitle'", TextView.class);
    target.mAccountErrorMsg = Utils.findRequiredViewAsType(source, R.id.account_error_message, "field 'mAccountErrorMsg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.modify_account, "field 'mModifyAccount' and method 'onClickModifyAccount'");
    target.mModifyAccount = Utils.castView(view, R.id.modify_account, "field 'mModifyAccount'", TextView.class);
    view7f0801b1 = view;
    // Butterknife's DebouncingOnClickListener filters rapid repeat clicks, so a burst of taps does
    // not call onClickModifyAccount for each one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickModifyAccount();
      }
    });
    target.mPasswordField = Utils.findRequiredViewAsType(source, R.id.password_field, "field 'mPasswordField'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.password_edit_text, "field 'mPasswordEditText', method 'onPasswordFocusChange', and method 'onTextChanged'");
    // The password field is cast to TextInputEditText rather than EditText. castView throws if the
    // view with that id is some other type.
    target.mPasswordEditText = Utils.castView(view, R.id.password_edit_text, "field 'mPasswordEditText'", TextInputEditText.class);
    view7f0801fa = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.onPasswordFocusChange(v, hasFocus);
      }
    });
    view7f0801faTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onTextChanged();
      }
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }
      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view7f0801faTextWatcher);
    target.mPasswordTitle = Utils.findRequiredViewAsType(source, R.id.password_title, "field 'mPasswordTitle'", TextView.class);
    target.mPasswordErrorMsg = Utils.findRequiredViewAsType(source, R.id.password_error_message, "field 'mPasswordErrorMsg'", TextView.class);
    target.mCheckPasswordField = Utils.findRequiredViewAsType(source, R.id.check_password_field, "field 'mCheckPasswordField'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.check_password_edit_text, "field 'mCheckPasswordEditText', method 'onCheckPasswordFocusChange', and method 'onTextChanged'");
    target.mCheckPasswordEditText = Utils.castView(view, R.id.check_password_edit_text, "field 'mCheckPasswordEditText'", TextInputEditText.class);
    view7f0800b1 = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.onCheckPasswordFocusChange(v, hasFocus);
      }
    });
    view7f0800b1TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onTextChanged();
      }
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }
      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view7f0800b1TextWatcher);
    target.mCheckPasswordTitle = Utils.findRequiredViewAsType(source, R.id.check_password_title, "field 'mCheckPasswordTitle'", TextView.class);
    target.mCheckPasswordErrorMsg = Utils.findRequiredViewAsType(source, R.id.check_password_error_message, "field 'mCheckPasswordErrorMsg'", TextView.class);
    target.mVerifyField = Utils.findRequiredViewAsType(source, R.id.verify_field, "field 'mVerifyField'", ViewGroup.class);
    // The verify field is the one edit text whose watcher calls onVerifyTextChanged instead of the
    // shared onTextChanged.
    view = Utils.findRequiredView(source, R.id.verify_edit_text, "field 'mVerifyEditText', method 'onVerifyFocusChange', and method 'onVerifyTextChanged'");
    target.mVerifyEditText = Utils.castView(view, R.id.verify_edit_text, "field 'mVerifyEditText'", EditText.class);
    view7f0802e5 = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.onVerifyFocusChange(v, hasFocus);
      }
    });
    view7f0802e5TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // As with the other watchers, no text arguments are forwarded to the target.
        target.onVerifyTextChanged();
      }
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }
      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view7f0802e5TextWatcher);
    target.mVerifyTitle = Utils.findRequiredViewAsType(source, R.id.verify_title, "field 'mVerifyTitle'", TextView.class);
    target.mVerifyErrorMsg = Utils.findRequiredViewAsType(source, R.id.verify_error_message, "field 'mVerifyErrorMsg'", TextView.class);
    // The confirm and bottom-text views are plain field bindings with no listeners attached here.
    target.mConfirmText = Utils.findRequiredViewAsType(source, R.id.confirm_text, "field 'mConfirmText'", TextView.class);
    target.mConfirmBtn = Utils.findRequiredViewAsType(source, R.id.confirm_btn, "field 'mConfirmBtn'", TextView.class);
    target.mBottomTextField = Utils.findRequiredViewAsType(source, R.id.bottom_text_field, "field 'mBottomTextField'", ViewGroup.class);
    target.mBottomText = Utils.findRequiredViewAsType(source, R.id.bottom_text, "field 'mBottomText'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local before the field is cleared, so the target can still be reached while its
    // fields are nulled below.
    LoginSignUpView target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references means the target no longer holds the views after unbinding.
    target.mScrollView = null;
    target.mTitle = null;
    target.mSwitchBtn = null;
    target.mCardField = null;
    target.mCardEditText = null;
    target.mCardTitle = null;
    target.mCardErrorMsg = null;
    target.mAccountEditText = null;
    target.mAccountTitle = null;
    target.mAccountErrorMsg = null;
    target.mModifyAccount = null;
    target.mPasswordField = null;
    target.mPasswordEditText = null;
    target.mPasswordTitle = null;
    target.mPasswordErrorMsg = null;
    target.mCheckPasswordField = null;
    target.mCheckPasswordEditText = null;
    target.mCheckPasswordTitle = null;
    target.mCheckPasswordErrorMsg = null;
    target.mVerifyField = null;
    target.mVerifyEditText = null;
    target.mVerifyTitle = null;
    target.mVerifyErrorMsg = null;
    target.mConfirmText = null;
    target.mConfirmBtn = null;
    target.mBottomTextField = null;
    target.mBottomText = null;

    // Each listener-bearing view is handled the same way: clear the focus listener, remove the
    // stored watcher instance, then drop both references.
    view7f0800a3.setOnFocusChangeListener(null);
    ((TextView) view7f0800a3).removeTextChangedListener(view7f0800a3TextWatcher);
    view7f0800a3TextWatcher = null;
    view7f0800a3 = null;
    view7f080030.setOnFocusChangeListener(null);
    ((TextView) view7f080030).removeTextChangedListener(view7f080030TextWatcher);
    view7f080030TextWatcher = null;
    view7f080030 = null;
    // The modify-account view only needs its click listener cleared, since it never had a watcher.
    view7f0801b1.setOnClickListener(null);
    view7f0801b1 = null;
    view7f0801fa.setOnFocusChangeListener(null);
    ((TextView) view7f0801fa).removeTextChangedListener(view7f0801faTextWatcher);
    view7f0801faTextWatcher = null;
    view7f0801fa = null;
    view7f0800b1.setOnFocusChangeListener(null);
    ((TextView) view7f0800b1).removeTextChangedListener(view7f0800b1TextWatcher);
    view7f0800b1TextWatcher = null;
    view7f0800b1 = null;
    // The verify view is last. After these lines, none of the listeners added in the constructor
    // stay attached.
    view7f0802e5.setOnFocusChangeListener(null);
    ((TextView) view7f0802e5).removeTextChangedListener(view7f0802e5TextWatcher);
    view7f0802e5TextWatcher = null;
    view7f0802e5 = null;
  }
}
