/*
 * Loads bookmark groups for the group list screen, showing the memory cache at once and then
 * replacing it with the server's list. getBookmarkGroups shows cached groups or a spinner, then
 * always calls getBookmarkGroupsFromServer; the response goes through addToBookmarkGroup, which
 * either fills the cache and builds the list or refills the cached list and notifies the view. A
 * group removed inside its bookmark screen reaches this presenter through the view's
 * getRemovedItem, so the next server response can animate that one row away. openBookmarkView
 * pushes the group's bookmark fragment and sets the calling fragment as its target.
 */
package com.zalveren.reader.ui.bookmark;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.zalveren.reader.R;
import com.zalveren.reader.api.BookmarkManager;
import com.zalveren.reader.api.ErrorMessageManager;
import com.zalveren.reader.model.bookmark.BookmarkGroup;
import com.zalveren.reader.tools.ApiCallingPresenter;
import com.zalveren.reader.tools.MemoryCache;

import java.util.List;

import rx.Observer;

class BookmarkGroupPresenter extends ApiCallingPresenter implements BookmarkGroupContract.ActionListener {
    private static final String TAG = "BookmarkGroupPresenter";

    private final BookmarkGroupContract.View mBookmarkGroupView;
    private final BookmarkManager mBookmarkManager;
    private final ErrorMessageManager mErrorMessageManager;

    BookmarkGroupPresenter(BookmarkGroupContract.View bookmarkGroupView, BookmarkManager bookmarkManager, ErrorMessageManager errorMessageManager) {
        mBookmarkGroupView = bookmarkGroupView;
        mBookmarkManager = bookmarkManager;
        mErrorMessageManager = errorMessageManager;
    }

    @Override
    public void getBookmarkGroups(Activity activity) {
        // Cached groups are shown immediately; with no cache, a spinner shows until the server
        // answers.
        List<BookmarkGroup> cachedBookmarkGroup = MemoryCache.getBookmarkGroups();
        if (cachedBookmarkGroup != null) {
            mBookmarkGroupView.showBookmarkGroups(cachedBookmarkGroup);
        } else {
            mBookmarkGroupView.showProgress();
        }
        getBookmarkGroupsFromServer(activity);
    }

    @Override
    public void getBookmarkGroupsFromServer(Activity activity){
        callApiOnlyOnce(mBookmarkManager.getBookmarkGroupsWithDefault(activity)
                .subscribe(new Observer<List<BookmarkGroup>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The spinner is hidden on both the error and success paths.
                        mBookmarkGroupView.hideProgress();
                        mErrorMessageManager.showError(activity, e);
                    }

                    @Override
                    public void onNext(List<BookmarkGroup> bookmarkGroups) {
                        mBookmarkGroupView.hideProgress();
                        addToBookmarkGroup(bookmarkGroups);
                    }
                }));
    }

    /**
     * The first load stores the server list in MemoryCache and builds the list; later loads clear
     * and refill the cached list in place instead of replacing it, so anything holding that list
     * reference sees the new contents.
     */
    private void addToBookmarkGroup(List<BookmarkGroup> bookmarkGroups) {
        List<BookmarkGroup> cachedBookmarkGroup = MemoryCache.getBookmarkGroups();
        if (cachedBookmarkGroup == null) {
            MemoryCache.setBookmarkGroups(bookmarkGroups);
            mBookmarkGroupView.showBookmarkGroups(bookmarkGroups);
        } else {
            // Reading the removed group also clears it in the view, so a removal is applied to one
            // response only.
            BookmarkGroup removedItem = mBookmarkGroupView.getRemovedItem();
            if (removedItem != null) {
                // The index is taken before the cached list is refilled and passed to
                // notifyItemRemoved, where the view ignores negative values.
                int index = mBookmarkManager.removeBookmarkGroupFromCache(removedItem);
                cachedBookmarkGroup.clear();
                cachedBookmarkGroup.addAll(bookmarkGroups);
                mBookmarkGroupView.notifyItemRemoved(index);
            } else {
                cachedBookmarkGroup.clear();
                cachedBookmarkGroup.addAll(bookmarkGroups);
                mBookmarkGroupView.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void openBookmarkView(Fragment targetFragment, BookmarkGroup bookmarkGroup) {
        // With no activity there is no fragment manager, so nothing opens.
        if (targetFragment.getActivity() == null) {
            return;
        }
        Fragment fragment = BookmarkView.newInstance(bookmarkGroup);
        // Request code 22 is handled in BookmarkGroupView.onActivityResult
        fragment.setTargetFragment(targetFragment, 22);
        targetFragment.getActivity().getSupportFragmentManager()
                .beginTransaction()
                .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right)
                .replace(R.id.content, fragment)
                .setTransition(FragmentTransaction.TRANSIT_NONE)
                .addToBackStack(null)
                .commit();
    }
}
