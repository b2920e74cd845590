/*
 * Declares a single callback, onSearchClickArticle, that takes an Article.
 */
package com.zalveren.reader.ui.search;

import com.zalveren.reader.model.Article;

public interface SearchArticleInterface {
    void onSearchClickArticle(Article article);
}
