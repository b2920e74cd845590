/*
 * Wraps the article offered after the current one, typed NEXT_ARTICLE.
 */
package com.zalveren.reader.data_items.fit_reading_items;

import com.zalveren.reader.model.Article;

public class NextArticleDataItem implements BaseDataItem {
    public Article article;

    public NextArticleDataItem(Article article) {
        this.article = article;
    }

    @Override
    public int getType() {
        return ARTICLE_RENDERING_DATA_TYPE.NEXT_ARTICLE;
    }
}
