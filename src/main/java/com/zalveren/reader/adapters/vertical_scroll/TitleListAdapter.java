/*
 * Lists magazine titles as cover cards, or a single placeholder row when there is nothing to show.
 * Each card shows the cover, name, issue, a new-issue tag and a follow heart read from
 * FollowManager. Tapping the heart is passed to the action listener, and tapping the card posts an
 * EventBus event that opens the issue list. Card height comes from the width given to the
 * constructor, so every card keeps the same aspect ratio.
 */
package com.zalveren.reader.adapters.vertical_scroll;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalveren.reader.R;
import com.zalveren.reader.api.FollowManager;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.model.Magazine;
import com.zalveren.reader.tools.OnSingleClickListener;
import com.zalveren.reader.ui.vertical_scroll.TitleListContract;
import com.zalveren.reader.ui.widget.imageloader.ImageLoader;
import com.zalveren.reader.ui.widget.imageloader.ImageLoaderOptions;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TitleListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = "TitleListAdapter";

    private final Activity mActivity;
    private final int mCategoryId;
    private final List<Magazine> mMagazines;
    private final FollowManager mFollowManager;
    private final int mWidth;
    private TitleListContract.ActionListener mActionListener;

    public TitleListAdapter(Activity activity,
                            int category,
                            List<Magazine> magazines,
                            FollowManager followManager,
                            TitleListContract.ActionListener listener,
                            int width) {
        mActivity = activity;
        mCategoryId = category;
        mMagazines = magazines;
        mFollowManager = followManager;
        mActionListener = listener;
        mWidth = width;
    }

    /**
     * Empty only when there are no magazines and the category id is 0; a nonzero category with no
     * magazines gives zero rows and no placeholder.
     */
    public boolean isEmpty() {
        return mMagazines.size() == 0 && mCategoryId == 0;
    }

    /**
     * Drops the listener so the adapter no longer holds it once its screen goes away.
     */
    public void destroy() {
        mActionListener = null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_EMPTY) {
            final View view = LayoutInflater.from(mActivity).inflate(R.layout.title_list_empty_cell, parent, false);
            return new TitleListEmptyCell(view);
        } else {
            final View view = LayoutInflater.from(mActivity).inflate(R.layout.title_list_cell, parent, false);
            return new TitleListCell(view);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The position is not used: every row is of one type, either all placeholders or all
        // cards.
        return isEmpty() ? TYPE_EMPTY : TYPE_NORMAL;
    }

    private static final int TYPE_EMPTY = 0;
    private static final int TYPE_NORMAL = 1;

    class TitleListCell extends RecyclerView.ViewHolder {

        @BindView(R.id.card_view)
        CardView mCardView;

        @BindView(R.id.title_cover)
        ImageView mTitleCover;

        @BindView(R.id.new_publish_tag)
        TextView mNewPublishTag;

        @BindView(R.id.title_name)
        TextView mTitleName;

        @BindView(R.id.issue_info)
        TextView mIssueInfo;

        @BindView(R.id.heart_icon)
        ImageView mFollowIcon;

        public TitleListCell(View v) {
            super(v);
            ButterKnife.bind(this, v);

            // Integer math, multiplied before dividing so precision isn't lost: a width of 302
            // gives 302 * 205 / 151 = 410 pixels high.
            mCardView.getLayoutParams().height = mWidth * 205 / 151;
        }

        public void setMagazine(final Magazine magazine) {

            // Follow state is keyed by the magazine's title field, not by its display name.
            boolean isFollow = mFollowManager.isFollow(magazine.title);

            mNewPublishTag.setVisibility(magazine.isNewIssue() ? View.VISIBLE : View.GONE);
            mTitleName.setText(magazine.name);
            mIssueInfo.setText(magazine.issue);
            mFollowIcon.setImageResource(isFollow ? R.drawable.ic_toc_following : R.drawable.ic_toc_follow);

            // The border drawable shows until the small cover loads.
            ImageLoader.getInstance().loadImage(
                    new ImageLoaderOptions.Builder()
                            .url(magazine.covers.small.url)
                            .placeHolder(R.drawable.title_and_issue_list_cover_border)
                            .imageView(mTitleCover)
                            .build());

            // The lambda reads mActionListener when tapped, not when bound, so it uses whatever
            // listener is set at tap time.
            mFollowIcon.setOnClickListener(v -> mActionListener.followTitle(mActivity, magazine));

            // OnSingleClickListener wraps the click, so the card tap goes through onSingleClick
            // instead of onClick.
            mCardView.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    // The card view goes with the event next to the magazine and the "library"
                    // source label.
                    GoToFragmentEvent.TitleData titleData = new GoToFragmentEvent.TitleData(magazine,
                            "library",
                            mCardView);

                    EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.ISSUE_LIST, titleData));

                }
            });
        }
    }

    static class TitleListEmptyCell extends RecyclerView.ViewHolder {

        private TitleListEmptyCell(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    @Override
    public int getItemCount() {
        // Exactly one row in the empty case, so the placeholder cell shows.
        return isEmpty() ? 1 : mMagazines.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder cell, int position) {
        // The placeholder cell has nothing to bind, so only cards get a magazine.
        if (cell instanceof TitleListCell) {
            ((TitleListCell) cell).setMagazine(mMagazines.get(position));
        }
    }
}
