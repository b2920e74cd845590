/*
 * Drives the table-of-contents screen. It picks the articles for the current page, spread or
 * article id, asks the view to show them with a reading status, and points the thumbnail strip at
 * the current position. For PDF magazines the constructor builds a page-to-articles index once,
 * and each page-based loadToc reads from it; otherwise the index stays empty and page lookups
 * return empty lists. Reading status arrives in two steps: a local read renders the list, then a
 * server fetch refreshes it through updateReadingStatus. Follow toggles go through FollowManager
 * and report back through refreshFollowState.
 */
package com.zalveren.reader.ui.issuecontent;

import android.app.Activity;
import android.util.SparseArray;

import androidx.collection.ArraySet;

import com.zalveren.reader.api.FollowManager;
import com.zalveren.reader.api.MagazinePageManager;
import com.zalveren.reader.api.RecentlyReadManager;
import com.zalveren.reader.model.Article;
import com.zalveren.reader.model.Magazine;
import com.zalveren.reader.model.Thumbnail;
import com.zalveren.reader.model.TwoPages;
import com.zalveren.reader.model.recently_read.ReadingStatus;
import com.zalveren.reader.tools.ApiCallingPresenter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import rx.Observer;

class TocPresenter extends ApiCallingPresenter implements TocContract.ActionListener {
    private static final String TAG = TocPresenter.class.getSimpleName();

    private final TocContract.View mTocView;
    private final Magazine mMagazine;
    private final List<Thumbnail> mThumbnails;
    private final List<Article> mArticles;
    private final FollowManager mFollowManager;
    private final RecentlyReadManager mRecentlyReadManager;

    /**
     * Keyed by page number. Each entry holds every article whose page range covers that page, in
     * mArticles order, so an article on pages 3 to 5 appears under 3, 4 and 5. It is filled only
     * in the constructor.
     */
    private final SparseArray<ArrayList<Article>> pageArticleListMap = new SparseArray<>();

    TocPresenter(TocContract.View view, Magazine magazine, List<Article> articles, List<Thumbnail> thumbnails,
            FollowManager followManager, RecentlyReadManager recentlyReadManager) {
        this.mTocView = view;
        this.mMagazine = magazine;
        this.mArticles = articles;
        this.mThumbnails = thumbnails;
        this.mFollowManager = followManager;
        this.mRecentlyReadManager = recentlyReadManager;

        if (magazine.has_pdf) {
            setupPageArticleList();
        }
    }

    private void setupPageArticleList() {
        for (Article article : mArticles) {
            int startPage = article.page_number;
            int endPage = article.end_page;

            // The range is inclusive. If end_page is below page_number, the article is added under
            // no page at all.
            for (int pageNumber = startPage; pageNumber <= endPage; pageNumber++) {
                if (pageArticleListMap.get(pageNumber) == null) {
                    pageArticleListMap.put(pageNumber, new ArrayList<>());
                }

                if (pageArticleListMap.get(pageNumber) != null) {
                    pageArticleListMap.get(pageNumber).add(article);
                }
            }
        }
    }

    @Override
    public void loadToc(int pageNumber) {
        List<Article> articles = getPageArticles(pageNumber);
        getReadingStatus(articles);

        int thumbnailPos = MagazinePageManager.getPortraitPosition(pageNumber, mMagazine.bid, mArticles);
        mTocView.showThumbnail(pageNumber, thumbnailPos);
    }

