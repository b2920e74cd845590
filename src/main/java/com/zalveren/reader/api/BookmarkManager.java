/*
 * Runs the logged-in user's bookmark and bookmark-group API calls as RxJava Observables on the io
 * scheduler and delivers the results on the Android main thread. With no user logged in, each call
 * fails at once with a bare Throwable. bookmark and unBookmark change article.bookmark_id before
 * the request ("" while a bookmark is pending, null once removed) and roll it back on failure. On
 * success they record the new state in mBookmarkRenewMap and patch the lists held in MemoryCache.
 * refreshBookmarkState later copies that map onto other article lists and empties it.
 */
package com.zalveren.reader.api;

import android.app.Activity;

import com.zalveren.reader.R;
import com.zalveren.reader.model.Article;
import com.zalveren.reader.model.PagingResponse;
import com.zalveren.reader.model.bookmark.BookmarkGroup;
import com.zalveren.reader.model.bookmark.BookmarkItem;
import com.zalveren.reader.model.exception.ApiException;
import com.zalveren.reader.tools.MemoryCache;
import com.zalveren.reader.tools.toast_tools.BookmarkToastTool;
import com.zalveren.reader.tools.tracking_tools.AmplitudeEventLogger;

import java.text.Collator;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@Singleton
public class BookmarkManager {
    /**
     * The English collator orders cached items by id and cached groups by name.
     */
    private final Collator mCollator;
    private final KonoUserManager mKonoUserManager;
    private final ApiManager mApiManager;
    private final ErrorMessageManager mErrorMessageManager;
    private final KonoLibraryManager mKonoLibraryManager;

    /**
     * Maps article_id to the new bookmark id after a successful bookmark, or to "" after a
     * successful removal; refreshBookmarkState drains it.
     */
    private final Map<String, String> mBookmarkRenewMap = new HashMap<>();

    @Inject
    public BookmarkManager(KonoUserManager konoUserManager,
                           KonoLibraryManager konoLibraryManager,
                           ApiManager apiManager,
                           ErrorMessageManager errorMessageManager) {
        mKonoUserManager = konoUserManager;
        mKonoLibraryManager = konoLibraryManager;
        mApiManager = apiManager;
        mErrorMessageManager = errorMessageManager;
        mCollator = Collator.getInstance(Locale.ENGLISH);
    }

