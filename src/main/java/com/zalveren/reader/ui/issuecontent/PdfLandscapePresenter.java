package com.zalveren.reader.ui.issuecontent;

import com.zalveren.reader.api.ArticleReadManager;
import com.zalveren.reader.api.AudioManager;
import com.zalveren.reader.api.MagazinePageManager;
import com.zalveren.reader.api.RecentlyReadManager;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.model.Article;
import com.zalveren.reader.model.Magazine;
import com.zalveren.reader.model.TwoPages;
import com.zalveren.reader.tools.tracking_tools.AmplitudeEventLogger;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import static com.zalveren.reader.bus.GoToFragmentEvent.TargetFragment.CLICK_BOOKMARK;
import static com.zalveren.reader.bus.GoToFragmentEvent.TargetFragment.OPEN_AUDIO_SHEET;
import static com.zalveren.reader.bus.GoToFragmentEvent.TargetFragment.OPEN_FIT_READING;
import static com.zalveren.reader.bus.GoToFragmentEvent.TargetFragment.OPEN_SOCIAL_SHEET;
import static com.zalveren.reader.bus.GoToFragmentEvent.TargetFragment.SHOW_READING_PROGRESS_TOAST;

/**
 * Landscape actions. Each one works on the deduplicated articles of the whole spread that contains
 * the given page, not only that page.
 */
class PdfLandscapePresenter implements PdfContract.ActionListener {
    private static final String TAG = "PdfLandscapePresenter";
    private final PdfContract.View mPdfView;

    private final Magazine mMagazine;
    private final List<Article> mArticles;
    private final String mSource;

    private final PdfContract.HtmlListener mHtmlListener;

    // Managers
    private final RecentlyReadManager mRecentlyReadManager;
    private final ArticleReadManager mArticleReadManager;
    private final AudioManager mAudioManager;

    private final boolean oddFirst;

    PdfLandscapePresenter(PdfContract.View view, Magazine magazine,
                          List<Article> articles, String source,
                          PdfContract.HtmlListener htmlListener,
                          RecentlyReadManager recentlyReadManager,
                          ArticleReadManager articleReadManager,
                          AudioManager audioManager, boolean isOddFirst) {
        mPdfView = view;

        mMagazine = magazine;
        mArticles = articles;
        mSource = source;

        mHtmlListener = htmlListener;

        mRecentlyReadManager = recentlyReadManager;
        mArticleReadManager = articleReadManager;
        mAudioManager = audioManager;

        oddFirst = isOddFirst;
    }

    @Override
    public int getPageByIndex(int index) {
        int pageSize = MagazinePageManager.getLandscapePageSize(mMagazine.bid, mArticles, oddFirst);
        // Mirrors the index for issues that are not left-flip. With 8 spreads, index 0 maps to 7.
        int actualIndex = mMagazine.is_left_flip ? index : pageSize - index - 1;
        TwoPages leftPages = MagazinePageManager.getLandscapePageNumber(
                actualIndex, mMagazine.bid, mArticles, oddFirst);
        // Returns the first page of the spread, which is the only page for a single-page spread.
        return leftPages.getPages().get(0);
    }

    @Override
    public int getViewPosition(int position) {
        int pageSize = MagazinePageManager.getLandscapePageSize(mMagazine.bid, mArticles, oddFirst);
        int landScapePosition = MagazinePageManager.getLandScapePosition(position,
                mMagazine.bid, mArticles, oddFirst);
        // Inverse of getPageByIndex: the page's spread position, mirrored the same way.
        return mMagazine.is_left_flip ? landScapePosition : pageSize - landScapePosition - 1;
    }

    @Override
    public void sendArticleEvent(int page) {
        List<Article> dualPageArticles = getArticles(page);
        mArticleReadManager.sendAllOtherArticles(dualPageArticles, false);
        mArticleReadManager.startRead(dualPageArticles, mMagazine, false, mSource);
        AmplitudeEventLogger.openArticle(mMagazine, dualPageArticles, false, true, mSource);
        AmplitudeEventLogger.viewArticle(mMagazine, dualPageArticles, false, true, mSource);
    }

