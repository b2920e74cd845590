package com.zalveren.reader.data_items.fit_reading_items;

/**
 * An item with no data of its own, such as SEPARATOR or the STATIC_TEXT header; only its type
 * is rendered.
 */
public class CustomDataItem implements BaseDataItem {
    private final int type;

    public CustomDataItem(int type) {
        this.type = type;
    }

    @Override
    public int getType() {
        return type;
    }
}
