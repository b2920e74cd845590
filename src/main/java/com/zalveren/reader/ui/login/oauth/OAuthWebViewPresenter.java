/*
 * Exchanges an OAuth code for a signed-in user and reports the outcome to the view. login passes
 * the stored library and the code to KonoUserManager.loginWithOAuth and subscribes to the result.
 * An emitted user means success, and any error is turned into an error string for the view.
 */
package com.zalveren.reader.ui.login.oauth;

import android.content.Context;

import com.zalveren.reader.api.KonoUserManager;
import com.zalveren.reader.model.User;
import com.zalveren.reader.model.exception.LoginException;
import com.zalveren.reader.model.library.Library;

import rx.Observer;

public class OAuthWebViewPresenter implements OAuthWebViewContract.ActionListener {

    private OAuthWebViewContract.View view;
    private Context context;
    private KonoUserManager konoUserManager;
    private Library library;

    public OAuthWebViewPresenter(Context context, OAuthWebViewContract.View view,
                                 KonoUserManager konoUserManager, Library library) {
        this.context = context;
        this.view = view;
        this.konoUserManager = konoUserManager;
        this.library = library;
    }

    /**
     * Each call starts a new subscription; success is reported in onNext, so onCompleted has
     * nothing left to do.
     */
    @Override
    public void login(String code) {
        konoUserManager.loginWithOAuth(library, code)
                .subscribe(new Observer<User>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A LoginException supplies its own error code; other errors fall back to
                        // their message, and when that is null to a fixed message for the user.
                        if (e instanceof LoginException) {
                            String errorCode = ((LoginException) e).getErrorCode();
                            view.onLoginError(errorCode);
                        } else {
                            if (e.getMessage() != null) {
                                view.onLoginError(e.getMessage());
                            } else {
                                view.onLoginError("登入發生錯誤, 請稍後在試");
                            }
                        }
                    }

                    @Override
                    public void onNext(User user) {
                        view.onLoginSuccess();
                    }
                });
    }

}
