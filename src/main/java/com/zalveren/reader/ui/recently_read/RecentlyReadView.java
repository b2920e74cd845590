/*
 * Fragment that shows the recently-read list in a RecyclerView; it creates its presenter in
 * onCreate and asks it for data once the view exists. Swipe-to-refresh, the options-menu
 * remove_all item and the per-row context-menu remove item each pass the request to the presenter.
 * The presenter answers through showReadingProgresses, notifyDataSetChanged or notifyItemRemoved.
 * Both notify methods act on whatever adapter showReadingProgresses last attached and do nothing
 * while none is attached.
 */
package com.zalveren.reader.ui.recently_read;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.zalveren.reader.R;
import com.zalveren.reader.adapters.RecentlyReadAdapter;
import com.zalveren.reader.model.recently_read.ReadingProgress;
import com.zalveren.reader.tools.LayoutUtils;
import com.zalveren.reader.tools.item_decoration.MyDividerItemDecoration;
import com.zalveren.reader.ui.fragments.BaseFragment;

import java.util.List;

public class RecentlyReadView extends BaseFragment implements RecentlyReadContract.View,
        SwipeRefreshLayout.OnRefreshListener {

    private static final String TAG = "RecentlyReadView";
    /**
     * Divider padding in dp, converted to pixels with LayoutUtils.dpToPx before it reaches the
     * decoration.
     */
    private static final int PADDING_IN_DP = 20;

    @BindView(R.id.recycler_view)
    RecyclerView mListView;

    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout mSwipeRefreshLayout;


    /**
     * Kept so that onDestroyView can cancel the delayed spinner stop posted by onRefresh.
     */
    private Runnable mRunnable;
    /**
     * Current divider decoration, kept so the next showReadingProgresses call can remove it before
     * adding a new one.
     */
    private RecyclerView.ItemDecoration mItemDecoration;

    private RecentlyReadContract.ActionListener mActionListener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The managers are fields this class inherits from BaseFragment; one presenter is made for
        // each fragment instance and handed to setApiCallingPresenter.
        mActionListener = new RecentlyReadPresenter(this, mRecentlyReadManager,
                mErrorMessageManager, mProgressDialogManager);
        setApiCallingPresenter(mActionListener);
    }

    @Nullable
    @Override
    public android.view.View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        android.view.View v = inflater.inflate(R.layout.page_layout, container, false);
        bindView(v);
        // Needed so that onCreateOptionsMenu and onOptionsItemSelected are called for this
        // fragment.
        setHasOptionsMenu(true);
        if (getActivity() != null) {
            mNavigationManager.showToolbar(getActivity(), R.string.reading_history_str, true, false);
            mNavigationManager.setCustomNavigationIcon(getActivity(), R.drawable.ic_back);
        }

        return v;
    }

    @Override
    public void onViewCreated(@NonNull android.view.View view, @Nullable Bundle savedInstanceState) {
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // Registering the list lets a long press open a context menu, whose remove choice arrives
        // in onContextItemSelected.
        registerForContextMenu(mListView);

        view.setBackgroundColor(ContextCompat.getColor(mContext, android.R.color.white));

        if (getActivity() != null) {
            // Loading waits until the views are bound, because the presenter calls
            // showReadingProgresses straight away when cached items exist.
            mActionListener.getReadingProgresses(getActivity());
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.recentlist_menu, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.remove_all) {
            if (getActivity() != null) {
                mActionListener.removeAllReadingProgresses(getActivity());
                return true;
            }
        }
        // Reached for other menu items, or for remove_all when no activity is attached.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.remove) {
            if (mListView.getAdapter() != null) {
                // The cast holds because showReadingProgresses is the only place in this class
                // that sets a non-null adapter.
                RecentlyReadAdapter adapter = (RecentlyReadAdapter) mListView.getAdapter();
                ReadingProgress selectedItem = adapter.getSelectedItem();
                if (getActivity() != null && selectedItem != null) {
                    mActionListener.removeReadingProgress(getActivity(), selectedItem);
                    return true;
                }
            }
        }
        return super.onContextItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (getActivity() != null && getActivity().isFinishing()) {
            // The exit-to-right animation is applied only when the activity is finishing, not on
            // every pause.
            getActivity().overridePendingTransition(R.anim.activity_no_animation, R.anim.exit_to_right);
        }
    }

    @Override
    public void onDestroyView() {
        mListView.setAdapter(null);
        // Cancels any pending spinner stop so it cannot run after the view is gone.
        mSwipeRefreshLayout.removeCallbacks(mRunnable);
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Rebinds every row on each resume so the rows match the list's current contents.
        notifyDataSetChanged();
    }

    @Override
    public void showReadingProgresses(List<ReadingProgress> items) {
        // Each call builds a new adapter over the given list and resets the decoration, animator
        // and layout manager.
        final Drawable divider = ContextCompat.getDrawable(mContext, R.drawable.listview_divider_2);
        RecentlyReadAdapter adapter = new RecentlyReadAdapter(getActivity(), items, mKonoLibraryManager, mRecentlyReadManager);
        // Removing the old decoration first stops repeated calls from stacking dividers.
        mListView.removeItemDecoration(mItemDecoration);
        mItemDecoration = new MyDividerItemDecoration(position -> {
            // With 4 items, positions 0 to 2 get the divider and position 3 gets null.
            if (position < adapter.getItemCount() - 1) {
                // no divider after the last item
                return divider;
            } else
                return null;
        }, LayoutUtils.dpToPx(mContext, PADDING_IN_DP));
        mListView.addItemDecoration(mItemDecoration);
        mListView.setItemAnimator(new DefaultItemAnimator());
        mListView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));

        mListView.setAdapter(adapter);
    }

    @Override
    public void onRefresh() {
        if (getActivity() != null) {
            mActionListener.getReadingProgressesFromServer(getActivity());
        }

        // Add a timer to avoid refresh layout being spinning forever.
        if (mSwipeRefreshLayout.isRefreshing()) {
            // The spinner stops 500 ms after the pull whether or not the server call has finished;
            // a new pull overwrites mRunnable.
            mRunnable = () -> mSwipeRefreshLayout.setRefreshing(false);
            mSwipeRefreshLayout.postDelayed(mRunnable, 500);
        }
    }

    @Override
    public void notifyDataSetChanged() {
        if (mListView.getAdapter() != null) {
            mListView.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void notifyItemRemoved(int position) {
        if (mListView.getAdapter() != null && position >= 0) {
            mListView.getAdapter().notifyItemRemoved(position);
            // Rebinds the rows from the removed position to the end so their positions stay
            // current; with 5 items left after removing position 2, positions 2 to 4 are rebound.
            mListView.getAdapter().notifyItemRangeChanged(position,
                    mListView.getAdapter().getItemCount() - position);
        }
    }
}
