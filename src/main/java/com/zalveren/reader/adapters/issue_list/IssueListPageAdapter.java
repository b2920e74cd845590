/*
 * Shows a list of Magazine objects as fixed-width cover cards, one IssueListPageCell per item.
 * Binding a cell fills in the new or expiry tag, the issue text and the cover, and sizes a
 * reading-progress bar from RecentlyReadManager. The same bind registers the cell with
 * IssueDownloadManager as a DownloadObserver, and recycling unregisters it. The manager's state
 * callbacks then swap the download icon and percentage text on the UI thread. A card tap posts a
 * GoToFragmentEvent on the default EventBus, and the download button forwards to the
 * ActionListener.
 */
package com.zalveren.reader.adapters.issue_list;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalveren.reader.R;
import com.zalveren.reader.api.RecentlyReadManager;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.model.Magazine;
import com.zalveren.reader.model.recently_read.ReadingStatus;
import com.zalveren.reader.tools.OnSingleClickListener;
import com.zalveren.reader.tools.TimeStampConverter;
import com.zalveren.reader.tools.downloadmanager.DownloadObserver;
import com.zalveren.reader.tools.downloadmanager.IssueDownloadManager;
import com.zalveren.reader.ui.issue_list.IssueListPageContract;
import com.zalveren.reader.ui.widget.imageloader.ImageLoader;
import com.zalveren.reader.ui.widget.imageloader.ImageLoaderOptions;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Observer;

public class IssueListPageAdapter extends RecyclerView.Adapter<IssueListPageAdapter.IssueListPageCell> {

    private static final String TAG = IssueListPageAdapter.class.getSimpleName();

    private final Activity mActivity;
    /**
     * Held by reference, not copied; getItemCount and binding read it live, so any change to it
     * needs the usual RecyclerView notify calls.
     */
    private final List<Magazine> mMagazines;
    /**
     * Used as a pixel length: it fixes the card height and is the full width of the progress bar
     * at complete progress.
     */
    private final int mWidth;
    /**
     * Passed unchanged into every GoToFragmentEvent that a card tap posts.
     */
    private final String mSource;
    private final IssueDownloadManager mIssueDownloadManager;
    private final IssueListPageContract.ActionListener mActionListener;
    private final RecentlyReadManager mRecentlyReadManager;

    public IssueListPageAdapter(Activity activity, List<Magazine> magazines,
                                String source,
                                IssueDownloadManager issueDownloadManager,
                                RecentlyReadManager recentlyReadManager,
                                IssueListPageContract.ActionListener actionListener,
                                int width) {
        mActivity = activity;
        mMagazines = magazines;
        mSource = source;
        mIssueDownloadManager = issueDownloadManager;
        mRecentlyReadManager = recentlyReadManager;
        mActionListener = actionListener;
        mWidth = width;
    }

