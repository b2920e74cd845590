/*
 * Drives a paged search-result list with up to four kinds of row. A horizontal title strip comes
 * first when any titles exist, then one row per article, then a loading row while loading is not
 * finished. Once loading finishes with nothing found, a single no-result row is shown instead.
 * Binding the loading row calls renew from the base adapter, and onRenewing issues the search,
 * narrowed to the first filtered title when there is one. The title strip's scroll record is saved
 * when its holder is recycled and passed back when it is bound again.
 */
package com.zalveren.reader.adapters.search;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalveren.reader.R;
import com.zalveren.reader.adapters.PagingAdapter;
import com.zalveren.reader.api.KonoLibraryManager;
import com.zalveren.reader.cells.LoadingView;
import com.zalveren.reader.cells.search.SearchArticleCell;
import com.zalveren.reader.cells.search.SearchTitleCell;
import com.zalveren.reader.model.Article;
import com.zalveren.reader.model.ListViewPositionRecord;
import com.zalveren.reader.model.Title;
import com.zalveren.reader.ui.search.SearchArticleContract;
import com.zalveren.reader.ui.search.SearchArticleInterface;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SearchArticleAdapter extends PagingAdapter {

    @SuppressWarnings("unused")
    private static final String TAG = SearchArticleAdapter.class.getSimpleName();
    private final Activity mActivity;
    private final String mKeyword;
    private final Map<String, String> mParams;

    private final List<Title> mTitles;
    private final List<Title> mFilteredTitles;
    private final List<Article> mArticles;

    private final SearchArticleContract.ActionListener mActionListener;
    private final KonoLibraryManager mKonoLibraryManager;
    private SearchArticleInterface searchArticleInterface;
    private ListViewPositionRecord mListViewPositionRecord;

    public int getSearchArticleRank(Article article){
        // Rank is 1-based; an article not in the list gets 0 because indexOf returns -1.
        return mArticles.indexOf(article) + 1;
    }

    public String getKeyword() {
        return mKeyword;
    }

    public List<Article> getArticles() {
        return mArticles;
    }

    public List<Title> getTitles(){
        // Null titles become a fresh empty list, so callers can modify the result without
        // affecting the adapter.
        return (mTitles == null) ? new ArrayList<>() : mTitles;
    }

    public SearchArticleAdapter(Activity activity, String keyword, Map<String, String> params,
                                List<Title> filteredTitles, List<Title> titles, List<Article> articles, KonoLibraryManager manager,
                                SearchArticleContract.ActionListener actionListener,
                                SearchArticleInterface searchArticleInterface) {
        super(false);
        mActivity = activity;
        mKeyword = keyword;
        mParams = params;

        mFilteredTitles = filteredTitles;
        mTitles = titles;
        mArticles = articles;
        mActionListener = actionListener;
        mKonoLibraryManager = manager;
        this.searchArticleInterface = searchArticleInterface;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // View types: 0 is the title strip, 1 an article, 2 the no-result message, and any other
        // value (the -1 from getItemViewType) a loading row.
        switch (viewType) {
            case 0:
                // Create SearchTitleCell
                View title_cell_view = LayoutInflater.from(mActivity).inflate(
                        R.layout.search_title_cell, viewGroup, false);
                return new SearchTitleCell(mActivity, title_cell_view, mKonoLibraryManager, true);
            case 1:
                // Create SearchArticleCell
                View view = LayoutInflater.from(mActivity).inflate(R.layout.search_article_cell, viewGroup, false);
                return new SearchArticleCell(mActivity, view, true, searchArticleInterface);
            case 2:
                 View empty_view = LayoutInflater.from(mActivity).inflate(
                         R.layout.search_no_result_cell, viewGroup, false);
                 return new EmptyViewHolder(empty_view);
            default:
                View loading_view = LayoutInflater.from(mActivity).inflate(
                        R.layout.loading_view, viewGroup, false);
                return new LoadingView(loading_view);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The empty case is checked first, so once loading has finished with no titles and no
        // articles, the single position 0 becomes the no-result row.
        if (isFinished() && mTitles.size() == 0 && mArticles.size() == 0) {
            return 2;
        } else if (mTitles.size() > 0 && position == 0) {
            // SearchTitleCell
            return 0;
        } else if (getItemPosition(position) < mArticles.size()) {
            return 1;
        } else {
            // Positions past the last article become the loading row. For example, with titles and
            // three articles, position 4 maps to index 3, which is past the end.
            return -1;
        }
    }

    @Override
    public int getItemCount() {
        // The count is the articles, plus one for the title strip, plus one loading row while not
        // finished. For example, titles with three unfinished articles give 3 + 1 + 1 = 5, and a
        // finished search with no results gives 1 for the message row.
        int size = mArticles.size();
        if (mTitles.size() > 0) {
            size++;
        }

        if (isFinished()) {
            if (size == 0) {
                return 1;
            } else {
                return size;
            }
        } else {
            // Loading process
            return size + 1;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Switches on the same type onCreateViewHolder received, so each cast matches the holder
        // created for this position.
        switch (getItemViewType(position)) {
            case 1:
                ((SearchArticleCell) holder).setContent(mArticles.get(getItemPosition(position)));
                break;
            case 0:
                // Setup the horizontal title list.
                ((SearchTitleCell) holder).setContent(mTitles, mListViewPositionRecord);
                break;
            case 2:
                ((EmptyViewHolder) holder).setContent();
                break;
            default:
                // Reaching the loading row asks the base adapter to fetch the next page.
                renew();
                break;
        }
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        // Only the title strip keeps state; saving its record here lets the next bind of position
        // 0 restore it.
        if (holder instanceof SearchTitleCell) {
            mListViewPositionRecord = ((SearchTitleCell) holder).getListViewPositionRecord();
        }
    }

    @Override
    public void onRenewing() {
        if (mFilteredTitles.size() > 0) {
            // Only the first filtered title narrows the search; any others are ignored.
            mActionListener.searchArticles(mActivity, mKeyword, mFilteredTitles.get(0), mParams);
        } else {
            mActionListener.searchArticles(mActivity, mKeyword, mParams);
        }
    }

    private int getItemPosition(int position) {
        // When titles exist, position 0 is the strip and article rows start at 1, so they map back
        // to article indexes by subtracting one.
        if (mTitles.size() > 0 && position > 0) {
            return position - 1;
        }

        return position;
    }

    class EmptyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.empty_message)
        TextView mEmptyMessage;

        EmptyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The keyword message set at creation may be replaced by setContent with the filtered
            // wording.
            mEmptyMessage.setText(mActivity.getString(R.string.search_no_result, mKeyword));
        }

        private void setContent() {
            // Any search params switch the message to the filtered-search wording, which omits the
            // keyword.
            if (mParams.size() > 0) {
                mEmptyMessage.setText(R.string.filtered_search_no_result);
            } else {
                mEmptyMessage.setText(mActivity.getString(R.string.search_no_result, mKeyword));
            }
        }
    }

    @Override
    public void resetLoadingStatus(boolean isFinished) {
        super.resetLoadingStatus(isFinished);
    }
}
