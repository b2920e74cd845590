/*
 * A video block with size, description, id and title, typed VIDEO; its fields are set directly.
 */
package com.zalveren.reader.data_items.fit_reading_items;

public class VideoDataItem implements BaseDataItem {
    public int height;
    public int width;
    public String description;
    public String id;
    public String title;

    @Override
    public int getType() {
        return ARTICLE_RENDERING_DATA_TYPE.VIDEO;
    }
}