    @NonNull
    @Override
    public IssueListPageCell onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mActivity);
        View cell = inflater.inflate(R.layout.issue_list_cell_2, parent, false);
        return new IssueListPageCell(cell);
    }

    @Override
    public int getItemCount() {
        return mMagazines.size();
    }

    @Override
    public void onBindViewHolder(@NonNull IssueListPageCell holder, int position) {
        holder.setContent(mMagazines.get(position));
        // Each bind registers the holder for download updates about the magazine it now shows;
        // onViewRecycled removes it, so a recycled cell stops getting updates for its old
        // magazine.
        mIssueDownloadManager.addDownloadObserver(holder);
    }

    @Override
    public void onViewRecycled(@NonNull IssueListPageCell holder) {
        mIssueDownloadManager.removeDownloadObserver(holder);
    }

    /**
     * Cell view holder that also receives download state changes; every state callback updates
     * views through runOnUiThread because the manager may call it off the main thread.
     */
    class IssueListPageCell extends RecyclerView.ViewHolder implements DownloadObserver {

        @BindView(R.id.card_view)
        CardView mCardView;
        @BindView(R.id.issue_cover)
        ImageView mIssueCover;
        @BindView(R.id.issue_tag)
        TextView mIssueTag;
        @BindView(R.id.progress_bar)
        View mProgressbar;
        @BindView(R.id.issue_info)
        TextView mIssueInfo;
        @BindView(R.id.download_btn)
        ImageView mDownloadBtn;
        @BindView(R.id.download_percentage)
        TextView mDownloadPercentage;

        /**
         * Set by setContent and returned by getMagazine; it is null until the first bind.
         */
        private Magazine mMagazine;

        IssueListPageCell(View itemView) {
            super(itemView);
            // Binding must come first so mCardView is set. The height line then uses integer math,
            // so a width of 300 gives 300 * 205 / 151 = 407 after truncation.
            ButterKnife.bind(this, itemView);
            // keep the cover's 151:205 aspect ratio
            mCardView.getLayoutParams().height = mWidth * 205 / 151;
        }

        private void setContent(Magazine magazine) {
            // Must be assigned before showReadingStatus, which reads its bid.
            mMagazine = magazine;
            showReadingStatus();

            // A new issue takes precedence over the expiry tag. The final branch hides the tag so
            // a reused cell does not keep the previous magazine's tag.
            if (magazine.isNewIssue()) {
                mIssueTag.setVisibility(View.VISIBLE);
                mIssueTag.setText(R.string.new_issue);
                mIssueTag.setTextColor(ContextCompat.getColor(mActivity, android.R.color.white));
                mIssueTag.setBackgroundResource(R.drawable.new_issue_tag_bg);
            } else if (magazine.isExpiredInOneYear()) {
                mIssueTag.setVisibility(View.VISIBLE);
                mIssueTag.setText(mActivity.getString(R.string.issue_due_date,
                        TimeStampConverter.convertToDate(magazine.available_to)));
                mIssueTag.setTextColor(ContextCompat.getColor(mActivity, R.color.kono_title_text_color));
                mIssueTag.setBackgroundResource(R.drawable.issue_due_date_bg);
            } else {
                mIssueTag.setVisibility(View.GONE);
            }

            // Moves the text after the first space to a second line, e.g. "Vol 12" becomes
            // "Vol\n12"; text without a space is shown unchanged.
            mIssueInfo.setText(magazine.issue.replaceFirst(" ", "\n"));

            // Each bind installs a fresh listener that captures this magazine and replaces the
            // previous one, so a reused card opens the magazine it now shows.
            mCardView.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    GoToFragmentEvent.IssueData issueData = new GoToFragmentEvent.IssueData(
                            magazine, mSource);
                    EventBus.getDefault().post(
                            new GoToFragmentEvent(
                                    GoToFragmentEvent.TargetFragment.MAGAZINE, issueData));
                }
            });

            ImageLoader.getInstance().loadImage(new ImageLoaderOptions.Builder()
                    .url(magazine.covers.small.url)
                    .placeHolder(R.drawable.title_and_issue_list_cover_border)
                    .imageView(mIssueCover)
                    .build());
        }

        private void showReadingStatus() {
            // The bar's width is set only when a ReadingStatus arrives; a cell that gets none
            // keeps whatever width its layout params last held.
            mRecentlyReadManager.getReadingStatus(mMagazine.bid).subscribe(new Observer<ReadingStatus>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onNext(ReadingStatus readingStatus) {
                    // Scales the full cell width by the progress, e.g. 300 * 0.5 gives 150, and
                    // the int cast truncates any fraction; requestLayout makes the new width take
                    // effect.
                    mProgressbar.getLayoutParams().width = (int) (mWidth * readingStatus.getProgress());
                    mProgressbar.requestLayout();
                }
            });
        }

        @OnClick(R.id.download_btn)
        void onClickDownloadBtn() {
            mActionListener.download(mActivity, mMagazine);
        }

        @Override
        public void onIdle() {
            mActivity.runOnUiThread(() -> {
                mDownloadBtn.setVisibility(View.VISIBLE);
                mDownloadBtn.setImageResource(R.drawable.icon_download_small);
                mDownloadPercentage.clearAnimation();
                mDownloadPercentage.setVisibility(View.GONE);
            });
        }

        @Override
        public void onPending() {
            mActivity.runOnUiThread(() -> {
                mDownloadBtn.setVisibility(View.GONE);
                mDownloadPercentage.setVisibility(View.VISIBLE);
                mDownloadPercentage.setText(mActivity.getString(R.string.download_percentage, 0));
                mDownloadPercentage.setAnimation(AnimationUtils.loadAnimation(
                        mActivity, R.anim.text_breath));
            });
        }

        @Override
        public void onDownloading(int percent) {
            mActivity.runOnUiThread(() -> {
                mDownloadBtn.setVisibility(View.GONE);
                mDownloadPercentage.setVisibility(View.VISIBLE);
                mDownloadPercentage.clearAnimation();
                mDownloadPercentage.setText(mActivity.getString(R.string.download_percentage, percent));
            });
        }

        @Override
        public void onProcessing() {
            // Processing reuses the downloading display at 100%, which also stops the pending
            // animation.
            onDownloading(100);
        }

        @Override
        public void onDownloaded() {
            mActivity.runOnUiThread(() -> {
                mDownloadBtn.setVisibility(View.VISIBLE);
                mDownloadBtn.setImageResource(R.drawable.icon_downlaod_success);
                mDownloadPercentage.clearAnimation();
                mDownloadPercentage.setVisibility(View.GONE);
            });
        }

        @Override
        public Magazine getMagazine() {
            return mMagazine;
        }
    }
}
