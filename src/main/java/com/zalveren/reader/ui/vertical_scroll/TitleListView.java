/*
 * Shows one category page: a swipe-to-refresh grid of magazines driven by a TitleListPresenter
 * built for this category id. On resume the presenter loads magazines and calls back setAdapter,
 * the notify methods and the progress toggles. The scroll position is stored per category id in
 * MemoryCache on pause and applied again when a new adapter is set. Pull-to-refresh clears that
 * position and fetches again from the server.
 */
package com.zalveren.reader.ui.vertical_scroll;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.zalveren.reader.R;
import com.zalveren.reader.adapters.vertical_scroll.TitleListAdapter;
import com.zalveren.reader.model.ListViewPositionRecord;
import com.zalveren.reader.model.Magazine;
import com.zalveren.reader.model.category.Category;
import com.zalveren.reader.tools.LayoutUtils;
import com.zalveren.reader.tools.MemoryCache;
import com.zalveren.reader.tools.item_decoration.SpaceItemDecoration;
import com.zalveren.reader.ui.fragments.BaseFragment;

import java.util.List;

public class TitleListView extends BaseFragment implements TitleListContract.View, SwipeRefreshLayout.OnRefreshListener {
    private static final String TAG = TitleListView.class.getSimpleName();
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView mListView;
    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;

    /**
     * Stays zero when no arguments are supplied. Zero also makes every resume fetch from the
     * server.
     */
    int mCategoryId = 0;
    private static final int MARGIN_IN_DP = 18;

    String mGroupId;
    private TitleListContract.ActionListener mActionListener;
    private Runnable mRunnable;

    /**
     * The ids go into the arguments Bundle so onCreate can read them even after the fragment is
     * recreated; the group id is also set on the field directly.
     */
    public static Fragment newInstance(String groupId, Category category) {
        TitleListView fragment = new TitleListView();
        Bundle args = new Bundle();
        args.putString("group_id", groupId);
        args.putInt("categoryId", category.id);
        fragment.setArguments(args);

        fragment.mGroupId = groupId;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            mGroupId = getArguments().getString("group_id");
            mCategoryId = getArguments().getInt("categoryId");
        }

