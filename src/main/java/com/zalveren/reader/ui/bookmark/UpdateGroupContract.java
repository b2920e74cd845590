/*
 * Declares the contract between the group-picking screen and its presenter. The presenter loads
 * groups and saves membership or copies, and calls back into View for progress, the loaded list
 * and success.
 */
package com.zalveren.reader.ui.bookmark;

import android.app.Activity;

import com.zalveren.reader.model.bookmark.BookmarkGroup;
import com.zalveren.reader.model.bookmark.BookmarkItem;

import java.util.List;

public interface UpdateGroupContract {

    interface View {
        void showProgress();

        void hideProgress();

        void showBookmarkGroups(List<BookmarkGroup> bookmarkGroups);

        /**
         * UpdateGroupPresenter calls this after a membership edit or a copy succeeds.
         */
        void onSuccess();
    }

    interface ActionListener {

        // 取得所有書籤群組(ArticleId == null) 或 取得所有書籤群組 + 指定書籤的所屬群組
        void getGroupsOfBookmark(Activity activity, String id);

        // 編輯 1 個書籤的所屬群組
        void editGroupsOfBookmark(Activity activity, BookmarkItem bookmarkItem, List<BookmarkGroup> bookmarkGroups);

        // 複製 1 個或數個書籤 至 另一 1 個或數個群組
        void copyGroupsOfBookmark(Activity activity, List<BookmarkItem> bookmarkItems, List<BookmarkGroup> bookmarkGroups);
    }
}
