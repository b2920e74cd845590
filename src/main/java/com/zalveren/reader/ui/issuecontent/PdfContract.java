/*
 * Declares the three interfaces that connect the issue-content screen. HtmlListener supplies page
 * numbering, spreads, HTML pages and download control. ActionListener answers toolbar and feature
 * actions for a page. View is what the presenters call back to show or hide controls and move
 * between pages.
 */
package com.zalveren.reader.ui.issuecontent;

import com.zalveren.reader.api.AudioManager;
import com.zalveren.reader.model.Article;
import com.zalveren.reader.model.HtmlPage;
import com.zalveren.reader.model.TwoPages;

import java.util.List;

public interface PdfContract {
    /**
     * Implemented by HtmlPresenter. The landscape methods take the odd-first layout flag, so the
     * same page can fall in different spreads.
     */
    public interface HtmlListener {
        void startDownloadTasks(int initPage, boolean is_landscape, boolean is_odd_first);

        void removeDownloadTasks();

        int getPortraitPageByIndex(int index);

        int getPortraitPageSize();

        TwoPages getLandscapePages(int initPage, boolean is_odd_first);

        TwoPages getLandscapePagesByIndex(int index, boolean is_odd_first);

        int getLandscapePagesSize(boolean is_odd_first);

        HtmlPage getHtmlPage(int num);

        List<HtmlPage> getHtmlPages(TwoPages twoPages);

        List<Article> getPageArticles(int pageNum);

        List<Article> getPageArticles(TwoPages twoPages);
    }

    /**
     * Implemented by PdfLandscapePresenter. Each method takes a page or view position and resolves
     * the articles itself.
     */
    public interface ActionListener {
        int getPageByIndex(int index);

        int getViewPosition(int position);

        void sendArticleEvent(int page);

        // features related
        void updateAudioStatus(int page, AudioManager.UIHandler handler);

        void toggleAudioBtn(int page);

        void updateFitReadingField(int page, boolean isZoomIn);

        void toggleFitReadingBtn(int page);

        void updateBookmarkStatus(int page, boolean isCurrentBookmark);

        void toggleBookmarkBtn(int page);

        void toggleSettingBtn(int page);

        void updateRecentlyRead(int page);

        void updateReviseBtn(int position);

        void checkReadingProgress(int page);
    }

    /**
     * Called by presenters, for example setPageComponent after access keys are renewed and the
     * fit-reading, bookmark and revise buttons from action handling.
     */
    public interface View {
        void setActive();

        void setInactive();

        void setPageLoaded();

        void setPageComponent();

        void onZoomStatusChanged(boolean isZoomed);

        void scrollToArticle(Article article, boolean isSmoothScroll);

        void scrollToPage(int destPage, boolean isSmoothScroll);

        void scrollLeft();

        void scrollRight();

        void toggleToolbar();

        void showPortraitActionField();

        void hidePortraitActionField();

        void showLandscapeActionField();

        void showFitReadingBtn(boolean hasMedia, boolean has_audio);

        void hideFitReadingBtn();

        void showBookmarkIcon(boolean isBookMarked);

        void hideBookmarkIcon();

        void syncBookmarkStatus(boolean isBookMarked);

        void showLeftReviseBtn();

        void hideLeftReviseBtn();

        void showRightReviseBtn();

        void hideRightReviseBtn();
    }
}
