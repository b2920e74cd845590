/*
 * Groups several items under one caption and reports MOSAIC or GALLERY according to a type string.
 */
package com.zalveren.reader.data_items.fit_reading_items;

import java.util.List;

public class ImageVideoListDataItem implements BaseDataItem {
    public List<BaseDataItem> items;
    public String caption;
    private String type;

    public ImageVideoListDataItem(List<BaseDataItem> items, String caption, String type) {
        this.items = items;
        this.caption = caption;
        this.type = type;
    }

    @Override
    public int getType() {
        // Only the exact string "MOSAIC" selects MOSAIC; null, "mosaic" or any other value gives
        // GALLERY.
        return "MOSAIC".equals(type) ?
                ARTICLE_RENDERING_DATA_TYPE.MOSAIC :
                ARTICLE_RENDERING_DATA_TYPE.GALLERY;
    }
}
