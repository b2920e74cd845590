/*
 * Holds the app's fetched data in static fields. These are lists replaced as a whole, maps keyed
 * by title, category index or bookmark group id, and per-category list positions. Getters return
 * the stored objects themselves, so what a caller changes is seen by every other caller. Some
 * lookups create and store an empty entry on first access. clear resets most fields but leaves
 * allLibraries, trendingTitles and categoryNameWithMagazines as they are.
 */
package com.zalveren.reader.tools;

import android.util.SparseArray;

import com.zalveren.reader.model.Article;
import com.zalveren.reader.model.ListViewPositionRecord;
import com.zalveren.reader.model.Magazine;
import com.zalveren.reader.model.Title;
import com.zalveren.reader.model.banner.Banner;
import com.zalveren.reader.model.bookmark.BookmarkGroup;
import com.zalveren.reader.model.bookmark.BookmarkItem;
import com.zalveren.reader.model.category.CategoryGroup;
import com.zalveren.reader.model.library.Library;
import com.zalveren.reader.model.recently_read.ReadingProgress;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Process-wide static cache shared by all callers. Only the title map is guarded: getTitles, getTitle,
 * setTitles and clear hold the class's lock; the rest has no synchronization. The constructor holds
 * no state.
 */
public class MemoryCache {
    /**
     * Keyed by Title.title. Used only by the synchronized title methods.
     */
    private static final Map<String, Title> allTitles = new HashMap<>();
    private static List<Library> allLibraries;
    private static List<Banner> allBanners;
    private static List<CategoryGroup> allCategoryGroups;
    private static final Map<String, Integer> categoryIndex = new HashMap<>();
    private static final SparseArray<ListViewPositionRecord> categoryPositionMap = new SparseArray<>();
    private static final SparseArray<List<Magazine>> categoryItemMap = new SparseArray<>();

    private static List<Title> trendingTitles;
    private static List<Article> trendingArticles;
    private static List<BookmarkGroup> bookmarkGroups;
    private static final Map<String, List<BookmarkItem>> bookmarkItemMap = new HashMap<>();
    private static final Map<String, Boolean> bookmarkStatusMap = new HashMap<>();
    private static List<ReadingProgress> readingProgresses;

    private static final Map<String, List<Magazine>> categoryNameWithMagazines = new HashMap<>();

    public MemoryCache() {
    }

    /**
     * Returns a new list, so callers may modify it without touching the map. Its order follows
     * HashMap iteration.
     */
    public static synchronized List<Title> getTitles() {
        return new ArrayList<>(allTitles.values());
    }

    public static synchronized Title getTitle(String title) {
        return allTitles.get(title);
    }

    /**
     * Replaces the whole map. If two titles share the same name, the later one wins.
     */
    public static synchronized void setTitles(List<Title> titles) {
        allTitles.clear();
        for (Title t : titles) {
            allTitles.put(t.title, t);
        }
    }

    public static List<Library> getAllLibraries() {
        return allLibraries;
    }

    public static void setAllLibraries(List<Library> libraries) {
        allLibraries = libraries;
    }

    public static List<Banner> getBanners() {
        return allBanners;
    }

    public static void setBanners(List<Banner> banners) {
        allBanners = banners;
    }

    public static List<CategoryGroup> getCategoryGroups() {
        return allCategoryGroups;
    }

    public static void setCategoryGroups(List<CategoryGroup> categoryGroups) {
        allCategoryGroups = categoryGroups;
    }

    /**
     * Returns -1 when the title has no recorded index.
     */
    public static int getCategoryIndex(String title) {
        Integer index = categoryIndex.get(title);
        return index == null ? -1 : index;
    }

    public static void putCategoryIndex(String title, int index) {
        categoryIndex.put(title, index);
    }

    /**
     * Never returns null. A blank record is created and stored on first use, so changes to the
     * returned record persist.
     */
    public static ListViewPositionRecord getCategoryPosition(int index) {
        if (categoryPositionMap.get(index) == null) {
            categoryPositionMap.put(index, new ListViewPositionRecord());
        }
        return categoryPositionMap.get(index);
    }

    public static List<Magazine> getCategoryItem(int index) {
        return categoryItemMap.get(index);
    }

    public static void putCategoryItem(int index, List<Magazine> items) {
        categoryItemMap.put(index, items);
    }

    public static List<Title> getTrendingTitles() {
        return trendingTitles;
    }

    public static void putTrendingTitles(List<Title> titles) {
        trendingTitles = titles;
    }

    public static List<Article> getTrendingArticles() {
        return trendingArticles;
    }

    public static void putTrendingArticles(List<Article> articles) {
        trendingArticles = articles;
    }

    public static List<BookmarkGroup> getBookmarkGroups() {
        return bookmarkGroups;
    }

    public static void setBookmarkGroups(List<BookmarkGroup> groups) {
        bookmarkGroups = groups;
    }

    /**
     * Stores a new empty list for an unknown group, so items a caller adds to it are kept in the
     * cache.
     */
    public static List<BookmarkItem> getBookmarkItems(String groupId) {
        List<BookmarkItem> items = bookmarkItemMap.get(groupId);
        if (items == null) {
            items = new ArrayList<>();
            bookmarkItemMap.put(groupId, items);
        }
        return items;
    }

    /**
     * Returns a new outer list that holds the same inner lists.
     */
    public static List<List<BookmarkItem>> getAllBookmarkItems() {
        return new ArrayList<>(bookmarkItemMap.values());
    }

    /**
     * Returns false both for an unknown group and for one stored as false.
     */
    public static boolean getBookmarkLoadingStatus(String groupId) {
        Boolean status = bookmarkStatusMap.get(groupId);
        return status != null && status;
    }

    public static void setBookmarkLoadingStatus(String groupId, boolean status) {
        bookmarkStatusMap.put(groupId, status);
    }

    public static List<ReadingProgress> getReadingProgresses() {
        return readingProgresses;
    }

    public static void setReadingProgresses(List<ReadingProgress> progresses) {
        readingProgresses = progresses;
    }

    public static void setCategoryNameWithMagazines(String category, List<Magazine> magazines) {
        categoryNameWithMagazines.put(category, magazines);
    }

    /**
     * Returns the live map, not a copy.
     */
    public static Map<String, List<Magazine>> getCategoryNameWithMagazineMap() {
        return categoryNameWithMagazines;
    }

    /**
     * Collects every category whose list contains a magazine with this exact title. magazineTitle
     * must be non-null, because equals is called on it.
     */
    public static List<String> getMagazineCategory(String magazineTitle) {
        List<String> categoryList = new ArrayList<>();
        for (String category : categoryNameWithMagazines.keySet()) {
            if (hasMagazine(categoryNameWithMagazines.get(category), magazineTitle)) {
                categoryList.add(category);
            }
        }
        return categoryList;
    }

    private static boolean hasMagazine(List<Magazine> magazines, String title) {
        for (Magazine m : magazines) {
            if (title.equals(m.title)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Holds the class lock so that clearing the title map does not overlap the synchronized title
     * methods.
     */
    public static synchronized void clear() {
        allTitles.clear();
        allBanners = null;
        allCategoryGroups = null;
        categoryIndex.clear();
        categoryPositionMap.clear();
        categoryItemMap.clear();
        trendingArticles = null;
        bookmarkGroups = null;
        bookmarkItemMap.clear();
        bookmarkStatusMap.clear();
        readingProgresses = null;
    }
}