    @Override
    public void updateAudioStatus(final int page, AudioManager.UIHandler handler) {
        // get audio pending/current status
        List<String> audioArticleIds = new ArrayList<>();
        for (Article article : getArticles(page)) {
            if (article.has_audio) {
                audioArticleIds.add(article.article_id);
            }
        }
        // Passes an empty array when no article on the spread has audio.
        mAudioManager.syncCurrentStatusByIds(audioArticleIds.toArray(new String[0]), handler);
    }

    @Override
    public void toggleAudioBtn(final int page) {
        List<Article> audioArticles = new ArrayList<>();
        for (Article article : getArticles(page)) {
            if (article.has_audio) {
                audioArticles.add(article);
            }
        }
        EventBus.getDefault().post(new GoToFragmentEvent(OPEN_AUDIO_SHEET, audioArticles));
    }

    @Override
    public void updateFitReadingField(final int page, boolean isZoomIn) {
        List<Article> articles = getArticles(page);
        for (Article article : articles) {
            // Shown when at least one article has fit reading and isAuth(). The media and audio
            // flags are computed over all articles on the spread, not just those.
            if (article.has_fit_reading && article.isAuth()) {
                mPdfView.showFitReadingBtn(hasMedia(articles), hasAudio(articles));
                return;
            }
        }
        mPdfView.hideFitReadingBtn();
    }

    @Override
    public void toggleFitReadingBtn(int page) {
        List<Article> fitReadingArticles = new ArrayList<>();
        for (Article article : getArticles(page)) {
            if (article.has_fit_reading && article.isAuth()) {
                fitReadingArticles.add(article);
            }
        }
        EventBus.getDefault().post(new GoToFragmentEvent(OPEN_FIT_READING, fitReadingArticles));
    }

    @Override
    public void updateBookmarkStatus(final int page, final boolean isCurrentBookmark) {
        // The icon is hidden if any article lacks a bookmark_id. It is shown when all have one,
        // and also when the spread has no articles.
        for (Article article : getArticles(page)) {
            if (article.bookmark_id == null) {
                mPdfView.hideBookmarkIcon();
                return;
            }
        }
        mPdfView.showBookmarkIcon(isCurrentBookmark);
    }

    @Override
    public void toggleBookmarkBtn(final int page) {
        EventBus.getDefault().post(new GoToFragmentEvent(CLICK_BOOKMARK, getArticles(page)));
    }

    @Override
    public void toggleSettingBtn(final int page) {
        List<Article> articles = getArticles(page);
        EventBus.getDefault().post(new GoToFragmentEvent(OPEN_SOCIAL_SHEET, articles));
    }

    @Override
    public void updateRecentlyRead(final int page) {
        List<Article> articles = getArticles(page);
        // The given page is passed through as-is. The total is the article count, not its
        // page count.
        mRecentlyReadManager.updateReadingProgress(mMagazine, articles, page, mArticles.size());
    }

    @Override
    public void updateReviseBtn(int position) {
        TwoPages leftPages = mHtmlListener.getLandscapePages(position, oddFirst);

        // Left Revise Button
        if ((mMagazine.is_left_flip && leftPages.getFirstPage() > 0) ||
                (!mMagazine.is_left_flip && leftPages.getSecondPage() > 0)) {
            mPdfView.showLeftReviseBtn();
        } else {
            mPdfView.hideLeftReviseBtn();
        }

        // Right Revise Button
        if ((mMagazine.is_left_flip && leftPages.getSecondPage() > 0) ||
                (!mMagazine.is_left_flip && leftPages.getFirstPage() > 0)) {
            mPdfView.showRightReviseBtn();
        } else {
            mPdfView.hideRightReviseBtn();
        }
    }

    @Override
    public void checkReadingProgress(int page) {
        List<Article> articles = getArticles(page);
        EventBus.getDefault().post(new GoToFragmentEvent(SHOW_READING_PROGRESS_TOAST, articles));
    }

    private List<Article> getArticles(int page) {
        // The page is a page number, widened here to its spread.
        TwoPages twoPages = mHtmlListener.getLandscapePages(page, oddFirst);
        return mHtmlListener.getPageArticles(twoPages);
    }


    private boolean hasMedia(List<Article> articles) {
        for (Article article : articles) {
            if (article.has_video || article.has_audio)
                return true;
        }
        return false;
    }

    private boolean hasAudio(List<Article> articles) {
        for (Article article : articles) {
            if (article.has_audio)
                return true;
        }
        return false;
    }
}
