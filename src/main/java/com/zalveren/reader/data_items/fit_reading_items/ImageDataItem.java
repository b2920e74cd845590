/*
 * An image block identified by id, with a caption, typed IMAGE.
 */
package com.zalveren.reader.data_items.fit_reading_items;

public class ImageDataItem implements BaseDataItem {
    public String id;
    public String caption;

    public ImageDataItem(String id, String caption) {
        this.id = id;
        this.caption = caption;
    }

    @Override
    public int getType() {
        return ARTICLE_RENDERING_DATA_TYPE.IMAGE;
    }

    @Override
    public boolean equals(Object pObject) {
        // Only a non-null id counts and the caption is ignored: two items with id "a" match, but
        // an item whose id is null equals nothing, not even itself.
        return pObject instanceof ImageDataItem && ((ImageDataItem) pObject).id != null && ((ImageDataItem) pObject).id.equals(id);
    }
}
