package com.zalveren.reader.data_items.fit_reading_items;

/**
 * One item of a fit-reading article. getType returns an ARTICLE_RENDERING_DATA_TYPE value.
 */
public interface BaseDataItem {
    int getType();
}
