/*
 * Holds the three values passed to the constructor in final fields and returns them unchanged from
 * the getters, with no copying or null checks.
 */
package com.zalveren.reader.ui.issuecontent;

import com.zalveren.reader.data_items.fit_reading_items.BaseDataItem;

import java.util.List;

/**
 * A parsed fit-reading article: its title, subtitle and items.
 */
public class ArticleResultEntity {
    private final String title;
    private final String subtitle;
    private final List<BaseDataItem> items;

    public ArticleResultEntity(String title, String subtitle, List<BaseDataItem> items) {
        this.title = title;
        this.subtitle = subtitle;
        // The list reference is kept as given, so later changes made by the caller show through
        // getItems.
        this.items = items;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public List<BaseDataItem> getItems() {
        return items;
    }
}
