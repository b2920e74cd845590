/*
 * Runs the search screen's API calls and hands the results to the view. Trending items, title
 * matches and paged article results each arrive through an Observer passed to callApi; errors go
 * to ErrorMessageManager. Article paging is tracked in mPivotId: 0 marks the first page, and each
 * page moves it forward by GET_LIMIT_NUMBER. reset() returns it to 0 so the next article search
 * starts over as a new result. Both article searches convert the time filter into a past date
 * before the request, but log the caller's original filter values.
 */
package com.zalveren.reader.ui.search;

import android.app.Activity;
import android.util.Pair;

import com.zalveren.reader.KonoApplication;
import com.zalveren.reader.api.ErrorMessageManager;
import com.zalveren.reader.api.SearchManager;
import com.zalveren.reader.model.Article;
import com.zalveren.reader.model.SearchResult;
import com.zalveren.reader.model.Title;
import com.zalveren.reader.tools.ApiCallingPresenter;
import com.zalveren.reader.tools.TimeStampConverter;
import com.zalveren.reader.tools.tracking_tools.AmplitudeEventLogger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observer;

class SearchArticlePresenter extends ApiCallingPresenter
        implements SearchArticleContract.ActionListener {

    private static final String TAG = SearchArticlePresenter.class.getSimpleName();
    /**
     * Page size for article searches: 50 on production builds, 200 otherwise. It is both the
     * requested limit and the step added to the returned offset to get the next pivot.
     */
    private static final int GET_LIMIT_NUMBER = KonoApplication.isProdBuild() ? 50 : 200;
    private final SearchArticleContract.View mSearchArticleView;
    private final SearchManager mSearchManager;
    private final ErrorMessageManager mErrorMessageManager;
    /**
     * Offset sent with the next article request; 0 means the next response is treated as the first
     * page. Shared by both searchArticles overloads and reset().
     */
    private int mPivotId;

    SearchArticlePresenter(SearchArticleContract.View view, SearchManager searchManager, ErrorMessageManager errorMessageManager) {
        mSearchArticleView = view;
        mSearchManager = searchManager;
        mErrorMessageManager = errorMessageManager;
    }

    @Override
    public void getTrendingItems(final Activity activity) {
        // Progress is shown before the request and hidden in both onNext and onError, so a failed
        // call does not leave the spinner running.
        mSearchArticleView.showProgress();
        callApi(mSearchManager.getTrendingItems()
                .subscribe(new Observer<Pair<List<Article>, List<Title>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mSearchArticleView.hideProgress();
                        mErrorMessageManager.showError(activity, e);
                    }

                    @Override
                    public void onNext(Pair<List<Article>, List<Title>> pair) {
                        mSearchArticleView.hideProgress();
                        // At most 12 titles reach the view: 20 returned titles give the first 12,
                        // and 5 give all 5. Articles pass through uncapped.
                        mSearchArticleView.showTrendingItems(pair.first,
                                pair.second.subList(0, Math.min(12, pair.second.size())));
                    }
                }));
    }

    @Override
    public void searchTitles(final Activity activity, String keyword) {
        callApi(mSearchManager.getSearchTitles(keyword)
                .subscribe(new Observer<List<Title>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mErrorMessageManager.showError(activity, e);
                    }

                    @Override
                    public void onNext(List<Title> titles) {
                        mSearchArticleView.showSearchResult(titles);
                    }
                }));
    }

    @Override
    public void searchArticles(final Activity activity, final String keyword, final Map<String, String> params) {
        // Uses mPivotId as it is at call time, so the page fetched depends on how many earlier
        // pages have arrived since the last reset().
        callApi(mSearchManager.getSearchArticles(keyword, GET_LIMIT_NUMBER, mPivotId, convertSearchParams(params))
                .subscribe(new Observer<SearchResult>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mErrorMessageManager.showError(activity, e);
                    }

                    @Override
                    public void onNext(SearchResult searchResult) {
                        List<Article> articles = new ArrayList<>();
                        // Must be read before mPivotId is advanced below, or every page would look
                        // like a later one.
                        boolean isFirstPage = mPivotId == 0;
                        for(SearchResult.Data data : searchResult.data) {
                            articles.add(data.article);
                        }
                        // Example with a limit of 50: a response with offset 0 sets the pivot to
                        // 50, and the next call asks from 50. The pivot still advances when the
                        // page is empty.
                        mPivotId = searchResult.offset + GET_LIMIT_NUMBER;
                        // An empty page tells the view there are no more articles, and isFirstPage
                        // tells it to replace rather than append.
                        mSearchArticleView.addSearchResult(articles, articles.size() == 0, isFirstPage);

                        // Logged once per search, on its first page, so loading more pages adds no
                        // search events. The values come from the caller's params, so the time
                        // filter is logged as its short code such as "1m", not the converted date.
                        if (isFirstPage) {
                            String sort = params.get(SearchConstant.Key.SORT.name);
                            String language = params.get(SearchConstant.Key.FILTER_LANGUAGE.name);
                            String time = params.get(SearchConstant.Key.FILTER_TIME.name);
                            AmplitudeEventLogger.search(keyword, sort, language, time, null);
                        }
                    }
                }));
    }

    @Override
    public void searchArticles(final Activity activity, final String keyword, final Title title, final Map<String, String> params) {
        callApi(mSearchManager.getSearchArticles(keyword, GET_LIMIT_NUMBER, mPivotId, title.title, convertSearchParams(params))
                .subscribe(new Observer<SearchResult>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mErrorMessageManager.showError(activity, e);
                    }

                    @Override
                    public void onNext(SearchResult searchResult) {
                        List<Article> articles = new ArrayList<>();
                        boolean isFirstPage = mPivotId == 0;
                        for(SearchResult.Data data : searchResult.data) {
                            articles.add(data.article);
                        }
                        mPivotId = searchResult.offset + GET_LIMIT_NUMBER;
                        mSearchArticleView.addSearchResult(articles, articles.size() == 0, isFirstPage);

                        if (isFirstPage) {
                            String sort = params.get(SearchConstant.Key.SORT.name);
                            String language = params.get(SearchConstant.Key.FILTER_LANGUAGE.name);
                            String time = params.get(SearchConstant.Key.FILTER_TIME.name);
                            AmplitudeEventLogger.search(keyword, sort, language, time, title);
                        }
                    }
                }));
    }

    @Override
    public void reset() {
        clear();
        mPivotId = 0;
    }

    /**
     * Returns a copy, so the caller's map and the values later logged keep the short time code.
     * params must not be null, because the HashMap copy constructor throws on null. The codes
     * "1m", "3m" and "1y" become TimeStampConverter.getPastDate with 1, 3 and 12 months. Any other
     * value, including the empty value of NO_TIME, passes through unchanged, and a missing key
     * leaves the map as copied.
     */
    private Map<String, String> convertSearchParams(Map<String, String> params) {
        Map<String, String> newParams = new HashMap<>(params);
        String filterTime = newParams.get(SearchConstant.Key.FILTER_TIME.name);
        if (filterTime != null) {
            switch (filterTime) {
                case "1m":
                    newParams.put(SearchConstant.Key.FILTER_TIME.name, TimeStampConverter.getPastDate(1));
                    break;
                case "3m":
                    newParams.put(SearchConstant.Key.FILTER_TIME.name, TimeStampConverter.getPastDate(3));
                    break;
                case "1y":
                    newParams.put(SearchConstant.Key.FILTER_TIME.name, TimeStampConverter.getPastDate(12));
                    break;
            }
        }
        return newParams;
    }
}
