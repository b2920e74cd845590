/*
 * Loads, pages and removes the bookmark items of one bookmark group through BookmarkManager, and
 * reports the results to the contract view. Items are kept in the list that MemoryCache returns
 * for the group id, and each response callback edits that list in place. mPivotItem is the paging
 * cursor: it is seeded from the cached list or taken from each response's pivot, and
 * getAllBookmarkItems keeps requesting pages until it becomes null. Load requests hand their
 * subscription to callApiOnlyOnce, while removals subscribe directly and keep a progress dialog
 * open until they succeed or fail.
 */
package com.zalveren.reader.ui.bookmark;

import android.app.Activity;

import com.zalveren.reader.R;
import com.zalveren.reader.api.BookmarkManager;
import com.zalveren.reader.api.ErrorMessageManager;
import com.zalveren.reader.api.ProgressDialogManager;
import com.zalveren.reader.model.PagingResponse;
import com.zalveren.reader.model.bookmark.BookmarkGroup;
import com.zalveren.reader.model.bookmark.BookmarkItem;
import com.zalveren.reader.tools.ApiCallingPresenter;
import com.zalveren.reader.tools.MemoryCache;

import java.util.List;

import rx.Observable;
import rx.Observer;

class BookmarkPresenter extends ApiCallingPresenter implements BookmarkContract.ActionListener {

  private static final String TAG = "BookmarkPresenter";
  /**
   * Page size for the first page and for each further page. The larger limit below is used only
   * when getAllBookmarkItems pulls the rest of the list.
   */
  private static final int GET_LIMIT_NUMBER = 20;
  private static final int GET_LARGE_LIMIT_NUMBER = 100;

  private final BookmarkContract.View mBookmarkView;
  private final BookmarkManager mBookmarkManager;
  private final ErrorMessageManager mErrorMessageManager;
  private final ProgressDialogManager mProgressDialogManager;
  private final BookmarkGroup mBookmarkGroup;
  /**
   * Id of this item is sent as the pivot for the next page. It is replaced by each accepted
   * response's pivot.
   */
  private BookmarkItem mPivotItem;

  BookmarkPresenter(BookmarkContract.View bookmarkView,
                    BookmarkManager bookmarkManager,
                    ErrorMessageManager errorMessageManager,
                    ProgressDialogManager progressDialogManager,
                    BookmarkGroup bookmarkGroup) {
    this.mBookmarkView = bookmarkView;
    this.mBookmarkManager = bookmarkManager;
    this.mErrorMessageManager = errorMessageManager;
    this.mProgressDialogManager = progressDialogManager;
    this.mBookmarkGroup = bookmarkGroup;
  }

  /**
   * Seeds the pivot from the last cached item, so paging can continue after a list already held in
   * the cache. An empty cache leaves the pivot as it was.
   */
  @Override
  public List<BookmarkItem> getCachedBookmarkItem() {
    List<BookmarkItem> bookmarkItems =
        MemoryCache.getBookmarkItems(mBookmarkGroup.id);
    if (bookmarkItems.size() > 0) {
      mPivotItem = bookmarkItems.get(bookmarkItems.size() - 1);
    }
    return bookmarkItems;
  }

