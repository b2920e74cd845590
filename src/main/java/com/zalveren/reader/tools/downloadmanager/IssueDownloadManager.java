/*
 * Queues magazine downloads, fetches each magazine's HTML key before it may start, runs one book
 * download at a time and relays state changes to the observers registered for that magazine.
 * download() settles network and storage questions first. addToDownloadedQueue then marks the
 * magazine pending, queues it and saves its key to the database; once the key is saved, the
 * magazine joins mReadyMagazines. startDownloadProcess starts the oldest ready magazine, and each
 * task's error or success callback clears mCurrentTask and calls it again, so the queue drains in
 * order. The synchronized methods coordinate both lists and mCurrentTask through this object's
 * monitor.
 */
package com.zalveren.reader.tools.downloadmanager;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.appcompat.app.AlertDialog;
import androidx.collection.ArraySet;

import com.zalveren.reader.R;
import com.zalveren.reader.api.ErrorMessageManager;
import com.zalveren.reader.api.NetworkManager;
import com.zalveren.reader.api.SDCardManager;
import com.zalveren.reader.db.DbSynchronizeModule;
import com.zalveren.reader.model.Magazine;
import com.zalveren.reader.model.exception.DownloadException;
import com.zalveren.reader.tools.FilePath;
import com.zalveren.reader.tools.download_tool.BookDownloadTool;
import com.zalveren.reader.tools.encrypter.DHKeyAgreement;
import com.zalveren.reader.tools.tracking_tools.AmplitudeEventLogger;
import com.zalveren.reader.ui.widget.KonoDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observer;

/**
 * Queues magazine downloads, runs them one at a time and reports their state
 * to the registered observers.
 */
@Singleton
public class IssueDownloadManager {
    private final static String TAG = IssueDownloadManager.class.getSimpleName();
    /**
     * Preference key recording that the storage chooser has been answered, so the chooser is not
     * offered again after a choice.
     */
    private final static String STORAGE_SETTING_HAS_SHOWN = "storage_setting_has_shown";

    /**
     * Observers are matched to magazines by equals on getMagazine(), and the set holds each
     * observer once.
     */
    private final Set<DownloadObserver> mObservers = new ArraySet<>();
    /**
     * Holds magazines from the request until their task starts, in request order, which is also
     * the download order; a magazine leaves this list when startDownloadProcess takes it or when
     * its key fetch fails.
     */
    private final List<Magazine> mDownloadQueue = new ArrayList<>();
    /**
     * Queued magazines whose HTML key is fetched and stored in the database, ready to download.
     */
    private final List<Magazine> mReadyMagazines = new ArrayList<>();
    private final Context mContext;
    private final SharedPreferences mSharedPreferences;
    private final BookDownloadTool mBookDownloadTool;
    private final SDCardManager mSDCardManager;
    private final NetworkManager mNetworkManager;
    private final ErrorMessageManager mErrorMessageManager;
    private final DbSynchronizeModule mDbSynchronizeModule;
    private final DHKeyAgreement mDHKeyAgreement;

    /**
     * The single running task, or null when none runs; it is cleared only in its onError or
     * onSuccess callback.
     */
    private BookDownloadTool.Task mCurrentTask;

    @Inject
    public IssueDownloadManager(Context context, SharedPreferences sharedPreferences, BookDownloadTool bookDownloadTool, SDCardManager sdCardManager, NetworkManager networkManager, ErrorMessageManager errorMessageManager, DbSynchronizeModule dbSynchronizeModule, DHKeyAgreement dhKeyAgreement) {
        mContext = context;
        mSharedPreferences = sharedPreferences;
        mBookDownloadTool = bookDownloadTool;
        mSDCardManager = sdCardManager;
        mNetworkManager = networkManager;
        mErrorMessageManager = errorMessageManager;
        mDbSynchronizeModule = dbSynchronizeModule;
        mDHKeyAgreement = dhKeyAgreement;
    }

    public synchronized void addDownloadObserver(DownloadObserver observer) {
        syncDownloadStatus(observer); // make sure when the observer is added, stateChange can be load correctly.
        mObservers.add(observer);
    }

    public synchronized void removeDownloadObserver(DownloadObserver observer) {
        mObservers.remove(observer);
    }

