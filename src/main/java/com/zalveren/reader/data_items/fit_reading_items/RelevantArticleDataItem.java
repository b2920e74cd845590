/*
 * A related-article block typed RELATED_ARTICLE that also exposes the article's title through
 * HasTitle.
 */
package com.zalveren.reader.data_items.fit_reading_items;

import com.zalveren.reader.model.Article;
import com.zalveren.reader.model.HasTitle;
import com.zalveren.reader.model.Title;

public class RelevantArticleDataItem implements BaseDataItem, HasTitle {
    public final Article article;

    public RelevantArticleDataItem(Article article) {
        this.article = article;
    }

    @Override
    public int getType() {
        return ARTICLE_RENDERING_DATA_TYPE.RELATED_ARTICLE;
    }

    @Override
    public Title getTitle() {
        // Delegates to the wrapped article, so article must be non-null when this is called.
        return article.getTitle();
    }
}
