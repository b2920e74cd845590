/*
 * Fills the account screen from the user manager. setupBasicInfo formats a welcome line with the
 * nickname, passes the library name through, and shows the reset-password entry only for two
 * validator types. It keeps no state beyond the view and manager it was given, so each call
 * redraws all three parts.
 */
package com.zalveren.reader.ui.mykono;

import android.app.Activity;

import com.zalveren.reader.R;
import com.zalveren.reader.api.KonoUserManager;

public class MyKonoPresenter implements MyKonoContract.ActionListener {
    private final MyKonoContract.View mMyKonoView;
    private final KonoUserManager mKonoUserManager;

    MyKonoPresenter(MyKonoContract.View view, KonoUserManager konoUserManager) {
        mMyKonoView = view;
        mKonoUserManager = konoUserManager;
    }

    @Override
    public void setupBasicInfo(Activity activity) {
        String info = activity.getString(R.string.welcome_user, mKonoUserManager.getUserInfo().nickname);
        mMyKonoView.showUserInfo(info);

        info = mKonoUserManager.getLibraryName();
        mMyKonoView.showLibraryInfo(info);

        // Only "card_number_email" and "ip_email" show the reset entry, and any other string hides
        // it. A null validator type would throw from the string switch.
        switch (mKonoUserManager.getValidatorType()) {
            case "card_number_email":
            case "ip_email":
                mMyKonoView.showResetPassword();
                break;
            default:
                mMyKonoView.hideResetPassword();
        }
    }
}
