/*
 * Shows magazine issues as cover cards in a RecyclerView and keeps each card in step with the
 * download manager. The magazine list and the queue of issues picked for deletion both belong to
 * the caller and are changed in place here. While the queue is empty, each bound cell registers as
 * a download observer and redraws itself through idle, pending, downloading and downloaded states.
 * Once any issue is queued, every cell switches to a selection state instead. Long pressing a card
 * toggles it in the queue and asks the view to refresh its action menu.
 */
package com.zalveren.reader.adapters.vertical_scroll;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalveren.reader.R;
import com.zalveren.reader.api.KonoLibraryManager;
import com.zalveren.reader.api.RecentlyReadManager;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.model.Magazine;
import com.zalveren.reader.model.recently_read.ReadingStatus;
import com.zalveren.reader.tools.OnSingleClickListener;
import com.zalveren.reader.tools.downloadmanager.DownloadObserver;
import com.zalveren.reader.tools.downloadmanager.IssueDownloadManager;
import com.zalveren.reader.ui.vertical_scroll.BookShelfContract;
import com.zalveren.reader.ui.widget.imageloader.ImageLoader;
import com.zalveren.reader.ui.widget.imageloader.ImageLoaderOptions;

import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Observer;

public class BookShelfListAdapter extends RecyclerView.Adapter<BookShelfListAdapter.BookShelfListCell> {
    private static final String TAG = "BookShelfListAdapter";

    private final Activity mActivity;
    private final BookShelfContract.View mListener;
    private final KonoLibraryManager mKonoLibraryManager;
    private final IssueDownloadManager mIssueDownloadManager;
    private final RecentlyReadManager mRecentlyReadManager;
    /**
     * Card width in pixels; it sets the card height and scales the reading progress bar.
     */
    private final int mWidth;

    private final List<Magazine> mMagazines;
    /**
     * Issues picked for deletion, shared with the caller; a non-empty queue puts the whole list
     * into selection mode.
     */
    private final List<Magazine> mDeleteItemQueue;

    public BookShelfListAdapter(Activity activity,
                                List<Magazine> magazines,
                                List<Magazine> deleteItemQueue,
                                BookShelfContract.View listener,
                                KonoLibraryManager konoLibraryManager,
                                IssueDownloadManager issueDownloadManager,
                                RecentlyReadManager recentlyReadManager,
                                int width) {
        mActivity = activity;
        mMagazines = magazines;
        mDeleteItemQueue = deleteItemQueue;
        mListener = listener;
        mKonoLibraryManager = konoLibraryManager;
        mIssueDownloadManager = issueDownloadManager;
        mRecentlyReadManager = recentlyReadManager;
        mWidth = width;
    }

    @Override
    public BookShelfListCell onCreateViewHolder(ViewGroup parent, int viewType) {
        View issueListCell = LayoutInflater.from(mActivity).inflate(R.layout.issue_list_cell_2, parent, false);
        return new BookShelfListCell(issueListCell);
    }

    @Override
    public int getItemCount() {
        return mMagazines.size();
    }

    @Override
    public void onBindViewHolder(BookShelfListCell holder, int position) {
        holder.setMagazine(mMagazines.get(position));
        // Selection mode takes over the whole list: a cell bound while anything is queued shows
        // selection icons and does not register for download updates; otherwise it subscribes, and
        // the download manager drives its look through the observer callbacks.
        if (mDeleteItemQueue.size() > 0) {
            holder.onSettingState();
        } else {
            mIssueDownloadManager.addDownloadObserver(holder);
        }
    }

    @Override
    public void onViewRecycled(BookShelfListCell holder) {
        // Unregisters so that a recycled cell stops receiving updates for the magazine it showed
        // before.
        mIssueDownloadManager.removeDownloadObserver(holder);
    }

    /**
     * Removes by equality and returns the former index, or -1 when the magazine is absent, so the
     * caller can notify the exact position; this method does not notify by itself.
     */
    public int removeMagazine(Magazine magazine) {
        int index = mMagazines.indexOf(magazine);
        if (index >= 0) {
            mMagazines.remove(index);
        }
        return index;
    }

    public List<Magazine> getMagazines() {
        // Returns the live list, not a copy.
        return mMagazines;
    }