    public Subscription toggleBookmark(Activity activity, Article article, long readingTimeStamp, String entry, StateListener listener) {
        // A null bookmark_id means the article is not bookmarked. While a bookmark is pending the
        // value is "", so a second toggle goes to unBookmark, whose guard fails it.
        Subscription subscription = (article.bookmark_id == null ? bookmark(article) : unBookmark(article))
                .subscribe(new Observer<BookmarkItem>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        mErrorMessageManager.showError(activity, e);
                        // Only the error path sends true; the listener gets false once subscribe
                        // has returned.
                        listener.onStateRefresh(true);
                    }

                    @Override
                    public void onNext(BookmarkItem bookmarkItem) {
                        // A null item is the signal unBookmark emits after a successful removal.
                        if (bookmarkItem != null) {
                            BookmarkToastTool.show(activity, bookmarkItem, R.string.bookmark_has_collected);
                            AmplitudeEventLogger.bookmarkAction(bookmarkItem, readingTimeStamp, entry);
                        } else {
                            BookmarkToastTool.show(activity, null, R.string.remove_bookmark_success);
                        }
                    }
                });
        listener.onStateRefresh(false);
        return subscription;
    }

    private Observable<BookmarkItem> bookmark(Article article) {
        if (mKonoUserManager.isLoggedIn()) {
            // Marks the request as pending; unBookmark refuses "" so a quick second toggle cannot
            // delete anything.
            article.bookmark_id = "";
            return mApiManager.getKonoApi().bookmark(
                    mKonoUserManager.getUserInfo().kid,
                    new String[]{article.article_id},
                    mKonoUserManager.getUserInfo().token)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError(e -> article.bookmark_id = null)
                    .flatMap(response -> {
                        // Only the first item of the response body is used; an unsuccessful
                        // response or an empty list counts as failure.
                        if (response.isSuccessful() &&
                                response.body() != null &&
                                response.body().size() > 0) {

                            BookmarkItem bookmarkItem = response.body().get(0);

                            article.bookmark_id = bookmarkItem.id;
                            mBookmarkRenewMap.put(article.article_id, bookmarkItem.id);
                            // Keeps the "0" cached list in step without a refetch.
                            addBookmarkItemToCache(bookmarkItem);
                            return Observable.just(bookmarkItem);
                        } else {
                            article.bookmark_id = null;
                            // Unlike the list getters, failures here carry no status code.
                            return Observable.error(new Throwable());
                        }
                    })
                    .subscribeOn(Schedulers.io());
        } else {
            return Observable.error(new Throwable());
        }
    }

    private Observable<BookmarkItem> unBookmark(Article article) {
        String bookmarkId = article.bookmark_id;
        if (mKonoUserManager.isLoggedIn() && !"".equals(bookmarkId)) {
            // Cleared before the request so the article shows as unbookmarked at once; doOnError
            // and the else branch restore the old id.
            article.bookmark_id = null;
            return mApiManager.getKonoApi().unBookmark(
                    mKonoUserManager.getUserInfo().kid,
                    bookmarkId,
                    mKonoUserManager.getUserInfo().token)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError(e -> article.bookmark_id = bookmarkId)
                    .<BookmarkItem>flatMap(response -> {
                        if (response.isSuccessful()) {
                            // "" tells refreshBookmarkState to set bookmark_id to null in other
                            // lists.
                            mBookmarkRenewMap.put(article.article_id, "");
                            // The item can sit in several cached group lists, so every one is
                            // purged.
                            removeAllBookmarkItemsFromCache(bookmarkId);
                            return Observable.just(null);
                        } else {
                            article.bookmark_id = bookmarkId;
                            return Observable.error(new Throwable());
                        }
                    })
                    .subscribeOn(Schedulers.io());
        } else {
            return Observable.error(new Throwable());
        }
    }

    public Observable<PagingResponse<BookmarkItem>> getBookmarkItems(int limit) {
        if (mKonoUserManager.isLoggedIn()) {
            // An unsuccessful HTTP response becomes an ApiException with the status code; each
            // page then passes through mKonoLibraryManager.filterTitle with the same limit.
            return mApiManager.getKonoApi().getBookmarkItems(mKonoUserManager.getUserInfo().kid,
                    limit,
                    mKonoUserManager.getUserInfo().token)
                    .flatMap(response -> {
                        if (response.isSuccessful()) {
                            return Observable.just(response.body());
                        } else {
                            return Observable.error(new ApiException(response.code()));
                        }
                    }).flatMap(bookmarkItemPagingResponse ->
                            mKonoLibraryManager
                                    .filterTitle(bookmarkItemPagingResponse, limit))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        } else {
            return Observable.error(new Throwable());
        }
    }

    /**
     * Same as the overload above, from the bookmark before beforeBookmarkId on.
     */
    public Observable<PagingResponse<BookmarkItem>> getBookmarkItems(String beforeBookmarkId, int limit) {
        if (mKonoUserManager.isLoggedIn()) {
            return mApiManager.getKonoApi()
                    .getBookmarkItems(mKonoUserManager.getUserInfo().kid,
                            beforeBookmarkId,
                            limit,
                            mKonoUserManager.getUserInfo().token)
                    .flatMap(response -> {
                        if (response.isSuccessful()) {
                            return Observable.just(response.body());
                        } else {
                            return Observable.error(new ApiException(response.code()));
                        }
                    }).flatMap(bookmarkItemPagingResponse ->
                            mKonoLibraryManager
                                    .filterTitle(bookmarkItemPagingResponse, limit))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        } else {
            return Observable.error(new Throwable());
        }
    }

    /**
     * Changes only the server; the cached lists must be updated separately, e.g. with
     * removeBookmarkItemFromCache.
     */
    public Observable<Void> removeBookmarkItems(String[] ids) {
        if (mKonoUserManager.isLoggedIn()) {
            return mApiManager.getKonoApi()
                    .removeBookmarkItems(mKonoUserManager.getUserInfo().kid,
                            ids,
                            mKonoUserManager.getUserInfo().token)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        } else {
            return Observable.error(new Throwable());
        }
    }

    /**
     * Same chain as getBookmarkItems, limited to one group.
     */
    public Observable<PagingResponse<BookmarkItem>> getBookmarkItemsFromGroup(String groupId, int limit) {
        if (mKonoUserManager.isLoggedIn()) {
            return mApiManager.getKonoApi()
                    .getBookmarkItemsFromGroup(mKonoUserManager.getUserInfo().kid, groupId,
                            limit,
                            mKonoUserManager.getUserInfo().token)
                    .flatMap(response -> {
                        if (response.isSuccessful()) {
                            return Observable.just(response.body());
                        } else {
                            return Observable.error(new ApiException(response.code()));
                        }
                    })
                    .flatMap(bookmarkItemPagingResponse ->
                            mKonoLibraryManager
                                    .filterTitle(bookmarkItemPagingResponse, limit))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        } else {
            return Observable.error(new Throwable());
        }
    }

    /**
     * Cursor form of the group listing, continuing from beforeBookmarkId.
     */
    public Observable<PagingResponse<BookmarkItem>> getBookmarkItemsFromGroup(String groupId, String beforeBookmarkId, int limit) {
        if (mKonoUserManager.isLoggedIn()) {
            return mApiManager.getKonoApi()
                    .getBookmarkItemsFromGroup(mKonoUserManager.getUserInfo().kid, groupId,
                            beforeBookmarkId,
                            limit,
                            mKonoUserManager.getUserInfo().token)
                    .flatMap(response -> {
                        if (response.isSuccessful()) {
                            return Observable.just(response.body());
                        } else {
                            return Observable.error(new ApiException(response.code()));
                        }
                    })
                    .flatMap(bookmarkItemPagingResponse ->
                            mKonoLibraryManager
                                    .filterTitle(bookmarkItemPagingResponse, limit))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        } else {
            return Observable.error(new Throwable());
        }
    }

    public Observable<Void> removeBookmarkItemsFromGroup(String groupId, String[] ids) {
        if (mKonoUserManager.isLoggedIn()) {
            return mApiManager.getKonoApi()
                    .removeBookmarkItemsFromGroup(mKonoUserManager.getUserInfo().kid,
                            groupId,
                            ids,
                            mKonoUserManager.getUserInfo().token)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        } else {
            return Observable.error(new Throwable());
        }
    }

    /**
     * An unsuccessful response becomes an ApiException carrying the status code.
     */
    public Observable<List<BookmarkGroup>> getBookmarkGroups() {
        if (mKonoUserManager.isLoggedIn()) {
            return mApiManager.getKonoApi()
                    .getBookmarkGroups(mKonoUserManager.getUserInfo().kid, mKonoUserManager.getUserInfo().token)
                    .flatMap(response -> {
                        if (response.isSuccessful()) {
                            return Observable.just(response.body());
                        } else {
                            return Observable.error(new ApiException(response.code()));
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        } else {
            return Observable.error(new Throwable());
        }
    }

    public Observable<List<BookmarkGroup>> getBookmarkGroups(String bookmarkId) {
        if (mKonoUserManager.isLoggedIn()) {
            // zip waits for both requests and then marks each group that already holds the
            // bookmark.
            return Observable.zip(
                    getBookmarkGroups(),
                    mApiManager.getKonoApi().getGroupsOfBookmark(
                            mKonoUserManager.getUserInfo().kid,
                            bookmarkId,
                            mKonoUserManager.getUserInfo().token),
                    (bookmarkGroups, selectedBookmarkGroups) -> {
                        for (BookmarkGroup selectedBookmarkGroup : selectedBookmarkGroups) {
                            // Matching uses BookmarkGroup.equals; a selected group that is not in
                            // the full list is skipped.
                            int found_position = bookmarkGroups.indexOf(selectedBookmarkGroup);
                            if (found_position >= 0) {
                                bookmarkGroups.get(found_position).isSelected = true;
                            }
                        }
                        return bookmarkGroups;
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        } else {
            return Observable.error(new Throwable());
        }
    }

    public Observable<List<BookmarkGroup>> getBookmarkGroupsWithDefault(Activity activity) {
        if (mKonoUserManager.isLoggedIn()) {
            return Observable.zip(
                    getBookmarkGroups(),
                    mApiManager.getKonoApi().getBookmarkStatistics(
                            mKonoUserManager.getUserInfo().kid,
                            mKonoUserManager.getUserInfo().token),
                    (bookmarkGroups, bookmarkGroup) -> {
                        // The default group is put at index 0 and filled from the statistics
                        // response; addBookmarkGroupToCache leaves index 0 out of its sort.
                        bookmarkGroups.add(0, BookmarkGroup.getDefaultInstance(activity));
                        bookmarkGroups.get(0).sync(bookmarkGroup);
                        return bookmarkGroups;
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        } else {
            return Observable.error(new Throwable());
        }
    }

    /**
     * The new group is not added to MemoryCache here; addBookmarkGroupToCache does that.
     */
    public Observable<BookmarkGroup> createBookmarkGroup(String name) {
        if (mKonoUserManager.isLoggedIn()) {
            return mApiManager.getKonoApi()
                    .createBookmarkGroup(mKonoUserManager.getUserInfo().kid, name, mKonoUserManager.getUserInfo().token)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        } else {
            return Observable.error(new Throwable());
        }
    }

    public Observable<Void> editBookmarkGroup(String groupId, String newName) {
        if (mKonoUserManager.isLoggedIn()) {
            return mApiManager.getKonoApi()
                    .editBookmarkGroup(mKonoUserManager.getUserInfo().kid,
                            groupId,
                            newName,
                            mKonoUserManager.getUserInfo().token)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        } else {
            return Observable.error(new Throwable());
        }
    }

    public Observable<Void> removeBookmarkGroup(String groupId) {
        if (mKonoUserManager.isLoggedIn()) {
            return mApiManager.getKonoApi()
                    .removeBookmarkGroup(mKonoUserManager.getUserInfo().kid,
                            groupId,
                            mKonoUserManager.getUserInfo().token)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        } else {
            return Observable.error(new Throwable());
        }
    }

    public Observable<Void> editGroupsOfBookmark(String bookmarkId, String[] groupIds) {
        if (mKonoUserManager.isLoggedIn()) {
            return mApiManager.getKonoApi()
                    .editGroupsOfBookmark(mKonoUserManager.getUserInfo().kid,
                            bookmarkId,
                            groupIds,
                            mKonoUserManager.getUserInfo().token)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        } else {
            return Observable.error(new Throwable());
        }
    }

    public Observable<Void> copyBookmarkToGroups(String[] bookmarkIds, String[] groupIds) {
        if (mKonoUserManager.isLoggedIn()) {
            return mApiManager.getKonoApi()
                    .copyBookmarkToGroups(mKonoUserManager.getUserInfo().kid,
                            bookmarkIds,
                            groupIds,
                            mKonoUserManager.getUserInfo().token)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        } else {
            return Observable.error(new Throwable());
        }
    }

    public Observable<Void> copyBookmarkToNewGroup(String[] bookmarkIds, String name) {
        if (mKonoUserManager.isLoggedIn()) {
            // Creates the group first and then copies the bookmarks into its id; a failure in
            // either step ends the stream with that error.
            return mApiManager.getKonoApi()
                    .createBookmarkGroup(mKonoUserManager.getUserInfo().kid,
                            name,
                            mKonoUserManager.getUserInfo().token)
                    .flatMap(bookmarkGroup ->
                            copyBookmarkToGroups(bookmarkIds, new String[]{bookmarkGroup.id}))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        } else {
            return Observable.error(new Throwable());
        }
    }

    private void addBookmarkItemToCache(BookmarkItem bookmarkItem) {
        // Only the list cached under group key "0" is updated. Removing first keeps one copy of an
        // equal item before the add.
        List<BookmarkItem> bookmarkItems = MemoryCache.getBookmarkItems("0");
        bookmarkItems.remove(bookmarkItem);
        bookmarkItems.add(bookmarkItem);
        // Sorted by id in descending collator order, e.g. "b2" before "a7".
        Collections.sort(bookmarkItems, (bookmarkItem1, bookmarkItem2) -> mCollator.compare(bookmarkItem2.id, bookmarkItem1.id));
    }

    private void removeAllBookmarkItemsFromCache(String bookmarkId) {
        for (List<BookmarkItem> bookmarkItems : MemoryCache.getAllBookmarkItems()) {
            // A BookmarkItem built from the id serves as the probe, so removal depends on
            // BookmarkItem.equals.
            bookmarkItems.remove(new BookmarkItem(bookmarkId));
        }
    }

    /**
     * Returns the item's index before removal, or -1 if it was absent, so the caller can update
     * the matching row.
     */
    public int removeBookmarkItemFromCache(BookmarkItem bookmarkItem, String fromGroup) {
        List<BookmarkItem> bookmarkItems = MemoryCache.getBookmarkItems(fromGroup);
        int position = bookmarkItems.indexOf(bookmarkItem);
        bookmarkItems.remove(bookmarkItem);
        return position;
    }

    /**
     * For each group: if it is selected and lacks the item, the item is added and the list
     * re-sorted; if it is not selected, the item is removed; if it is selected and already holds
     * the item, nothing changes.
     */
    public void editBookmarkItemsFromCache(BookmarkItem editedBookmarkItem, List<BookmarkGroup> bookmarkGroups) {
        for (BookmarkGroup bookmarkGroup : bookmarkGroups) {
            List<BookmarkItem> bookmarkItems = MemoryCache.getBookmarkItems(bookmarkGroup.id);
            if (bookmarkGroup.isSelected && !bookmarkItems.contains(editedBookmarkItem)) {
                bookmarkItems.add(editedBookmarkItem);
                Collections.sort(bookmarkItems, (bookmarkItem1, bookmarkItem2) -> mCollator.compare(bookmarkItem2.id, bookmarkItem1.id));
            } else if (!bookmarkGroup.isSelected) {
                bookmarkItems.remove(editedBookmarkItem);
            }
        }
    }

    public void addBookmarkGroupToCache(BookmarkGroup bookmarkGroup) {
        List<BookmarkGroup> bookmarkGroups = MemoryCache.getBookmarkGroups();
        // Nothing happens if the group list is not cached yet or already holds an equal group.
        if (bookmarkGroups != null && !bookmarkGroups.contains(bookmarkGroup)) {
            bookmarkGroups.add(bookmarkGroup);
            // Sorting subList from index 1 keeps the first entry fixed at the top and orders the
            // rest by name.
            Collections.sort(bookmarkGroups.subList(1, bookmarkGroups.size()), (group1, group2) -> mCollator.compare(group1.name, group2.name));
        }
    }

    /**
     * Returns -1 when the group list is not cached or the group is absent.
     */
    public int removeBookmarkGroupFromCache(BookmarkGroup bookmarkGroup) {
        List<BookmarkGroup> bookmarkGroups = MemoryCache.getBookmarkGroups();
        if (bookmarkGroups != null) {
            int position = bookmarkGroups.indexOf(bookmarkGroup);
            bookmarkGroups.remove(bookmarkGroup);
            return position;
        }
        return -1;
    }

    public void refreshBookmarkState(List<Article> articles) {
        for (String articleId : mBookmarkRenewMap.keySet()) {
            // Lookup relies on Article equality for an Article built from the id alone; entries
            // whose article is not in this list are still discarded by the clear below.
            int articleIndex = articles.indexOf(new Article(articleId));
            if (articleIndex >= 0) {
                String bookmarkId = mBookmarkRenewMap.get(articleId);
                // "" marks a removed bookmark and becomes null.
                articles.get(articleIndex).bookmark_id = "".equals(bookmarkId) ? null : bookmarkId;
            }
        }
        mBookmarkRenewMap.clear();
    }

    public interface StateListener {
        /**
         * false while a toggle request is running; true after it fails.
         */
        void onStateRefresh(boolean enable);
    }
}
