/*
 * Maps magazine pages to their articles and thumbnail URLs, and queues HTML page downloads around
 * the page being viewed, renewing article access keys when a page has no token. The constructor
 * fills both SparseArrays once, and every later lookup, download range and HtmlPage build reads
 * from them. startDownloadTasks picks one page or a landscape spread and checks it for a token. It
 * then either calls downloadHtml directly or first fetches keys through KonoLibraryManager and
 * downloads in the Observer callback. Page counts and spread layout come from MagazinePageManager,
 * with positions reversed when the magazine does not flip left.
 */
package com.zalveren.reader.ui.issuecontent;

import android.content.Context;
import android.util.SparseArray;

import androidx.collection.ArraySet;

import com.zalveren.reader.api.KonoLibraryManager;
import com.zalveren.reader.api.MagazinePageManager;
import com.zalveren.reader.api.NetworkManager;
import com.zalveren.reader.model.AccessKey;
import com.zalveren.reader.model.Article;
import com.zalveren.reader.model.HtmlPage;
import com.zalveren.reader.model.Magazine;
import com.zalveren.reader.model.Thumbnail;
import com.zalveren.reader.model.TwoPages;
import com.zalveren.reader.tools.downloadmanager.HtmlDownloadManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import rx.Observer;

public class HtmlPresenter implements PdfContract.HtmlListener {
    @SuppressWarnings("unused")
    private static final String TAG = "HtmlPresenter";

    private final PdfContract.View mMagazineView;

    protected final Context mContext;
    protected final Magazine mMagazine;
    protected final List<Article> mArticles;
    private final List<Thumbnail> mThumbnails;
    protected final String mHtmlKey;

    /**
     * Keyed by page number, and each value lists every article whose page_number to end_page range
     * covers that page. SparseArray keeps keys sorted, so index order in downloadHtml follows page
     * order.
     */
    protected final SparseArray<ArrayList<Article>> pageArticleListMap = new SparseArray<>();
    /**
     * Page number to thumbnail URL; get returns null for a page without a thumbnail.
     */
    private final SparseArray<String> pageThumbnailListMap = new SparseArray<>();

    private final KonoLibraryManager mKonoLibraryManager;
    private final HtmlDownloadManager mHtmlDownloadManager;
    private final NetworkManager mNetworkManager;

    protected HtmlPresenter(PdfContract.View magazineView,
                            Context context,
                            Magazine magazine,
                            List<Article> articles,
                            List<Thumbnail> thumbnails,
                            String htmlKey,
                            KonoLibraryManager konoLibraryManager,
                            HtmlDownloadManager htmlDownloadManager,
                            NetworkManager networkManager) {
        mMagazineView = magazineView;
        mContext = context;
        mMagazine = magazine;
        mArticles = articles;
        mThumbnails = thumbnails;
        mHtmlKey = htmlKey;
        mKonoLibraryManager = konoLibraryManager;
        mHtmlDownloadManager = htmlDownloadManager;
        mNetworkManager = networkManager;

        // Both maps must be built before any listener method runs, since every lookup reads them.
        setupPageArticleList();
        setupPageThumbnailList();
    }

    private void setupPageArticleList() {
        if (mArticles != null) {
            for (Article article : mArticles) {
                // The range is inclusive: an article on pages 3 to 5 is added to the lists of 3, 4
                // and 5. If end_page is below page_number, the article is added nowhere.
                for (int page_number = article.page_number; page_number <= article.end_page; page_number++) {
                    if (pageArticleListMap.get(page_number) == null) {
                        pageArticleListMap.put(page_number, new ArrayList<>());
                    }
                    if (pageArticleListMap.get(page_number) != null) {
                        pageArticleListMap.get(page_number).add(article);
                    }
                }
            }
        }
    }

    private void setupPageThumbnailList() {
        if (mThumbnails != null) {
            for (Thumbnail thumbnail : mThumbnails) {
                // Null URLs are skipped, and a later thumbnail for the same page overwrites an
                // earlier one.
                if (thumbnail.url != null) {
                    pageThumbnailListMap.put(thumbnail.page_number, thumbnail.url);
                }
            }
        }
    }

    // Task Management

