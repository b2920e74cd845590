/*
 * Declares the two sides of the bookshelf screen: the calls the view offers for showing, emptying
 * and pruning magazine lists, and the requests the view sends for loading or deleting magazines.
 */
package com.zalveren.reader.ui.vertical_scroll;

import com.zalveren.reader.data_items.BookShelfTitleItem;
import com.zalveren.reader.model.Magazine;

import java.util.List;

public interface BookShelfContract {
    interface View {
        void showMagazinesByTime(List<Magazine> magazines);

        void showMagazinesByTitle(List<BookShelfTitleItem> titleItems);

        void removeMagazines(List<Magazine> deleteMagazines);

        void showEmptyLayout();

        void refreshActionMenu();

        void notifyItemRemoved(Magazine magazine);
    }

    interface ActionListener {
        void getAllMagazinesByTab(int selectedTab);

        void getAllMagazinesByTitle(String titleId);

        void removeMagazines(List<Magazine> deleteMagazines);
    }
}
