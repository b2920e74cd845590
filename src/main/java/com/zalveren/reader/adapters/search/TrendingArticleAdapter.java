/*
 * Lists trending articles plus, when any titles exist, one extra row that holds all titles in a
 * single SearchTitleCell. That row sits at position 3, or after the last article when there are
 * fewer than four, and article positions after it shift back by one. The title cell's
 * ListViewPositionRecord is saved when the cell is recycled and passed back on its next bind.
 */
package com.zalveren.reader.adapters.search;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalveren.reader.R;
import com.zalveren.reader.api.KonoLibraryManager;
import com.zalveren.reader.cells.search.SearchArticleCell;
import com.zalveren.reader.cells.search.SearchTitleCell;
import com.zalveren.reader.model.Article;
import com.zalveren.reader.model.ListViewPositionRecord;
import com.zalveren.reader.model.Title;

import java.util.List;

public class TrendingArticleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = TrendingArticleAdapter.class.getSimpleName();
    private final Activity mActivity;
    private final KonoLibraryManager mKonoLibraryManager;
    private final List<Article> mArticles;
    private final List<Title> mTitles;
    private ListViewPositionRecord mListViewPositionRecord;

    public TrendingArticleAdapter(Activity activity, List<Article> articles,
                                  List<Title> titles, KonoLibraryManager konoLibraryManager) {
        this.mActivity = activity;
        this.mArticles = articles;
        this.mTitles = titles;
        this.mKonoLibraryManager = konoLibraryManager;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View view = LayoutInflater.from(mActivity)
                    .inflate(R.layout.search_title_cell, parent, false);
            return new SearchTitleCell(mActivity, view, mKonoLibraryManager, false);
        } else {
            View view = LayoutInflater.from(mActivity)
                    .inflate(R.layout.search_article_cell, parent, false);
            return new SearchArticleCell(mActivity, view, false);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with 2 articles and some titles, titleIndex is min(3, 2) = 2, so positions 0
        // and 1 are articles and position 2, the last of three items, is the title row.
        if (mTitles.size() > 0) {
            // 第 4 個的時候放 title
            // 如果 Articles 不足 4 個，就放在最後
            int titleIndex = Math.min(3, mArticles.size());
            if (position == titleIndex) {
                return 0;
            }
        }
        return 1;
    }

    @Override
    public int getItemCount() {
        if (mTitles.size() > 0) {
            return mArticles.size() + 1;
        }
        return mArticles.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The row type is taken from the holder class; article rows go through getItemPosition to
        // skip the title row.
        if (holder instanceof SearchTitleCell) {
            ((SearchTitleCell) holder).setContent(mTitles, mListViewPositionRecord);
        } else if (holder instanceof SearchArticleCell) {
            ((SearchArticleCell) holder).setContent(mArticles.get(getItemPosition(position)));
        }
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        if (holder instanceof SearchTitleCell) {
            // Stored in the adapter so the next title-cell bind gets it; it is null until the
            // first recycle.
            mListViewPositionRecord = ((SearchTitleCell) holder).getListViewPositionRecord();
        }
    }

    private int getItemPosition(int position) {
        // Only positions past 3 shift: with 10 articles, position 4 maps to article 3. With fewer
        // than four articles the title row is last, so no article position needs shifting.
        if (mTitles.size() > 0 && position > 3) {
            return position - 1;
        }
        return position;
    }
}