    @Override
    public void startDownloadTasks(int initPage, boolean is_landscape, boolean is_odd_first) {
        // Start the download tasks around the given page, renewing access keys if needed
        if (is_landscape) {
            TwoPages landscapePages = getLandscapePages(initPage, is_odd_first);
            // A one-page spread is queued without a token check; pages lacking a token are skipped
            // one by one inside the index loop.
            if (landscapePages.getPages().size() == 1) {
                downloadHtml(landscapePages.getPages().get(0), landscapePages.getPages().get(0));
            } else {
                String firstPageAccessKey = getAuthAccessKey(landscapePages.getFirstPage());
                String secondPageAccessKey = getAuthAccessKey(landscapePages.getSecondPage());

                // Both pages need a token. If either lacks one, keys are renewed for the combined
                // articles of the two pages before downloading.
                if (firstPageAccessKey != null && secondPageAccessKey != null)
                    downloadHtml(landscapePages.getFirstPage(), landscapePages.getSecondPage());
                else {
                    renewAccessKey(getPageArticles(landscapePages),
                            landscapePages.getFirstPage(), landscapePages.getSecondPage());
                }
            }
        } else {
            String accessKey = getAuthAccessKey(initPage);
            if (accessKey != null)
                downloadHtml(initPage, initPage);
            else {
                renewAccessKey(getPageArticles(initPage), initPage, initPage);
            }
        }
    }

