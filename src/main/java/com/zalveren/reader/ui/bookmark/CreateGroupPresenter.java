/*
 * Carries out the three actions of the create-group screen through BookmarkManager: create an
 * empty group, create a group holding copies of given bookmarks, or rename a group. Each call
 * shows the shared progress dialog, subscribes to the manager's observable and passes the
 * subscription to callApi. On error the dialog is hidden and the message is shown. On a value the
 * dialog is hidden, the cache, analytics or group object is updated, and the activity is closed
 * with RESULT_OK. mSource is fixed at construction and tags every analytics event.
 */
package com.zalveren.reader.ui.bookmark;

import android.app.Activity;

import com.zalveren.reader.api.BookmarkManager;
import com.zalveren.reader.api.ErrorMessageManager;
import com.zalveren.reader.api.ProgressDialogManager;
import com.zalveren.reader.model.bookmark.BookmarkGroup;
import com.zalveren.reader.model.bookmark.BookmarkItem;
import com.zalveren.reader.tools.ApiCallingPresenter;
import com.zalveren.reader.tools.tracking_tools.AmplitudeEventLogger;

import java.util.List;

import rx.Observer;

public class CreateGroupPresenter extends ApiCallingPresenter implements CreateGroupContract.ActionListener {
    private static final String TAG = CreateGroupPresenter.class.getSimpleName();

    private final BookmarkManager mBookmarkManager;
    private final ErrorMessageManager mErrorMessageManager;
    private final ProgressDialogManager mProgressDialogManager;
    private final String mSource;

    CreateGroupPresenter(BookmarkManager bookmarkManager,
                         ErrorMessageManager errorMessageManager,
                         ProgressDialogManager progressDialogManager,
                         String source) {
        mBookmarkManager = bookmarkManager;
        mErrorMessageManager = errorMessageManager;
        mProgressDialogManager = progressDialogManager;
        mSource = source;
    }

    @Override
    public void createBookmarkGroup(final Activity activity, String name) {
        mProgressDialogManager.show(activity);

        // The dialog is shown before subscribing so it covers the whole request, and each observer
        // callback hides it again.
        callApi(mBookmarkManager.createBookmarkGroup(name)
                .subscribe(new Observer<BookmarkGroup>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        mProgressDialogManager.hide();
                        mErrorMessageManager.showError(activity, e);
                    }

                    @Override
                    public void onNext(BookmarkGroup bookmarkGroup) {
                        mProgressDialogManager.hide();
                        // The new group goes into the manager's cache only after the server
                        // returns it, so a failed call leaves the cache unchanged.
                        mBookmarkManager.addBookmarkGroupToCache(bookmarkGroup);
                        AmplitudeEventLogger.createBookmarkGroup(mSource);
                        onSuccess(activity);
                    }
                }));
    }

    @Override
    public void copyBookmarkToNewGroup(final Activity activity, final List<BookmarkItem> bookmarkItems, String name) {
        // Collects one id per bookmark, in list order. An empty list gives an empty array, and the
        // request is still sent.
        String[] ids = new String[bookmarkItems.size()];
        for (int i = 0; i < bookmarkItems.size(); i++) {
            ids[i] = bookmarkItems.get(i).id;
        }

        mProgressDialogManager.show(activity);

        callApi(mBookmarkManager.copyBookmarkToNewGroup(ids, name)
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
                    public void onNext(Void v) {
                        mProgressDialogManager.hide();
                        // Amplitude
                        for (BookmarkItem bookmarkItem : bookmarkItems) {
                            AmplitudeEventLogger.addBookmarkToGroup(bookmarkItem, mSource);
                        }
                        AmplitudeEventLogger.createBookmarkGroup(mSource);
                        onSuccess(activity);
                    }
                }));
    }

    @Override
    public void editBookmarkGroup(final Activity activity, final BookmarkGroup bookmarkGroup, final String name) {
        mProgressDialogManager.show(activity);

        callApi(mBookmarkManager.editBookmarkGroup(bookmarkGroup.id, name)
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
                    public void onNext(Void v) {
                        mProgressDialogManager.hide();
                        // The caller's group object is renamed in place only once the server call
                        // succeeds, so on error it keeps its old name.
                        bookmarkGroup.name = name;
                        onSuccess(activity);
                    }
                }));
    }

    /**
     * Shared success step for all three actions: it reports RESULT_OK to the activity's caller and
     * finishes it, so the screen closes.
     */
    private void onSuccess(Activity activity) {
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
