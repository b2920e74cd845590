/*
 * Drives the login, registration and e-mail verification screen for a library, choosing the fields
 * to show and the request to make from the library's validator_type. Requests come from
 * KonoUserManager as Observables, and onLoginSignUp and sendEmail subscribe to them, keeping a
 * progress dialog up until a result arrives. A successful login or registration reloads followed
 * magazines and then leaves the screen. After a verification e-mail is sent, a Timer runnable
 * posted on mHandler counts down the resend delay, and mTimer holds the one countdown that
 * removeTimer can cancel.
 */
package com.zalveren.reader.ui.login;

import android.app.Activity;
import android.os.Handler;
import android.text.InputType;
import android.util.Log;
import android.util.Patterns;

import com.zalveren.reader.R;
import com.zalveren.reader.api.FollowManager;
import com.zalveren.reader.api.KonoUserManager;
import com.zalveren.reader.api.ProgressDialogManager;
import com.zalveren.reader.api.login.GoogleServiceManager;
import com.zalveren.reader.model.User;
import com.zalveren.reader.model.exception.LoginException;
import com.zalveren.reader.model.library.Library;
import com.zalveren.reader.tools.ApiCallingPresenter;
import com.zalveren.reader.tools.tracking_tools.AmplitudeEventLogger;

import rx.Observable;
import rx.Observer;
import rx.Subscription;

public class LoginSignUpPresenter extends ApiCallingPresenter implements LoginSignUpContract.ActionListener {

    private static final String TAG = LoginSignUpPresenter.class.getSimpleName();

    private final LoginSignUpContract.View mLoginSignUpView;
    private final KonoUserManager mKonoUserManager;
    private final FollowManager mFollowManager;
    private final ProgressDialogManager mProgressDialogManager;
    private final GoogleServiceManager mGoogleServiceManager;
    private final Library mLibrary;
    private final Handler mHandler;
    /**
     * The only mutable field: the countdown currently posted on mHandler, or null when none is
     * pending.
     */
    private Timer mTimer;

    LoginSignUpPresenter(LoginSignUpContract.View view,
                         KonoUserManager konoUserManager,
                         FollowManager followManager,
                         ProgressDialogManager progressDialogManager,
                         GoogleServiceManager googleServiceManager,
                         Library library,
                         Handler handler) {
        mLoginSignUpView = view;
        mKonoUserManager = konoUserManager;
        mFollowManager = followManager;
        mProgressDialogManager = progressDialogManager;
        mGoogleServiceManager = googleServiceManager;
        mLibrary = library;
        mHandler = handler;
    }

