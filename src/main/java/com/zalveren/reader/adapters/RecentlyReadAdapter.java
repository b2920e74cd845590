/*
 * Shows at most ten recently read magazine issues, each with a title, issue, cover and
 * reading-progress bar. Binding a row fills the text, starts the cover image load and subscribes
 * to the reading status, so the bar's width is set when the status arrives. A tap posts an event
 * on the default EventBus to open the magazine. A long press records the row's item, so code
 * handling the context menu can read it back through getSelectedItem.
 */
package com.zalveren.reader.adapters;

import android.app.Activity;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalveren.reader.R;
import com.zalveren.reader.api.KonoLibraryManager;
import com.zalveren.reader.api.RecentlyReadManager;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.model.recently_read.ReadingProgress;
import com.zalveren.reader.model.recently_read.ReadingStatus;
import com.zalveren.reader.tools.LayoutUtils;
import com.zalveren.reader.tools.OnSingleClickListener;
import com.zalveren.reader.ui.widget.imageloader.ImageLoader;
import com.zalveren.reader.ui.widget.imageloader.ImageLoaderOptions;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Observer;

public class RecentlyReadAdapter extends RecyclerView.Adapter<RecentlyReadAdapter.ViewHolder>
        implements View.OnCreateContextMenuListener {
    private static final String TAG = "RecentlyReadAdapter";
    /**
     * Caps the number of rows shown; the backing list may hold more.
     */
    private static final int MAX_SIZE = 10;
    /**
     * Width in dp of the bar at full progress.
     */
    private static final int PROGRESSBAR_WIDTH_IN_DP = 60;

    private final Activity mActivity;
    private final List<ReadingProgress> mReadingProgresses;
    private final KonoLibraryManager mKonoLibraryManager;
    private final RecentlyReadManager mRecentlyReadManager;
    /**
     * Set on long press, before the context menu opens, and kept until the next long press.
     */
    private ReadingProgress mSelectedItem;

    public RecentlyReadAdapter(Activity activity, List<ReadingProgress> readingProgresses,
                               KonoLibraryManager konoLibraryManager, RecentlyReadManager recentlyReadManager) {
        mActivity = activity;
        mReadingProgresses = readingProgresses;
        mKonoLibraryManager = konoLibraryManager;
        mRecentlyReadManager = recentlyReadManager;
    }

    public ReadingProgress getSelectedItem() {
        return mSelectedItem;
    }

    @Override
    public RecentlyReadAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View v = LayoutInflater.from(mActivity).inflate(R.layout.recently_read_cell, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        // Every row uses the same menu resource; which row was pressed is known only from
        // mSelectedItem.
        mActivity.getMenuInflater().inflate(R.menu.recentlist_item_menu, menu);
    }

    @Override
    public int getItemCount() {
        // For example, 14 stored entries show 10 rows and 3 entries show 3.
        return Math.min(mReadingProgresses.size(), MAX_SIZE);
    }

    @Override
    public void onBindViewHolder(RecentlyReadAdapter.ViewHolder viewHolder, int n) {
        viewHolder.setContent(mReadingProgresses.get(n));
    }

    @Override
    public void onViewRecycled(ViewHolder holder) {
        // Clears the row's listeners when its view is recycled; setContent sets all three again on
        // the next bind.
        holder.itemView.setOnCreateContextMenuListener(null);
        holder.itemView.setOnLongClickListener(null);
        holder.itemView.setOnClickListener(null);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.title_name)
        TextView mTitleName;
        @BindView(R.id.issue_info)
        TextView mIssueInfo;
        @BindView(R.id.title_cover)
        ImageView mTitleCover;
        @BindView(R.id.progress_bar)
        View mProgressbar;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void setContent(final ReadingProgress readingProgress) {
            mTitleName.setText(readingProgress.magazine.name);
            mIssueInfo.setText(readingProgress.magazine.issue);

            showReadingStatus(readingProgress.magazine.bid);

            // The adapter itself builds the context menu for every row.
            itemView.setOnCreateContextMenuListener(RecentlyReadAdapter.this);
            itemView.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View view) {
                    final GoToFragmentEvent.IssueData issueData =
                            new GoToFragmentEvent.IssueData(readingProgress.magazine.bid, "recently_read");
                    EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.MAGAZINE,
                            issueData));
                }
            });
            // Returning false leaves the long press unhandled, so the view goes on to show its
            // context menu after the selection has been recorded.
            itemView.setOnLongClickListener(view -> {
                mSelectedItem = readingProgress;
                return false;
            });

            ImageLoader.getInstance().loadImage(new ImageLoaderOptions.Builder()
                    .url(mKonoLibraryManager.getMagazineCoverPath(readingProgress.magazine.bid))
                    .imageView(mTitleCover).build());
        }

        private void showReadingStatus(String bid) {
            // The bar width is set from whatever the manager's observable emits; an error sets the
            // width to zero, so no bar shows.
            mRecentlyReadManager.getReadingStatus(bid).subscribe(new Observer<ReadingStatus>() {
                @Override
                public void onNext(ReadingStatus readingStatus) {
                    // Full width in pixels times the progress value: if 60dp is 180 px on the
                    // device, a progress of 0.5 gives 90 px. requestLayout is needed because
                    // changing the params alone does not trigger a new measure.
                    mProgressbar.getLayoutParams().width =
                            (int) (LayoutUtils.dpToPx(mActivity, PROGRESSBAR_WIDTH_IN_DP) * readingStatus.getProgress());
                    mProgressbar.requestLayout();
                }

                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    mProgressbar.getLayoutParams().width = 0;
                    mProgressbar.requestLayout();

                }
            });
        }
    }
}
