/*
 * Loads an article's content items, keeps them in one shared list, and pushes results to the View.
 * getFitReadingDataItem either redraws the cached list or starts one of two requests. The
 * authorized request appends a next-article item and then chains a relevant-articles request that
 * extends the same list. getTTSTextBlock reads that list later, so speech matches whatever has
 * been loaded so far.
 */
package com.zalveren.reader.ui.issuecontent;

import com.zalveren.reader.api.KonoLibraryManager;
import com.zalveren.reader.data_items.fit_reading_items.ARTICLE_RENDERING_DATA_TYPE;
import com.zalveren.reader.data_items.fit_reading_items.BaseDataItem;
import com.zalveren.reader.data_items.fit_reading_items.CustomDataItem;
import com.zalveren.reader.data_items.fit_reading_items.NextArticleDataItem;
import com.zalveren.reader.data_items.fit_reading_items.ParagraphDataItem;
import com.zalveren.reader.data_items.fit_reading_items.RelevantArticleDataItem;
import com.zalveren.reader.model.Article;
import com.zalveren.reader.model.Magazine;
import com.zalveren.reader.model.tts.TTSTextBlock;
import com.zalveren.reader.tools.ApiCallingPresenter;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;

public class FitReadingPresenter extends ApiCallingPresenter implements FitReadingContract.ActionListener {
    protected final FitReadingContract.View mFitReadingView;
    protected final Article mArticle;
    protected final Article mNextArticle;
    protected final KonoLibraryManager mKonoLibraryManager;
    private final Magazine mMagazine;
    /**
     * Shared by every callback and by getTTSTextBlock; it is cleared and refilled on each
     * successful load, and relevant articles are appended to it afterwards.
     */
    protected final List<BaseDataItem> mBaseDataItem = new ArrayList<>();
    private static final String TAG = "FitReadingPresenter";

    protected FitReadingPresenter(FitReadingContract.View fitReadingView, Article article, Article nextArticle, Magazine magazine, KonoLibraryManager konoLibraryManager) {
        this.mFitReadingView = fitReadingView;
        this.mArticle = article;
        this.mNextArticle = nextArticle;
        this.mMagazine = magazine;
        this.mKonoLibraryManager = konoLibraryManager;
    }

    @Override
    public void getFitReadingDataItem() {
        // A non-empty list means a load already succeeded, so the cached items are shown again
        // without a new request.
        if (mBaseDataItem.size() > 0) {
            mFitReadingView.showFitReading(mBaseDataItem);

            // Unauthorized articles hold preview content, so the preview overlay is restored after
            // showFitReading hides it.
            if (!mArticle.isAuth()) {
                mFitReadingView.showPreview();
            }
        } else {
            mFitReadingView.showProgress();
            if (mArticle.isAuth()) {
                getAuthFitReadingItems();
            } else if (mArticle.access_key != null && mArticle.access_key.token != null) {
                getPreviewFitReadingItems();
            }
        }
    }

    private void getAuthFitReadingItems() {
        // The access-key token is passed along with the article id; the subscription is handed to
        // callApi.
        callApi(mKonoLibraryManager.getFitReadingItems(mArticle.article_id, mArticle.access_key.token).subscribe(new Observer<ArticleResultEntity>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mFitReadingView.hideProgress();
                mFitReadingView.showErrorView();
            }

            @Override
            public void onNext(ArticleResultEntity articleResultEntity) {
                // Clearing first keeps a repeated load from stacking a second copy of the items.
                mBaseDataItem.clear();
                mBaseDataItem.addAll(articleResultEntity.getItems());
                // The next-article item goes directly after the content, so relevant articles
                // added later appear below it.
                if (mNextArticle != null) {
                    mBaseDataItem.add(new NextArticleDataItem(mNextArticle));
                }
                mFitReadingView.hideProgress();
                mFitReadingView.showFitReading(mBaseDataItem);
                mFitReadingView.showSubTitle(articleResultEntity.getSubtitle());
                mFitReadingView.showTitle(articleResultEntity.getTitle());

                // Started only after the content has been shown, so its items are appended behind
                // what is already displayed.
                getRelevantArticles();
            }
        }));
    }

    private void getPreviewFitReadingItems() {
        // Preview results get no next-article item and no relevant articles.
        callApi(mKonoLibraryManager.getPreviewFitReadingItems(mArticle).subscribe(new Observer<List<BaseDataItem>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mFitReadingView.hideProgress();
                mFitReadingView.showErrorView();
            }

            @Override
            public void onNext(List<BaseDataItem> baseDataItems) {
                    mBaseDataItem.clear();
                    mBaseDataItem.addAll(baseDataItems);
                    mFitReadingView.hideProgress();
                    mFitReadingView.showFitReading(mBaseDataItem);
                    mFitReadingView.showPreview();
            }
        }));
    }

    /**
     * Failures here are ignored and leave the displayed list unchanged.
     */
    protected void getRelevantArticles() {
        callApi(mKonoLibraryManager.getRelevantArticles(mArticle.article_id).subscribe(new Observer<List<Article>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(List<Article> articles) {
                // An empty result adds nothing, not even the header item.
                if (articles.size() > 0) {
                    // Header item placed before the relevant entries; for three articles the list
                    // grows by four items.
                    mBaseDataItem.add(new CustomDataItem(ARTICLE_RENDERING_DATA_TYPE.STATIC_TEXT));
                    for (Article article : articles) {
                        mBaseDataItem.add(new RelevantArticleDataItem(article));
                    }
                    // The adapter already holds this same list object, so a refresh is enough to
                    // show the new rows.
                    mFitReadingView.notifyDataSetChanged();
                }
            }
        }));
    }

    @Override
    public List<TTSTextBlock> getTTSTextBlock() {
        // The first block uses index -1 because the article info is not an item in the list.
        List<TTSTextBlock> textBlocks = new ArrayList<>();
        textBlocks.add(new TTSTextBlock(-1, getArticleInfo()));
        for (BaseDataItem dataItem : mBaseDataItem) {
            if (dataItem instanceof ParagraphDataItem) {
                ParagraphDataItem paragraphDataItem = (ParagraphDataItem) dataItem;
                // Each paragraph block records its position in the full list, so for items
                // [paragraph, image, paragraph] the indexes are 0 and 2.
                textBlocks.add(new TTSTextBlock(mBaseDataItem.indexOf(dataItem), paragraphDataItem.getPureText()));
            }
        }
        return textBlocks;
    }

    /**
     * Joins the non-empty fields with newlines; title "A", no subtitle, magazine "M", issue "5"
     * gives "A\nM\n5". A missing title with a present subtitle makes the text start with a
     * newline.
     */
    private String getArticleInfo() {
        StringBuilder infoBuilder = new StringBuilder();
        if (mArticle.title != null && mArticle.title.length() > 0) {
            infoBuilder.append(mArticle.title);
        }
        if (mArticle.sub_title != null && mArticle.sub_title.length() > 0) {
            infoBuilder.append("\n");
            infoBuilder.append(mArticle.sub_title);
        }
        if (mMagazine.name != null && mMagazine.name.length() > 0) {
            infoBuilder.append("\n");
            infoBuilder.append(mMagazine.name);
        }
        if (mMagazine.issue != null && mMagazine.issue.length() > 0) {
            infoBuilder.append("\n");
            infoBuilder.append(mMagazine.issue);
        }
        return infoBuilder.toString();
    }
}
