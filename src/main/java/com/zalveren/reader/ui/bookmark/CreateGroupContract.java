package com.zalveren.reader.ui.bookmark;

import android.app.Activity;

import com.zalveren.reader.model.bookmark.BookmarkGroup;
import com.zalveren.reader.model.bookmark.BookmarkItem;

import java.util.List;

/**
 * Actions behind the group-name screen. Each one takes the Activity so that a successful call can
 * set its result and finish it.
 */
public interface CreateGroupContract {

    interface ActionListener {

        // Create bookmark group
        void createBookmarkGroup(Activity activity, String name);

        // Create new bookmark group with given bookmark
        void copyBookmarkToNewGroup(Activity activity, List<BookmarkItem> bookmarkItems, String name);

        // Rename bookmark group
        void editBookmarkGroup(Activity activity, BookmarkGroup bookmarkGroup, String name);
    }
}
