/*
 * Keeps the recently-read list in step between the shared MemoryCache list and the server, reached
 * through a RecentlyReadManager, and tells the View to redraw after each change. Loading shows any
 * cached list first and then fetches from the server. The response either seeds the cache or
 * replaces the cached list's contents in place, and a non-empty response starts a reading-status
 * load. Single and bulk removals run behind a progress dialog and, on success, edit that same
 * cached list and tell the View what changed.
 */
package com.zalveren.reader.ui.recently_read;

import android.app.Activity;
import android.util.Log;

import com.zalveren.reader.api.ErrorMessageManager;
import com.zalveren.reader.api.ProgressDialogManager;
import com.zalveren.reader.api.RecentlyReadManager;
import com.zalveren.reader.model.recently_read.ReadingProgress;
import com.zalveren.reader.tools.ApiCallingPresenter;
import com.zalveren.reader.tools.MemoryCache;

import java.util.List;

import rx.Observer;

class RecentlyReadPresenter extends ApiCallingPresenter implements RecentlyReadContract.ActionListener {
    private static final String TAG = "RecentlyReadPresenter";
    /**
     * List size that, reached right after a single removal, makes removeReadingProgressFromCache
     * fetch the list from the server again.
     */
    private static final int MAX_SIZE = 10;

    private final RecentlyReadContract.View mRecentlyReadView;
    private final RecentlyReadManager mRecentlyReadManager;
    private final ErrorMessageManager mErrorMessageManager;
    private final ProgressDialogManager mProgressDialogManager;

    RecentlyReadPresenter(RecentlyReadContract.View recentlyReadView,
            RecentlyReadManager recentlyReadManager,
            ErrorMessageManager errorMessageManager,
            ProgressDialogManager progressDialogManager) {
        mRecentlyReadView = recentlyReadView;
        mRecentlyReadManager = recentlyReadManager;
        mErrorMessageManager = errorMessageManager;
        mProgressDialogManager = progressDialogManager;
    }

    /**
     * Call this function first when the page is opened:
     * 1. check if current cache has existing items.
     * 2. Show existing items if there exists any.
     * 3. Call getReadingProgressesFromServer()
     * @param activity The current activity.
     */
    @Override
    public void getReadingProgresses(Activity activity) {
        // Showing the cached list here puts rows on screen before the server answers; when the
        // reply comes, addToReadingProgressList takes its non-null branch and only notifies the
        // View.
        List<ReadingProgress> items = MemoryCache.getReadingProgresses();
        if (items != null) {
            mRecentlyReadView.showReadingProgresses(items);
        }
        // Runs whether or not the cache held a list, so every call makes a server request.
        getReadingProgressesFromServer(activity);
    }

    /**
     * 1. Get the latest items from server.
     * 2. Merge latest items with the current cache:
     *  - If the current cache doesn't have any items, set the response to cache.
     *  - If the current cache has items, replace the cache items with the response.
     * 3. If the response isn't empty, load the latest reading statuses.
     * @param activity The current activity
     */
    @Override
    public void getReadingProgressesFromServer(final Activity activity) {
        // This subscription goes to callApiOnlyOnce, while every other request in this class goes
        // to callApi.
        callApiOnlyOnce(mRecentlyReadManager.getLatestReadingProgresses()
                .subscribe(new Observer<List<ReadingProgress>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the error is shown for the given activity, and neither the
                        // cached list nor the View is touched.
                        mErrorMessageManager.showError(activity, e);
                    }

                    @Override
                    public void onNext(List<ReadingProgress> items) {
                        Log.e("data::", String.valueOf(items.size()));
                       addToReadingProgressList(items);
                       // The status load starts only when the server returned at least one item,
                       // and only after the cache has already been updated.
                       if (items.size() > 0){
                           loadLatestReadingStatuses();
                       }
                    }
                }));
    }

    /**
     * On the first response there is no cached list, so the response list itself becomes the cache
     * and the View builds an adapter for it. Later responses empty and refill the existing cached
     * list, keeping the same list object, so the View only needs notifyDataSetChanged.
     */
    private void addToReadingProgressList(List<ReadingProgress> latestItems) {
        List<ReadingProgress> items = MemoryCache.getReadingProgresses();
        if (items == null) {
            MemoryCache.setReadingProgresses(latestItems);
            mRecentlyReadView.showReadingProgresses(latestItems);
        } else {
            items.clear();
            items.addAll(latestItems);
            mRecentlyReadView.notifyDataSetChanged();
        }
    }

    private void loadLatestReadingStatuses() {
        // Each value emitted by the status load makes the View rebind every row; an error leaves
        // the list as it is.
        callApi(mRecentlyReadManager.loadLatestReadingStatuses()
                .subscribe(new Observer<Void>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {


                    }

                    @Override
                    public void onNext(Void aVoid) {
                        mRecentlyReadView.notifyDataSetChanged();
                    }
                }));
    }
    @Override
    public void removeReadingProgress(final Activity activity, final ReadingProgress item) {
        // The dialog is hidden in both onError and onNext, before the error is shown or the cache
        // is edited.
        mProgressDialogManager.show(activity);
        // The server is told which entry to drop by the item's magazine bid; the local list is
        // changed only after a success value arrives.
        callApi(mRecentlyReadManager.removeReadingProgress(item.magazine.bid)
                .subscribe(new Observer<Void>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mProgressDialogManager.hide();
                        mErrorMessageManager.showError(activity, e);
                    }

                    @Override
                    public void onNext(Void aVoid) {
                        mProgressDialogManager.hide();
                        removeReadingProgressFromCache(activity, item);
                    }
                }));
    }

    private void removeReadingProgressFromCache(Activity activity, ReadingProgress item) {
        List<ReadingProgress> items = MemoryCache.getReadingProgresses();
        if (items != null) {
            // indexOf depends on ReadingProgress equality; an item that is not found gives -1, and
            // then neither the list nor the View changes.
            int index = items.indexOf(item);
            if (index >= 0) {
                items.remove(index);
                // The same index is passed to the View so that the adapter removes exactly that
                // row.
                mRecentlyReadView.notifyItemRemoved(index);
                // Example: 11 cached items minus one leaves 10, which equals MAX_SIZE, so the
                // whole list is fetched again; 12 minus one leaves 11 and no fetch happens.
                if (items.size() == MAX_SIZE) {
                    getReadingProgressesFromServer(activity);
                }
            }
        }
    }

    @Override
    public void removeAllReadingProgresses(final Activity activity) {
        // Same dialog and error handling as the single removal, but with no item argument sent to
        // the server.
        mProgressDialogManager.show(activity);
        callApi(mRecentlyReadManager.removeAllReadingProgresses()
                .subscribe(new Observer<Void>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mProgressDialogManager.hide();
                        mErrorMessageManager.showError(activity, e);
                    }

                    @Override
                    public void onNext(Void aVoid) {
                        mProgressDialogManager.hide();
                        removeAllReadingProgressesFromCache();
                    }
                }));
    }

    /**
     * Empties the shared list in place instead of dropping it, so a later addToReadingProgressList
     * still finds a non-null cache and takes its refill branch.
     */
    private void removeAllReadingProgressesFromCache() {
        List<ReadingProgress> items = MemoryCache.getReadingProgresses();
        if (items != null) {
            items.clear();
            mRecentlyReadView.notifyDataSetChanged();
        }
    }
}
