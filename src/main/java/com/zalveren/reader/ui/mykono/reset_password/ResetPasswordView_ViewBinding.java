/*
 * Wires the reset fragment's fields and listeners to its inflated layout and later detaches them.
 * The constructor looks up each required view by id and casts it into the target's field. For the
 * three password inputs it also attaches a focus listener and a TextWatcher that forward to the
 * fragment. Every watcher calls the same target.onTextChanged, so editing any field re-evaluates
 * all three. unbind must run once after the constructor: it clears the target's fields and removes
 * the listeners it added, using the views and watchers kept in this object's fields.
 */
package com.zalveren.reader.ui.mykono.reset_password;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.zalveren.reader.R;

public class ResetPasswordView_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and unbind; unbind sets it to null and uses that to detect a
     * second call.
     */
    private ResetPasswordView target;

    /**
     * Each edit text is paired with the watcher attached to it, kept so unbind can remove exactly
     * that watcher.
     */
    private View view7f0801ec;
    private TextWatcher view7f0801ecTextWatcher;
    private View view7f0801dd;
    private TextWatcher view7f0801ddTextWatcher;
    private View view7f0800b1;
    private TextWatcher view7f0800b1TextWatcher;

    @UiThread
    public ResetPasswordView_ViewBinding(ResetPasswordView target, View source) {
        this.target = target;

        View view;
        // The description string names the field and both methods that depend on this view.
        view = Utils.findRequiredView(source, R.id.old_password_edit_text, "field 'mOldPasswordEditText', method 'onOldPasswordFocusChange', and method 'onTextChanged'");
        target.mOldPasswordEditText = Utils.castView(view, R.id.old_password_edit_text, "field 'mOldPasswordEditText'", TextInputEditText.class);
        // Kept in a field because unbind needs the same view to detach the focus listener and the
        // watcher.
        view7f0801ec = view;
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View p0, boolean p1) {
                target.onOldPasswordFocusChange(p0, p1);
            }
        });
        view7f0801ecTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.onTextChanged();
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {

            }

            @Override
            public void afterTextChanged(Editable p0) {

            }
        };
        ((TextView) view).addTextChangedListener(view7f0801ecTextWatcher);
        // Titles, the button and the error line get fields only; they have no listeners to undo
        // later.
        target.mOldPasswordTitle = Utils.findRequiredViewAsType(source, R.id.old_password_title, "field 'mOldPasswordTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.new_password_edit_text, "field 'mNewPasswordEditText', method 'onNewPasswordFocusChange', and method 'onTextChanged'");
        target.mNewPasswordEditText = Utils.castView(view, R.id.new_password_edit_text, "field 'mNewPasswordEditText'", TextInputEditText.class);
        view7f0801dd = view;
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View p0, boolean p1) {
                target.onNewPasswordFocusChange(p0, p1);
            }
        });
        view7f0801ddTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.onTextChanged();
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {

            }

            @Override
            public void afterTextChanged(Editable p0) {

            }
        };
        ((TextView) view).addTextChangedListener(view7f0801ddTextWatcher);
        target.mNewPasswordTitle = Utils.findRequiredViewAsType(source, R.id.new_password_title, "field 'mNewPasswordTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.check_password_edit_text, "field 'mCheckPasswordEditText', method 'onCheckPasswordFocusChange', and method 'onTextChanged'");
        target.mCheckPasswordEditText = Utils.castView(view, R.id.check_password_edit_text, "field 'mCheckPasswordEditText'", TextInputEditText.class);
        view7f0800b1 = view;
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View p0, boolean p1) {
                target.onCheckPasswordFocusChange(p0, p1);
            }
        });
        view7f0800b1TextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.onTextChanged();
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {

            }

            @Override
            public void afterTextChanged(Editable p0) {

            }
        };
        ((TextView) view).addTextChangedListener(view7f0800b1TextWatcher);
        target.mCheckPasswordTitle = Utils.findRequiredViewAsType(source, R.id.check_password_title, "field 'mCheckPasswordTitle'", TextView.class);
        target.mConfirmBtn = Utils.findRequiredViewAsType(source, R.id.confirm_btn, "field 'mConfirmBtn'", TextView.class);
        target.mErrorMsg = Utils.findRequiredViewAsType(source, R.id.error_message, "field 'mErrorMsg'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ResetPasswordView target = this.target;
        // A second call throws here rather than reaching the listener cleanup below, whose view
        // fields were nulled by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the fragment's view fields are null, so its handlers must not run on them
        // once unbound; the listener removal below stops the inputs from calling them.
        target.mOldPasswordEditText = null;
        target.mOldPasswordTitle = null;
        target.mNewPasswordEditText = null;
        target.mNewPasswordTitle = null;
        target.mCheckPasswordEditText = null;
        target.mCheckPasswordTitle = null;
        target.mConfirmBtn = null;
        target.mErrorMsg = null;

        // Removing the focus listener and the watcher undoes what the constructor added on this
        // input; the same steps follow for the other two.
        view7f0801ec.setOnFocusChangeListener(null);
        ((TextView) view7f0801ec).removeTextChangedListener(view7f0801ecTextWatcher);
        view7f0801ecTextWatcher = null;
        view7f0801ec = null;
        view7f0801dd.setOnFocusChangeListener(null);
        ((TextView) view7f0801dd).removeTextChangedListener(view7f0801ddTextWatcher);
        view7f0801ddTextWatcher = null;
        view7f0801dd = null;
        view7f0800b1.setOnFocusChangeListener(null);
        ((TextView) view7f0800b1).removeTextChangedListener(view7f0800b1TextWatcher);
        view7f0800b1TextWatcher = null;
        view7f0800b1 = null;
    }
}
