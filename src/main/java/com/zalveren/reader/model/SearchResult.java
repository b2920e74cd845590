/*
 * Search hits whose items report their title through the wrapped article, so title filtering works
 * on them.
 */
package com.zalveren.reader.model;

import java.util.List;

/**
 * One page of article search results.
 */
public class SearchResult {
    public int offset;
    public List<Data> data;

    public static class Data implements HasTitle {
        public Article article;

        @Override
        public Title getTitle() {
            return article.getTitle();
        }
    }
}