  @Override
  public void getBookmarkItems(final Activity activity) {
    Observable<PagingResponse<BookmarkItem>> observable;
    // The default group queries all bookmarks, and any other group queries by its id. Both fetch
    // the first GET_LIMIT_NUMBER items with no pivot.
    if (mBookmarkGroup.isDefaultGroup()) {
      observable = mBookmarkManager.getBookmarkItems(GET_LIMIT_NUMBER);
    } else {
      observable = mBookmarkManager.getBookmarkItemsFromGroup(
          mBookmarkGroup.id, GET_LIMIT_NUMBER
      );
    }
    callApiOnlyOnce(
        observable.subscribe(
            new Observer<PagingResponse<BookmarkItem>>() {
              @Override
              public void onCompleted() {

              }

              @Override
              public void onError(Throwable e) {
                mErrorMessageManager.showError(activity, e);
              }

              @Override
              public void onNext(PagingResponse<BookmarkItem> bookmarkItemPagingResponse) {
                List<BookmarkItem> bookmarkItems =
                    MemoryCache.getBookmarkItems(mBookmarkGroup.id);

                // Keep the cache when the first page is unchanged and more pages remain.
                if (compareTwoListEqual(bookmarkItemPagingResponse.body,
                    bookmarkItems)
                    && !bookmarkItemPagingResponse.isFinished()) {
                  // Returning here also keeps mPivotItem and the view's loading status. Example: a
                  // 20-item first page whose ids match the first 20 of 45 cached items, with more
                  // pages left, keeps all 45. If the response is finished, the cache is cut back
                  // to those 20.
                  return;
                }

                // The response replaces the contents of the cached list object rather than
                // assigning a new list.
                bookmarkItems.clear();
                bookmarkItems.addAll(bookmarkItemPagingResponse.body);
                mPivotItem = bookmarkItemPagingResponse.pivot;
                mBookmarkView.resetLoadingStatus(bookmarkItemPagingResponse.isFinished());
              }
            }
        )
    );
  }

  /**
   * Appends the page that follows pivotId to the cached list and advances the cursor.
   */
  @Override
  public void getBookmarkItems(final Activity activity, final String pivotId) {
    Observable<PagingResponse<BookmarkItem>> observable;
    if (mBookmarkGroup.isDefaultGroup()) {
      observable = mBookmarkManager.getBookmarkItems(pivotId, GET_LIMIT_NUMBER);
    } else {
      observable = mBookmarkManager.getBookmarkItemsFromGroup(
          mBookmarkGroup.id, pivotId, GET_LIMIT_NUMBER
      );
    }
    callApiOnlyOnce(
        observable.subscribe(
            new Observer<PagingResponse<BookmarkItem>>() {
              @Override
              public void onCompleted() {

              }

              @Override
              public void onError(Throwable e) {
                mErrorMessageManager.showError(activity, e);
              }

              @Override
              public void onNext(PagingResponse<BookmarkItem> bookmarkItemPagingResponse) {
                /**
                 * When the responses are overwritten by the other one,
                 * check the pivot each time.
                 */
                if (mPivotItem == null || !mPivotItem.id.equals(pivotId)) {
                  // Once a page has been appended, mPivotItem moves on, so a second response for
                  // the same pivotId is dropped here instead of being added twice.
                  return;
                }
                List<BookmarkItem> bookmarkItems =
                    MemoryCache.getBookmarkItems(mBookmarkGroup.id);
                bookmarkItems.addAll(bookmarkItemPagingResponse.body);
                mPivotItem = bookmarkItemPagingResponse.pivot;
                mBookmarkView.resetLoadingStatus(bookmarkItemPagingResponse.isFinished());
              }
            }
        )
    );
  }

  @Override
  public BookmarkItem getPivotItem() {
    return mPivotItem;
  }

  /**
   * Pulls every remaining page of up to 100 items, one request at a time, by calling itself again
   * from onNext with the newly stored pivot. The loop ends only when the pivot is null. An error
   * hides the dialog and stops the loop, but pages already appended stay in the cache.
   */
  @Override
  public void getAllBookmarkItems(final Activity activity) {
    // Stop case. The dialog opened in earlier rounds is hidden here, and the view is told that
    // loading is finished before every item is selected.
    if (mPivotItem == null) {
      mProgressDialogManager.hide();
      mBookmarkView.resetLoadingStatus(true);
      mBookmarkView.onSelectAll();
      return;
    }

    // The dialog is shown again on each round. It is hidden only in the stop case or on error.
    mProgressDialogManager.show(activity);
    Observable<PagingResponse<BookmarkItem>> observable;
    if (mBookmarkGroup.isDefaultGroup()) {
      observable = mBookmarkManager.getBookmarkItems(mPivotItem.id, GET_LARGE_LIMIT_NUMBER);
    } else {
      observable = mBookmarkManager.getBookmarkItemsFromGroup(
          mBookmarkGroup.id, mPivotItem.id, GET_LARGE_LIMIT_NUMBER
      );
    }
    callApiOnlyOnce(
        observable.subscribe(
            new Observer<PagingResponse<BookmarkItem>>() {
              @Override
              public void onCompleted() {

              }

              @Override
              public void onError(Throwable e) {
                mProgressDialogManager.hide();
                mErrorMessageManager.showError(activity, e);
              }

              @Override
              public void onNext(PagingResponse<BookmarkItem> bookmarkItemPagingResponse) {
                List<BookmarkItem> bookmarkItems =
                    MemoryCache.getBookmarkItems(mBookmarkGroup.id);
                bookmarkItems.addAll(bookmarkItemPagingResponse.body);
                mPivotItem = bookmarkItemPagingResponse.pivot;
                getAllBookmarkItems(activity);
              }
            }
        )
    );
  }

