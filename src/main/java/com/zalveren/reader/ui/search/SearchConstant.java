/*
 * Names the search request parameters and the options the filter panel offers. Key gives each
 * parameter's name in the request map. Value pairs a string resource id for the label with the
 * value sent. The first option of each group has an empty value. The time codes are turned into
 * past dates by SearchArticlePresenter before the request.
 */
package com.zalveren.reader.ui.search;

import com.zalveren.reader.R;

public class SearchConstant {
    public enum Key {

        SORT("sort"),
        FILTER_TIME("begin_at"),
        FILTER_LANGUAGE("languages");

        public final String name;

        Key(String name) {
            this.name = name;
        }
    }

    public enum Value {
        // sort by
        RELEVANCE(R.string.search_sort_by_relevance, ""),
        TIME(R.string.search_sort_by_time, "publish_time_desc"),
        POPULARITY(R.string.search_sort_by_popularity, "popular"),

        // filter by time
        NO_TIME(R.string.search_filter_time, ""),
        ONE_MONTH(R.string.search_filter_one_month, "1m"),
        THREE_MONTH(R.string.search_filter_three_month, "3m"),
        ONE_YEAR(R.string.search_filter_one_year, "1y"),

        // filter by language
        NO_LANGUAGE(R.string.search_filter_language, ""),
        CHINESE(R.string.chinese, "zh_TW"),
        JAPANESE(R.string.japanese, "ja"),
        ENGLISH(R.string.english, "en"),
        KOREAN(R.string.korean, "ko");

        public final int nameId;
        public final String value;

        Value(int nameId, String value) {
            this.nameId = nameId;
            this.value = value;
        }
    }
}
