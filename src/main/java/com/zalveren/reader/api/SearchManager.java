/*
 * Serves search and trending data to the UI as RxJava observables, combining the remote API, the
 * local title library and the user's adult-content flag. Trending lists are cached in MemoryCache
 * after filtering, and the articles and titles are zipped into one pair when either is missing.
 * Title search filters library titles on the device with a case-insensitive substring match.
 * Article search goes to the server and turns an unsuccessful or empty response into an
 * ApiException. Network work subscribes on the io scheduler, and most results are observed on the
 * main thread.
 */
package com.zalveren.reader.api;

import android.util.Pair;

import com.zalveren.reader.model.Article;
import com.zalveren.reader.model.SearchResult;
import com.zalveren.reader.model.Title;
import com.zalveren.reader.model.TrendingTitle;
import com.zalveren.reader.model.exception.ApiException;
import com.zalveren.reader.tools.MemoryCache;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@Singleton
public class SearchManager {

    private static final String TAG = "SearchManager";

    private final KonoUserManager mKonoUserManager;
    private final KonoLibraryManager mKonoLibraryManager;
    private final ApiManager mApiManager;

    @Inject
    public SearchManager(KonoUserManager konoUserManager,
                         KonoLibraryManager konoLibraryManager,
                         ApiManager apiManager) {
        mKonoUserManager = konoUserManager;
        mKonoLibraryManager = konoLibraryManager;
        mApiManager = apiManager;
    }

    public Observable<Pair<List<Article>, List<Title>>> getTrendingItems() {
        List<Article> articles = MemoryCache.getTrendingArticles();
        List<Title> titles = MemoryCache.getTrendingTitles();
        // Both lists must be cached to skip the network. Otherwise the zip fetches articles again,
        // while getTrendingTitles still serves its own cached list if it has one.
        if (articles != null && titles != null) {
            // Observable.just emits on the subscribing thread with no scheduler hop, unlike the
            // zipped path.
            return Observable.just(new Pair<>(articles, titles));
        } else {
            // zip waits for one emission from each source and pairs them as (articles, titles). An
            // error from either source ends the pair with that error.
            return Observable.zip(getTrendingArticles(), getTrendingTitles(), Pair::new)
                    .observeOn(AndroidSchedulers.mainThread());
        }
    }

    /**
     * No observeOn here, so the delivery thread comes from the caller; getTrendingItems adds the
     * main-thread hop.
     */
    private Observable<List<Article>> getTrendingArticles() {
        return mApiManager.getKonoApi()
                          .getPopularArticles()
                          .flatMap(mKonoLibraryManager::filterTitle)
                          .map(articles -> {
                              // The list cached here is the output of filterTitle, not the raw API
                              // list; this side effect runs each time the chain emits.
                              MemoryCache.putTrendingArticles(articles);
                              return articles;
                          })
                          .subscribeOn(Schedulers.io());
    }

    public Observable<List<Title>> getTrendingTitles() {
        List<Title> titles = MemoryCache.getTrendingTitles();
        if (titles != null) {
            return Observable.just(titles);
        } else {
            return mApiManager.getKonoApi()
                              .getPopularTitles()
                              .flatMap(mKonoLibraryManager::filterTitle)
                              .map(trendingTitles -> {
                                  // Sorts in descending order by comparing t2 before t1, so a
                                  // popularity of 90 comes ahead of 40. Integer.compare avoids the
                                  // overflow that subtracting the values could cause.
                                  Collections.sort(trendingTitles,
                                                   (t1, t2) -> Integer.compare(t2.popularity,
                                                                               t1.popularity));
                                  List<Title> tempTitles = new ArrayList<>();
                                  for (TrendingTitle title : trendingTitles) {
                                      // Reads the current user for each title. An adult title is
                                      // skipped unless adult is exactly 1, so any other value,
                                      // such as 0, hides it.
                                      if (mKonoUserManager.getUserInfo().adult != 1 &&
                                          title.title.is_adult) {
                                          continue;
                                      }
                                      tempTitles.add(title.title);
                                  }
                                  // The cache holds the sorted, adult-filtered list, so later
                                  // calls return it as is without sorting or filtering again.
                                  MemoryCache.putTrendingTitles(tempTitles);
                                  return tempTitles;
                              })
                              .subscribeOn(Schedulers.io())
                              .observeOn(AndroidSchedulers.mainThread());
        }
    }

    /**
     * keywords must not be null because toLowerCase is called on it. An empty string matches every
     * title, so all titles the user is allowed to see are returned.
     */
    public Observable<List<Title>> getSearchTitles(String keywords) {
        return mKonoLibraryManager.getTitles()
                                  .map(titles -> {
                                      List<Title> resultTitles = new ArrayList<>();
                                      for (Title title : titles) {
                                          // Both sides are lowercased, so "Tech" matches a title
                                          // named "Daily TECH News"; the order from getTitles is
                                          // kept.
                                          if (title.name.toLowerCase()
                                                        .contains(keywords.toLowerCase())) {
                                              if (mKonoUserManager.getUserInfo().adult == 1 ||
                                                  !title.is_adult) {
                                                  resultTitles.add(title);
                                              }
                                          }
                                      }
                                      return resultTitles;
                                  })
                                  .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<SearchResult> getSearchArticles(String searchKeywords,
                                                      int limit,
                                                      int offset,
                                                      Map<String, String> sortFlags) {
        // The user's kid, book list ids and token are read when this is called, not when the
        // observable is subscribed.
        return mApiManager.getKonoApi()
                          .getSearchResult(searchKeywords,
                                           mKonoUserManager.getUserInfo().kid,
                                           limit,
                                           offset,
                                           mKonoUserManager.getBookListId(),
                                           sortFlags,
                                           mKonoUserManager.getUserInfo().token)
                          .flatMap(rsp -> {
                              // A successful status with a null body also becomes an error, and
                              // its HTTP code goes into the ApiException.
                              if (rsp.isSuccessful() && rsp.body() != null) {
                                  return Observable.just(rsp.body());
                              } else {
                                  return Observable.error(new ApiException(rsp.code()));
                              }
                          })
                          .flatMap(searchResult -> mKonoLibraryManager.filterTitle(
                                  searchResult.data)
                                                                      .map(articles -> {
                                                                          searchResult.data = articles;
                                                                          return searchResult;
                                                                      }))
                          .subscribeOn(Schedulers.io())
                          .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * This overload limits the search to one title. Unlike the other overload, its results are
     * not passed through filterTitle.
     */
    public Observable<SearchResult> getSearchArticles(String searchKeywords,
                                                      int limit,
                                                      int offset,
                                                      String titleId,
                                                      Map<String, String> sortFlags) {
        return mApiManager.getKonoApi()
                          .getSearchResult(searchKeywords,
                                           mKonoUserManager.getUserInfo().kid,
                                           limit,
                                           offset,
                                           new String[]{titleId},
                                           sortFlags,
                                           mKonoUserManager.getUserInfo().token)
                          .flatMap(rsp -> {
                              // Same error rule as the other overload: a failed status or a
                              // missing body ends the stream with ApiException.
                              if (rsp.isSuccessful() && rsp.body() != null) {
                                  return Observable.just(rsp.body());
                              } else {
                                  return Observable.error(new ApiException(rsp.code()));
                              }
                          })
                          .subscribeOn(Schedulers.io())
                          .observeOn(AndroidSchedulers.mainThread());
    }
}