  @Override
  public void removeBookmarkItems(final Activity activity,
                                  final List<BookmarkItem> removeBookmarkItems) {
    // Removing whole bookmarks sends each item's article id. Removing them from a group sends the
    // items' own ids instead.
    String[] targetItemIds = new String[removeBookmarkItems.size()];
    for (int i = 0; i < removeBookmarkItems.size(); i++) {
      targetItemIds[i] = removeBookmarkItems.get(i).article.article_id;
    }
    mProgressDialogManager.show(activity);
    mBookmarkManager.removeBookmarkItems(targetItemIds).subscribe(
        new Observer<Void>() {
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
            // The cached list and the list view change only after the server reports success, and
            // the success text goes through the error message manager.
            removeBookmarkItemsFromList(removeBookmarkItems);
            mErrorMessageManager.showCustomError(activity, R.string.remove_bookmark_success);
          }
        }
    );
  }

  @Override
  public void removeBookmarkItemsFromGroup(
      final Activity activity,
      final List<BookmarkItem> removeBookmarkItems) {
    String[] targetItemIds = new String[removeBookmarkItems.size()];
    for (int i = 0; i < removeBookmarkItems.size(); i++) {
      // These are the bookmark item ids, sent together with the group id.
      targetItemIds[i] = removeBookmarkItems.get(i).id;
    }

    mProgressDialogManager.show(activity);
    mBookmarkManager.removeBookmarkItemsFromGroup(mBookmarkGroup.id, targetItemIds)
        .subscribe(
            new Observer<Void>() {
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
                removeBookmarkItemsFromList(removeBookmarkItems);
                mErrorMessageManager.showCustomError(
                    activity, R.string.remove_bookmark_from_group_success);
              }
            }
        );
  }

  @Override
  public void removeBookmarkGroup(final Activity activity) {
    mProgressDialogManager.show(activity);
    mBookmarkManager.removeBookmarkGroup(mBookmarkGroup.id).subscribe(
        new Observer<Void>() {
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
            // On success, navigating away is left to the view.
            mBookmarkView.onGroupRemoved();
          }
        }
    );
  }

  /**
   * Removes the items from the cache one at a time, through BookmarkManager, and passes each
   * returned index straight to the view. Each index therefore refers to the list after the earlier
   * removals. The view ignores a negative index.
   */
  private void removeBookmarkItemsFromList(List<BookmarkItem> removeBookmarkItems) {
    for (BookmarkItem removeItem : removeBookmarkItems) {
      int index =
          mBookmarkManager.removeBookmarkItemFromCache(removeItem, mBookmarkGroup.id);
      mBookmarkView.notifyItemRemoved(index);
    }
  }

  /**
   * True when list1 is an id prefix of list2. With list1 ids [a, b] and list2 ids [a, b, c] the
   * result is true; [a, c] gives false; a list1 longer than list2 gives false; an empty list1
   * always gives true.
   */
  private boolean compareTwoListEqual(List<BookmarkItem> list1, List<BookmarkItem> list2) {
    if (list1.size() > list2.size()) {
      return false;
    } else {
      for (int i = 0; i < list1.size(); i++) {
        if (!list1.get(i).id.equals(list2.get(i).id)) {
          return false;
        }
      }
      return true;
    }
  }
}
