/*
 * Shows and hides one shared, non-dismissable-by-touch progress dialog on a given Activity. show
 * creates a dialog only when none is showing, and hide dismisses the current one. The dismiss
 * listener clears the shared field so the next show builds a fresh dialog.
 */
package com.zalveren.reader.api;

import android.app.Activity;
import android.view.Gravity;

import com.zalveren.reader.R;
import com.zalveren.reader.tools.LayoutUtils;
import com.zalveren.reader.ui.widget.KonoDialog;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ProgressDialogManager {

    private KonoDialog mDialog;

    @Inject
    public ProgressDialogManager() {}

    public void show(Activity activity) {
        // A finishing activity gets no dialog, and the call does nothing.
        if (!activity.isFinishing()) {
            // Keeps at most one visible dialog, so repeated show calls while it is visible are
            // no-ops.
            if (mDialog == null || !mDialog.isShowing()) {
                mDialog = new KonoDialog(activity, R.layout.progress_dialog);
                mDialog.setGravity(Gravity.CENTER, 0, 0);
                // Width fraction is 0.5 on tablets and 0.75 otherwise.
                mDialog.setLayout(LayoutUtils.isTablet(activity) ? 0.5f : 0.75f, 0);
                mDialog.setText(R.id.text, activity.getString(R.string.processing));
                mDialog.setCanceledOnTouchOutside(false);
                // Cancelling, for example with back, is forwarded to the activity's own back
                // handling.
                mDialog.setOnCancelListener(dialog -> activity.onBackPressed());
                mDialog.setOnDismissListener(dialog -> {
                    // Clears the field only if it still refers to this dialog, so a dismissal of
                    // an older dialog cannot drop a newer one.
                    if (mDialog == dialog) {
                        mDialog = null;
                    }
                });
                mDialog.show();
            }
        }
    }

    public void hide() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }
}
