package com.zalveren.reader.data_items;

/**
 * One title on the bookshelf and the number of its downloaded magazines, counting the first.
 */
public class BookShelfTitleItem {
    public final String titleId;
    public final String titleName;
    public int numberOfMagazines = 1;

    public BookShelfTitleItem(String titleId, String titleName) {
        this.titleId = titleId;
        this.titleName = titleName;
    }

    public void addNumberOfMagazines() {
        numberOfMagazines++;
    }
}
