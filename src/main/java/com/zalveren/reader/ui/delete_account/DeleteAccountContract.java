/*
 * Links the delete-account screen, which reports success or failure with a reason, to a presenter
 * that starts the deletion.
 */
package com.zalveren.reader.ui.delete_account;

public interface DeleteAccountContract {
    interface View{
        void showDeleteAccountSuccess();
        void showDeleteAccountFail(String reason);
    }

    interface ActionListener{
        void deleteAccount();
    }
}
