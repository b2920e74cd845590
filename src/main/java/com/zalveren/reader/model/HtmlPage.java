package com.zalveren.reader.model;

import java.util.List;

/**
 * One PDF page. The page's articles are kept by reference, so keys renewed on them later are seen
 * by isAuth and isPreview.
 */
public class HtmlPage {
    public String bid;
    public int page;
    public boolean isLeftFlip;
    public String thumbnailUrl;
    private final List<Article> pageArticles;

    public HtmlPage(Magazine m, int page, List<Article> pageArticles, String thumbnailUrl) {
        this.bid = m.bid;
        this.page = page;
        this.isLeftFlip = m.is_left_flip;
        this.pageArticles = pageArticles;
        this.thumbnailUrl = thumbnailUrl;
    }

    /**
     * True when any article on the page is authorized.
     */
    public boolean isAuth() {
        for (Article article : pageArticles) {
            if (article.isAuth()) {
                return true;
            }
        }
        return false;
    }

    /**
     * True when no article is authorized and a key with an empty token was returned for one of
     * them. A page whose keys are not known yet is neither preview nor authorized.
     */
    public boolean isPreview() {
        if (isAuth()) {
            return false;
        }
        for (Article article : pageArticles) {
            if (article.access_key != null && "".equals(article.access_key.token)) {
                return true;
            }
        }
        return false;
    }
}
