/*
 * Contract for the search screen's presenter and view. The listener has two searchArticles
 * overloads that differ only by an extra Title filter, plus calls for trending items, title search
 * and reset. The View receives title results, trending articles with titles, article results with
 * clear and all-loaded flags, and progress toggles.
 */
package com.zalveren.reader.ui.search;

import android.app.Activity;

import com.zalveren.reader.model.Article;
import com.zalveren.reader.model.Title;

import java.util.List;
import java.util.Map;

public interface SearchArticleContract {
    interface ActionListener {
        void searchArticles(Activity activity, String keyword, Map<String, String> filterMap);

        void searchArticles(Activity activity, String keyword, Title filterTitle, Map<String, String> filterMap);

        void getTrendingItems(Activity activity);

        void searchTitles(Activity activity, String keyword);

        void reset();
    }

    interface View {
        void showSearchResult(List<Title> data);

        void showTrendingItems(List<Article> news, List<Title> titles);

        void addSearchResult(List<Article> data, boolean shouldClear, boolean allItemsLoaded);

        void showProgress();

        void hideProgress();
    }
}
