/*
 * String tags naming where the reader opened an article from; dotted values group a source under a
 * screen or section, such as home or curation.
 */
package com.zalveren.reader.tools;

public class ArticleReadSource {
    public static final String APN = "apn";
    public static final String URL = "url";
    public static final String URL_SHARE = "url.share";
    public static final String SEARCH = "search";
    public static final String RECENTLIST = "recently_read";
    public static final String BOOKMARK = "bookmark";
    public static final String BOOKSHELF = "bookshelf";

    /**
     * Uses the "feed." prefix, unlike the home variant below.
     */
    public static final String FEED_FREE_MAGAZINE = "feed.free_magazines";

    public static final String LIBRARY = "library";

    public static final String CURATION = "curation";

    /**
     * Built from CURATION, so it reads "curation.recommend_article" and follows any change to that
     * prefix.
     */
    public static final String RECOMMEND_ARTICLE = CURATION + "." + "recommend_article";

    public static final String NOTIFICATION = "notification";

    public static final String BANNER = "banner";

    /**
     * Sources on the home screen, all sharing the "home." prefix.
     */
    public static final String HOME_FREE_MAGAZINE = "home.free_magazines";
    public static final String HOME_RECOMMEND_ARTICLE = "home.recommend";
    public static final String HOME_HOT_TOPIC = "home.hot_topic";
    public static final String HOME_MY_FOLLOW = "home.my_follow";
    public static final String HOME_POPULAR_TITLE = "home.popular_title";
    public static final String HOME_POPULAR_ARTICLE = "home.popular_article";
    public static final String HOME_TAG_ARTICLE = "home.tag_recommend";
    public static final String HOME_LATEST_MAGAZINE = "home.latest_magazines";

    public static final String ARTICLE_RELATED = "article.related";
}
