/*
 * Declares the two sides of the login and sign-up screen. View is what the screen must be able to
 * show, hide, enable or disable. ActionListener is what the screen asks for in return.
 * LoginSignUpPresenter implements ActionListener and changes the screen only through View calls.
 */
package com.zalveren.reader.ui.login;

import android.app.Activity;

import com.zalveren.reader.model.exception.LoginException;

interface LoginSignUpContract {
    /**
     * Int arguments are passed Android resource ids such as R.string values, and the String
     * arguments carry the library's placeholders or footnote.
     */
    interface View {
        void showTitle(int content);

        void showSwitchBtn(int content, int action);

        void hideSwitchBtn();

        void showCardField(String placeholder);

        void hideCardField();

        void showCheckPasswordField(String placeholder);

        void hideCheckPasswordField();

        void showRemindPassword();

        void enableAccountField(String placeholder, int inputType);

        void disableAccountField();

        void showPasswordField(String placeholder);

        void hidePasswordField();

        void showOnlyConfirmBtn(int content);

        void showErrorMsg(int content, LoginException.Field field);

        void showBottomField(String footnote);

        void hideBottomField();

        void onTextChanged();

        void showTermOfAcceptance();

        void showVerifyField();

        void onVerifyTextChanged();

        void hideVerifyField();

        void disableResendEmail(int time);

        void enableResendEmail();
    }

    /**
     * Every method that starts a request takes the Activity, which the presenter uses for the
     * progress dialog and the activity result.
     */
    interface ActionListener {
        void initPage(Activity activity, boolean isRegister);

        boolean checkLoginStatus(String account, String password);

        boolean checkRegisterStatus(String cardNumber, String account, String password, String checkPassword);

        boolean checkVerifyStatus(String code);

        void login(Activity activity, String account, String password);

        void register(Activity activity, String cardNumber, String account, String password, String checkPassword);

        void verify(Activity activity, String account, String password);

        void sendEmail(Activity activity, String account, int remainTime);

        void removeTimer();
    }
}
