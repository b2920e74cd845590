/*
 * Defines what the table-of-contents screen displays and what it can request. Its View side shows
 * articles, reading status, thumbnails and follow state, while ActionListener loads contents by
 * page, by page with a cover flag, or by article id, and toggles follow.
 */
package com.zalveren.reader.ui.issuecontent;

import android.app.Activity;

import com.zalveren.reader.model.Article;
import com.zalveren.reader.model.TwoPages;
import com.zalveren.reader.model.recently_read.ReadingStatus;

import java.util.List;

public interface TocContract {

    interface View {

        void showArticles(List<Article> articles, ReadingStatus readingStatus);

        void showThumbnail(TwoPages pages, int position);

        void showThumbnail(int pageNum, int position);

        void hideThumbnail();

        void refreshFollowState();

        void updateReadingStatus(ReadingStatus readingStatus);

    }

    interface ActionListener {

        void loadToc(int pageNum);

        void loadToc(int pageNum, boolean cover);

        void loadToc(String articleId);

        void toggleFollow(Activity activity);

    }

}