    /**
     * Sets up the page for the library's validator_type and for login or register mode. Only the
     * two e-mail types with accounts, ip_email and card_number_email, differ between modes; the
     * other types always show a login form without a switch button.
     */
    @Override
    public void initPage(Activity activity, boolean isRegister) {
        // The verification-code field is hidden first because sendEmail's success path shows it,
        // and a fresh page starts from the plain form.
        mLoginSignUpView.hideVerifyField();
        mLoginSignUpView.onTextChanged();
        // A validator_type matching no case leaves the fields as they were, and only the footnote
        // step below runs.
        switch (mLibrary.validator_type) {
            case "ip_email":
                if (isRegister) {
                    mLoginSignUpView.showTitle(R.string.register);
                    mLoginSignUpView.showSwitchBtn(R.string.already_has_account, R.string.login_account);
                    mLoginSignUpView.hideCardField();
                    mLoginSignUpView.enableAccountField(mLibrary.placeholder_account, InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                    mLoginSignUpView.showPasswordField(mLibrary.placeholder_password);
                    mLoginSignUpView.showCheckPasswordField(mLibrary.placeholder_password2);
                    mLoginSignUpView.showTermOfAcceptance();
                } else {
                    mLoginSignUpView.showTitle(R.string.login);
                    mLoginSignUpView.showSwitchBtn(R.string.no_account, R.string.create_account);
                    mLoginSignUpView.hideCardField();
                    mLoginSignUpView.enableAccountField(mLibrary.placeholder_account, InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                    mLoginSignUpView.showPasswordField(mLibrary.placeholder_password);
                    mLoginSignUpView.hideCheckPasswordField();
                    mLoginSignUpView.showRemindPassword();
                }
                // A hint picker is requested only for types whose account is an e-mail: ip_email,
                // card_number_email and email_domain.
                mGoogleServiceManager.getHintPicker(activity);
                break;
            case "card_number_email":
                if (isRegister) {
                    mLoginSignUpView.showTitle(R.string.register);
                    mLoginSignUpView.showSwitchBtn(R.string.already_has_account, R.string.login_account);
                    // Registering under card_number_email is the only layout that shows the card
                    // number field.
                    mLoginSignUpView.showCardField(mLibrary.placeholder_cardnumber);
                    mLoginSignUpView.enableAccountField(mLibrary.placeholder_account, InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                    mLoginSignUpView.showPasswordField(mLibrary.placeholder_password);
                    mLoginSignUpView.showCheckPasswordField(mLibrary.placeholder_password2);
                    mLoginSignUpView.showTermOfAcceptance();
                } else {
                    mLoginSignUpView.showTitle(R.string.login);
                    mLoginSignUpView.showSwitchBtn(R.string.no_account, R.string.create_account);
                    mLoginSignUpView.hideCardField();
                    mLoginSignUpView.enableAccountField(mLibrary.placeholder_account, InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                    mLoginSignUpView.showPasswordField(mLibrary.placeholder_password);
                    mLoginSignUpView.hideCheckPasswordField();
                    mLoginSignUpView.showRemindPassword();
                }
                mGoogleServiceManager.getHintPicker(activity);
                break;
            case "card_number_only":
                mLoginSignUpView.showTitle(R.string.login);
                mLoginSignUpView.hideSwitchBtn();
                mLoginSignUpView.hideCardField();
                // The card number is typed into the account field, with plain text input and no
                // password field.
                mLoginSignUpView.enableAccountField(mLibrary.placeholder_cardnumber, InputType.TYPE_CLASS_TEXT);
                mLoginSignUpView.hidePasswordField();
                mLoginSignUpView.hideCheckPasswordField();
                mLoginSignUpView.showOnlyConfirmBtn(R.string.ok);
                break;
            case "sso":
                mLoginSignUpView.showTitle(R.string.login);
                mLoginSignUpView.hideSwitchBtn();
                mLoginSignUpView.hideCardField();
                mLoginSignUpView.enableAccountField(mLibrary.placeholder_account, InputType.TYPE_CLASS_TEXT);
                mLoginSignUpView.showPasswordField(mLibrary.placeholder_password);
                mLoginSignUpView.hideCheckPasswordField();
                mLoginSignUpView.showOnlyConfirmBtn(R.string.ok);
                break;
            case "email_domain":
                mLoginSignUpView.showTitle(R.string.login);
                mLoginSignUpView.hideSwitchBtn();
                mLoginSignUpView.hideCardField();
                mLoginSignUpView.enableAccountField(mLibrary.placeholder_account, InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                mLoginSignUpView.hidePasswordField();
                mLoginSignUpView.hideCheckPasswordField();
                // Under email_domain, confirming sends a verification code by e-mail rather than
                // logging in; see login.
                mLoginSignUpView.showOnlyConfirmBtn(R.string.send_verification_code);
                mGoogleServiceManager.getHintPicker(activity);
                break;
        }

        // The footnote is shown only when it is non-null and non-empty.
        if (mLibrary.footnote != null && mLibrary.footnote.length() > 0) {
            mLoginSignUpView.showBottomField(mLibrary.footnote);
        } else {
            mLoginSignUpView.hideBottomField();
        }
    }

    /**
     * Returns true when every field the validator type uses is non-empty. For example, under
     * card_number_only ("123", "") passes because only the account is checked. An unknown type
     * returns false.
     */
    @Override
    public boolean checkLoginStatus(String account, String password) {
        switch (mLibrary.validator_type) {
            case "ip_email":
            case "card_number_email":
            case "sso":
                return checkStatus(account, password);
            case "email_domain":
            case "card_number_only":
                return checkStatus(account);
        }
        return false;
    }

    /**
     * Only card_number_email and ip_email can register; card_number_email also requires the card
     * number. Any other type returns false.
     */
    @Override
    public boolean checkRegisterStatus(String cardNumber, String account, String password, String checkPassword) {
        switch (mLibrary.validator_type) {
            case "card_number_email":
                return checkStatus(cardNumber, account, password, checkPassword);
            case "ip_email":
                return checkStatus(account, password, checkPassword);
        }
        return false;
    }

    @Override
    public boolean checkVerifyStatus(String code) {
        // Checks the length only: "abcdef" passes just as "123456" does, and "12345" fails.
        return code.length() == 6;
    }

    /**
     * Stops at the first empty string. Called with no arguments, it would return true.
     */
    private boolean checkStatus(String... args) {
        for (String arg : args) {
            if (arg.length() <= 0) return false;
        }
        return true;
    }

    /**
     * Validates the account where needed, then starts the request that fits the validator type. A
     * type matching no case does nothing.
     */
    @Override
    public void login(Activity activity, String account, String password) {
        switch (mLibrary.validator_type) {
            case "ip_email":
            case "card_number_email":
                if (!Patterns.EMAIL_ADDRESS.matcher(account).matches()) {
                    mLoginSignUpView.showErrorMsg(R.string.incorrect_email_format, LoginException.Field.ACCOUNT);
                    return;
                }
                // valid e-mail falls through to the account/password login
            case "sso":
                onLoginSignUp(activity, mKonoUserManager.login(mLibrary, account, password));
                break;
            // No login request is made here. sendEmail is given a remainTime of 0, so startTimer's
            // first run enables the resend button at once: Timer.run sees 0 and goes straight to
            // enableResendEmail.
            case "email_domain":
                if (!Patterns.EMAIL_ADDRESS.matcher(account).matches()) {
                    mLoginSignUpView.showErrorMsg(R.string.incorrect_email_format, LoginException.Field.ACCOUNT);
                } else {
                    sendEmail(activity, account, 0);
                }
                break;
            case "card_number_only":
                onLoginSignUp(activity, mKonoUserManager.login(mLibrary, account));
                break;
        }
    }

    /**
     * The checks run in order: e-mail format, then password equality. The first failure shows its
     * error on the matching field and stops. Under any validator type other than the two cases
     * below, a valid form sends nothing.
     */
    @Override
    public void register(Activity activity, String cardNumber, String account, String password, String checkPassword) {
        if (!Patterns.EMAIL_ADDRESS.matcher(account).matches()) {
            mLoginSignUpView.showErrorMsg(R.string.incorrect_email_format, LoginException.Field.ACCOUNT);
        } else if (!checkPassword.equals(password)) {
            mLoginSignUpView.showErrorMsg(R.string.incorrect_check_password, LoginException.Field.CHECK_PASSWORD);
        } else {
            switch (mLibrary.validator_type) {
                case "card_number_email":
                    onLoginSignUp(activity, mKonoUserManager.register(mLibrary, account, password, cardNumber));
                    break;
                case "ip_email":
                    onLoginSignUp(activity, mKonoUserManager.register(mLibrary, account, password));
                    break;
            }
        }
    }

    /**
     * Uses the same account and password login pipeline as the sso case of login.
     */
    @Override
    public void verify(final Activity activity, String account, String password) {
        onLoginSignUp(activity, mKonoUserManager.login(mLibrary, account, password));
    }

    /**
     * Shows the progress dialog and keeps it up through loadFollowedMagazines on success. On error
     * it is hidden here.
     */
    private void onLoginSignUp(final Activity activity, Observable<User> login) {
        mProgressDialogManager.show(activity);
        Subscription subscription = login.subscribe(new Observer<User>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                mProgressDialogManager.hide();
                if (e instanceof LoginException) {
                    LoginException exception = (LoginException) e;
                    mLoginSignUpView.showErrorMsg(exception.getMessageId(), exception.getField());
                } else {
                    mLoginSignUpView.showErrorMsg(R.string.kono_error, LoginException.Field.NONE);
                }
            }

            @Override
            public void onNext(User user) {
                // The activity result is set to RESULT_OK before followed magazines load, so it
                // stays OK even if that load fails and the screen does not close.
                initTrackingEvents(user);

                activity.setResult(Activity.RESULT_OK);
                loadFollowedMagazines(activity);
            }
        });
        callApi(subscription);
    }

    private void initTrackingEvents(User user) {
        mKonoUserManager.initTrackingEvents();

        // user.is_new decides whether the event is logged as an account creation or as a login.
        if (user.is_new) {
            Log.e(TAG, "Register: kid = " + user.kid);
            AmplitudeEventLogger.accountCreated(mLibrary.id);
        } else {
            Log.e(TAG, "Login: kid = " + user.kid);
            AmplitudeEventLogger.loggedIn(mLibrary.id);
        }

        // created_at is in seconds
        AmplitudeEventLogger.setUserPropertyAccountCreateDate(user.created_at * 1000L);
    }


    ////////////////////////////////////////////////////////////////////
    //                  Load Followed Magazines Part
    ////////////////////////////////////////////////////////////////////
    private void loadFollowedMagazines(final Activity activity) {
        // Last step after a success: the dialog opened in onLoginSignUp is hidden on either
        // outcome. The screen closes through onBackPressed only on onNext, and only while the
        // activity is not already finishing; an error leaves the user on the page.
        Subscription subscription = mFollowManager.loadFollowedMagazines().subscribe(new Observer<Void>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mProgressDialogManager.hide();
            }

            @Override
            public void onNext(Void aVoid) {
                mProgressDialogManager.hide();
                if (!activity.isFinishing()) activity.onBackPressed();
            }
        });
        callApi(subscription);
    }
    ////////////////////////////////////////////////////////////////////

    @Override
    public void sendEmail(final Activity activity, String account, final int remainTime) {
        // On success the page switches into verification mode and starts the resend countdown from
        // remainTime. On failure the error is shown as in onLoginSignUp, and the account field
        // stays editable.
        mProgressDialogManager.show(activity);

        Subscription subscription = mKonoUserManager.sendEmail(mLibrary, account)
                .subscribe(new Observer<Void>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        mProgressDialogManager.hide();
                        if (e instanceof LoginException) {
                            LoginException exception = (LoginException) e;
                            mLoginSignUpView.showErrorMsg(exception.getMessageId(), exception.getField());
                        } else {
                            mLoginSignUpView.showErrorMsg(R.string.kono_error, LoginException.Field.NONE);
                        }
                    }

                    @Override
                    public void onNext(Void aVoid) {
                        mProgressDialogManager.hide();
                        // The account field is locked so the code being entered matches the
                        // address it was sent to.
                        mLoginSignUpView.disableAccountField();
                        mLoginSignUpView.showVerifyField();
                        mLoginSignUpView.hideBottomField();
                        mLoginSignUpView.onVerifyTextChanged();

                        // Started only after the e-mail was sent, so a failed send starts no
                        // countdown.
                        startTimer(remainTime);
                    }
                });
        callApi(subscription);
    }

    /**
     * Cancels any earlier countdown first, so at most one Timer is ever posted on mHandler.
     */
    private void startTimer(int remainTime) {
        removeTimer();
        mTimer = new Timer(remainTime);
        mHandler.post(mTimer);
    }

    @Override
    public void removeTimer() {
        // Drops any pending run of the current countdown and forgets it.
        mHandler.removeCallbacks(mTimer);
        mTimer = null;
    }

    // Counts down once per second until the resend e-mail button is enabled again
    private class Timer implements Runnable {
        /**
         * Seconds left before resending is allowed. It is decremented once per run.
         */
        private int remainTime;

        Timer(int remainTime) {
            this.remainTime = remainTime;
        }

        @Override
        public void run() {
            // remainTime-- passes the value before the decrement. Starting at 3, the runs show 3,
            // 2 and 1 one second apart, then the fourth run enables resend.
            if (remainTime > 0) {
                mLoginSignUpView.disableResendEmail(remainTime--);
                mHandler.postDelayed(this, 1000L);
            } else {
                mLoginSignUpView.enableResendEmail();
                // Clears mTimer once the countdown ends, so a later removeTimer has no Timer left
                // to cancel.
                mTimer = null;
            }
        }
    }
}
