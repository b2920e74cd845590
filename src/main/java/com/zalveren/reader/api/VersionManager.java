/*
 * Decides whether the installed build is still supported and whether a newer one should be
 * offered, then shows the matching dialogs. In production builds, checkVersionSupported asks the
 * API for supported versions and the two update checks download a JSON config; each check compares
 * the fetched version code with the fixed threshold 7304. Outside production the update checks do
 * nothing, and checkVersionSupported emits true. Both alerts send the user to the store listing
 * through openGooglePlayService. The only stored state is the last config version code that raised
 * a prompt.
 */
package com.zalveren.reader.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.zalveren.reader.KonoApplication;
import com.zalveren.reader.R;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.model.SupportedVersion;
import com.zalveren.reader.model.config.KonoConfig;
import com.zalveren.reader.tools.FilePath;
import com.zalveren.reader.tools.download_tool.FileDownloadTool;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@Singleton
public class VersionManager {
    private static final String TAG = VersionManager.class.getSimpleName();
    /**
     * Preferences key for the highest config version code already offered; it reads as 0 until
     * checkUpdate first writes it.
     */
    private static final String SP_CURRENT_CONFIG_VERSION = "current_config_version";
    private final Context mContext;
    private final SharedPreferences mSharedPreferences;
    private final LanguageManager mLanguageManager;
    private final FileDownloadTool mFileDownloadTool;
    private final ApiManager mApiManager;
    private final ErrorMessageManager mErrorMessageManager;

    @Inject
    public VersionManager(Context context,
                          SharedPreferences sharedPreferences,
                          LanguageManager languageManager,
                          FileDownloadTool fileDownloadTool,
                          ErrorMessageManager errorMessageManager,
                          ApiManager apiManager) {
        mContext = context;
        mSharedPreferences = sharedPreferences;
        mLanguageManager = languageManager;
        mFileDownloadTool = fileDownloadTool;
        mErrorMessageManager = errorMessageManager;
        mApiManager = apiManager;
    }

    /**
     * Emits true unless the first entry from the API names a version code above 7304; the request
     * runs on the io scheduler and its result arrives on the main thread.
     */
    public Observable<Boolean> checkVersionSupported() {
        Observable<Boolean> observable;
        if (!KonoApplication.isProdBuild()) {
            observable = Observable.just(true);
        } else {
            // onErrorReturn turns any failure into true, whether the request fails or parseInt
            // throws on a digit string too large for an int.
            observable = mApiManager.getKonoApi().getSupportedVersion("com.zalveren.reader.k4l")
                    .map(supportedVersions -> {
                        // Only the first entry counts; an empty list or a version with non-digits
                        // falls through to true.
                        if (supportedVersions.size() > 0) {
                            SupportedVersion supportedVersion = supportedVersions.get(0);
                            if (TextUtils.isDigitsOnly(supportedVersion.version)) {
                                int latestVerCode = Integer.parseInt(supportedVersion.version);
                                // For example "7300" gives true, while "7400" gives false and
                                // marks this build unsupported.
                                return 7304 >= latestVerCode;
                            }
                        }
                        return true;
                    })
                    .onErrorReturn(throwable -> true)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }

        return observable;
    }

    public void checkUpdate(Activity activity) {
        if (KonoApplication.isProdBuild()) {
            mFileDownloadTool.downloadJson("https://cdn.example/android_apk/k4l_config.json", KonoConfig.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<KonoConfig>() {

                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onNext(KonoConfig response) {
                    int lastSavedConfigVer = mSharedPreferences.getInt(SP_CURRENT_CONFIG_VERSION, 0);
                    final int latestVerCode = response.getVersionCode();

                    // The code is saved before the dialog shows, so each config version prompts
                    // once. With 7305 saved, a fetched 7305 shows nothing, while 7306 shows the
                    // alert and saves 7306. On first run the saved value is 0, so any code above
                    // 7304 prompts. Download errors are ignored without a message.
                    if (7304 < latestVerCode && lastSavedConfigVer < latestVerCode) {
                        mSharedPreferences.edit().putInt(SP_CURRENT_CONFIG_VERSION, latestVerCode).apply();
                        showUpdateAlert(activity, response);
                    } else if (7304 >= latestVerCode) {
                        // No newer build is offered, so the "apk" temp folder is cleared.
                        FilePath.deleteTempFolder(mContext, "apk");
                    }
                }
            });
        }
    }

