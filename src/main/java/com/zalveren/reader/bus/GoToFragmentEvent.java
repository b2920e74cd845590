/*
 * Carries a request to open a screen or run an app-level action, given as a TargetFragment
 * constant plus an optional untyped payload in msg. The nested classes are the payload holders:
 * each constructor copies the ids it needs out of a model object or takes them directly, and
 * leaves the other fields at their Java defaults. Nothing in this file ties a constant to a
 * payload class, so whoever reads msg must know which holder the sender put there.
 */
package com.zalveren.reader.bus;

import android.view.View;

import com.zalveren.reader.model.Article;
import com.zalveren.reader.model.FullScreenMediaItem;
import com.zalveren.reader.model.Magazine;
import com.zalveren.reader.model.bookmark.BookmarkGroup;
import com.zalveren.reader.model.bookmark.BookmarkItem;
import com.zalveren.reader.tools.SharedElementHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GoToFragmentEvent {

    public interface DialogDismissListener {
        void onDismiss();
    }

    public enum TargetFragment {
        SELECT_LIBRARY_GROUP, LIBRARY, SEARCH, BOOKSHELF_TAB, MY_KONO, LINK,
        SELECT_LIBRARY, LOGIN, LOGOUT, RESTART_ACTIVITY, CREATE_INTENT, NOTICE_DIALOG, MAGAZINE,
        ARTICLE, ISSUE, ISSUE_LIST, ALL_ISSUE, BOOKSHELF, BOOKMARK_GROUP, RESET_PASSWORD,
        RECENT_LIST, WEBPAGE, OPEN_FULL_SCREEN_MEDIA, SEARCH_FILTER_TITLE, CREATE_GROUP, UPDATE_GROUP,
        START_READING, OPEN_PDF, OPEN_FIT_READING, OPEN_TOC, OPEN_SOCIAL_SHEET, OPEN_AUDIO_SHEET,
        CLICK_BOOKMARK, HIDE_PROGRESS, DELETE_ACCOUNT, SHOW_READING_PROGRESS_TOAST
    }

    /**
     * Fixed at construction, while msg stays public and mutable and may be replaced after the
     * event is built.
     */
    public final TargetFragment mTargetFragment;
    public Object msg;

    /**
     * Leaves msg null, for targets that need no payload.
     */
    public GoToFragmentEvent(TargetFragment targetFragment) {
        mTargetFragment = targetFragment;
    }

    public GoToFragmentEvent(TargetFragment targetFragment, Object msg) {
        mTargetFragment = targetFragment;
        this.msg = msg;
    }

    /**
     * Only the Magazine constructors fill magazine, and only the three-argument one sets
     * transitView. searchRank stays 0 unless the rank constructor is used.
     */
    public static class TitleData {
        public String titleId;
        public Magazine magazine;
        public String source;
        public int searchRank = 0;
        public View transitView;
        public TitleData(Magazine magazine, String source) {
            // The magazine must be non-null, because its title is read at once to become titleId.
            this.titleId = magazine.title;
            this.source = source;
            this.magazine = magazine;
        }
        public TitleData(Magazine magazine, String source, View view) {
            this.titleId = magazine.title;
            this.source = source;
            this.magazine = magazine;
            this.transitView = view;
        }
        public TitleData(String titleId, String source) {
            this.titleId = titleId;
            this.source = source;
        }
        public TitleData(String titleId, String source, int searchRank) {
            this.titleId = titleId;
            this.source = source;
            this.searchRank = searchRank;
        }
    }

    public static class IssueData {
        public String bid;
        public String source;
        public Magazine magazine;
        /**
         * Stays 0 unless the three-argument constructor is used.
         */
        public int page;

        public IssueData(String bid, String source) {
            this.bid = bid;
            this.source = source;
        }
        public IssueData(String bid, String source, int page) {
            this.bid = bid;
            this.source = source;
            this.page = page;
        }
        public IssueData(Magazine magazine, String source) {
            // Takes bid from the magazine, so the magazine must be non-null.
            this.bid = magazine.bid;
            this.source = source;
            this.magazine = magazine;
        }
    }

    public static class ArticleData {
        public String bid;
        public String aid;
        public String source;
        public Magazine magazine;

        /**
         * This constructor leaves bid and magazine null, so a receiver must not assume either one
         * is set.
         */
        public ArticleData(String aid, String source) {
            this.aid = aid;
            this.source = source;
        }
        public ArticleData(Magazine magazine, String aid, String source) {
            this.bid = magazine.bid;
            this.aid = aid;
            this.source = source;
            this.magazine = magazine;
        }
        public ArticleData(Article article, String source) {
            // Reads article.magazine.bid, so the article must carry a non-null magazine.
            this.bid = article.magazine.bid;
            this.aid = article.article_id;
            this.source = source;
            this.magazine = article.magazine;
        }
        public ArticleData(BookmarkItem bookmarkItem, String source) {
            // Both bookmarkItem.magazine and bookmarkItem.article must be non-null; bid and aid
            // come from two separate objects.
            this.bid = bookmarkItem.magazine.bid;
            this.aid = bookmarkItem.article.article_id;
            this.source = source;
            this.magazine = bookmarkItem.magazine;
        }
    }

    /**
     * Has two exclusive forms: by article id, where page stays 0 and oddFirst false, or by page,
     * where aid stays null.
     */
    public static class TocData {
            public String aid;
            public int page;
            public boolean oddFirst;
            public TocData(String aid) {
                this.aid = aid;
            }
            public TocData(int page, boolean oddFirst) {
                this.page = page;
                this.oddFirst = oddFirst;
            }
    }

    public static class FullScreenData {
        public ArrayList<FullScreenMediaItem> fullScreenMediaItems;
        public int index;
        public SharedElementHelper.Listener mListener;
        public View transitView;

        public FullScreenData(FullScreenMediaItem fsMediaItem, View view) {
            // Wraps the one item in a mutable one-element list, so index keeps its default 0 and
            // points at it, and mListener stays null.
            fullScreenMediaItems = new ArrayList<>(Collections.singleton(fsMediaItem));
            transitView = view;
        }

        public FullScreenData(
                List<FullScreenMediaItem> mediaItems,
                int index,
                View view,
                SharedElementHelper.Listener listener) {

            // Copies the caller's list into a new ArrayList, so later adds or removes on the
            // caller's list do not change this payload. The item objects themselves are shared.
            fullScreenMediaItems = new ArrayList<>(mediaItems);
            this.index = index;
            transitView = view;
            mListener = listener;
        }
    }

    public static class WebPageUrl {
        public final String url;
        public final String title;
        public WebPageUrl(String url, String title) {
            this.url = url;
            this.title = title;
        }
    }

    public static class BookmarkData {
        public ArrayList<BookmarkItem> bookmarkItems;
        public String source;
        public boolean isCopying;

        public BookmarkData(BookmarkItem bookmarkItem, String source) {
            bookmarkItems = new ArrayList<>(Collections.singletonList(bookmarkItem));
            this.source = source;
            // isCopying is false only through this single-item constructor. The list constructor
            // sets it true even for a one-item list.
            this.isCopying = false;
        }

        public BookmarkData(List<BookmarkItem> bookmarkItems, String source) {
            this.bookmarkItems = new ArrayList<>(bookmarkItems);
            this.source = source;
            this.isCopying = true;
        }
    }

    public static class BookmarkGroupData {
        public String source;
        public BookmarkGroup bookmarkGroup;

        public BookmarkGroupData(BookmarkGroup bookmarkGroup) {
            this.bookmarkGroup = bookmarkGroup;
            // source is always the literal "bookmark_group" here; no caller can set it.
            this.source = "bookmark_group";
        }
    }

    public static class DialogData {
        public final int titleId;
        public final int messageId;
        public final String url;
        public final DialogDismissListener listener;

        public DialogData(int titleId, int messageId) {
            this.titleId = titleId;
            this.messageId = messageId;
            // The short form sets both url and listener to null, so a receiver must check them
            // before use.
            this.url = null;
            this.listener = null;
        }

        public DialogData(int titleId, int messageId, String url, DialogDismissListener listener) {
            this.titleId = titleId;
            this.messageId = messageId;
            this.url = url;
            this.listener = listener;
        }
    }
}
