/*
 * Runs the library login and sign-up screen as a fragment that builds its form and buttons from
 * calls made by the action listener it creates. Callers first store a library with setData;
 * getInstance then puts it into the fragment's arguments, and onCreate reads it back before
 * building the listener. The listener drives which fields, titles, links and messages show through
 * the contract methods below. Typing in the fields re-checks the input and either enables the
 * confirm button, bound to login, register or verify, or disables it. Clickable spans in the
 * switch and confirm texts route taps back into the listener or post navigation events.
 */
package com.zalveren.reader.ui.login;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.material.textfield.TextInputEditText;
import com.zalveren.reader.R;
import com.zalveren.reader.api.login.GoogleServiceManager;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.misc.Url;
import com.zalveren.reader.model.exception.LoginException;
import com.zalveren.reader.model.library.Library;
import com.zalveren.reader.tools.LayoutUtils;
import com.zalveren.reader.ui.fragments.BaseFragment;
import com.zalveren.reader.ui.widget.actionbar.ImageActionBar;

import org.greenrobot.eventbus.EventBus;

public class LoginSignUpView extends BaseFragment implements LoginSignUpContract.View, GoogleServiceManager.UIHandler {
    private static final String TAG = LoginSignUpView.class.getSimpleName();

    @BindView(R.id.scroll_view)
    ScrollView mScrollView;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.switch_btn)
    TextView mSwitchBtn;

    @BindView(R.id.card_field)
    ViewGroup mCardField;
    @BindView(R.id.card_title)
    TextView mCardTitle;
    @BindView(R.id.card_edit_text)
    EditText mCardEditText;
    @BindView(R.id.card_error_message)
    TextView mCardErrorMsg;

    @BindView(R.id.account_title)
    TextView mAccountTitle;
    @BindView(R.id.account_edit_text)
    EditText mAccountEditText;
    @BindView(R.id.account_error_message)
    TextView mAccountErrorMsg;
    @BindView(R.id.modify_account)
    TextView mModifyAccount;

    @BindView(R.id.password_field)
    ViewGroup mPasswordField;
    @BindView(R.id.password_title)
    TextView mPasswordTitle;
    @BindView(R.id.password_edit_text)
    TextInputEditText mPasswordEditText;
    @BindView(R.id.password_error_message)
    TextView mPasswordErrorMsg;

    @BindView(R.id.check_password_field)
    ViewGroup mCheckPasswordField;
    @BindView(R.id.check_password_title)
    TextView mCheckPasswordTitle;
    @BindView(R.id.check_password_edit_text)
    TextInputEditText mCheckPasswordEditText;
    @BindView(R.id.check_password_error_message)
    TextView mCheckPasswordErrorMsg;

    @BindView(R.id.verify_field)
    ViewGroup mVerifyField;
    @BindView(R.id.verify_title)
    TextView mVerifyTitle;
    @BindView(R.id.verify_edit_text)
    EditText mVerifyEditText;
    @BindView(R.id.verify_error_message)
    TextView mVerifyErrorMsg;

    @BindView(R.id.confirm_text)
    TextView mConfirmText;
    @BindView(R.id.confirm_btn)
    TextView mConfirmBtn;

    @BindView(R.id.bottom_text_field)
    ViewGroup mBottomTextField;
    @BindView(R.id.bottom_text)
    TextView mBottomText;

    /**
     * Chooses between register and login mode: it picks which check and action onTextChanged uses,
     * and the switch span flips it before re-initialising the page. It defaults to false, so the
     * screen opens in login mode.
     */
    boolean isRegister;

    /**
     * Library read from the fragment arguments in onCreate; it stays null if no arguments were
     * set.
     */
    Library mLibrary;
    private LoginSignUpContract.ActionListener mActionListener;

    /**
     * Static holder shared by every instance. It survives between getInstance calls until setData
     * replaces it.
     */
    private static Data mData;

    private static class Data {
        private Library library;
    }

    /**
     * Must be called before getInstance, which returns null while no data has been set.
     */
    public static void setData(Library library) {
        mData = new Data();
        mData.library = library;
    }

    /**
     * Builds a new fragment that carries the library in its arguments under the key "library", the
     * same key onCreate reads. Returns null if setData was never called.
     */
    public static Fragment getInstance() {
        if (mData != null) {
            Fragment fragment = new LoginSignUpView();
            Bundle bundle = new Bundle();
            bundle.putSerializable("library", mData.library);
            fragment.setArguments(bundle);
            return fragment;
        }
        return null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            mLibrary = (Library) getArguments().getSerializable("library");
        }
        // The listener gets the base fragment's managers, the library and a Handler created here;
        // onCreate runs on the main thread, so that Handler uses the main looper. The same
        // listener then goes to the base fragment through setApiCallingPresenter.
        mActionListener = new LoginSignUpPresenter(this, mKonoUserManager, mFollowManager, mProgressDialogManager, mGoogleServiceManager, mLibrary, new Handler());
        setApiCallingPresenter(mActionListener);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.login_sign_up_layout, container, false);
        bindView(view);
        if (getActivity() != null && mLibrary != null) {
            mNavigationManager.showToolbar(getActivity(), new ImageActionBar(mContext, mLibrary.logo), true, false);
            Toolbar toolbar = mNavigationManager.getToolbar(getActivity());
            // Passes the current left inset as both the start and end inset, so the toolbar's
            // content insets are equal on both sides.
            toolbar.setContentInsetsAbsolute(toolbar.getCurrentContentInsetLeft(), toolbar.getCurrentContentInsetLeft());
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Registers this fragment so the Google service manager can call onRetrieveCredential;
        // onDestroyView removes it again.
        mGoogleServiceManager.registerUIHandler(this);
        // The switch and confirm texts are the only views that setupSpan adds clickable spans to.
        // Without LinkMovementMethod, taps on those spans would not reach their click handlers.
        mSwitchBtn.setMovementMethod(LinkMovementMethod.getInstance());
        mConfirmText.setMovementMethod(LinkMovementMethod.getInstance());
        if (getActivity() != null)
            mActionListener.initPage(getActivity(), isRegister);

        ((ViewGroup.MarginLayoutParams) mBottomTextField.getLayoutParams()).bottomMargin += LayoutUtils.getStatusBarHeight(mContext);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Plays the exit animation only when the whole activity is finishing, not on every pause.
        if (getActivity() != null && getActivity().isFinishing()) {
            getActivity().overridePendingTransition(R.anim.activity_no_animation, R.anim.exit_to_right);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mActionListener.removeTimer();
        // Passing null removes this fragment as the UI handler, so no credential callback reaches
        // a view that has been torn down.
        mGoogleServiceManager.registerUIHandler(null);
    }

    /**
     * Stops any running timer and rebuilds the page in the current mode, which enables the account
     * field again, then focuses it and shows the keyboard.
     */
    @OnClick(R.id.modify_account)
    void onClickModifyAccount() {
        if (getActivity() != null) {
            hideErrorMsg();
            mActionListener.removeTimer();
            mActionListener.initPage(getActivity(), isRegister);
            requestFocus(mAccountEditText);
        }
    }

    @OnFocusChange(R.id.card_edit_text)
    void onCardFocusChange(View view, boolean hasFocus) {
        onFocusChange(hasFocus, mCardTitle, mCardEditText);
    }

    @OnFocusChange(R.id.account_edit_text)
    void onAccountFocusChange(View view, boolean hasFocus) {
        onFocusChange(hasFocus, mAccountTitle, mAccountEditText);
    }

    @OnFocusChange(R.id.password_edit_text)
    void onPasswordFocusChange(View view, boolean hasFocus) {
        onFocusChange(hasFocus, mPasswordTitle, mPasswordEditText);
    }

    @OnFocusChange(R.id.check_password_edit_text)
    void onCheckPasswordFocusChange(View view, boolean hasFocus) {
        onFocusChange(hasFocus, mCheckPasswordTitle, mCheckPasswordEditText);
    }

    @OnFocusChange(R.id.verify_edit_text)
    void onVerifyFocusChange(View view, boolean hasFocus) {
        onFocusChange(hasFocus, mVerifyTitle, mVerifyEditText);
    }

    /**
     * Shared by all five focus handlers. Gaining focus clears every error and highlights this
     * field's title and background. Losing focus returns the field to its normal look, which also
     * replaces any red error styling on it.
     */
    private void onFocusChange(boolean hasFocus, TextView title, EditText editText) {
        if (hasFocus) {
            hideErrorMsg();
            title.setTypeface(Typeface.DEFAULT_BOLD);
            title.setTextColor(ContextCompat.getColor(mContext, R.color.kono_dark_green_2));
            editText.setBackgroundResource(R.drawable.login_edit_text_bg_selected);

            // The scroll is posted with a 100 ms delay, so the field's title is brought to the top
            // of the scroll view after the focus change has been handled.
            mScrollView.postDelayed(()
                    -> mScrollView.smoothScrollTo(0, title.getTop()), 100);
        } else {
            title.setTypeface(Typeface.DEFAULT);
            title.setTextColor(ContextCompat.getColor(mContext, R.color.kono_light_black));
            editText.setBackgroundResource(R.drawable.login_edit_text_bg);
        }
    }

    @Override
    @OnTextChanged(value = {R.id.card_edit_text, R.id.account_edit_text, R.id.password_edit_text, R.id.check_password_edit_text})
    public void onTextChanged() {
        // getText on the two TextInputEditText fields may return null; in that case the confirm
        // button keeps its current state.
        if (mPasswordEditText.getText() == null || mCheckPasswordEditText.getText() == null) return;

        String card = mCardEditText.getText().toString().trim();
        String account = mAccountEditText.getText().toString().trim();
        String password = mPasswordEditText.getText().toString().trim();
        String checkPassword = mCheckPasswordEditText.getText().toString().trim();
        // In register mode, all four trimmed values go to checkRegisterStatus. In login mode, only
        // account and password go to checkLoginStatus. The card field is ignored when logging in.
        if (isRegister && mActionListener.checkRegisterStatus(card, account, password, checkPassword)) {
            mConfirmBtn.setBackgroundResource(R.drawable.login_confirm_bg_normal);
            // The listener captures the values read at this change. Each later edit rebinds the
            // listener, so a click always sends the text from the latest change.
            mConfirmBtn.setOnClickListener(v -> {
                if (getActivity() == null) return;
                hideAll();
                mActionListener.register(getActivity(), card, account, password, checkPassword);
            });

        } else if (!isRegister && mActionListener.checkLoginStatus(account, password)) {
            mConfirmBtn.setBackgroundResource(R.drawable.login_confirm_bg_normal);
            mConfirmBtn.setOnClickListener(v -> {
                if (getActivity() == null) return;
                hideAll();
                mActionListener.login(getActivity(), account, password);
            });

        } else {
            // Clearing the listener, not just changing the background, is what stops a disabled
            // button from submitting.
            mConfirmBtn.setBackgroundResource(R.drawable.login_confirm_bg_disabled);
            mConfirmBtn.setOnClickListener(null);
        }
    }

    @Override
    @OnTextChanged(R.id.verify_edit_text)
    public void onVerifyTextChanged() {
        // The account is read here, when the code changes, and is captured into the verify click
        // along with the code.
        String account = mAccountEditText.getText().toString().trim();
        String verifyCode = mVerifyEditText.getText().toString().trim();
        if (mActionListener.checkVerifyStatus(verifyCode)) {
            mConfirmBtn.setBackgroundResource(R.drawable.login_confirm_bg_normal);
            mConfirmBtn.setOnClickListener(v -> {
                if (getActivity() == null) return;
                hideAll();
                mActionListener.verify(getActivity(), account, verifyCode);
            });

        } else {
            mConfirmBtn.setBackgroundResource(R.drawable.login_confirm_bg_disabled);
            mConfirmBtn.setOnClickListener(null);
        }
    }

    @Override
    public void showTitle(int resId) {
        mTitle.setText(resId);
    }

    @Override
    public void showSwitchBtn(int messageStringId, int switchStringId) {
        String switchMessage = getString(switchStringId);

        mSwitchBtn.setVisibility(View.VISIBLE);
        // Fills the shared switch_btn template with the message and the switch label. setupSpan
        // then finds that label inside the result and makes it clickable.
        mSwitchBtn.setText(getString(R.string.switch_btn, getString(messageStringId), switchMessage));

        setupSpan(mSwitchBtn, switchMessage, v -> {
            if (getActivity() == null) return;
            hideAll();
            // Flips the mode and re-initialises the page, so the listener can show the other set
            // of fields and titles.
            isRegister = !isRegister;
            mActionListener.initPage(getActivity(), isRegister);
        });
    }

    @Override
    public void hideSwitchBtn() {
        mSwitchBtn.setVisibility(View.GONE);
    }

    @Override
    public void showCardField(String hint) {
        mCardField.setVisibility(View.VISIBLE);
        mCardEditText.setHint(hint);
    }

    @Override
    public void hideCardField() {
        mCardField.setVisibility(View.GONE);
    }

    @Override
    public void enableAccountField(String hint, int inputType) {
        mAccountEditText.setEnabled(true);
        mAccountEditText.setHint(hint);
        mAccountEditText.setInputType(inputType);
        mAccountEditText.setTextColor(ContextCompat.getColor(mContext, R.color.kono_light_black));
        mModifyAccount.setVisibility(View.GONE);
    }

    @Override
    public void disableAccountField() {
        // A disabled account field shows the modify link, and enableAccountField hides it again.
        // The link is the user's way back to editing the account.
        mAccountEditText.setEnabled(false);
        mAccountEditText.setTextColor(ContextCompat.getColor(mContext, R.color.kono_light_gray_2));
        mModifyAccount.setVisibility(View.VISIBLE);
    }

    @Override
    public void showPasswordField(String hint) {
        mPasswordField.setVisibility(View.VISIBLE);
        mPasswordEditText.setHint(hint);
    }

    @Override
    public void hidePasswordField() {
        mPasswordField.setVisibility(View.GONE);
    }

    @Override
    public void showCheckPasswordField(String hint) {
        mCheckPasswordField.setVisibility(View.VISIBLE);
        mCheckPasswordEditText.setHint(hint);
    }

    @Override
    public void hideCheckPasswordField() {
        mCheckPasswordField.setVisibility(View.GONE);
    }

    @Override
    public void showVerifyField() {
        mVerifyField.setVisibility(View.VISIBLE);
        // Clearing the text fires onVerifyTextChanged, which re-checks the confirm button for an
        // empty code before focus moves to the field.
        mVerifyEditText.setText("");
        requestFocus(mVerifyEditText);
    }

    @Override
    public void hideVerifyField() {
        mVerifyField.setVisibility(View.GONE);
    }

    @Override
    public void showErrorMsg(int stringId, LoginException.Field field) {
        // Every error display first calls logout on the user manager, whichever field it targets.
        mKonoUserManager.logout();
        switch (field) {
            case CARD:
                showErrorMsg(mCardTitle, mCardEditText);
                mCardErrorMsg.setVisibility(View.VISIBLE);
                mCardErrorMsg.setText(stringId);
                break;
            case ACCOUNT:
                showErrorMsg(mAccountTitle, mAccountEditText);
                mAccountErrorMsg.setVisibility(View.VISIBLE);
                mAccountErrorMsg.setText(stringId);
                break;
            // Marks both the account and password fields red but shows the message only under the
            // password field.
            case ACCOUNT_PASSWORD:
                showErrorMsg(mAccountTitle, mAccountEditText);
                showErrorMsg(mPasswordTitle, mPasswordEditText);
                mPasswordErrorMsg.setVisibility(View.VISIBLE);
                mPasswordErrorMsg.setText(stringId);
                break;
            // Marks the password and confirm-password fields red, with the message under the
            // confirm field.
            case CHECK_PASSWORD:
                showErrorMsg(mPasswordTitle, mPasswordEditText);
                showErrorMsg(mCheckPasswordTitle, mCheckPasswordEditText);
                mCheckPasswordErrorMsg.setVisibility(View.VISIBLE);
                mCheckPasswordErrorMsg.setText(stringId);
                break;
            case VERIFY:
                showErrorMsg(mVerifyTitle, mVerifyEditText);
                mVerifyErrorMsg.setVisibility(View.VISIBLE);
                mVerifyErrorMsg.setText(stringId);
                break;
            // With no field to target, the message goes through the error message manager. Nothing
            // is shown if the fragment has no activity.
            case NONE:
                if (getActivity() == null) return;
                mErrorMessageManager.showCustomError(getActivity(), stringId);
                break;
        }
    }

    /**
     * Error styling uses the plain typeface with red, unlike the bold green of a focused field.
     * The message text itself is set by the caller.
     */
    private void showErrorMsg(TextView title, EditText editText) {
        title.setTypeface(Typeface.DEFAULT);
        title.setTextColor(ContextCompat.getColor(mContext, R.color.kono_red));
        editText.setBackgroundResource(R.drawable.login_edit_text_bg_error);
    }

    /**
     * Hides all five message views and resets every title and background, so an error from one
     * submission does not stay on another field.
     */
    private void hideErrorMsg() {
        mCardErrorMsg.setVisibility(View.GONE);
        hideErrorMsg(mCardTitle, mCardEditText);

        mAccountErrorMsg.setVisibility(View.GONE);
        hideErrorMsg(mAccountTitle, mAccountEditText);

        mPasswordErrorMsg.setVisibility(View.GONE);
        hideErrorMsg(mPasswordTitle, mPasswordEditText);

        mCheckPasswordErrorMsg.setVisibility(View.GONE);
        hideErrorMsg(mCheckPasswordTitle, mCheckPasswordEditText);

        mVerifyErrorMsg.setVisibility(View.GONE);
        hideErrorMsg(mVerifyTitle, mVerifyEditText);
    }

    private void hideErrorMsg(TextView title, EditText editText) {
        title.setTypeface(Typeface.DEFAULT);
        title.setTextColor(ContextCompat.getColor(mContext, R.color.kono_light_black));
        editText.setBackgroundResource(R.drawable.login_edit_text_bg);
    }

    @Override
    public void showTermOfAcceptance() {
        mConfirmBtn.setText(R.string.ok);
        // Narrows the confirm button to 100 dp, so it sits beside the confirm text instead of
        // spanning the row.
        mConfirmBtn.getLayoutParams().width = LayoutUtils.dpToPx(mContext, 100);

        String termOfService = getString(R.string.my_kono_title_term_of_service);
        mConfirmText.setVisibility(View.VISIBLE);
        mConfirmText.setText(getString(R.string.acceptance_of_service, termOfService));
        mConfirmText.setTextSize(13);
        setupSpan(mConfirmText, termOfService, v -> {
            // Builds the rules page URL for the current language code and posts a WEBPAGE
            // navigation event titled with the same term-of-service string.
            String url = Url.getRuleUrl(mLanguageManager.getLanguageCode());
            EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.WEBPAGE, new GoToFragmentEvent.WebPageUrl(url, getString(R.string.my_kono_title_term_of_service))));
        });
    }

    @Override
    public void showRemindPassword() {
        mConfirmBtn.setText(R.string.ok);
        mConfirmBtn.getLayoutParams().width = LayoutUtils.dpToPx(mContext, 100);

        String remindPassword = getString(R.string.login_page_2_forgot_password);
        mConfirmText.setVisibility(View.VISIBLE);
        mConfirmText.setText(getString(R.string.remind_password, remindPassword));
        mConfirmText.setTextSize(14);
        setupSpan(mConfirmText, remindPassword, v -> {
            // Uses the library id and the language code to build the link, which is then posted as
            // a LINK navigation event.
            String url = Url.getRemindPasswordUrl(mLibrary.id, mLanguageManager.getLanguageCode());
            EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.LINK, url));
        });
    }

    @Override
    public void showOnlyConfirmBtn(int textResId) {
        mConfirmBtn.setText(textResId);
        // The full-width button with the confirm text hidden is the layout that the 100 dp methods
        // replace.
        mConfirmBtn.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        mConfirmText.setVisibility(View.GONE);
    }

    @Override
    public void enableResendEmail() {
        mConfirmBtn.setText(R.string.ok);
        mConfirmBtn.getLayoutParams().width = LayoutUtils.dpToPx(mContext, 100);

        String resendEmail = getString(R.string.resend_email);
        mConfirmText.setVisibility(View.VISIBLE);
        mConfirmText.setText(getString(R.string.switch_btn, getString(R.string.email_not_receive), resendEmail));
        mConfirmText.setTextSize(14);
        setupSpan(mConfirmText, resendEmail, v -> {
            if (getActivity() == null) return;
            hideAll();
            mVerifyEditText.setText("");
            // Passes 60 as the counter to sendEmail, while onRetrieveCredential passes 0.
            final int resendCounter = 60;
            mActionListener.sendEmail(getActivity(), mAccountEditText.getText().toString().trim(), resendCounter);
        });
    }

    @Override
    public void disableResendEmail(int resendCounter) {
        mConfirmBtn.setText(R.string.ok);
        mConfirmBtn.getLayoutParams().width = LayoutUtils.dpToPx(mContext, 100);

        // The counter value is formatted into resend_email_counter, and that whole string becomes
        // the span target.
        String resendEmailCounter = getString(R.string.resend_email_counter, resendCounter);
        mConfirmText.setVisibility(View.VISIBLE);
        mConfirmText.setText(getString(R.string.switch_btn, getString(R.string.email_not_receive), resendEmailCounter));
        mConfirmText.setTextSize(14);
        // This span only gives the countdown text the link styling; tapping it does nothing.
        setupSpan(mConfirmText, resendEmailCounter, v -> {
        });
    }

    @Override
    public void showBottomField(String message) {
        mBottomTextField.setVisibility(View.VISIBLE);
        mBottomText.setText(message);
    }

    @Override
    public void hideBottomField() {
        // INVISIBLE rather than GONE keeps the bottom area's space in the layout.
        mBottomTextField.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onRetrieveCredential(Credential credential) {
        mAccountEditText.setText(credential.getId());
        // For libraries whose isEmailDomain returns true, the retrieved id goes straight to
        // sendEmail. Otherwise, or when there is no activity, focus moves to the password field
        // for the user to type it.
        if (getActivity() != null && mLibrary.isEmailDomain()) {
            mActionListener.sendEmail(getActivity(), credential.getId(), 0);
        } else {
            requestFocus(mPasswordEditText);
        }
    }

    /**
     * Must run after the text has been set, because it copies the view's current text. Only the
     * first match of the span string is made clickable; if the string is missing, the text is left
     * unchanged.
     */
    private void setupSpan(TextView textView, String span, View.OnClickListener listener) {
        Spannable mySpannable = new SpannableString(textView.getText());
        // Example: with the text "abc Sign up" and the span "Sign up", startIndex is 4 and the
        // span covers 4 to 11.
        int startIndex = mySpannable.toString().indexOf(span);
        if (startIndex >= 0) {
            ClickableSpan myClickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    listener.onClick(widget);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    // The span is drawn in bold dark green with no underline, the same colour and
                    // weight as a focused field title.
                    ds.setColor(ContextCompat.getColor(mContext, R.color.kono_dark_green_2));
                    ds.setTypeface(Typeface.DEFAULT_BOLD);
                    ds.setUnderlineText(false);
                }
            };
            mySpannable.setSpan(myClickableSpan, startIndex, startIndex + span.length(), 0);
            textView.setText(mySpannable);
        }
    }

    private void requestFocus(View view) {
        view.requestFocus();
        // The keyboard request is posted, so it runs after the focus request has been handled
        // instead of in the same step.
        view.post(() -> {
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        });
    }

    /**
     * Called before each submission or mode switch. It clears every error and hides the keyboard
     * for whichever view has focus.
     */
    private void hideAll() {
        hideErrorMsg();

        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && getActivity() != null && getActivity().getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
            // Clearing focus fires the focus-change handler with false, which returns that field
            // to its normal look.
            getActivity().getCurrentFocus().clearFocus();
        }
    }
}
