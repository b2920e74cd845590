package com.zalveren.reader.model;

/**
 * Anything that belongs to a title; KonoLibraryManager.filterTitle keeps an item when this is null
 * or is in the book list.
 */
public interface HasTitle {
    Title getTitle();
}
