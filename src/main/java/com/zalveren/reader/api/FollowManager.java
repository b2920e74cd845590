/*
 * Tracks which titles the logged-in user follows and keeps that state in step with the API.
 * getFollowedMagazines fetches the list, keeps the titles that the library manager's filterTitle
 * passes, rebuilds the local id list and returns it. loadFollowedMagazines adds caching and
 * analytics and swallows errors. followTitle and unFollowTitle change the list before their
 * request, and toggleFollow picks one of them from the current state and reports through a
 * StateListener. Every access to the list locks this instance, because the network steps run on
 * the io scheduler while results arrive on the Android main thread.
 */
package com.zalveren.reader.api;

import android.app.Activity;

import com.zalveren.reader.R;
import com.zalveren.reader.model.Magazine;
import com.zalveren.reader.model.exception.ApiException;
import com.zalveren.reader.tools.MemoryCache;
import com.zalveren.reader.tools.tracking_tools.AmplitudeEventLogger;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Keeps an in-memory list of followed title ids. The list is updated before each follow or
 * unfollow request and rolled back when the request fails or the server rejects it with a status
 * other than 409.
 */
@Singleton
public class FollowManager {
    private static final String TAG = FollowManager.class.getSimpleName();

    // Cache slot of the followed titles
    private static final int CATEGORY_ID_FOLLOW = 0;

    // region member variables
    private final KonoUserManager mKonoUserManager;
    private final KonoLibraryManager mKonoLibraryManager;
    private final ApiManager mApiManager;
    private final ErrorMessageManager mErrorMessageManager;
    /**
     * Followed title ids; addFollowedTitle skips an id that is already present, and each
     * successful fetch rebuilds the whole list.
     */
    private final List<String> mFollowedTitleId = new ArrayList<>();
    // endregion

    @Inject
    public FollowManager(KonoUserManager konoUserManager, KonoLibraryManager konoLibraryManager,
                         ApiManager apiManager, ErrorMessageManager errorMessageManager) {
        mKonoUserManager = konoUserManager;
        mKonoLibraryManager = konoLibraryManager;
        mApiManager = apiManager;
        mErrorMessageManager = errorMessageManager;
    }

    public synchronized boolean isFollow(String title) {
        return mFollowedTitleId.contains(title);
    }

    private synchronized void addFollowedTitle(String titleId) {
        if (!mFollowedTitleId.contains(titleId)) {
            mFollowedTitleId.add(titleId);
        }
    }

    private synchronized void removeFollowedTitle(String titleId) {
        mFollowedTitleId.remove(titleId);
    }

    public synchronized void clearFollowedTitles() {
        mFollowedTitleId.clear();
    }

    public Observable<Void> loadFollowedMagazines() {
        // Each Magazine's title field is collected as an id for the analytics user property. The
        // filtered list is stored in cache slot CATEGORY_ID_FOLLOW even when it is null. Errors
        // become a single null item, so subscribers never see onError.
        return getFollowedMagazines().<Void>map(magazines -> {
            if (magazines != null) {
                List<String> magazinesIds = new ArrayList<>();
                for (Magazine magazine : magazines) {
                    magazinesIds.add(magazine.title);
                }
                AmplitudeEventLogger.setUserPropertyMagazineFollowed(magazinesIds);
            }
            MemoryCache.putCategoryItem(CATEGORY_ID_FOLLOW, magazines);
            return null;
        }).onErrorReturn((error) -> null);
    }

