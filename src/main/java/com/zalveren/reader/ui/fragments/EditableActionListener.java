package com.zalveren.reader.ui.fragments;

/**
 * Told how many items are chosen in edit mode, so the toolbar can show the count.
 */
public interface EditableActionListener {
    void onRefreshToolbar(int number);
}
