/*
 * For a logged-in user, sends the deletion request through the user manager and reports the result
 * to the view. The request is subscribed on the io scheduler and observed on the Android main
 * thread, because the view callbacks update widgets. Each emitted result becomes a success or
 * failure callback, and a stream error becomes a failure carrying its message.
 */
package com.zalveren.reader.ui.delete_account;

import com.zalveren.reader.api.KonoUserManager;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DeleteAccountPresenter implements DeleteAccountContract.ActionListener{

    private final DeleteAccountContract.View view;
    private final KonoUserManager konoUserManager;

    public DeleteAccountPresenter(DeleteAccountContract.View view, KonoUserManager konoUserManager) {
        this.view = view;
        this.konoUserManager = konoUserManager;
    }

    @Override
    public void deleteAccount() {

        // When the user is not logged in, no request is made and no view callback runs.
        if (konoUserManager.isLoggedIn()) {
            // The current user info is passed, so the request targets the account of whoever is
            // logged in at this moment.
            konoUserManager.deleteAccount(konoUserManager.getUserInfo())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<DeleteAccountResultEntity>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            // String.valueOf turns a null message into the text "null", so the
                            // view never receives a null reason.
                            view.showDeleteAccountFail(String.valueOf(e.getMessage()));
                        }

                        @Override
                        public void onNext(DeleteAccountResultEntity deleteAccountResultEntity) {

                            try {
                                // The success flag wins over any code. Otherwise a server code
                                // such as "USER_CANNOT_BE_DISABLED" picks the view's dedicated
                                // alert, and with no code the fixed text is shown.
                                if(deleteAccountResultEntity.isSuccess())
                                {
                                    view.showDeleteAccountSuccess();
                                }else if(deleteAccountResultEntity.getCode() != null) {
                                    view.showDeleteAccountFail(deleteAccountResultEntity.getCode());
                                }else {
                                    view.showDeleteAccountFail("unexpected error occur");
                                }
                            } catch (Exception e) {
                                // This also catches exceptions thrown inside the view callbacks
                                // above and reports them as a failure.
                                view.showDeleteAccountFail(String.valueOf(e.getMessage()));
                            }
                        }
                    });
        }
    }
}
