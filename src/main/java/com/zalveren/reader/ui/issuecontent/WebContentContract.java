/*
 * The contract between the web article reading screen and its presenter. View lists what the
 * presenter may ask the screen to show, hide or scroll. ActionListener lists what the screen asks
 * the presenter to do for one article: tracking, button state, bookmark icon, reading progress,
 * text-to-speech and access-key renewal.
 */
package com.zalveren.reader.ui.issuecontent;

import com.zalveren.reader.model.Article;

public interface WebContentContract {
    interface View {
        void syncBookmarkStatus(boolean isBookmarked);
        void showActionField(boolean animate);
        void hideActionField(boolean animate);
        void scrollToArticle(String articleId, boolean shouldSmoothScroll);
        void setActive();
        void setPageComponent();
        void showBookmarkIcon(boolean isBookmarked);
        void hideBookmarkIcon();
        void showPdfBtn();
        void hidePdfBtn();
        void hideTTSField();
        void hideToolbar();
        void showToolbar();
        void toggleToolbar();
    }

    interface ActionListener {
        void sendArticleEvent(Article article);
        void updateFitReadingField(Article article);
        void updateBookmarkStatus(Article article, boolean isBookmark);
        void updateRecentlyRead(Article article);
        void startTTS(Article article);
        void renewAccessKey(Article article);
    }
}
