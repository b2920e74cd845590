/*
 * Builds the contents list for one magazine issue: an intro row at the top, one row per article,
 * and a start-reading row at the bottom. While the article list is null, it shows placeholder rows
 * and asks the action listener to load articles. updateArticles later supplies the list, and
 * updateReadingStatus greys out articles already read. Intro rows observe the download manager
 * while bound. Taps on an article or on start-reading post a GoToFragmentEvent on the default
 * EventBus and log an analytics event.
 */
package com.zalveren.reader.adapters.issue_list;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalveren.reader.R;
import com.zalveren.reader.api.KonoLibraryManager;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.cells.TocArticleCell;
import com.zalveren.reader.model.Article;
import com.zalveren.reader.model.Magazine;
import com.zalveren.reader.model.recently_read.ReadingStatus;
import com.zalveren.reader.tools.downloadmanager.DownloadObserver;
import com.zalveren.reader.tools.downloadmanager.IssueDownloadManager;
import com.zalveren.reader.tools.tracking_tools.AmplitudeEventLogger;
import com.zalveren.reader.ui.bottomsheet.SettingSheet;
import com.zalveren.reader.ui.issue_list.IssueListArticleContract;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class IssueListArticleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements TocArticleCell.Listener {
    private static final String TAG = "IssueListArticleAdapter";
    private final FragmentActivity mActivity;
    private final Magazine mMagazine;
    /**
     * Null until articles are loaded; while it is null, getItemCount and getItemViewType switch to
     * placeholder mode.
     */
    private List<Article> mArticles;
    private final String mSource;
    /**
     * Optional; when it is null, no article is shown as read.
     */
    private ReadingStatus mReadingStatus;
    private final KonoLibraryManager mKonoLibraryManager;
    private final IssueDownloadManager mIssueDownloadManager;
    private final IssueListArticleContract.View mViewListener;
    private final IssueListArticleContract.ActionListener mActionListener;

    public IssueListArticleAdapter(FragmentActivity activity,
                                   Magazine magazine,
                                   List<Article> articles,
                                   String source,
                                   KonoLibraryManager konoLibraryManager,
                                   IssueDownloadManager manager,
                                   IssueListArticleContract.View viewListener,
                                   IssueListArticleContract.ActionListener actionListener) {
        mActivity = activity;
        mMagazine = magazine;
        mArticles = articles;
        mSource = source;
        mKonoLibraryManager = konoLibraryManager;
        mIssueDownloadManager = manager;
        mViewListener = viewListener;
        mActionListener = actionListener;
        // Loading is requested only when no list was given. updateArticles is the method that
        // replaces the list and rebuilds the rows.
        if (articles == null) {
            actionListener.getArticles(magazine.bid);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Types come from getItemViewType: 0 is the intro, 1 an article and 2 start-reading. Any
        // other type, including the -1 placeholder, gets a blurred row with no data bound.
        switch (viewType) {
            case 0: {
                View view = LayoutInflater.from(mActivity).inflate(R.layout.issue_list_intro_cell,
                        parent,
                        false);
                return new IntroViewHolder(view);
            }
            case 1: {
                View view = LayoutInflater.from(mActivity).inflate(R.layout.toc_article_cell,
                        parent,
                        false);
                return new TocArticleCell(mActivity, view, mKonoLibraryManager, this);
            }
            case 2: {
                View view = LayoutInflater.from(mActivity).inflate(R.layout.start_read_cell,
                        parent,
                        false);
                return new StartReadViewHolder(view);
            }
            default: {
                View view = LayoutInflater.from(mActivity).inflate(R.layout.toc_article_cell_blur,
                        parent,
                        false);
                return new DefaultViewHolder(view);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 0;
        }
        if (position == getItemCount() - 1) {
            return 2;
        }
        if (mArticles != null) {
            return 1;
        }
        return -1;
    }

    @Override
    public int getItemCount() {
        // The +2 covers the intro and start-reading rows around the articles.
        return mArticles != null ? mArticles.size() + 2 : 5;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof IntroViewHolder) {
            IntroViewHolder introHolder = (IntroViewHolder) holder;
            introHolder.setContent();
            // Registering on bind lets the download manager push state changes to this holder;
            // onViewRecycled removes it again.
            mIssueDownloadManager.addDownloadObserver(introHolder);
        } else if (holder instanceof TocArticleCell) {
            // Minus one skips the intro row, so position 1 shows the first article.
            Article article = mArticles.get(position - 1);
            TocArticleCell cell = (TocArticleCell) holder;
            cell.setContent(article);
            // Colours are set in both branches because a recycled cell may still carry the read
            // colour from its previous article.
            if (mReadingStatus != null && mReadingStatus.article_ids.contains(article.article_id)) {
                cell.setTextColor(R.color.kono_light_gray_2);
            } else {
                cell.setTextColor(R.color.kono_light_black);
            }
        }
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        if (holder instanceof IntroViewHolder) {
            IntroViewHolder introHolder = (IntroViewHolder) holder;
            mIssueDownloadManager.removeDownloadObserver(introHolder);
        }
    }

    @Override
    public void onClickArticle(Article article) {
        GoToFragmentEvent.ArticleData data = new GoToFragmentEvent.ArticleData(mMagazine,
                article.article_id,
                mSource);
        // Navigation goes through the event bus, and the source string is passed along with the
        // article id.
        EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.ARTICLE,
                data));
        AmplitudeEventLogger.startReadInIssueList(mMagazine, article);
    }

    public void updateArticles(List<Article> articles) {
        mArticles = articles;
        // A full refresh is needed because the list size, and so every position after the intro,
        // can change.
        notifyDataSetChanged();
    }

    public void updateReadingStatus(ReadingStatus readingStatus) {
        mReadingStatus = readingStatus;
        // Before loading, only the intro, placeholder and start-reading rows exist, and none of
        // them depends on reading status.
        if (mArticles != null) {
            notifyDataSetChanged();
        }
    }

    /**
     * Intro row holder. It also acts as the DownloadObserver for the issue returned by
     * getMagazine, turning each download state into the download button's text, icon, background
     * and click behaviour.
     */
    class IntroViewHolder extends RecyclerView.ViewHolder implements DownloadObserver {
        @BindView(R.id.issue_description)
        TextView mIssueDescription;
        @BindView(R.id.show_more)
        TextView mShowMoreBtn;
        @BindView(R.id.download)
        TextView mDownload;

        IntroViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void setContent() {
            mIssueDescription.setText(mMagazine.description);
        }

        @OnClick(R.id.show_more)
        void onClickShowMore() {
            // The description is trimmed before it is handed to the sheet together with the issue
            // value.
            SettingSheet.newInstance(mMagazine.issue, mMagazine.description.trim())
                    .show(mActivity.getSupportFragmentManager());
        }

        @Override
        public void onIdle() {
            // View changes are posted with runOnUiThread so that these callbacks can be called
            // from any thread.
            mActivity.runOnUiThread(() -> {
                mDownload.setText(R.string.download_idle);
                mDownload.setTypeface(Typeface.DEFAULT_BOLD);
                mDownload.setTextColor(ContextCompat.getColor(mActivity, R.color.kono_light_black));
                mDownload.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_download, 0, 0, 0);
                mDownload.setBackgroundResource(R.drawable.download_bg);
                // Only in the idle state does a tap start a download.
                mDownload.setOnClickListener(v -> mActionListener.download(mActivity, mMagazine));
            });
        }

        @Override
        public void onPending() {
            setDownloadState(R.string.pending, 0);
        }

        @Override
        public void onDownloading(int process) {
            setDownloadState(R.string.downloading, process);
        }

        @Override
        public void onProcessing() {
            // Processing passes a fixed progress of 100, while pending passes 0.
            setDownloadState(R.string.processing, 100);
        }

        @Override
        public void onDownloaded() {
            mActivity.runOnUiThread(() -> {
                mDownload.setText(R.string.downloaded);
                mDownload.setTypeface(Typeface.DEFAULT_BOLD);
                mDownload.setTextColor(ContextCompat.getColor(mActivity, R.color.kono_light_black));
                mDownload.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_success, 0, R.drawable.icon_down_small, 0);
                mDownload.setBackgroundResource(R.drawable.download_bg);
                // Once the issue is downloaded, a tap opens the download settings instead of
                // starting a download.
                mDownload.setOnClickListener(v -> mViewListener.showDownloadSetting());
            });
        }

        @Override
        public Magazine getMagazine() {
            return mMagazine;
        }

        /**
         * Shared by the pending, downloading and processing states. The action listener combines
         * the label and progress into text, and the button shows grey with no icon. Its click
         * listener is removed, so taps do nothing until the idle or downloaded state.
         */
        private void setDownloadState(int stringId, int process) {
            mActivity.runOnUiThread(() -> {
                mDownload.setText(mActionListener.getDownloadStatus(mActivity.getString(stringId),
                        process));
                mDownload.setTypeface(Typeface.DEFAULT);
                mDownload.setTextColor(ContextCompat.getColor(mActivity, R.color.kono_light_gray_2));
                mDownload.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                mDownload.setBackgroundResource(R.drawable.downloading_bg);
                mDownload.setOnClickListener(null);
            });
        }
    }

    class StartReadViewHolder extends RecyclerView.ViewHolder {
        StartReadViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.start_read)
        void onClickStartRead() {
            // Opens the whole issue rather than one article, tagged with the same source string.
            GoToFragmentEvent.IssueData data = new GoToFragmentEvent.IssueData(mMagazine, mSource);
            EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.MAGAZINE,
                    data));
            AmplitudeEventLogger.startReadInIssueList(mMagazine, "start_read_button");
        }
    }

    /**
     * Holder for placeholder rows shown before the articles load; onBindViewHolder binds no data
     * to it.
     */
    private static class DefaultViewHolder extends RecyclerView.ViewHolder {
        DefaultViewHolder(View itemView) {
            super(itemView);
        }
    }
}
