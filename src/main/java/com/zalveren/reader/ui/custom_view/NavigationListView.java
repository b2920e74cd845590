package com.zalveren.reader.ui.custom_view;

/**
 * A vertical list of text tabs. Its Listener supplies the tabs and receives the clicks.
 */
public class NavigationListView {

    public interface Listener {
        int getCount();

        String getTitle(int position);

        boolean isItemSelected(int position);

        void onItemClick(int position);
    }
}
