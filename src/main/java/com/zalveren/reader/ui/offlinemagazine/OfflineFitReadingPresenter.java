/*
 * Shows the fit-reading screen for an article read offline. The inherited mBaseDataItem list works
 * as a cache. When it already holds items, they are shown again without a request. Otherwise the
 * items are loaded through getOfflineFitReadingItems, a next-article entry is appended when there
 * is one, and the items, title and subtitle are pushed to the view. Related articles are requested
 * afterwards.
 */
package com.zalveren.reader.ui.offlinemagazine;

import com.zalveren.reader.api.KonoLibraryManager;
import com.zalveren.reader.data_items.fit_reading_items.NextArticleDataItem;
import com.zalveren.reader.model.Article;
import com.zalveren.reader.model.Magazine;
import com.zalveren.reader.ui.issuecontent.ArticleResultEntity;
import com.zalveren.reader.ui.issuecontent.FitReadingContract;
import com.zalveren.reader.ui.issuecontent.FitReadingPresenter;

import rx.Observer;
import rx.Subscription;

class OfflineFitReadingPresenter extends FitReadingPresenter {
    private static final String TAG = OfflineFitReadingPresenter.class.getSimpleName();

    OfflineFitReadingPresenter(FitReadingContract.View fitReadingView,
                               Article article,
                               Article nextArticle,
                               Magazine magazine,
                               KonoLibraryManager konoLibraryManager) {
        super(fitReadingView, article, nextArticle, magazine, konoLibraryManager);
    }

    @Override
    public void getFitReadingDataItem() {
        // A non-empty list means an earlier load succeeded, so the same items are redisplayed with
        // no new request. An article whose isAuth() is false also gets the preview shown again.
        if (mBaseDataItem.size() > 0) {
            mFitReadingView.showFitReading(mBaseDataItem);
            if (!mArticle.isAuth()) {
                mFitReadingView.showPreview();
            }
        } else {
            mFitReadingView.showProgress();
            Subscription subscription = mKonoLibraryManager.getOfflineFitReadingItems(mArticle)
                    .subscribe(new Observer<ArticleResultEntity>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            // On error the list stays empty, so the next call to
                            // getFitReadingDataItem starts a fresh load instead of reusing
                            // anything.
                            mFitReadingView.hideProgress();
                            mFitReadingView.showErrorView();
                        }

                        @Override
                        public void onNext(ArticleResultEntity articleResultEntity) {
                            // The list is cleared before it is refilled, so a repeated onNext
                            // replaces the items rather than adding them a second time.
                            mBaseDataItem.clear();
                            mBaseDataItem.addAll(articleResultEntity.getItems());
                            // The next-article entry always goes last, after the loaded items. It
                            // is added only when the presenter was given a non-null next article.
                            if (mNextArticle != null) {
                                mBaseDataItem.add(new NextArticleDataItem(mNextArticle));
                            }
                            mFitReadingView.hideProgress();
                            mFitReadingView.showFitReading(mBaseDataItem);
                            mFitReadingView.showTitle(articleResultEntity.getTitle());
                            mFitReadingView.showSubTitle(articleResultEntity.getSubtitle());
                            // Related articles are requested only after the main content, title
                            // and subtitle are on screen.
                            getRelevantArticles();
                        }
                    });
            callApi(subscription);
        }
    }
}
