/*
 * Stores one boolean preference that says whether downloads go to secondary external storage, and
 * shows the dialogs that let the user pick it. The choice lives under the key "storage_setting".
 * The instance methods use the injected SharedPreferences, while the static check opens the
 * preferences file "kono" directly, so the two agree only when the injected instance is that same
 * file. Picking secondary storage in the chooser does not set the flag. It posts a restart event
 * on the EventBus, and resetStorageSetting writes true only after it finds an accessible card.
 */
package com.zalveren.reader.api;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.zalveren.reader.R;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.ui.widget.KonoDialog;

import java.io.File;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.greenrobot.eventbus.EventBus;

@Singleton
public class SDCardManager {

    private static final String TAG = "SDCardManager";
    private static final String STORAGE_SETTING = "storage_setting";

    private final Context mContext;
    private final SharedPreferences mSharedPreferences;

    @Inject
    public SDCardManager(Context context, SharedPreferences sharedPreferences) {
        mContext = context;
        mSharedPreferences = sharedPreferences;
    }

    /**
     * Static form for callers without an instance; returns false when the key has never been
     * written.
     */
    public static boolean isSavedToSDCard(Context context) {
        SharedPreferences sp = context.getSharedPreferences("kono", Context.MODE_PRIVATE);
        return sp.getBoolean(STORAGE_SETTING, false);
    }

    public boolean isSavedToSDCard() {
        return mSharedPreferences.getBoolean(STORAGE_SETTING, false);
    }

    public void showSettingDialog(Activity activity) {
        String[] items = new String[] { activity.getString(R.string.internal_storage),
                activity.getString(R.string.secondary_storage) };
        new KonoDialog.Builder(activity)
                .setTitle(R.string.magazine_download_setting_title)
                .setAdapter(items, isSavedToSDCard() ? 1 : 0,
                        which -> {
                            // Row 0 writes false at once; any other row only posts a restart event
                            // tagged "restart_to_check_sdcard" and leaves the flag as it was.
                            if (which == 0) {
                                changeStorageSetting(false);
                            } else {
                                EventBus.getDefault().post(new GoToFragmentEvent(
                                        GoToFragmentEvent.TargetFragment.RESTART_ACTIVITY,
                                        "restart_to_check_sdcard"));
                            }
                        })
                .show();
    }

    public void changeStorageSetting(boolean isSaveToSDCard) {
        // apply updates the in-memory preferences at once and writes to disk later, so a read
        // right after this already sees the new value.
        mSharedPreferences
                .edit()
                .putBoolean(STORAGE_SETTING, isSaveToSDCard)
                .apply();
    }

    /**
     * Falls back to internal storage when no card is found, so after this call the flag is true
     * only if a secondary volume was present.
     */
    public void resetStorageSetting(Activity activity) {
        if (isSDCardAccessible()) {
            changeStorageSetting(true);
            showStorageSettingSuccess(activity);
        } else {
            changeStorageSetting(false);
            showStorageSettingFail(activity);
        }
    }

    public boolean isSDCardAccessible() {
        // Index 0 is the primary external files directory, and a non-null index 1 means a
        // secondary volume is mounted. With one volume the array length is 1 and the result is
        // false. A card that is listed but unavailable can leave null at index 1, which also gives
        // false.
        File[] dirs = ContextCompat.getExternalFilesDirs(mContext, null);
        return dirs.length > 1 && dirs[1] != null;
    }

    private void showStorageSettingSuccess(Activity activity) {
        new AlertDialog.Builder(activity)
                .setMessage(R.string.download_setting_success)
                .setPositiveButton(R.string.ok, SDCardManager::ignoreClick)
                .show();
    }

    private void showStorageSettingFail(Activity activity) {
        new AlertDialog.Builder(activity)
                .setMessage(R.string.download_setting_fail)
                .setPositiveButton(R.string.scan_secondary_storage,
                        (dialog, which) -> EventBus.getDefault().post(
                                new GoToFragmentEvent(
                                        GoToFragmentEvent.TargetFragment.RESTART_ACTIVITY,
                                        "restart_to_check_sdcard")))
                .setNegativeButton(R.string.login_page_2_cancel, SDCardManager::ignoreClick)
                .show();
    }

    /**
     * Shared no-op listener; the dialog still closes on its own when the button is pressed.
     */
    private static void ignoreClick(DialogInterface dialog, int which) {
    }
}
