/*
 * Defines the view and presenter roles for changing a password, plus which input field an error
 * belongs to, with NONE meaning no field.
 */
package com.zalveren.reader.ui.mykono.reset_password;

import androidx.annotation.StringRes;
import androidx.fragment.app.FragmentActivity;

public interface ResetPasswordContract {
    interface View {
        void onError(@StringRes int resId, Input_Field inputField);
    }

    interface ActionListener {
        void resetPassword(FragmentActivity activity, String oldPassword, String newPassword, String checkPassword);
    }

    enum Input_Field {
        OLD_PASSWORD,
        CHECK_PASSWORD,
        NONE
    }
}
