/*
 * Fragment with the three password inputs, the confirm button and an error line, acting as the
 * view for the reset presenter. Every text change in any field re-checks whether all three trimmed
 * inputs are non-empty, and enables or disables the confirm button to match. A click hides errors
 * and the keyboard, then passes the trimmed values to the presenter, which calls back onError to
 * highlight fields. Focus changes restyle the field's title and background, and gaining focus
 * clears any shown error.
 */
package com.zalveren.reader.ui.mykono.reset_password;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import com.google.android.material.textfield.TextInputEditText;
import com.zalveren.reader.R;
import com.zalveren.reader.ui.fragments.BaseFragment;

public class ResetPasswordView extends BaseFragment implements ResetPasswordContract.View {
    private static final String TAG = ResetPasswordView.class.getSimpleName();

    @BindView(R.id.old_password_edit_text)
    TextInputEditText mOldPasswordEditText;

    @BindView(R.id.old_password_title)
    TextView mOldPasswordTitle;

    @BindView(R.id.new_password_edit_text)
    TextInputEditText mNewPasswordEditText;

    @BindView(R.id.new_password_title)
    TextView mNewPasswordTitle;

    @BindView(R.id.check_password_edit_text)
    TextInputEditText mCheckPasswordEditText;

    @BindView(R.id.check_password_title)
    TextView mCheckPasswordTitle;

    @BindView(R.id.confirm_btn)
    TextView mConfirmBtn;

    @BindView(R.id.error_message)
    TextView mErrorMsg;

    private ResetPasswordContract.ActionListener mActionListener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in onCreate rather than onCreateView, so one presenter lives across view
        // recreation; the managers it gets are inherited from BaseFragment.
        mActionListener = new ResetPasswordPresenter(this, mKonoUserManager,
                mProgressDialogManager, mErrorMessageManager);
        setApiCallingPresenter(mActionListener);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.reset_password_layout, container, false);
        bindView(contentView);

        if (getActivity() != null) {
            mNavigationManager.showToolbar(getActivity(), R.string.my_kono_title_reset_password, true, false);
        }
        return contentView;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only when the activity is finishing does it replace the exit animation with a slide to
        // the right; an ordinary pause keeps the default.
        if (getActivity() != null && getActivity().isFinishing()) {
            getActivity().overridePendingTransition(R.anim.activity_no_animation, R.anim.exit_to_right);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Passes null as the UI handler to mGoogleServiceManager once the view is torn down.
        mGoogleServiceManager.registerUIHandler(null);
    }

    @OnFocusChange(R.id.old_password_edit_text)
    void onOldPasswordFocusChange(View v, boolean hasFocus) {
        onFocusChange(hasFocus, mOldPasswordTitle, mOldPasswordEditText);
    }

    @OnFocusChange(R.id.new_password_edit_text)
    void onNewPasswordFocusChange(View v, boolean hasFocus) {
        onFocusChange(hasFocus, mNewPasswordTitle, mNewPasswordEditText);
    }

    @OnFocusChange(R.id.check_password_edit_text)
    void onCheckPasswordFocusChange(View v, boolean hasFocus) {
        onFocusChange(hasFocus, mCheckPasswordTitle, mCheckPasswordEditText);
    }

    private void onFocusChange(boolean hasFocus, TextView title, EditText editText) {
        // Gaining focus clears every error, not just this field's, so the error line disappears as
        // soon as the user returns to any input.
        if (hasFocus) {
            hideErrorMsg();
            title.setTypeface(Typeface.DEFAULT_BOLD);
            title.setTextColor(ContextCompat.getColor(mContext, R.color.kono_dark_green_2));
            editText.setBackgroundResource(R.drawable.login_edit_text_bg_selected);
        } else {
            title.setTypeface(Typeface.DEFAULT);
            title.setTextColor(ContextCompat.getColor(mContext, R.color.kono_light_black));
            editText.setBackgroundResource(R.drawable.login_edit_text_bg);
        }
    }

    @OnTextChanged({R.id.old_password_edit_text, R.id.new_password_edit_text, R.id.check_password_edit_text})
    void onTextChanged() {
        // Returns without touching the button if any field has no Editable yet.
        if (null == mOldPasswordEditText.getText() || null == mNewPasswordEditText.getText()
                || null == mCheckPasswordEditText.getText()) {
            return;
        }

        String oldPassword = mOldPasswordEditText.getText().toString().trim();
        String newPassword = mNewPasswordEditText.getText().toString().trim();
        String checkPassword = mCheckPasswordEditText.getText().toString().trim();
        // Whitespace-only input counts as empty after trim; for example "   " disables the button
        // and removes its click listener, so taps do nothing.
        if (!(oldPassword.length() > 0) || !(newPassword.length() > 0) || !(checkPassword.length() > 0)) {
            mConfirmBtn.setBackgroundResource(R.drawable.login_confirm_bg_disabled);
            mConfirmBtn.setOnClickListener(null);
            return;
        }

        mConfirmBtn.setBackgroundResource(R.drawable.login_confirm_bg_normal);
        // The listener is re-created on each text change, so the captured trimmed values always
        // match the fields at the last edit; for example " pw " is sent as "pw".
        mConfirmBtn.setOnClickListener(v -> {
            if (getActivity() != null) {
                // hideAll runs before the presenter so that clearing focus, which restyles the
                // focused field as normal, cannot overwrite the error styling that a password
                // mismatch applies synchronously.
                hideAll();
                mActionListener.resetPassword(getActivity(), oldPassword, newPassword, checkPassword);
            }
        });
    }

    @Override
    public void onError(int resId, ResetPasswordContract.Input_Field inputField) {
        mErrorMsg.setVisibility(View.VISIBLE);
        mErrorMsg.setText(resId);

        // NONE only shows the message text; CHECK_PASSWORD marks both the new and confirmation
        // fields, because the mismatch check compares the two.
        switch (inputField) {
            case OLD_PASSWORD:
                showErrorMsg(mOldPasswordTitle, mOldPasswordEditText);
                break;
            case CHECK_PASSWORD:
                showErrorMsg(mNewPasswordTitle, mNewPasswordEditText);
                showErrorMsg(mCheckPasswordTitle, mCheckPasswordEditText);
                break;

        }
    }

    private void showErrorMsg(TextView title, EditText editText) {
        title.setTypeface(Typeface.DEFAULT);
        title.setTextColor(ContextCompat.getColor(mContext, R.color.kono_red));
        editText.setBackgroundResource(R.drawable.login_edit_text_bg_error);
    }

    private void hideErrorMsg() {
        mErrorMsg.setVisibility(View.GONE);
        hideErrorMsg(mOldPasswordTitle, mOldPasswordEditText);
        hideErrorMsg(mNewPasswordTitle, mNewPasswordEditText);
        hideErrorMsg(mCheckPasswordTitle, mCheckPasswordEditText);
    }

    private void hideErrorMsg(TextView title, EditText editText) {
        title.setTypeface(Typeface.DEFAULT);
        title.setTextColor(ContextCompat.getColor(mContext, R.color.kono_light_black));
        editText.setBackgroundResource(R.drawable.login_edit_text_bg);
    }

    private void hideAll() {
        hideErrorMsg();
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Without a focused view there is no window token to hide the keyboard from, so nothing is
        // hidden or cleared here; the error reset above still runs.
        if (null != imm && getActivity() != null && getActivity().getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
            getActivity().getCurrentFocus().clearFocus();
        }
    }
}
