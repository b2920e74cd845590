package com.zalveren.reader.ui.issuecontent;

import com.zalveren.reader.api.ArticleReadManager;
import com.zalveren.reader.api.AudioManager;
import com.zalveren.reader.api.MagazinePageManager;
import com.zalveren.reader.api.RecentlyReadManager;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.model.Article;
import com.zalveren.reader.model.Magazine;
import com.zalveren.reader.tools.tracking_tools.AmplitudeEventLogger;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Presenter for the portrait PDF pager. Every action first resolves the articles on the current
 * page through mHtmlListener.getPageArticles(position), so each result depends only on that page's
 * articles.
 */
class PdfPortraitPresenter implements PdfContract.ActionListener {
    private static final String TAG = "PdfPortraitPresenter";

    private final PdfContract.View mPdfView;
    private final Magazine mMagazine;
    private final List<Article> mArticles;
    private final String mSource;
    private final PdfContract.HtmlListener mHtmlListener;
    private final RecentlyReadManager mRecentlyReadManager;
    private final ArticleReadManager mArticleReadManager;
    private final AudioManager mAudioManager;

    PdfPortraitPresenter(PdfContract.View pdfView,
                         Magazine magazine,
                         List<Article> articles,
                         String source,
                         PdfContract.HtmlListener htmlListener,
                         RecentlyReadManager recentlyReadManager,
                         ArticleReadManager articleReadManager,
                         AudioManager audioManager) {
        mPdfView = pdfView;
        mMagazine = magazine;
        mArticles = articles;
        mSource = source;
        mHtmlListener = htmlListener;
        mRecentlyReadManager = recentlyReadManager;
        mArticleReadManager = articleReadManager;
        mAudioManager = audioManager;
    }

    @Override
    public int getPageByIndex(int index) {
        int pagesNumber = MagazinePageManager.getPortraitPageSize(mMagazine.bid, mArticles);
        // For a right-to-left issue (is_left_flip false) the index is mirrored before lookup. With
        // 10 pages, index 0 maps to position 9 and index 9 maps to 0.
        int position = mMagazine.is_left_flip ? index : pagesNumber - index - 1;
        return MagazinePageManager.getPortraitPageNumber(position, mMagazine.bid, mArticles);
    }

    @Override
    public int getViewPosition(int position) {
        int pagesNumber = MagazinePageManager.getPortraitPageSize(mMagazine.bid, mArticles);
        int index = MagazinePageManager.getPortraitPosition(position, mMagazine.bid, mArticles);
        // This is the inverse of getPageByIndex. The same mirroring is applied after the lookup,
        // so both directions must change together.
        return mMagazine.is_left_flip ? index : pagesNumber - index - 1;
    }

    @Override
    public void updateRecentlyRead(final int position) {
        List<Article> articles = mHtmlListener.getPageArticles(position);
        // The last argument is the total article count, not the number of articles on this
        // page.
        mRecentlyReadManager.updateReadingProgress(mMagazine, articles, position, mArticles.size());
    }

    @Override
    public void checkReadingProgress(int position) {
        List<Article> articles = mHtmlListener.getPageArticles(position);
        GoToFragmentEvent event = new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.SHOW_READING_PROGRESS_TOAST, articles);
        EventBus.getDefault().post(event);
    }

    @Override
    public void sendArticleEvent(int position) {
        List<Article> articles = mHtmlListener.getPageArticles(position);
        // Runs before startRead on the same page articles. Both calls pass false for the same
        // flag.
        mArticleReadManager.sendAllOtherArticles(articles, false);
        mArticleReadManager.startRead(articles, mMagazine, false, mSource);
        AmplitudeEventLogger.openArticle(mMagazine, articles, false, false, mSource);
        AmplitudeEventLogger.viewArticle(mMagazine, articles, false, false, mSource);
    }

    @Override
    public void updateAudioStatus(int position, AudioManager.UIHandler audioUIHandler) {
        List<Article> articles = mHtmlListener.getPageArticles(position);

        // Only articles with audio contribute ids. A page without audio passes an empty array,
        // never null.
        List<String> articleIds = new ArrayList<>();
        for (Article a : articles) {
            if (a.has_audio) articleIds.add(a.article_id);
        }
        mAudioManager.syncCurrentStatusByIds(articleIds.toArray(new String[0]), audioUIHandler);
    }

    @Override
    public void toggleAudioBtn(int position) {
        List<Article> articles = mHtmlListener.getPageArticles(position);

        List<Article> articleList = new ArrayList<>();
        for (Article a : articles) {
            if (a.has_audio) articleList.add(a);
        }

        GoToFragmentEvent event = new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.OPEN_AUDIO_SHEET, articleList);
        EventBus.getDefault().post(event);
    }

    /**
     * The ignored position keeps the signature required by PdfContract.ActionListener.
     */
    @Override
    public void updateReviseBtn(int position) {
    }

    @Override
    public void updateFitReadingField(int position, boolean isHide) {
        List<Article> articles = mHtmlListener.getPageArticles(position);
        boolean mediaStatus = hasMedia(articles);
        boolean audioStatus = hasAudio(articles);
        // The button state is updated before the early return below, so it is refreshed even when
        // the action field ends up shown.
        mPdfView.showFitReadingBtn(mediaStatus, audioStatus);

        for (Article a : articles) {
            // The field is shown only if one article has fit reading, passes isAuth() and isHide
            // is false. A page with no articles always hides it.
            if (a.has_fit_reading && a.isAuth() && !isHide) {
                mPdfView.showPortraitActionField();
                return;
            }
        }
        mPdfView.hidePortraitActionField();
    }

    @Override
    public void toggleFitReadingBtn(int position) {
        List<Article> articles = mHtmlListener.getPageArticles(position);

        List<Article> articleList = new ArrayList<>();
        for (Article a : articles) {
            // Uses the same filter as updateFitReadingField. The event is posted even when the
            // filtered list is empty.
            if (a.has_fit_reading && a.isAuth()) articleList.add(a);
        }

        GoToFragmentEvent event = new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.OPEN_FIT_READING, articleList);
        EventBus.getDefault().post(event);
    }

    @Override
    public void updateBookmarkStatus(int position, boolean isBookmarked) {
        List<Article> articles = mHtmlListener.getPageArticles(position);
        for (Article a : articles) {
            // A single article without a bookmark_id hides the icon for the whole page. An empty
            // page still shows the icon with isBookmarked.
            if (a.bookmark_id == null) {
                mPdfView.hideBookmarkIcon();
                return;
            }
        }
        mPdfView.showBookmarkIcon(isBookmarked);
    }

    @Override
    public void toggleBookmarkBtn(int position) {
        List<Article> articles = mHtmlListener.getPageArticles(position);
        GoToFragmentEvent event = new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.CLICK_BOOKMARK, articles);
        EventBus.getDefault().post(event);
    }

    @Override
    public void toggleSettingBtn(int position) {
        List<Article> articles = mHtmlListener.getPageArticles(position);
        GoToFragmentEvent event = new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.OPEN_SOCIAL_SHEET, articles);
        EventBus.getDefault().post(event);
    }

    private boolean hasMedia(List<Article> articles) {
        for (Article article : articles) {
            // Audio counts as media too, so hasMedia is true whenever hasAudio is.
            if (article.has_video || article.has_audio) {
                return true;
            }
        }
        return false;
    }

    private boolean hasAudio(List<Article> articles) {
        for (Article article : articles) {
            if (article.has_audio) {
                return true;
            }
        }
        return false;
    }
}