    class BookShelfListCell extends RecyclerView.ViewHolder implements DownloadObserver {

        private Magazine mMagazine;

        @BindView(R.id.card_view)
        CardView mCardView;

        @BindView(R.id.issue_cover)
        ImageView mIssueCover;

        @BindView(R.id.download_shadow)
        TextView mDownloadShadow;

        @BindView(R.id.progress_bar)
        View mProgressbar;

        @BindView(R.id.issue_info)
        TextView mIssueInfo;

        @BindView(R.id.download_btn)
        ImageView mDownloadBtn;

        @BindView(R.id.download_percentage)
        TextView mDownloadPercentage;

        @BindView(R.id.delete_btn)
        ImageView mDeleteBtn;

        BookShelfListCell(View issueListCell) {
            super(issueListCell);
            ButterKnife.bind(this, issueListCell);

            // Keeps the card at a 151 to 205 width to height ratio; a width of 302 px gives 302 *
            // 205 / 151 = 410 px, with integer division rounding down.
            mCardView.getLayoutParams().height = mWidth * 205 / 151;
        }

        private void setMagazine(final Magazine magazine) {
            mMagazine = magazine;
            showReadingStatus();
            // Only the first space becomes a line break, so "Vol 12 May" shows as "Vol" above "12
            // May".
            mIssueInfo.setText(magazine.issue.replaceFirst(" ", "\n"));

            // Returning true consumes the long press, so no regular click follows it.
            mCardView.setOnLongClickListener((View view) -> {
                onClickSelectIssue();
                return true;
            });

            // The cover is loaded from a path built from the magazine's bid, with a bordered
            // placeholder shown until it arrives.
            ImageLoader.getInstance().loadImage(new ImageLoaderOptions.Builder()
                    .url(mKonoLibraryManager.getMagazineCoverPath(magazine.bid))
                    .placeHolder(R.drawable.title_and_issue_list_cover_border)
                    .imageView(mIssueCover)
                    .build());
        }

