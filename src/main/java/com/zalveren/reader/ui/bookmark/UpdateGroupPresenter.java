/*
 * Loads bookmark groups for a picker view and saves which groups bookmarks belong to, through
 * BookmarkManager. Loading shows progress through the view's own showProgress and hideProgress and
 * delivers the list to showBookmarkGroups. Saving uses the shared progress dialog and ends with
 * the view's onSuccess. Both save paths read the isSelected flag on each group to build the id
 * array sent to the server. Every error hides the matching progress indicator and shows the
 * message through ErrorMessageManager, and mSource tags the analytics events.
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

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Observer;

class UpdateGroupPresenter extends ApiCallingPresenter implements UpdateGroupContract.ActionListener {
    private static final String TAG = UpdateGroupPresenter.class.getSimpleName();

    private final UpdateGroupContract.View mUpdateGroupView;
    private final BookmarkManager mBookmarkManager;
    private final ErrorMessageManager mErrorMessageManager;
    private final ProgressDialogManager mProgressDialogManager;
    private final String mSource;

    UpdateGroupPresenter(UpdateGroupContract.View updateGroupView,
                         BookmarkManager bookmarkManager,
                         ErrorMessageManager errorMessageManager,
                         ProgressDialogManager progressDialogManager,
                         String source) {
        mUpdateGroupView = updateGroupView;
        mBookmarkManager = bookmarkManager;
        mErrorMessageManager = errorMessageManager;
        mProgressDialogManager = progressDialogManager;
        mSource = source;
    }

    @Override
    public void getGroupsOfBookmark(final Activity activity, String id) {
        // A null id picks the overload without arguments; any other id picks the overload that
        // takes it.
        Observable<List<BookmarkGroup>> observable = id == null ?
                mBookmarkManager.getBookmarkGroups() : mBookmarkManager.getBookmarkGroups(id);

        mUpdateGroupView.showProgress();

        callApi(observable.subscribe(new Observer<List<BookmarkGroup>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // This hides the view's own progress indicator, not the dialog, matching the
                // showProgress call above.
                mUpdateGroupView.hideProgress();
                mErrorMessageManager.showError(activity, e);
            }

            @Override
            public void onNext(List<BookmarkGroup> bookmarkGroups) {
                mUpdateGroupView.hideProgress();
                mUpdateGroupView.showBookmarkGroups(bookmarkGroups);
            }
        }));
    }

    @Override
    public void editGroupsOfBookmark(final Activity activity, final BookmarkItem bookmarkItem, final List<BookmarkGroup> bookmarkGroups) {
        // Only selected groups are sent: groups A (selected), B and C (selected) give ["A", "C"],
        // and with nothing selected an empty array is sent.
        List<String> list = new ArrayList<>();
        for (BookmarkGroup bookmarkGroup : bookmarkGroups) {
            if (bookmarkGroup.isSelected) {
                list.add(bookmarkGroup.id);
            }
        }
        String[] groupIds = list.toArray(new String[0]);

        // The dialog is shown after the id array is built and hidden in both observer callbacks.
        mProgressDialogManager.show(activity);

        callApi(mBookmarkManager.editGroupsOfBookmark(bookmarkItem.id, groupIds)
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
                        // The cache update receives the whole list, unselected groups included,
                        // and runs only after the server accepts the change.
                        mBookmarkManager.editBookmarkItemsFromCache(bookmarkItem, bookmarkGroups);
                        mUpdateGroupView.onSuccess();

                        // Amplitude
                        AmplitudeEventLogger.addBookmarkToGroup(bookmarkItem, mSource);
                    }
                }));
    }

    @Override
    public void copyGroupsOfBookmark(final Activity activity, final List<BookmarkItem> bookmarkItems, List<BookmarkGroup> groups) {
        // Bookmark ids keep list order. For example, two bookmarks and three groups with one
        // selected give arrays of length 2 and 1.
        String[] bookmarkIds = new String[bookmarkItems.size()];
        List<String> list = new ArrayList<>();
        for (int i = 0; i < bookmarkItems.size(); i++) {
            bookmarkIds[i] = bookmarkItems.get(i).id;
        }
        for (BookmarkGroup group : groups) {
            if (group.isSelected) {
                list.add(group.id);
            }
        }
        String[] groupIds = list.toArray(new String[0]);

        mProgressDialogManager.show(activity);

        callApi(mBookmarkManager.copyBookmarkToGroups(bookmarkIds, groupIds)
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
                        // Amplitude
                        for (BookmarkItem bookmarkItem : bookmarkItems) {
                            AmplitudeEventLogger.addBookmarkToGroup(bookmarkItem, mSource);
                        }
                        mProgressDialogManager.hide();
                        mUpdateGroupView.onSuccess();
                    }
                }));
    }

}
