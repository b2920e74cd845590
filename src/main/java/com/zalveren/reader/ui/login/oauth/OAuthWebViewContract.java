/*
 * Links the OAuth screen and its presenter: a code goes in, success or an error code comes back.
 */
package com.zalveren.reader.ui.login.oauth;

public interface OAuthWebViewContract {

    interface View {
        void onLoginSuccess();
        void onLoginError(String errorCode);
    }

    interface ActionListener {
        void login(String code);
    }
}