    /**
     * Unlike checkUpdate, this neither reads nor writes the saved config version, so the alert
     * shows whenever a code above 7304 arrives, and a download failure shows the default error.
     */
    public void forceCheckUpdate(Activity activity) {
        if (KonoApplication.isProdBuild()) {
            mFileDownloadTool.downloadJson("https://cdn.example/android_apk/k4l_config.json", KonoConfig.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<KonoConfig>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    mErrorMessageManager.showDefaultError(activity);
                }

                @Override
                public void onNext(KonoConfig response) {
                    final int latestVerCode = response.getVersionCode();
                    if (7304 < latestVerCode) {
                        showUpdateAlert(activity, response);
                    } else {
                        // With no newer build, the latest-version notice is requested through the
                        // event bus rather than built here.
                        GoToFragmentEvent.DialogData latestVerDialogData = new GoToFragmentEvent.DialogData(R.string.app_update_latest_version, 0);
                        EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.NOTICE_DIALOG, latestVerDialogData));
                    }
                }
            });
        }
    }


    /**
     * Any dismissal, by the negative button or a back press, runs the dismiss listener and
     * finishes the activity. Nothing is shown if the activity is already finishing.
     */
    public synchronized void showForceUpdateAlert(Activity activity) {
        if (!activity.isFinishing()) {
            AlertDialog alertDialog = new AlertDialog.Builder(activity).setTitle(activity.getString(R.string.update_title))
                    .setMessage(activity.getString(R.string.update_subtitle))
                    .setPositiveButton(R.string.ok, null)
                    .setNegativeButton(R.string.login_page_2_cancel, (dialogInterface, i) -> {
                    })
                    .setOnDismissListener(dialogInterface -> activity.finish())
                    .create();

            // Replace the positive button's listener so that it does not dismiss the dialog
            alertDialog.setOnShowListener(dialogInterface -> {
                // This lookup sits in the show listener because the button only exists once the
                // dialog is shown.
                Button positiveBtn = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
                positiveBtn.setOnClickListener(view -> {
                            openGooglePlayService(activity);
                        }
                );
            });
            alertDialog.setCanceledOnTouchOutside(false);

            alertDialog.show();
        }
    }

    /**
     * Optional update dialog: the title carries the config's version name, the message carries its
     * text for the current language index, and the negative button only dismisses.
     */
    private synchronized void showUpdateAlert(final Activity activity, KonoConfig versionInfo) {
        if (!activity.isFinishing()) {
            AlertDialog dialog = new AlertDialog.Builder(activity)
                    .setTitle(activity.getString(R.string.app_update_title, versionInfo.getVersionName()))
                    .setMessage(versionInfo.getInfo(activity, mLanguageManager.getLanguageIndex()))
                    .setPositiveButton(R.string.app_update_install, (dialogInterface, i) -> openGooglePlayService(activity))
                    .setNegativeButton(R.string.not_now, (dialogInterface, i) -> {

                    })
                    .create();
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
            // Looked up after show() so the dialog's content view has been built; the null check
            // covers a layout without that id.
            TextView textView = dialog.findViewById(android.R.id.message);
            if (textView != null) {
                textView.setLineSpacing(0, 1.5f);
            }
        }
    }

    private void openGooglePlayService(Activity activity) {
        final Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("market://details?id=com.zalveren.reader.k4l"));
        activity.startActivity(intent);
    }

}
