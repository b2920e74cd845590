package com.zalveren.reader.model;

/**
 * A saved scroll position: the first visible item and its top offset.
 */
public class ListViewPositionRecord {
    public int my_index;
    public int my_offset;

    public ListViewPositionRecord() {
    }

    public ListViewPositionRecord(int index, int offset) {
        my_index = index;
        my_offset = offset;
    }

    public void clear() {
        my_index = 0;
        my_offset = 0;
    }
}
