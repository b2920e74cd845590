/*
 * Shows errors to the user as a toast or as a modal dialog. In showError, a missing internet
 * connection wins over any throwable. An ApiException's HTTP code selects a dialog for 401, 404 or
 * 451, and everything else falls back to the default toast. Toasts are built on the injected
 * context and only one is tracked at a time, so each new toast cancels the previous one.
 */
package com.zalveren.reader.api;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.zalveren.reader.R;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.model.exception.ApiException;
import com.zalveren.reader.ui.issuecontent.ReadingActivity;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.greenrobot.eventbus.EventBus;

@Singleton
public class ErrorMessageManager {

    private static final String TAG = ErrorMessageManager.class.getSimpleName();

    // region member variables

    private final Context mContext;
    private final NetworkManager mNetworkManager;
    /**
     * The toast shown last; clear() cancels it and sets it back to null.
     */
    private Toast mCurrToast;

    // endregion

    @Inject
    public ErrorMessageManager(Context context, NetworkManager networkManager) {
        mContext = context;
        mNetworkManager = networkManager;
    }

    // region show default error message

    public void showDefaultError(Activity context) {
        showCustomError(context, R.string.kono_error);
    }

    public void showInternetError(Activity context) {
        showCustomError(context, R.string.internet_error);
    }

    // endregion

    public void showError(Activity context, Throwable throwable) {
        // Checked first, so while offline even a 401 is reported as an internet error.
        if (!mNetworkManager.hasValidInternet()) {
            showInternetError(context);
            return;
        }
        if (throwable instanceof ApiException) {
            ApiException exception = (ApiException) throwable;
            switch (exception.code) {
                case 401:
                    // Token Expired
                    showDialog(context, R.string.login_status_expired, (dialogInterface) -> {
                        EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.LOGOUT));
                    });
                    break;

                case 404:
                    // Only the reading screen gets a dialog, which finishes that screen when
                    // dismissed; other activities get the default toast. The 451 case follows the
                    // same pattern.
                    if (context instanceof ReadingActivity) {
                        showDialog(context, R.string.magazine_no_available, (dialog) -> {
                            if (!context.isFinishing()) {
                                context.finish();
                            }
                        });
                    } else {
                        showDefaultError(context);
                    }
                    break;

                case 451:
                    if (context instanceof ReadingActivity) {
                        showDialog(context, R.string.region_error, (dialog) -> {
                            if (!context.isFinishing()) {
                                context.finish();
                            }
                        });
                    } else {
                        showDefaultError(context);
                    }
                    break;

                default:
                    showDefaultError(context);
            }
        } else {
            showDefaultError(context);
        }
    }

    /**
     * The activity only resolves the string; the toast itself is built on the injected context.
     */
    public void showCustomError(Activity context, int resId) {
        showCustomError(context.getString(resId));
    }

    public void showCustomError(String message) {
        if (mCurrToast != null) {
            mCurrToast.cancel();
        }
        mCurrToast = Toast.makeText(mContext, message, Toast.LENGTH_SHORT);
        mCurrToast.show();
    }

    public void showCustomError(View view, int gravity, int x, int y) {
        if (mCurrToast != null) {
            mCurrToast.cancel();
        }
        mCurrToast = new Toast(mContext);
        mCurrToast.setView(view);
        mCurrToast.setGravity(gravity, x, y);
        mCurrToast.setDuration(Toast.LENGTH_LONG);
        mCurrToast.show();
    }

    public void clear() {
        if (mCurrToast != null) {
            mCurrToast.cancel();
            mCurrToast = null;
        }
    }

    // region show dialog

    public void showDialog(Activity context, int messageResId, DialogInterface.OnCancelListener listener) {
        // On a finishing activity nothing is shown, and the listener never runs.
        if (!context.isFinishing()) {
            AlertDialog dialog = new AlertDialog.Builder(context).setTitle(R.string.kono_error)
                    .setMessage(messageResId).setPositiveButton(R.string.ok, (d, i) -> {
                        listener.onCancel(d);
                    }).setOnCancelListener(listener).create();
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }
    }
    // endregion

}
