/*
 * The author line of an article, typed INFO.
 */
package com.zalveren.reader.data_items.fit_reading_items;

public class InfoDataItem implements BaseDataItem {
    public String author;

    public InfoDataItem(String author) {
        this.author = author;
    }

    @Override
    public int getType() {
        return ARTICLE_RENDERING_DATA_TYPE.INFO;
    }
}
