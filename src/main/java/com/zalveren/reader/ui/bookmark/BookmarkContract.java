/*
 * Declares the bookmark list screen's contract: callbacks the presenter uses to report select-all,
 * loading state, group removal and single-item removal to the view, and the operations the view
 * requests, such as loading items, reading the cached list and pivot item, and removing items or
 * the whole group.
 */
package com.zalveren.reader.ui.bookmark;

import android.app.Activity;

import com.zalveren.reader.model.bookmark.BookmarkItem;

import java.util.List;

public interface BookmarkContract {
    interface View {
        void onSelectAll();

        void resetLoadingStatus(boolean selecting);

        void onGroupRemoved();

        void notifyItemRemoved(int index);
    }

    interface ActionListener {
        void getBookmarkItems(Activity activity);

        void getBookmarkItems(Activity activity, String cursor);

        void getAllBookmarkItems(Activity activity);

        List<BookmarkItem> getCachedBookmarkItem();

        BookmarkItem getPivotItem();

        void removeBookmarkItems(Activity activity, List<BookmarkItem> bookmarkItems);

        void removeBookmarkItemsFromGroup(Activity activity, List<BookmarkItem> bookmarkItems);

        void removeBookmarkGroup(Activity activity);

    }
}
