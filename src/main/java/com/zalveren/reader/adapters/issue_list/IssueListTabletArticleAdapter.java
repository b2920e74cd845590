/*
 * Fills a RecyclerView with one magazine's articles, showing five blurred placeholder rows while
 * the article list is null and asking the action listener to fetch the articles. Once
 * refreshMagazine or refreshArticles supplies a list, every row switches to the article cell. That
 * cell shows the bookmark state, toggles bookmarks through the listener and greys out articles
 * that the reading status lists. Tapping an article posts an ARTICLE navigation event on the
 * default EventBus and logs the start of reading. The adapter and its inner holder share
 * mArticles, mMagazine and mReadingStatus, so each update calls notifyDataSetChanged to rebind.
 */
package com.zalveren.reader.adapters.issue_list;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zalveren.reader.R;
import com.zalveren.reader.api.KonoLibraryManager;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.cells.TocArticleCell;
import com.zalveren.reader.model.Article;
import com.zalveren.reader.model.Magazine;
import com.zalveren.reader.model.recently_read.ReadingStatus;
import com.zalveren.reader.tools.tracking_tools.AmplitudeEventLogger;
import com.zalveren.reader.ui.issue_list.IssueListArticleContract;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class IssueListTabletArticleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements TocArticleCell.Listener {
    private static final String TAG = IssueListTabletArticleAdapter.class.getSimpleName();

    private final String mSource;
    private final Activity mActivity;
    private Magazine mMagazine;
    private final KonoLibraryManager mKonoLibraryManager;
    private final IssueListArticleContract.ActionListener mActionListener;

    private List<Article> mArticles;
    private ReadingStatus mReadingStatus;

    public IssueListTabletArticleAdapter(Activity activity, Magazine magazine, List<Article> articles,
                                         String source,
                                         KonoLibraryManager konoLibraryManager,
                                         IssueListArticleContract.ActionListener actionListener) {
        mActivity = activity;
        mMagazine = magazine;
        mArticles = articles;
        mSource = source;
        mKonoLibraryManager = konoLibraryManager;
        mActionListener = actionListener;

        // Only a known magazine without articles triggers a fetch; with a null magazine nothing is
        // requested and the placeholders stay.
        if (magazine != null && articles == null) {
            // if article null, get article list
            actionListener.getArticles(magazine.bid);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // getItemViewType returns 1 whenever articles exist; any other type (-1 while loading)
        // gets the blurred placeholder cell, which onBindViewHolder never fills.
        if (viewType == 1) {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.toc_article_cell_2, parent, false);
            return new ViewHolder(view);
        }
        View view = LayoutInflater.from(mActivity).inflate(R.layout.toc_article_cell_blur_2, parent, false);
        return new DefaultViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        if (mArticles != null) {
            return 1;
        } else {
            return -1;
        }
    }

    @Override
    public int getItemCount() {
        if (mArticles != null) {
            return mArticles.size();
        }
        // A null list shows five placeholder rows, but an empty list shows zero rows, not
        // placeholders.
        return 5;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Placeholder holders are skipped, so mArticles is only indexed when it is non-null.
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.setContent(mArticles.get(position));
        }
    }

    @Override
    public void onClickArticle(Article article) {
        // Taps that arrive before a magazine is set are ignored.
        if (mMagazine != null) {
            GoToFragmentEvent.ArticleData data = new GoToFragmentEvent.ArticleData(mMagazine, article.article_id, mSource);
            EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.ARTICLE, data));
            AmplitudeEventLogger.startReadInIssueList(mMagazine, article);
        }
    }

    public void refreshMagazine(Magazine magazine, List<Article> articles) {
        // Passing an equal magazine again does nothing, even with different articles; a new one
        // replaces the list (a null list brings back the placeholders) and starts a fetch.
        if (!magazine.equals(mMagazine)) {
            mMagazine = magazine;
            mArticles = articles;
            notifyDataSetChanged();
            if (articles == null) {
                mActionListener.getArticles(magazine.bid);
            }
        }
    }

    public void refreshArticles(List<Article> articles) {
        // An empty list is dropped, and so is a list whose first article's bid differs from the
        // current magazine, e.g. one fetched for a magazine that has since been replaced.
        if (articles.size() > 0 && mMagazine != null) {
            if (mMagazine.bid.equals(articles.get(0).bid)) {
                mArticles = articles;
                notifyDataSetChanged();
            }
        }
    }

    public void updateReadingStatus(ReadingStatus readingStatus) {
        mReadingStatus = readingStatus;
        // With no article cells shown, the status is only stored and is applied at the next bind.
        if (mArticles != null) {
            notifyDataSetChanged();
        }
    }

    private static class DefaultViewHolder extends RecyclerView.ViewHolder {
        DefaultViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Article cell with a bookmark icon, built with the adapter as its TocArticleCell listener.
     */
    class ViewHolder extends TocArticleCell {
        @BindView(R.id.bookmark)
        View mBookmark;

        /**
         * Default constructor.
         *
         * @param itemView The article item view to bind to this holder.
         */
        ViewHolder(View itemView) {
            super(mActivity, itemView, mKonoLibraryManager, IssueListTabletArticleAdapter.this);
        }

        @Override
        public void setContent(Article article) {
            super.setContent(article);
            // A non-null bookmark_id means bookmarked. The click listener is reset on every bind
            // so that a recycled holder toggles the article it now shows.
            mBookmark.setBackgroundResource(article.bookmark_id != null ? R.drawable.icon_bookmark_active : R.drawable.icon_bookmark_inactive);
            mBookmark.setOnClickListener(view -> mActionListener.toggleBookmark(mActivity, article));
            // Articles whose id is in the reading status are drawn light gray; all others, and
            // every article while no status is set, use the dark text colour.
            if (mReadingStatus != null && mReadingStatus.article_ids.contains(article.article_id)) {
                setTextColor(R.color.kono_light_gray_2);
            } else {
                setTextColor(R.color.kono_light_black);
            }
        }
    }
}