    public Observable<List<Magazine>> getFollowedMagazines() {
        // A logged-out caller gets an immediate error, and no request is made.
        if (!mKonoUserManager.isLoggedIn()) {
            return Observable.error(new Throwable());
        }
        return mApiManager
                .getKonoApi().getFollowedMagazines(mKonoUserManager.getUserInfo().kid,
                        mKonoUserManager.getUserInfo().token)
                .flatMap(response -> {
                    // A successful response with a null body counts as a failure and is reported
                    // with its HTTP code.
                    if (response.isSuccessful() && response.body() != null) {
                        return Observable.just(response.body());
                    }
                    return Observable.error(new ApiException(response.code()));
                }).flatMap((magazines) -> mKonoLibraryManager.filterTitle(magazines))
                .map((magazines) -> {
                    // This map runs on the io thread, so the list is rebuilt under the same lock
                    // that the synchronized methods use.
                    synchronized (FollowManager.this) {
                        mFollowedTitleId.clear();
                        for (Magazine magazine : magazines) {
                            mFollowedTitleId.add(magazine.title);
                        }
                    }
                    return magazines;
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Void> followTitle(String title, String titleName, String source,
                                        String optionalId) {
        if (!mKonoUserManager.isLoggedIn()) {
            return Observable.error(new Throwable());
        }
        // Added before the request so the title shows as followed at once. A null optionalId
        // selects the API overload that takes no such argument.
        addFollowedTitle(title);
        return (optionalId == null
                ? mApiManager.getKonoApi().followTitle(
                mKonoUserManager.getUserInfo().kid, title,
                mKonoUserManager.getUserInfo().token)
                : mApiManager.getKonoApi().followTitle(
                mKonoUserManager.getUserInfo().kid, title, optionalId,
                mKonoUserManager.getUserInfo().token))
                .<Void>flatMap((response) -> {
                    // The follow is logged to analytics only on a real success; a 409 also counts
                    // as success but is not logged.
                    if (response.isSuccessful()) {
                        AmplitudeEventLogger.followTitle(title, titleName, source);
                        return Observable.just(null);
                    }
                    // Already Followed Return Success
                    if (response.code() == 409) {
                        return Observable.just(null);
                    }
                    removeFollowedTitle(title);
                    return Observable.error(new Throwable());
                })
                .doOnError((error) -> removeFollowedTitle(title))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    private Observable<Void> unFollowTitle(String title, String titleName, String source) {
        if (!mKonoUserManager.isLoggedIn()) {
            return Observable.error(new Throwable());
        }
        // Removed before the request; added back if the unfollow fails.
        removeFollowedTitle(title);

        return mApiManager.getKonoApi().unFollowTitle(mKonoUserManager.getUserInfo().kid, title,
                mKonoUserManager.getUserInfo().token).<Void>flatMap((response) -> {
            // On a 409 the title stays removed and the call reports success without logging.
            if (response.isSuccessful()) {
                AmplitudeEventLogger.unFollowTitle(title, titleName, source);
                return Observable.just(null);
            }
            // Already Unfollow Return Success
            if (response.code() == 409) {
                return Observable.just(null);
            }
            addFollowedTitle(title);
            return Observable.error(new Throwable());
        }).doOnError((error) -> addFollowedTitle(title))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Picks unfollow or follow from the local state. The list changes while the observable is
     * built, so the onStateRefresh call right after subscribe already sees the new state. On
     * failure, the list is rolled back before onError shows the error and refreshes again.
     */
    public Subscription toggleFollow(Activity context, String title, String titleName,
                                     String source, StateListener listener) {
        Observable<Void> observable;
        if (isFollow(title)) {
            observable = unFollowTitle(title, titleName, source);
        } else {
            observable = followTitle(title, titleName, source, null);
        }
        Subscription subscription = observable.subscribe(new Observer<Void>() {
            @Override
            public void onCompleted() {
                if (mFollowedTitleId != null) {
                    AmplitudeEventLogger.setUserPropertyMagazineFollowed(mFollowedTitleId);
                }
            }

            @Override
            public void onError(Throwable e) {
                mErrorMessageManager.showError(context, e);
                listener.onStateRefresh();
            }

            @Override
            public void onNext(Void aVoid) {
                // The toast appears only when the title ended up followed, so a successful
                // unfollow just calls onComplete.
                if (isFollow(title)) {
                    mErrorMessageManager.showCustomError(
                            context.getString(R.string.add_to_myfavo, titleName));
                }
                listener.onComplete();
            }
        });
        listener.onStateRefresh();
        return subscription;
    }

    /**
     * onStateRefresh must be implemented and runs after each toggle starts and after a failure;
     * onComplete is optional and runs after a success.
     */
    public abstract static class StateListener {

        public void onComplete() {}

        public abstract void onStateRefresh();
    }
}
