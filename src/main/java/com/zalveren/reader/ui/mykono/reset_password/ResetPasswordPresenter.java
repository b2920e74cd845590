/*
 * Validates a password change, sends it to the user manager and reports the outcome back to the
 * view. resetPassword first compares the new and confirmation passwords locally. On a mismatch it
 * reports an error and stops, without showing the progress dialog or calling the API. Otherwise it
 * shows the progress dialog, subscribes to the reset request and hands the subscription to
 * callApi. The observer hides the dialog in both outcomes, maps failures to a field-specific or
 * generic message, and on success shows a confirmation and pops the back stack.
 */
package com.zalveren.reader.ui.mykono.reset_password;

import androidx.fragment.app.FragmentActivity;

import com.zalveren.reader.R;
import com.zalveren.reader.api.ErrorMessageManager;
import com.zalveren.reader.api.KonoUserManager;
import com.zalveren.reader.api.ProgressDialogManager;
import com.zalveren.reader.model.exception.ApiException;
import com.zalveren.reader.tools.ApiCallingPresenter;

import rx.Observer;

class ResetPasswordPresenter extends ApiCallingPresenter implements ResetPasswordContract.ActionListener {
    private static final String TAG = ResetPasswordPresenter.class.getSimpleName();

    private final ResetPasswordContract.View mResetPasswordView;
    private final KonoUserManager mKonoUserManager;
    private final ProgressDialogManager mProgressDialogManager;
    private final ErrorMessageManager mErrorMessageManager;

    ResetPasswordPresenter(ResetPasswordContract.View resetPasswordView,
                           KonoUserManager konoUserManager,
                           ProgressDialogManager progressDialogManager,
                           ErrorMessageManager errorMessageManager) {
        mResetPasswordView = resetPasswordView;
        mKonoUserManager = konoUserManager;
        mProgressDialogManager = progressDialogManager;
        mErrorMessageManager = errorMessageManager;
    }

    @Override
    public void resetPassword(FragmentActivity activity, String oldPassword, String newPassword, String checkPassword) {

        // Example: new "abc1" with check "abc2" fails here, so the view marks the check field and
        // no request is sent; checkPassword must not be null for this call.
        if (!checkPassword.equals(newPassword)) {
            mResetPasswordView.onError(R.string.incorrect_check_password, ResetPasswordContract.Input_Field.CHECK_PASSWORD);
            return;
        }

        mProgressDialogManager.show(activity);
        callApi(mKonoUserManager.resetPassword(oldPassword, newPassword)
                .subscribe(new Observer<Void>() {
                               @Override
                               public void onCompleted() {

                               }

                               @Override
                               public void onError(Throwable e) {
                                   mProgressDialogManager.hide();
                                   if (e instanceof ApiException) {
                                       // A 401 from the API is taken as a wrong old password and
                                       // points at that field; any other code, or a failure that
                                       // is not an ApiException, gets the generic message with no
                                       // field.
                                       if (((ApiException) e).code == 401) {
                                           mResetPasswordView.onError(R.string.wrong_old_password, ResetPasswordContract.Input_Field.OLD_PASSWORD);
                                       } else {
                                           mResetPasswordView.onError(R.string.kono_error, ResetPasswordContract.Input_Field.NONE);
                                       }
                                   } else {
                                       mResetPasswordView.onError(R.string.kono_error, ResetPasswordContract.Input_Field.NONE);
                                   }
                               }

                               @Override
                               public void onNext(Void aVoid) {
                                   mProgressDialogManager.hide();
                                   mErrorMessageManager.showCustomError(activity, R.string.reset_password_success);
                                   // Leaves the reset screen at once after a successful change,
                                   // using the activity passed into resetPassword.
                                   activity.getSupportFragmentManager().popBackStackImmediate();
                               }
                           }
                ));
    }
}