        // The presenter is built after the arguments are read because it takes the category id.
        mActionListener = new TitleListPresenter(
                this, mKonoLibraryManager, mFollowManager, mErrorMessageManager, mCategoryId);
        setApiCallingPresenter(mActionListener);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.page_layout, container, false);
        bindView(view);

        mSwipeRefreshLayout.setOnRefreshListener(this);
        mListView.setBackgroundColor(ContextCompat.getColor(mContext, android.R.color.white));
        mListView.addItemDecoration(new SpaceItemDecoration(mContext, MARGIN_IN_DP));

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshFragment();
    }

    @Override
    public void onPause() {
        super.onPause();
        saveVerticalPosition();
    }

    @Override
    public void onDestroyView() {
        // The cast expects the adapter installed by setAdapter, which is destroyed before being
        // detached.
        if (mListView.getAdapter() != null) {
            ((TitleListAdapter) mListView.getAdapter()).destroy();
            mListView.setAdapter(null);
        }

        // Cancels a pending spinner reset posted by onRefresh so it cannot run after the view is
        // gone.
        mSwipeRefreshLayout.removeCallbacks(mRunnable);

        super.onDestroyView();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Pager pages receive this when they become visible. If a view exists, the grid is redrawn
        // with the current data.
        if (getView() != null && isVisibleToUser) {
            notifyDataSetChanged();
        }
    }

    private void refreshFragment() {
        // An existing adapter is only redrawn; the presenter is asked for magazines only when no
        // adapter is set yet.
        if ( mListView.getAdapter() != null ) {
            mListView.getAdapter().notifyDataSetChanged();
        } else {
            if ( getActivity() != null ) {
                mActionListener.getMagazines(getActivity());
            }
        }

        // Category id 0 is also refreshed from the server on every resume.
        if ( mCategoryId == 0 && getActivity() != null ) {
            mActionListener.getMagazinesFromServer(getActivity());
        }
    }

    @Override
    public void setAdapter(List<Magazine> list) {
        if ( getActivity() != null ) {
            int spanCount;
            // Uses 5 columns in landscape, otherwise 3 on tablets and 2 on phones. maxWidth is the
            // item width for that many columns with the 18 dp margin.
            if ( isLandscape() ) {
                spanCount = 5;
            } else {
                spanCount = (isTablet()) ? 3 : 2;
            }

            int maxWidth = LayoutUtils.getWidth(getActivity(), spanCount, MARGIN_IN_DP);

            final TitleListAdapter adapter = new TitleListAdapter(
                    getActivity(), mCategoryId, list, mFollowManager, mActionListener, maxWidth);

            GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), spanCount);
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // While the adapter reports empty, each item takes the full row, for example 2
                    // spans on a phone, so whatever it shows fills the width.
                    return adapter.isEmpty() ? spanCount : 1;
                }
            });

            mListView.setItemAnimator(new DefaultItemAnimator());
            mListView.setLayoutManager(layoutManager);
            mListView.setAdapter(adapter);

            // Restores the position that saveVerticalPosition stored for this category, including
            // the pixel offset of the first row.
            ListViewPositionRecord record = MemoryCache.getCategoryPosition(mCategoryId);
            layoutManager.scrollToPositionWithOffset(record.my_index, record.my_offset);
        }
    }

    @Override
    public void onRefresh() {
        // Clears this category's saved position record before fetching again.
        MemoryCache.getCategoryPosition(mCategoryId).clear();
        if ( getActivity() != null ) {
            mActionListener.getMagazinesFromServer(getActivity());
        }

        // The spinner is stopped after 500 ms whatever the fetch does. The runnable is kept so
        // onDestroyView can cancel it.
        if (mSwipeRefreshLayout.isRefreshing()) {
            mRunnable = () -> {
                if (mSwipeRefreshLayout != null) {
                    mSwipeRefreshLayout.setRefreshing(false);
                }
            };
            mSwipeRefreshLayout.postDelayed(mRunnable, 500);
        }
    }

    @Override
    public void notifyDataSetChanged() {
        if ( mListView.getAdapter() != null ) {
            mListView.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void notifyItemRemoved(int position) {
        if ( mListView.getAdapter() != null && position >= 0) {
            mListView.getAdapter().notifyItemRemoved(position);
            // After a removal, the items from position to the end are rebound so their positions
            // update. For example, removing position 3 leaves 10 items and rebinds 7 starting at
            // 3.
            mListView.getAdapter().notifyItemRangeChanged(position, mListView.getAdapter().getItemCount() - position);
        }
    }

    @Override
    public void showProgress() {
        // The progress bar and the grid are shown alternately, never both.
        mProgressBar.setVisibility(View.VISIBLE);
        mListView.setVisibility(View.GONE);
    }

    @Override
    public void hideProgress() {
        mProgressBar.setVisibility(View.GONE);
        mListView.setVisibility(View.VISIBLE);
    }

    private void saveVerticalPosition() {
        if (mListView.getLayoutManager() != null) {
            // Writes into the record returned for this category id, which is the same lookup
            // setAdapter reads.
            ListViewPositionRecord record = MemoryCache.getCategoryPosition(mCategoryId);
            GridLayoutManager lm = (GridLayoutManager) mListView.getLayoutManager();
            View firstView = mListView.getChildAt(0);
            record.my_index = lm.findFirstVisibleItemPosition();
            // The offset is the decorated top of the first child. It is negative when that row is
            // partly scrolled off, such as -40 px, and zero when there are no children.
            record.my_offset = (firstView != null) ? lm.getDecoratedTop(firstView) : 0;
        }
    }
}