    private void syncDownloadStatus(DownloadObserver observer) {
        // Progress above 100 means the processing stage and 0 to 100 means download percent, while
        // -1 (no running task for this magazine) falls through to the queue and database checks;
        // for example, 101 gives onProcessing and 37 gives onDownloading(37).
        int percent = getCurrentDownloadStatus(observer.getMagazine());
        Magazine magazine = observer.getMagazine();

        if (percent > 100) {
            observer.onProcessing();
        } else if (percent >= 0) {
            observer.onDownloading(percent);
        } else if (mDownloadQueue.contains(magazine)) {
            observer.onPending();
        } else {
            // The magazine is neither queued nor running, so the database decides: onDownloaded
            // only if the magazine is stored and the tool reports it downloaded, otherwise onIdle.
            // If the query errors, the observer gets no callback.
            mDbSynchronizeModule.getAMagazine(magazine.bid, true).subscribe(new Observer<Magazine>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                }

                @Override
                public void onNext(Magazine magazineFromDB) {
                    if (magazineFromDB != null && mBookDownloadTool.isMagazineDownloaded(magazine.bid)) {
                        observer.onDownloaded();
                    } else {
                        observer.onIdle();
                    }
                }
            });
        }
    }

    private void onDownloadPercentageChanged(Magazine magazine, int percentage) {
        for (DownloadObserver observer : mObservers) {
            if (magazine.equals(observer.getMagazine())) {
                observer.onDownloading(percentage);
            }
        }
    }

    private void onDownloadStateChanged(Magazine magazine, DownloadObserver.STATE state) {
        for (DownloadObserver observer : mObservers) {
            if (magazine.equals(observer.getMagazine())) {
                // HANDLING maps to onPending and DOWNLOADING starts observers at 0 percent; later
                // percentages come from onDownloadPercentageChanged.
                switch (state) {
                    case COMPLETE:
                        observer.onDownloaded();
                        break;
                    case DOWNLOADING:
                        observer.onDownloading(0);
                        break;
                    case HANDLING:
                        observer.onPending();
                        break;
                    case PROCESSING:
                        observer.onProcessing();
                        break;
                    case NONE:
                        observer.onIdle();
                        break;
                }
            }
        }
    }

    public synchronized void download(Activity activity, Magazine magazine, String from) {
        boolean isStorageSettingShown = mSharedPreferences.getBoolean(STORAGE_SETTING_HAS_SHOWN, false);
        // The click is logged before any check, so it is recorded even when the download is
        // refused.
        AmplitudeEventLogger.clickDownload(magazine, from);
        // The checks run in order: network first, then a storage chooser while it has not been
        // answered and the SD card is usable, then a prompt when the chosen storage is an SD card
        // that is no longer accessible. The magazine is queued at once only if none of these
        // applies; the dialog paths queue it from their button handlers.
        if (!mNetworkManager.hasValidInternet()) {
            mErrorMessageManager.showCustomError(activity, R.string.internet_error_download);
        } else if (!isStorageSettingShown && mSDCardManager.isSDCardAccessible()) {
            // only shown once
            chooseStorage(activity, magazine);
        } else if (mSDCardManager.isSavedToSDCard() && !mSDCardManager.isSDCardAccessible()) {
            // ask user go back to internal storage
            showStorageAlert(activity, magazine);
        } else {
            // download direct
            addToDownloadedQueue(magazine);
        }
    }

    /**
     * Duplicates and the magazine downloading now are ignored. The magazine is queued before the
     * key is fetched, so repeated taps during the fetch do not queue it twice.
     */
    private void addToDownloadedQueue(Magazine magazine) {
        // A magazine counts as busy while it is queued or while it is the current task (status 0
        // or more).
        if (!mDownloadQueue.contains(magazine) && getCurrentDownloadStatus(magazine) < 0) {
            onDownloadStateChanged(magazine, DownloadObserver.STATE.HANDLING);
            mDownloadQueue.add(magazine);
            // The key spec is set on the magazine before the save, so the row written to the
            // database includes the key.
            mDHKeyAgreement.getHtmlKeySpec(magazine.bid).flatMap(key -> {
                magazine.htmlKeySpec = key;
                return mDbSynchronizeModule.addMagazinesToDb(magazine);
            }).subscribe(new Observer<Void>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    // A failed key fetch or save drops the magazine and resets its observers to
                    // idle, so the magazine never reaches mReadyMagazines.
                    mDownloadQueue.remove(magazine);
                    onDownloadStateChanged(magazine, DownloadObserver.STATE.NONE);
                }

                @Override
                public void onNext(Void aVoid) {
                    // This callback runs outside the lock held by download(), so it takes the
                    // monitor itself; the contains check skips magazines that
                    // removeMagazinesFromList or removeAllDownloadTask removed in the meantime.
                    synchronized (IssueDownloadManager.this) {
                        if (mDownloadQueue.contains(magazine) && !mReadyMagazines.contains(magazine)) {
                            mReadyMagazines.add(magazine);
                        }
                    }
                    startDownloadProcess();
                }
            });
        }
    }

    /**
     * Starts at most one download, taking the oldest queued magazine whose key is ready. Each
     * finished or failed task calls back here to start the next.
     */
    private synchronized void startDownloadProcess() {
        Magazine next = null;
        // Example: a queue [A, B, C] with ready {C, B} selects B, the earliest queued magazine
        // that is ready, and A keeps waiting for its key.
        for (Magazine queued : mDownloadQueue) {
            if (mReadyMagazines.contains(queued)) {
                next = queued;
                break;
            }
        }
        // If a task is running, the ready magazine stays in both lists and is picked up when that
        // task's callback calls back here.
        if (mCurrentTask == null && next != null) {
            final Magazine magazine = next;
            // Once the magazine is removed from both lists, getCurrentDownloadStatus reports it as
            // busy through mCurrentTask.
            mDownloadQueue.remove(magazine);
            mReadyMagazines.remove(magazine);
            mCurrentTask = mBookDownloadTool.startDownload(magazine, new BookDownloadTool.Callback() {
                @Override
                public void onStart() {
                    onDownloadStateChanged(magazine, DownloadObserver.STATE.DOWNLOADING);
                    AmplitudeEventLogger.startDownload(magazine);
                }

                @Override
                public void onProgress(int percent, String percentText) {
                    onDownloadPercentageChanged(magazine, percent);
                }

                @Override
                public void onProcess() {
                    onDownloadStateChanged(magazine, DownloadObserver.STATE.PROCESSING);
                }

                @Override
                public void onError(DownloadException.Type errorType) {
                    onDownloadStateChanged(magazine, DownloadObserver.STATE.NONE);
                    FilePath.deleteBookFolder(mContext, magazine.bid);
                    // mCurrentTask must be null before the recursive call, or the null check there
                    // would start nothing.
                    mCurrentTask = null;
                    startDownloadProcess();
                }

                @Override
                public void onSuccess(String bid) {
                    AmplitudeEventLogger.endDownload(magazine);
                    onDownloadStateChanged(magazine, DownloadObserver.STATE.COMPLETE);
                    mCurrentTask = null;
                    startDownloadProcess();
                }
            });
        }
    }

    private int getCurrentDownloadStatus(Magazine magazine) {
        // Only the magazine being downloaded gets the task's progress; any other magazine gets -1,
        // which callers read as not running.
        if (mCurrentTask != null && mCurrentTask.mMagazine.equals(magazine)) {
            return mCurrentTask.getProgress();
        } else {
            return -1;
        }
    }

    public synchronized void removeMagazinesFromList(List<Magazine> magazines) {
        mDownloadQueue.removeAll(magazines);
        mReadyMagazines.removeAll(magazines);
        if (mCurrentTask != null && magazines.contains(mCurrentTask.mMagazine)) {
            // mCurrentTask stays set here until the task's own onError or onSuccess callback
            // clears it.
            mCurrentTask.cancel();
        }
    }

    public synchronized void removeCurrentDownloadTask() {
        if (mCurrentTask != null) {
            mCurrentTask.cancel();
        }
    }

    public synchronized void removeAllDownloadTask() {
        // Both lists are cleared first, so when the cancelled task's callback calls
        // startDownloadProcess, it finds nothing left to start.
        mDownloadQueue.clear();
        mReadyMagazines.clear();
        removeCurrentDownloadTask();
    }

    public boolean hasDownloadTask() {
        // Also counts magazines that are still waiting for their key.
        return mDownloadQueue.size() > 0 || mCurrentTask != null;
    }

    private void showStorageAlert(Activity activity, Magazine magazine) {
        final AlertDialog dialog = new AlertDialog.Builder(activity)
                .setMessage(R.string.secondary_storage_removed)
                .setPositiveButton(R.string.continue_download, (dialogInterface, which) -> {
                    // Continuing switches storage back to internal before queueing; Cancel changes
                    // nothing, and the dialog can be closed only through one of these buttons.
                    mSDCardManager.changeStorageSetting(false);
                    addToDownloadedQueue(magazine);
                })
                .setNegativeButton(R.string.login_page_2_cancel, (dialogInterface, which) -> {
                })
                .create();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    private void chooseStorage(Activity activity, Magazine magazine) {
        String[] items = new String[]{activity.getString(R.string.internal_storage), activity.getString(R.string.secondary_storage)};
        new KonoDialog.Builder(activity)
                .setTitle(R.string.magazine_download_setting_title)
                .setAdapter(items, mSDCardManager.isSavedToSDCard() ? 1 : 0, which -> {
                    // The flag is written only once a choice is made; which == 1 then selects SD
                    // card storage before the magazine is queued.
                    mSharedPreferences.edit().putBoolean(STORAGE_SETTING_HAS_SHOWN, true).apply();
                    mSDCardManager.changeStorageSetting(which == 1);
                    addToDownloadedQueue(magazine);
                }).show();
    }
}
