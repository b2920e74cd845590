/*
 * Shows a row of magazine covers for tablets and highlights the one equal to the current magazine
 * with padding and a background. Tapping any other cover reports it to the Listener and then calls
 * refresh, which makes it current and rebinds every cell, so the highlight moves. Each bind also
 * sets the new or expiry tag, the issue text and the rounded cover image. A reading-progress bar
 * is sized from RecentlyReadManager against a fixed 135 dp cell width.
 */
package com.zalveren.reader.adapters.issue_list;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalveren.reader.R;
import com.zalveren.reader.api.RecentlyReadManager;
import com.zalveren.reader.model.Magazine;
import com.zalveren.reader.model.recently_read.ReadingStatus;
import com.zalveren.reader.tools.LayoutUtils;
import com.zalveren.reader.tools.TimeStampConverter;
import com.zalveren.reader.ui.widget.imageloader.ImageLoader;
import com.zalveren.reader.ui.widget.imageloader.ImageLoaderOptions;

import java.util.List;

import rx.Observer;

public class IssueListTabletAdapter extends RecyclerView.Adapter<IssueListTabletAdapter.ViewHolder> {

    private static final String TAG = IssueListTabletAdapter.class.getSimpleName();
    /**
     * The full progress-bar length in dp, converted to pixels by LayoutUtils.dpToPx on every
     * progress update.
     */
    private static final int ISSUE_WIDTH_IN_DP = 135;

    private final Activity mActivity;
    private final List<Magazine> mMagazines;
    /**
     * The highlighted magazine; refresh replaces it and redraws all cells.
     */
    private Magazine mCurrMagazine;
    @NonNull
    private final RecentlyReadManager mRecentlyReadManager;
    @NonNull
    private final Listener mListener;

    public IssueListTabletAdapter(Activity activity,
                                  List<Magazine> magazines,
                                  Magazine currMagazine,
                                  @NonNull RecentlyReadManager recentlyReadManager,
                                  @NonNull Listener listener) {
        mActivity = activity;
        mMagazines = magazines;
        mCurrMagazine = currMagazine;
        mRecentlyReadManager = recentlyReadManager;
        mListener = listener;
    }

    @NonNull
    @Override
    public IssueListTabletAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mActivity);
        View cell = inflater.inflate(R.layout.issue_list_tablet_cell, parent, false);
        return new ViewHolder(cell);
    }


    @Override
    public int getItemCount() {
        return mMagazines.size();
    }

    @Override
    public void onBindViewHolder(@NonNull IssueListTabletAdapter.ViewHolder holder, int position) {
        holder.setContent(mMagazines.get(position));
    }

    /**
     * notifyDataSetChanged is needed because both the old and the new current cell must be rebound
     * to move the highlight; only mCurrMagazine changes, not the list.
     */
    public void refresh(Magazine magazine) {
        mCurrMagazine = magazine;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.issue_cover)
        ImageView mIssueCover;
        @BindView(R.id.issue_tag)
        TextView mIssueTag;
        @BindView(R.id.progress_bar)
        View mProgressbar;
        @BindView(R.id.issue_info)
        TextView mIssueInfo;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void setContent(Magazine magazine) {
            // The new-issue tag takes precedence over the expiry tag; the final branch hides the
            // tag on a reused cell.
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

            mIssueInfo.setText(magazine.issue);
            // Tapping the cover that is already current does nothing. Otherwise the listener is
            // told first, and refresh then moves the highlight.
            mIssueCover.setOnClickListener(v -> {
                if (!magazine.equals(mCurrMagazine)) {
                    mListener.onClickMagazine(magazine);
                    refresh(magazine);
                }
            });
            // Both branches set padding and background explicitly, because a reused holder would
            // otherwise keep the previous cell's highlight.
            if (magazine.equals(mCurrMagazine)) {
                int padding = LayoutUtils.dpToPx(mActivity, 7);
                mIssueCover.setPadding(padding, padding, padding, padding);
                mIssueCover.setBackgroundResource(R.drawable.issue_cell_bg);
            } else {
                mIssueCover.setPadding(0, 0, 0, 0);
                mIssueCover.setBackground(null);
            }

            showReadingStatus(magazine.bid);

            ImageLoader.getInstance().loadImage(new ImageLoaderOptions.Builder()
                    .url(magazine.covers.small.url)
                    .placeHolder(R.drawable.title_and_issue_list_cover_border)
                    .radius(2, 2, 2, 2)
                    .imageView(mIssueCover)
                    .build());
        }

        private void showReadingStatus(final String bid) {
            mRecentlyReadManager.getReadingStatus(bid).subscribe(new Observer<ReadingStatus>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onNext(ReadingStatus readingStatus) {
                    // The converted width is scaled by the progress and truncated, e.g. if dpToPx
                    // returns 270, a progress of 0.25 gives 67; requestLayout applies it.
                    mProgressbar.getLayoutParams().width =
                            (int) (LayoutUtils.dpToPx(mActivity, ISSUE_WIDTH_IN_DP) * readingStatus.getProgress());
                    mProgressbar.requestLayout();
                }
            });
        }
    }

    /**
     * Receives the magazine whose cover was tapped, only when it differs from the current one, and
     * before the adapter redraws with it highlighted.
     */
    public interface Listener {

        void onClickMagazine(Magazine magazine);
    }
}
