/*
 * Maps between the page numbers of an issue and adapter positions for a single-page portrait view
 * and for two landscape layouts of two-page spreads. The static methods find or build one instance
 * per url in a static cache, then call its private lookups. The constructor first builds the
 * ordered list of unique pages from the articles. It then pairs that list two ways, even-first and
 * odd-first, and keeps a reverse page-to-position map for each. Lookups by position read
 * ArrayLists, and lookups by page read SparseIntArrays.
 */
package com.zalveren.reader.api;

import android.util.Log;
import android.util.SparseIntArray;

import androidx.annotation.NonNull;

import com.zalveren.reader.model.Article;
import com.zalveren.reader.model.TwoPages;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MagazinePageManager {

    private final static String TAG = "MagazinePageManager";
    @NonNull
    private final ArrayList<Integer> posToOnePageNumberMap = new ArrayList<>();
    /**
     * Reverse of the list above: page number to portrait position. SparseIntArray.get returns 0
     * for a page that is not present, so an unknown page resolves to the first position.
     */
    private final SparseIntArray onePageNumberToPosMap = new SparseIntArray();
    /**
     * Holds one TwoPages per landscape position in even-first pairing. The matching SparseIntArray
     * maps each page of a spread to that spread's position, so both pages of a pair give the same
     * position.
     */
    private final ArrayList<TwoPages> posToTwoPageNumberEvenFirstMap = new ArrayList<>();
    private final SparseIntArray twoPageNumberToPosEvenFirstMap = new SparseIntArray();
    /**
     * The same pair of structures for odd-first pairing.
     */
    private final ArrayList<TwoPages> posToTwoPageNumberOddFirstMap = new ArrayList<>();
    private final SparseIntArray twoPageNumberToPosOddFirstMap = new SparseIntArray();
    /**
     * Article count at build time. getMapFromCache compares it with the caller's list to decide
     * whether to rebuild.
     */
    private final int article_size;

    // portrait
    public static int getPortraitPageNumber(int position, String url, List<Article> articles) {
        return getMapFromCache(url, articles).getPortraitPageNumber(position);
    }

    public static int getPortraitPageSize(String url, List<Article> articles) {
        return getMapFromCache(url, articles).getPortraitPageSize();
    }

    public static int getPortraitPosition(int pageNumber, String url, List<Article> articles) {
        return getMapFromCache(url, articles).getPortraitPosition(pageNumber);
    }

    // landscape
    public static TwoPages getLandscapePageNumber(int position, String url, List<Article> articles, boolean oddFirst) {
        return getMapFromCache(url, articles).getLandscapePageNumber(position, oddFirst);
    }

    public static int getLandscapePageSize(String url, List<Article> articles, boolean oddFirst) {
        return getMapFromCache(url, articles).getLandscapePageSize(oddFirst);
    }

    public static int getLandScapePosition(int pageNumber, String url, List<Article> articles, boolean oddFirst) {
        return getMapFromCache(url, articles).getLandScapePosition(pageNumber, oddFirst);
    }

    public static void showMap(String url, List<Article> articles) {
        getMapFromCache(url, articles).showMap();
    }

    /**
     * Holds one instance per url, shared by every caller of the static methods. No method here
     * removes entries.
     */
    private static final HashMap<String, MagazinePageManager> cachedData = new HashMap<>();
    // get existing data, rebuilt when the article count changes
    private static MagazinePageManager getMapFromCache(String url, List<Article> articles) {
        // Builds on first use and rebuilds when the count differs. Only the count is compared, so
        // a list of equal length with other page ranges reuses the stored maps.
        if (cachedData.get(url) == null) {
            cachedData.put(url, new MagazinePageManager(articles));
        }
        if (cachedData.get(url) != null && cachedData.get(url).article_size != articles.size()) {
            cachedData.put(url, new MagazinePageManager(articles));
        }

        return cachedData.get(url);
    }

    // model
    private MagazinePageManager(List<Article> articles) {
        // This call must come first, because both pairing methods copy posToOnePageNumberMap.
        setOnePageNumberMap(articles);
        setTwoPageNumberEvenFirstMap();
        setTwoPageNumberOddFirstMap();

        article_size = articles.size();
    }

    // portrait
    private int getPortraitPageNumber(int position) {
        // ArrayList.get throws IndexOutOfBoundsException for a position outside 0..size-1.
        return posToOnePageNumberMap.get(position);
    }
    private int getPortraitPageSize() {
        return posToOnePageNumberMap.size();
    }
    /**
     * Converts a landscape position into the portrait position of one of its pages. When the
     * spread holds two pages, isFirst picks the first and otherwise the second. A single-page
     * spread resolves from its only page, and an empty page list gives 0. Example with pages 1–5,
     * odd-first: position 1 holds 3 and 4, so isFirst false returns the portrait position of page
     * 4, which is 3.
     */
    private int getPortraitPosition(int position, boolean oddFirst, boolean isFirst) {
        List<Integer> pages;
        if (oddFirst) {
            pages = posToTwoPageNumberOddFirstMap.get(position).getPages();
        } else {
            pages = posToTwoPageNumberEvenFirstMap.get(position).getPages();
        }

        if (pages.size() == 1) {
            return onePageNumberToPosMap.get(pages.get(0));
        } else if (pages.size() > 1) {
            int pageNumber;
            if (isFirst) {
                pageNumber = pages.get(0);
            } else {
                pageNumber = pages.get(1);
            }
            return onePageNumberToPosMap.get(pageNumber);
        } else {
            return 0;
        }
    }
    private int getPortraitPosition(int pageNumber) {
        return onePageNumberToPosMap.get(pageNumber);
    }

    // landscape
    private TwoPages getLandscapePageNumber(int position, boolean oddFirst) {
        if (oddFirst) {
            return posToTwoPageNumberOddFirstMap.get(position);
        } else {
            return posToTwoPageNumberEvenFirstMap.get(position);
        }
    }
    private int getLandscapePageSize(boolean oddFirst) {
        if (oddFirst) {
            return posToTwoPageNumberOddFirstMap.size();
        } else {
            return posToTwoPageNumberEvenFirstMap.size();
        }
    }
    /**
     * Returns 0 for a page that belongs to no spread, which is the SparseIntArray default.
     */
    private int getLandScapePosition(int pageNumber, boolean oddFirst) {
        if (oddFirst) {
            return twoPageNumberToPosOddFirstMap.get(pageNumber);
        } else {
            return twoPageNumberToPosEvenFirstMap.get(pageNumber);
        }
    }

    // set methods
    private void setOnePageNumberMap(@NonNull List<Article> articles) {
        // Both structures are rebuilt from scratch on each call.
        posToOnePageNumberMap.clear();
        onePageNumberToPosMap.clear();
        // initialize First Page list (reset)
        // only add page data, pages inside a article only added once
        for (Article article : articles) {
            // Walks each article's inclusive range from page_number to end_page.
            int startPage = article.page_number;
            for (int i = startPage; i <= article.end_page; i++) {
                // Appends a page only if it is greater than the last one appended, so repeated or
                // backward pages are skipped. Example: articles 1–3, 3–5 and 2–2 give 1,2,3,4,5;
                // page 3 of the second article and the whole third article add nothing.
                if (posToOnePageNumberMap.size() > 0) {
                    if (i > posToOnePageNumberMap.get(posToOnePageNumberMap.size()-1)) {
                        posToOnePageNumberMap.add(i);
                        // Stores the index just appended as the page's portrait position.
                        onePageNumberToPosMap.put(i, posToOnePageNumberMap.size()-1);
                    }
                } else {
                    posToOnePageNumberMap.add(i);
                    onePageNumberToPosMap.put(i, posToOnePageNumberMap.size()-1);
                }
            }
        }
    }
    //  even first (index begin on zero)
    private void setTwoPageNumberEvenFirstMap() {
        posToTwoPageNumberEvenFirstMap.clear();
        twoPageNumberToPosEvenFirstMap.clear();
        // 2 pages as one object  default index
        List<Integer> remainingPages = new ArrayList<>(posToOnePageNumberMap);
        while (remainingPages.size() > 0) {
            int firstPage = remainingPages.remove(0);
            // In even-first pairing an odd page never opens a spread and is placed alone. An even
            // page with nothing after it is also placed alone, built with the true flag. Example
            // for pages 1–5: {1}, {2,3}, {4,5}. For pages 1–4 the trailing 4 stands alone.
            if (firstPage % 2 == 1) {
                // odd first one object
                posToTwoPageNumberEvenFirstMap.add(new TwoPages(firstPage, false));
                twoPageNumberToPosEvenFirstMap.put(firstPage, posToTwoPageNumberEvenFirstMap.size()-1);
            } else if (firstPage % 2 == 0 && remainingPages.size() == 0){
                // last odd second one object
                posToTwoPageNumberEvenFirstMap.add(new TwoPages(firstPage, true));
                twoPageNumberToPosEvenFirstMap.put(firstPage, posToTwoPageNumberEvenFirstMap.size()-1);
            } else {
                // An even page pairs with the next page only if that page is odd, and the pages
                // need not be consecutive, so 2 followed by 5 forms one spread. An even page
                // followed by another even page is placed alone, and the next even page opens the
                // following spread.
                int secondPage = remainingPages.get(0);
                if (secondPage % 2 == 1) {
                    remainingPages.remove(0);  // second page paired, remove
                    posToTwoPageNumberEvenFirstMap.add(new TwoPages(firstPage, secondPage));
                    // Both pages point at the index of the spread just added.
                    twoPageNumberToPosEvenFirstMap.put(firstPage, posToTwoPageNumberEvenFirstMap.size()-1);
                    twoPageNumberToPosEvenFirstMap.put(secondPage, posToTwoPageNumberEvenFirstMap.size()-1);
                } else {
                    posToTwoPageNumberEvenFirstMap.add(new TwoPages(firstPage, true));
                    twoPageNumberToPosEvenFirstMap.put(firstPage, posToTwoPageNumberEvenFirstMap.size()-1);
                }
            }
        }
    }
    //  odd first
    private void setTwoPageNumberOddFirstMap() {
        posToTwoPageNumberOddFirstMap.clear();
        twoPageNumberToPosOddFirstMap.clear();
        // 2 pages as one object  default index
        List<Integer> remainingPages = new ArrayList<>(posToOnePageNumberMap);
        while (remainingPages.size() > 0) {
            int firstPage = remainingPages.remove(0);
            // Mirrors the even-first pass: an even page stands alone, and an odd page opens a
            // spread with a following even page. Example for pages 1–5: {1,2}, {3,4}, then 5 alone
            // with the true flag.
            if (firstPage % 2 == 0) {
                // even first one object
                posToTwoPageNumberOddFirstMap.add(new TwoPages(firstPage, false));
                twoPageNumberToPosOddFirstMap.put(firstPage, posToTwoPageNumberOddFirstMap.size()-1);
            } else if (firstPage % 2 == 1 && remainingPages.size() == 0){
                // last even second one object
                posToTwoPageNumberOddFirstMap.add(new TwoPages(firstPage, true));
                twoPageNumberToPosOddFirstMap.put(firstPage, posToTwoPageNumberOddFirstMap.size()-1);
            } else {
                int secondPage = remainingPages.get(0);
                if (secondPage % 2 == 0) {
                    remainingPages.remove(0);  // second page paired, remove
                    posToTwoPageNumberOddFirstMap.add(new TwoPages(firstPage, secondPage));
                    twoPageNumberToPosOddFirstMap.put(firstPage, posToTwoPageNumberOddFirstMap.size()-1);
                    twoPageNumberToPosOddFirstMap.put(secondPage, posToTwoPageNumberOddFirstMap.size()-1);
                } else {
                    posToTwoPageNumberOddFirstMap.add(new TwoPages(firstPage, true));
                    twoPageNumberToPosOddFirstMap.put(firstPage, posToTwoPageNumberOddFirstMap.size()-1);
                }
            }
        }
    }

    /**
     * Dumps the portrait list and the even-first spreads through Log.e. The odd-first spreads are
     * not logged.
     */
    private void showMap() {
        Log.e(TAG,"posToOnePageNumberMap : ");
        StringBuffer buffer = new StringBuffer();
        for (Integer pageNumber : posToOnePageNumberMap) {
            buffer.append(pageNumber.intValue()).append(" ");
        }
        Log.e(TAG, buffer.toString());

        Log.e(TAG,"posToTwoPageNumberEvenFirstMap : ");
        StringBuffer pairBuffer = new StringBuffer();
        for (TwoPages pages : posToTwoPageNumberEvenFirstMap) {
            pairBuffer.append("{").append(pages.getFirstPage()).append(",")
                    .append(pages.getSecondPage()).append("}");
        }
        Log.e(TAG, pairBuffer.toString());
    }
}
