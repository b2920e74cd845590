/*
 * Holds one or two page numbers for a spread, with -1 marking an empty slot.
 */
package com.zalveren.reader.model;

import java.util.ArrayList;
import java.util.List;

public class TwoPages {
    private final int firstPage, secondPage;

    public TwoPages(int page, boolean isFirstPage) {
        if (isFirstPage) {
            this.firstPage = page;
            this.secondPage = -1;
        } else {
            this.firstPage = -1;
            this.secondPage = page;
        }
    }

    public TwoPages(int firstPage, int secondPage) {
        this.firstPage = firstPage;
        this.secondPage = secondPage;
    }

    /**
     * Values of 0 or below are skipped, so -1 slots and page 0 never appear; e.g. (5, false) gives
     * [5], (4, 5) gives [4, 5] and (0, 3) gives [3].
     */
    public List<Integer> getPages() {
        List<Integer> pages = new ArrayList<>();
        if (firstPage > 0) {
            pages.add(firstPage);
        }
        if (secondPage > 0) {
            pages.add(secondPage);
        }
        return pages;
    }

    public int getFirstPage() {
        return firstPage;
    }

    public int getSecondPage() {
        return secondPage;
    }
}