    @Override
    public void loadToc(int pageNumber, boolean oddFirst) {
        // The incoming page number is first mapped to a landscape position, and that position is
        // what getLandscapePageNumber turns into the spread. After this line the parameter holds
        // the landscape position, not the original page.
        pageNumber = MagazinePageManager.getLandScapePosition(pageNumber, mMagazine.bid, mArticles, oddFirst);
        TwoPages pages = MagazinePageManager.getLandscapePageNumber(pageNumber, mMagazine.bid, mArticles, oddFirst);

        List<Article> articles = getPageArticles(pages);
        getReadingStatus(articles);

        // A one-page spread positions the strip on its only page, while a two-page spread uses its
        // second page.
        if (pages.getPages().size() == 1) {
            int thumbnailPos = MagazinePageManager.getPortraitPosition(pages.getPages().get(0), mMagazine.bid, mArticles);
            mTocView.showThumbnail(pages, thumbnailPos);
        } else {
            int thumbnailPos = MagazinePageManager.getPortraitPosition(pages.getSecondPage(), mMagazine.bid, mArticles);
            mTocView.showThumbnail(pages, thumbnailPos);
        }
    }

    @Override
    public void loadToc(String aid) {
        // Article mode builds a one-element list holding an Article made from the id alone. If
        // thumbnails exist, the strip is shown with page 0 at position 0; otherwise it is hidden.
        getReadingStatus(new ArrayList<>(Collections.singletonList(new Article(aid))));

        if (mThumbnails.size() > 0)
            mTocView.showThumbnail(0, 0);
        else
            mTocView.hideThumbnail();
    }

    @Override
    public void toggleFollow(Activity activity) {
        // The result of toggleFollow is handed to callApi. The state listener makes the view
        // re-read the follow state once FollowManager reports a change.
        callApi(mFollowManager.toggleFollow(activity, mMagazine.title, mMagazine.name, "toc",
                new FollowManager.StateListener() {
                    @Override
                    public void onStateRefresh() {
                        mTocView.refreshFollowState();
                    }
                }));
    }

    /**
     * Local status is shown first. Each local onNext renders the list and then starts a server
     * fetch to update it. If the local read fails, the list is shown with an empty status and the
     * server is still asked.
     */
    private void getReadingStatus(final List<Article> articles) {
        mRecentlyReadManager.getReadingStatus(mMagazine.bid)
                .subscribe(new Observer<ReadingStatus>() {
                    @Override
                    public void onCompleted() {}

                    @Override
                    public void onError(Throwable e) {
                        mTocView.showArticles(articles, new ReadingStatus(mMagazine.bid));
                        getReadingStatusFromServer();
                    }

                    @Override
                    public void onNext(ReadingStatus status) {
                        mTocView.showArticles(articles, status);
                        getReadingStatusFromServer();
                    }
                });
    }

    /**
     * Errors are ignored, so the status already rendered from local data stays on screen. Only a
     * successful onNext updates the list.
     */
    private void getReadingStatusFromServer() {
        callApi(mRecentlyReadManager.getReadingStatusFromServer(mMagazine.bid)
                .subscribe(new Observer<ReadingStatus>() {
                    @Override
                    public void onCompleted() {}

                    @Override
                    public void onError(Throwable e) {}

                    @Override
                    public void onNext(ReadingStatus status) {
                        mTocView.updateReadingStatus(status);
                    }
                }));
    }

    /**
     * Page numbers of 0 or below, and pages with no index entry, give an empty list. The list
     * returned is a new one, so callers can change it without touching the index.
     */
    private List<Article> getPageArticles(int pageNumber) {
        List<Article> articles = new ArrayList<>();

        if (pageNumber > 0
                && pageArticleListMap.get(pageNumber) != null) {
            articles.addAll(pageArticleListMap.get(pageNumber));
        }

        return articles;
    }

    /**
     * Both pages go through a set, so an article spanning the spread appears once. For example, an
     * article on pages 4 to 5 in spread 4/5 gives one entry. The resulting order is the set's
     * order, not magazine order.
     */
    private List<Article> getPageArticles(TwoPages pages) {
        Set<Article> articleSet = new ArraySet<>();

        // A side whose number is 0 or below is skipped.
        if (pages.getFirstPage() > 0) {
            articleSet.addAll(getPageArticles(pages.getFirstPage()));
        }

        if (pages.getSecondPage() > 0) {
            articleSet.addAll(getPageArticles(pages.getSecondPage()));
        }

        return new ArrayList<>(articleSet);
    }
}
