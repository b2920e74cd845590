/*
 * Lists articles for a table of contents and colours each row by whether it is a current article,
 * one the reading status lists by id, or neither. Tapping a row replaces the current-article list
 * with that article, returns it to the calling activity as a result, and finishes the activity.
 */
package com.zalveren.reader.adapters.reading;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalveren.reader.R;
import com.zalveren.reader.api.KonoLibraryManager;
import com.zalveren.reader.cells.TocArticleCell;
import com.zalveren.reader.model.Article;
import com.zalveren.reader.model.recently_read.ReadingStatus;

import java.util.List;

public class TocArticleAdapter extends RecyclerView.Adapter<TocArticleCell>
        implements TocArticleCell.Listener {

    private final Activity mActivity;
    private final List<Article> mArticles;
    /**
     * Held by reference and changed in place by onClickArticle, so the caller's list changes too.
     */
    private final List<Article> mCurrArticles;
    private final KonoLibraryManager mKonoLibraryManager;
    private ReadingStatus mReadingStatus;

    public TocArticleAdapter(Activity activity, List<Article> articles,
                             List<Article> currArticles, ReadingStatus status,
                             KonoLibraryManager manager) {
        mActivity = activity;
        mArticles = articles;
        mCurrArticles = currArticles;
        mReadingStatus = status;
        mKonoLibraryManager = manager;
    }

    /**
     * Rebinds every row so the read-state colours follow the new status.
     */
    public void updateReadingStatus(ReadingStatus status) {
        mReadingStatus = status;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public TocArticleCell onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.toc_article_cell, viewGroup, false);
        return new TocArticleCell(mActivity, view, mKonoLibraryManager, this);
    }

    @Override
    public void onBindViewHolder(@NonNull TocArticleCell tocArticleCell, int i) {
        // Setup content.
        Article article = mArticles.get(i);
        tocArticleCell.setContent(article);
        // Current takes precedence over read, so an article in both lists gets the current colour.
        if (mCurrArticles.contains(article)) {
            tocArticleCell.setTextColor(R.color.kono_current_article);
        } else if (mReadingStatus.article_ids.contains(article.article_id)){
            // mReadingStatus and its article_ids must be non-null, because they are dereferenced
            // for every article that is not current.
            tocArticleCell.setTextColor(R.color.kono_light_gray_2);
        } else {
            tocArticleCell.setTextColor(R.color.kono_light_black);
        }
    }

    @Override
    public int getItemCount() {
        return mArticles.size();
    }

    @Override
    public void onClickArticle(Article article) {
        // Clearing first means at most one article is marked current after a tap.
        mCurrArticles.clear();
        mCurrArticles.add(article);
        notifyDataSetChanged();

        Intent intent = new Intent();
        // The caller reads the chosen article back under "change_by_article"; setResult comes
        // before finish so the result is delivered.
        intent.putExtra("change_by_article", article);
        mActivity.setResult(Activity.RESULT_OK, intent);
        mActivity.finish();
    }
}
