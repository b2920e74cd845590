/*
 * Declares how the bookmark group list and its presenter talk: the view exposes list refresh,
 * progress display and a pending removed group, and the presenter loads groups and opens one
 * group's bookmarks.
 */
package com.zalveren.reader.ui.bookmark;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.zalveren.reader.model.bookmark.BookmarkGroup;

import java.util.List;

public interface BookmarkGroupContract {
    interface View {

        void notifyDataSetChanged();

        void showBookmarkGroups(List<BookmarkGroup> bookmarkGroups);

        void showProgress();

        void hideProgress();

        /**
         * In BookmarkGroupView this returns the pending removed group once and then clears it.
         */
        BookmarkGroup getRemovedItem();

        void notifyItemRemoved(int index);
    }

    interface ActionListener {

        void getBookmarkGroups(Activity activity);
        void getBookmarkGroupsFromServer(Activity activity);

        void openBookmarkView(Fragment targetFragment, BookmarkGroup bookmarkGroup);

    }
}