        private void showReadingStatus() {
            // The bar width is mWidth times the progress. For example, 0.5 on a width of 300 gives
            // 150 px. An error clears the bar to zero width, and completion is ignored.
            mRecentlyReadManager.getReadingStatus(mMagazine.bid)
                    .subscribe(new Observer<ReadingStatus>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            mProgressbar.getLayoutParams().width = 0;
                            mProgressbar.requestLayout();
                        }

                        @Override
                        public void onNext(ReadingStatus readingStatus) {
                            mProgressbar.getLayoutParams().width = (int) (mWidth * readingStatus.getProgress());
                            mProgressbar.requestLayout();
                        }
                    });
        }


        /**
         * Toggles this issue in the shared queue. notifyDataSetChanged rebinds every cell, because
         * adding the first issue or removing the last one switches all cells between selection
         * mode and download mode.
         */
        private void onClickSelectIssue() {
            if (mDeleteItemQueue.contains(mMagazine)) {
                mDeleteItemQueue.remove(mMagazine);
            } else {
                mDeleteItemQueue.add(mMagazine);
            }
            notifyDataSetChanged();
            mListener.refreshActionMenu();
        }

        @OnClick(R.id.delete_btn)
        void onClickDeleteBtn() {
            // Hands a one-element list to the view, which carries out the removal.
            mListener.removeMagazines(Collections.singletonList(mMagazine));
        }

        /**
         * Not downloaded: shows the download button, covers the card with a full-height shadow
         * showing the bookshelf_error_download text, disables opening, and shows the delete
         * button.
         */
        @Override
        public void onIdle() {
            // Views must be changed on the UI thread, so the update is posted there; this lets the
            // download manager call the observer from any thread.
            mActivity.runOnUiThread(() -> {
                mDownloadBtn.setVisibility(View.VISIBLE);
                mDownloadBtn.setOnClickListener((view) -> mIssueDownloadManager.download(mActivity, mMagazine, "bookshelf"));
                mDownloadBtn.setImageResource(R.drawable.icon_download_small);

                mDownloadPercentage.clearAnimation();
                mDownloadPercentage.setVisibility(View.GONE);

                mDownloadShadow.setVisibility(View.VISIBLE);
                mDownloadShadow.setText(R.string.bookshelf_error_download);
                mDownloadShadow.getLayoutParams().height = mCardView.getLayoutParams().height;
                mDownloadShadow.requestLayout();

                mCardView.setOnClickListener(null);

                mDeleteBtn.setVisibility(View.VISIBLE);
            });
        }

        @Override
        public void onPending() {
            mActivity.runOnUiThread(() -> {
                mDownloadBtn.setVisibility(View.GONE);

                mDownloadPercentage.setVisibility(View.VISIBLE);
                mDownloadPercentage.setText(mActivity.getString(R.string.download_percentage, 0));
                Animation animation = AnimationUtils.loadAnimation(mActivity, R.anim.text_breath);
                mDownloadPercentage.setAnimation(animation);

                mDownloadShadow.setVisibility(View.VISIBLE);
                mDownloadShadow.setText("");
                mDownloadShadow.getLayoutParams().height = mCardView.getLayoutParams().height;
                mDownloadShadow.requestLayout();

                mCardView.setOnClickListener(null);

                mDeleteBtn.setVisibility(View.VISIBLE);
            });
        }

        @Override
        public void onDownloading(int progress) {
            mActivity.runOnUiThread(() -> {
                mDownloadBtn.setVisibility(View.GONE);
                mDownloadPercentage.setVisibility(View.VISIBLE);
                mDownloadPercentage.clearAnimation();
                mDownloadPercentage.setText(mActivity.getString(R.string.download_percentage, progress));

                mDownloadShadow.setVisibility(View.VISIBLE);
                mDownloadShadow.setText("");
                // The shadow shrinks as progress grows. With a card height of 410 and progress 40,
                // the height is 410 - 16400 / 100 = 246 px; at 100 it reaches 0.
                mDownloadShadow.getLayoutParams().height = mCardView.getLayoutParams().height - (progress * mCardView.getLayoutParams().height) / 100;
                mDownloadShadow.requestLayout();

                mCardView.setOnClickListener(null);

                // The delete button is hidden while the transfer runs, unlike in the idle and
                // pending states.
                mDeleteBtn.setVisibility(View.GONE);
            });
        }

        @Override
        public void onProcessing() {
            // Processing after the transfer looks the same as a download at 100 percent, which
            // leaves the shadow with no height.
            onDownloading(100);
        }

        @Override
        public void onDownloaded() {
            mActivity.runOnUiThread(() -> {
                mDownloadBtn.setVisibility(View.VISIBLE);
                mDownloadBtn.setOnClickListener((view) -> onClickDeleteBtn());
                mDownloadBtn.setImageResource(R.drawable.icon_delete);

                mDownloadPercentage.clearAnimation();
                mDownloadPercentage.setVisibility(View.GONE);

                mDownloadShadow.setVisibility(View.GONE);

                mCardView.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View view) {
                        GoToFragmentEvent.IssueData issueData = new GoToFragmentEvent.IssueData(mMagazine, "bookshelf");
                        EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.MAGAZINE, issueData));
                    }
                });

                mDeleteBtn.setVisibility(View.GONE);
            });
        }

        @Override
        public Magazine getMagazine() {
            return mMagazine;
        }

        /**
         * Called from onBindViewHolder on the UI thread, so it changes views directly. Only
         * selected issues are dimmed by the shadow, and both the button and the card toggle the
         * selection.
         */
        private void onSettingState() {
            boolean contains = mDeleteItemQueue.contains(mMagazine);
            mDownloadBtn.setVisibility(View.VISIBLE);
            mDownloadBtn.setOnClickListener((view) -> onClickSelectIssue());
            mDownloadBtn.setImageResource(contains ? R.drawable.icon_selected : R.drawable.icon_normal);

            mDownloadPercentage.clearAnimation();
            mDownloadPercentage.setVisibility(View.GONE);

            mDownloadShadow.setVisibility(contains ? View.VISIBLE : View.GONE);
            mDownloadShadow.setText("");
            mDownloadShadow.getLayoutParams().height = mCardView.getLayoutParams().height;
            mDownloadShadow.requestLayout();

            mCardView.setOnClickListener((View v) -> onClickSelectIssue());

            mDeleteBtn.setVisibility(View.GONE);
        }
    }
}
