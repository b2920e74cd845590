/*
 * Handles per-article actions for the web reading screen. It logs opens and views, chooses which
 * buttons to show, records reading progress, and tells other components through local broadcasts
 * to start text-to-speech or reload content. Apart from the article passed in, it changes no
 * state. The only asynchronous path is renewAccessKey, which stores the new key on the article,
 * broadcasts the change and asks the view to rebuild its page component.
 */
package com.zalveren.reader.ui.issuecontent;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.zalveren.reader.api.ArticleReadManager;
import com.zalveren.reader.api.KonoLibraryManager;
import com.zalveren.reader.api.RecentlyReadManager;
import com.zalveren.reader.model.AccessKey;
import com.zalveren.reader.model.Article;
import com.zalveren.reader.model.Magazine;
import com.zalveren.reader.tools.tracking_tools.AmplitudeEventLogger;

import java.util.Collections;
import java.util.List;

import rx.Observer;

class WebContentPresenter implements WebContentContract.ActionListener {
    private static final String TAG = WebContentPresenter.class.getSimpleName();

    private final Magazine mMagazine;
    /**
     * This is passed as the article total to updateReadingProgress.
     */
    private final int mArticleCount;
    /**
     * A source tag forwarded to read tracking and to both Amplitude events.
     */
    private final String mSource;

    private final WebContentContract.View mWebContentView;

    private final Context mContext;
    private final KonoLibraryManager mKonoLibraryManager;
    private final RecentlyReadManager mRecentlyReadManager;
    private final ArticleReadManager mArticleReadManager;

    WebContentPresenter(WebContentContract.View webContentView, Context context, Magazine magazine,
            int articleCount, String source, KonoLibraryManager konoLibraryManager,
            RecentlyReadManager recentlyReadManager, ArticleReadManager articleReadManager) {
        this.mWebContentView = webContentView;
        this.mContext = context;
        this.mMagazine = magazine;
        this.mArticleCount = articleCount;
        this.mSource = source;
        this.mKonoLibraryManager = konoLibraryManager;
        this.mRecentlyReadManager = recentlyReadManager;
        this.mArticleReadManager = articleReadManager;
    }

    @Override
    public void sendArticleEvent(Article article) {
        // The managers take lists, so the single article is wrapped in a one-element list. The
        // calls run in order: sendAllOtherArticles, startRead, then the open and view events.
        List<Article> articles = Collections.singletonList(article);
        mArticleReadManager.sendAllOtherArticles(articles, true);
        mArticleReadManager.startRead(articles, mMagazine, true, mSource);
        AmplitudeEventLogger.openArticle(mMagazine, articles, true, false, mSource);
        AmplitudeEventLogger.viewArticle(mMagazine, articles, true, false, mSource);
    }

    @Override
    public void updateFitReadingField(Article article) {
        // The PDF button follows has_pdf. The action field shows only when isAuth is true, and
        // neither change is animated.
        if (article.has_pdf) {
            mWebContentView.showPdfBtn();
        } else {
            mWebContentView.hidePdfBtn();
        }

        if (article.isAuth()) {
            mWebContentView.showActionField(false);
        } else {
            mWebContentView.hideActionField(false);
        }
    }

    @Override
    public void updateBookmarkStatus(Article article, boolean isBookmark) {
        // With no bookmark_id the icon is hidden whatever isBookmark says.
        if (article.bookmark_id != null) {
            mWebContentView.showBookmarkIcon(isBookmark);
        } else {
            mWebContentView.hideBookmarkIcon();
        }
    }

    @Override
    public void updateRecentlyRead(Article article) {
        mRecentlyReadManager.updateReadingProgress(mMagazine, article, mArticleCount);
    }

    @Override
    public void startTTS(Article article) {
        // Receivers match on these action and extra names, so renaming them here breaks delivery.
        Intent intent = new Intent("notify_tts_start");
        intent.putExtra("target_article", article);
        intent.putExtra("target_magazine", mMagazine);

        LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
    }

    @Override
    public void renewAccessKey(Article article) {
        // Errors are ignored, so the article keeps its old key. Only one article is asked for, so
        // the first key returned is used.
        mKonoLibraryManager.getAccessKeys(Collections.singletonList(article))
                .subscribe(new Observer<AccessKey[]>() {
                    @Override
                    public void onCompleted() {}

                    @Override
                    public void onError(Throwable e) {}

                    @Override
                    public void onNext(AccessKey[] accessKeys) {
                        article.access_key = accessKeys[0];
                        // The content-change broadcast goes out before the view rebuilds its page
                        // component.
                        notifyContentChange(article);
                        mWebContentView.setPageComponent();
                    }
                });
    }

    private void notifyContentChange(Article article) {
        Intent intent = new Intent("notify_content_change");
        // Only the article id is sent, so receivers must find the article by id.
        intent.putExtra("target_article_id", article.article_id);

        LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
    }
}
