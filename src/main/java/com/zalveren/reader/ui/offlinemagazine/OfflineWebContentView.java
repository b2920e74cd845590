/*
 * A pager of fit-reading pages for an offline magazine that covers only articles with
 * has_fit_reading set. newInstance filters the articles and chooses the starting position. getItem
 * builds an OfflineFitReadingView for each position and passes it the following filtered article
 * as next.
 */
package com.zalveren.reader.ui.offlinemagazine;

import androidx.fragment.app.Fragment;

import com.zalveren.reader.model.Article;
import com.zalveren.reader.model.Magazine;
import com.zalveren.reader.ui.issuecontent.WebContentView;

import java.util.ArrayList;

public class OfflineWebContentView extends WebContentView {
    private static final String TAG = OfflineWebContentView.class.getSimpleName();

    public static Fragment newInstance(Magazine magazine,
                                       ArrayList<Article> articles,
                                       String source,
                                       String aid) {
        OfflineWebContentView webContentView = new OfflineWebContentView();
        webContentView.mMagazine = magazine;
        webContentView.mArticles = new ArrayList<>();
        // mArticleCount is the size of the unfiltered list, so it can be larger than
        // mArticles.size().
        webContentView.mArticleCount = articles.size();
        webContentView.mSource = source;
        for (Article article : articles) {
            if (article.has_fit_reading) {
                webContentView.mArticles.add(article);
            }
        }

        // The lookup matches by Article.equals on a new Article(aid). When aid is null or not
        // among the filtered articles, mCurrIndex keeps its inherited value.
        if (aid != null && webContentView.mArticles.contains(new Article(aid))) {
            webContentView.mCurrIndex = webContentView.mArticles.indexOf(new Article(aid));
        }
        return webContentView;
    }

    @Override
    protected void renewAccessKey(Article article) {

    }

    @Override
    public Fragment getItem(int pos) {
        Article next = null;
        // The last position gets a null next, so its fit-reading presenter appends no next-article
        // entry.
        if (pos < mArticles.size() - 1) {
            next = mArticles.get(pos + 1);
        }
        return OfflineFitReadingView.newInstance(mArticles.get(pos), next, mMagazine, mSource);
    }
}
