/*
 * Defines how one issue's article list is split between a View and an ActionListener. The
 * presenter calls the View back with articles, reading status and download or bookmark refreshes.
 * The View calls the ActionListener, mostly keyed by an issue's bid, to load data, start or remove
 * a download, format download progress text and toggle bookmarks.
 */
package com.zalveren.reader.ui.issue_list;

import android.app.Activity;

import com.zalveren.reader.model.Article;
import com.zalveren.reader.model.Magazine;
import com.zalveren.reader.model.recently_read.ReadingStatus;

import java.util.List;

public interface IssueListArticleContract {

    interface View {
        void showArticles(List<Article> articles);

        void updateReadingStatus(ReadingStatus readingStatus);

        void showDownloadSetting();

        void onRefreshDownloadStatus();

        void updateBookmarkStatus();
    }

    interface ActionListener {
        void getArticles(String bid);

        void getReadingStatus(String bid);

        void getReadingStatusFromServer(String bid);

        void download(Activity activity, Magazine magazine);

        void removeDownloads(Activity activity, Magazine magazine);

        CharSequence getDownloadStatus(String bid, int progress);

        void toggleBookmark(Activity activity, Article article);
    }
}