    private void renewAccessKey(final List<Article> articles, final int startPage, final int endPage) {
        mKonoLibraryManager
                .getAccessKeys(articles)
                .subscribe(new Observer<AccessKey[]>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(AccessKey[] result) {
                        // Keys are matched to articles by position, so result is read in the order
                        // of the list passed to getAccessKeys. The list is a copy, but its Article
                        // objects are the ones held in pageArticleListMap, so later
                        // getAuthAccessKey calls see the new keys.
                        for (int i = 0; i < articles.size(); i++) {
                            articles.get(i).access_key = result[i];
                        }
                        // Runs only after the keys are set. onError does nothing, so a failed
                        // request queues no downloads and leaves the view untouched.
                        downloadHtml(startPage, endPage);
                        mMagazineView.setPageComponent();
                    }
                });
    }

    private void downloadHtml(int startPage, int endPage) {
        // Turns page numbers into positions in the sorted map; indexOfKey is negative for a page
        // with no articles.
        int startIndex = pageArticleListMap.indexOfKey(startPage);
        int endIndex = pageArticleListMap.indexOfKey(endPage);
        // If one page has no articles, the other page's position is used for both. If neither
        // has any, nothing is queued.
        if (startIndex < 0) startIndex = endIndex;
        if (endIndex < 0) endIndex = startIndex;
        if (startIndex < 0) return;

        // On Wi-Fi, every page with articles is queued from the first up to startIndex and from
        // endIndex to the last. Otherwise only three positions on each side are queued. Example:
        // keys 1 to 8 and pages 5 and 6 give indexes 4 and 5, so the non-Wi-Fi path queues indexes
        // 1 to 4 and 5 to 7, which are pages 2 to 8.
        if (mNetworkManager.isWifiConnection()) {
            downloadHtml(0, startIndex, startIndex);
            downloadHtml(endIndex, pageArticleListMap.size() - 1, endIndex);
        } else {
            int downloadRange = 3;
            downloadHtml(Math.max(startIndex - downloadRange, 0), startIndex, startIndex);
            downloadHtml(
                    endIndex, Math.min(endIndex + downloadRange, pageArticleListMap.size() - 1), endIndex);
        }
    }

    private void downloadHtml(int startIndex, int endIndex, int currentIndex) {
        for (int index = startIndex; index <= endIndex; index++) {
            int key = pageArticleListMap.keyAt(index);
            String accessToken = getAuthAccessKey(key);
            if (accessToken != null) {
                // The last argument is the distance from the current index, so in the example
                // above index 1 gets 3 and index 4 gets 0. Pages without a token are not queued.
                mHtmlDownloadManager.downloadTaskByPage(mMagazine.bid, key,
                        accessToken, mHtmlKey, Math.abs(index - currentIndex));
            }
        }
    }

    /**
     * Returns the token of the first article on the page that has one, or null when none do or the
     * page has no articles.
     */
    private String getAuthAccessKey(int page) {
        for (Article article: getPageArticles(page)) {
            if (article.access_key != null && article.access_key.token != null) {
                return article.access_key.token;
            }
        }
        return null;
    }

    @Override
    public void removeDownloadTasks() {
        mHtmlDownloadManager.removeAllDownloadTasks();
    }

    // Page Number Management

    @Override
    public int getPortraitPageByIndex(int index) {
        // When the magazine does not flip left, the index counts from the end: with 10 pages,
        // index 0 maps to position 9.
        int actualIndex = mMagazine.is_left_flip ? index : getPortraitPageSize() - index - 1;
        return MagazinePageManager.getPortraitPageNumber(actualIndex, mMagazine.bid, mArticles);
    }

    @Override
    public int getPortraitPageSize() {
        return MagazinePageManager.getPortraitPageSize(mMagazine.bid, mArticles);
    }

    @Override
    public TwoPages getLandscapePages(int page, boolean isOddFirst) {
        // The page number is first turned into a spread position, then that position into the
        // pages shown together.
        int actualIndex = MagazinePageManager.getLandScapePosition(page, mMagazine.bid, mArticles, isOddFirst);
        return MagazinePageManager.getLandscapePageNumber(actualIndex, mMagazine.bid, mArticles, isOddFirst);
    }

    @Override
    public TwoPages getLandscapePagesByIndex(int index, boolean isOddFirst) {
        // Same reversal as the portrait case: with 6 spreads and no left flip, index 0 reads
        // spread 5.
        int actualIndex = mMagazine.is_left_flip ? index
                : getLandscapePagesSize(isOddFirst) - index - 1;
        return MagazinePageManager.getLandscapePageNumber(actualIndex, mMagazine.bid, mArticles, isOddFirst);
    }

    @Override
    public int getLandscapePagesSize(boolean isOddFirst) {
        return MagazinePageManager.getLandscapePageSize(mMagazine.bid, mArticles, isOddFirst);
    }

    // Resource Retrieve

    @Override
    public HtmlPage getHtmlPage(int page) {
        return new HtmlPage(mMagazine, page, getPageArticles(page), pageThumbnailListMap.get(page));
    }

    @Override
    public List<HtmlPage> getHtmlPages(TwoPages twoPages) {
        // A one-page spread yields a single HtmlPage; otherwise it yields the first and second
        // pages in that order.
        if (twoPages.getPages().size() == 1) {
            int page = twoPages.getPages().get(0);
            return Collections.singletonList(
                    new HtmlPage(mMagazine, page, getPageArticles(page), pageThumbnailListMap.get(page)));
        } else {
            HtmlPage htmlPageOne = new HtmlPage(mMagazine,
                    twoPages.getFirstPage(), getPageArticles(twoPages.getFirstPage()),
                    pageThumbnailListMap.get(twoPages.getFirstPage()));
            HtmlPage htmlPageTwo = new HtmlPage(mMagazine,
                    twoPages.getSecondPage(), getPageArticles(twoPages.getSecondPage()),
                    pageThumbnailListMap.get(twoPages.getSecondPage()));
            return Arrays.asList(htmlPageOne, htmlPageTwo);
        }
    }

    @Override
    public List<Article> getPageArticles(int page) {
        // Pages at or below zero and pages with no articles give a new empty list. Otherwise the
        // result is a copy, so callers can change the list without touching the map, though the
        // Article objects are shared.
        if (page > 0 && pageArticleListMap.get(page) != null)
            return new ArrayList<>(pageArticleListMap.get(page));
        else
            return new ArrayList<>();
    }

    @Override
    public List<Article> getPageArticles(TwoPages twoPages) {
        // ArraySet keeps an article that spans both pages only once; pages at or below zero add
        // nothing.
        Set<Article> dualPageArticles = new ArraySet<>();
        if (twoPages.getFirstPage() > 0)
            dualPageArticles.addAll(getPageArticles(twoPages.getFirstPage()));
        if (twoPages.getSecondPage() > 0)
            dualPageArticles.addAll(getPageArticles(twoPages.getSecondPage()));
        return new ArrayList<>(dualPageArticles);
    }
}
