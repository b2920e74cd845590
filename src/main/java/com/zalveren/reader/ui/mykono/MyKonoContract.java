/*
 * Pairs the account screen's display methods with its presenter's single action, so the view and
 * presenter talk only through these.
 */
package com.zalveren.reader.ui.mykono;

import android.app.Activity;

public interface MyKonoContract {
    interface View {
        void showUserInfo(String info);

        void showLibraryInfo(String info);

        void showResetPassword();

        void hideResetPassword();
    }

    interface ActionListener {
        void setupBasicInfo(Activity activity);
    }
}
