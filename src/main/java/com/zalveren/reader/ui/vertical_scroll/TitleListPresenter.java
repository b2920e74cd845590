/*
 * Loads the magazines of one category and keeps them in MemoryCache under the category id, reading
 * the cache first and the server only on a miss. Category 0 comes from the followed-magazines call
 * and any other id from the library category call. A cached list is refilled in place, because the
 * view's adapter holds that same list object, so notifyDataSetChanged is enough to show new data.
 * followTitle toggles a follow on the server, then adds or removes the magazine in the category-0
 * cached list, so the followed list stays current without reloading.
 */
package com.zalveren.reader.ui.vertical_scroll;

import android.app.Activity;

import com.zalveren.reader.api.ErrorMessageManager;
import com.zalveren.reader.api.FollowManager;
import com.zalveren.reader.api.KonoLibraryManager;
import com.zalveren.reader.model.Magazine;
import com.zalveren.reader.tools.ApiCallingPresenter;
import com.zalveren.reader.tools.MemoryCache;

import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.Observer;

class TitleListPresenter extends ApiCallingPresenter implements TitleListContract.ActionListener {
    private static final String TAG = TitleListPresenter.class.getSimpleName();
    private final TitleListContract.View mTitleListView;
    private final KonoLibraryManager mKonoLibraryManager;
    private final FollowManager mFollowManager;
    private final ErrorMessageManager mErrorMessageManager;
    /**
     * 0 stands for the followed-magazines list; any other value is a library category id passed to
     * the server as a string.
     */
    private final int mCategoryId;

    TitleListPresenter(TitleListContract.View titleListView,
                       KonoLibraryManager konoLibraryManager,
                       FollowManager followManager,
                       ErrorMessageManager errorMessageManager,
                       int categoryId) {
        mTitleListView = titleListView;
        mKonoLibraryManager = konoLibraryManager;
        mFollowManager = followManager;
        mErrorMessageManager = errorMessageManager;
        mCategoryId = categoryId;
    }

    @Override
    public void getMagazines(final Activity activity) {
        // A cache hit shows the list at once, with no progress indicator and no request.
        List<Magazine> magazines = MemoryCache.getCategoryItem(mCategoryId);
        if (magazines != null) {
            mTitleListView.setAdapter(magazines);
        } else {
            mTitleListView.showProgress();
            getMagazinesFromServer(activity);
        }
    }

    @Override
    public void getMagazinesFromServer(final Activity activity) {
        Observable<List<Magazine>> observable = mCategoryId == 0 ?
                mFollowManager.getFollowedMagazines() :
                mKonoLibraryManager.getMagazinesByCategoryId(String.valueOf(mCategoryId));
        callApiOnlyOnce(observable.subscribe(new Observer<List<Magazine>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Progress is hidden on both error and success, so showProgress in getMagazines is
                // always matched.
                mTitleListView.hideProgress();
                mErrorMessageManager.showError(activity, e);
            }

            @Override
            public void onNext(List<Magazine> magazines) {
                mTitleListView.hideProgress();
                addToMagazineList(magazines);
            }
        }));
    }

    private void addToMagazineList(List<Magazine> magazines) {
        // check for memory cache
        List<Magazine> cachedMagazines = MemoryCache.getCategoryItem(mCategoryId);
        // The first result becomes the cached list and the adapter's list at once. Later results
        // must go through the else branch to keep that shared object.
        if (cachedMagazines == null) {
            MemoryCache.putCategoryItem(mCategoryId, magazines);
            mTitleListView.setAdapter(magazines);
        } else {
            cachedMagazines.clear();
            cachedMagazines.addAll(magazines);
            mTitleListView.notifyDataSetChanged();
        }
    }

    @Override
    public void followTitle(Activity activity, final Magazine magazine) {
        callApi(mFollowManager.toggleFollow(activity, magazine.title, magazine.name, "library", new FollowManager.StateListener() {
            @Override
            public void onStateRefresh() {
                // Called while the follow state changes, so the view redraws the follow buttons.
                mTitleListView.notifyDataSetChanged();
            }

            @Override
            public void onComplete() {
                // Reads the follow state after the toggle finished to tell whether it was an add
                // or a remove.
                if (mFollowManager.isFollow(magazine.title)) {
                    addMagazineToMyFavo(magazine); // Note: only for local updates
                } else {
                    removeMagazineFromMyFavo(magazine); // Note: only for local updates
                }
            }
        }));
    }

    private void addMagazineToMyFavo(Magazine addedMagazine) {
        // first check if the category is My favorite
        List<Magazine> magazines = MemoryCache.getCategoryItem(0);
        // contains uses Magazine.equals, so a magazine already present is not added twice.
        if (magazines != null && !magazines.contains(addedMagazine)) {
            magazines.add(addedMagazine);
            // Newest published first: dates 300 and 100 plus a new 200 give 300, 200, 100.
            Collections.sort(magazines, (o1, o2) -> Long.compare(o2.published_date, o1.published_date));
        }
    }

    private void removeMagazineFromMyFavo(Magazine removedMagazine) {
        // first check if the category is My favorite
        List<Magazine> magazines = MemoryCache.getCategoryItem(0);
        if (magazines != null) {
            // The index is taken before removal so the view can be told which row went.
            int removedMagazineIndex = magazines.indexOf(removedMagazine);
            if (removedMagazineIndex >= 0) {
                magazines.remove(removedMagazineIndex);
                // The view is only notified when this presenter shows the followed list. Emptying
                // it forces a full refresh instead of a single-row removal.
                if (mCategoryId == 0 && magazines.size() == 0) {
                    mTitleListView.notifyDataSetChanged();
                } else if (mCategoryId == 0) {
                    mTitleListView.notifyItemRemoved(removedMagazineIndex);
                }
            }
        }
    }
}
