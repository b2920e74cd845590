/*
 * Fragment listing bookmark groups, with pull-to-refresh, a menu item for creating a group, and
 * tap-to-open for each group. It hands loading to the presenter and receives groups through
 * showBookmarkGroups, progress callbacks and list notifications. A group removed on the bookmark
 * screen comes back via onActivityResult with request code 22 and is held in mRemovedItem until
 * the presenter reads it on the next load. Whether a refresh only rebinds rows or reloads data
 * depends on whether the list has an adapter: clearing the adapter, as the broadcast receiver and
 * onDestroyView do, forces a full reload.
 */
package com.zalveren.reader.ui.bookmark;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.zalveren.reader.R;
import com.zalveren.reader.adapters.bookmark.BookmarkGroupAdapter;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.model.bookmark.BookmarkGroup;
import com.zalveren.reader.tools.item_decoration.MyDividerItemDecoration;
import com.zalveren.reader.ui.fragments.BaseFragment;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BookmarkGroupView extends BaseFragment implements BookmarkGroupContract.View, SwipeRefreshLayout.OnRefreshListener {
    private static final String TAG = "BookmarkGroupView";

    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView mListView;
    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;

    private BookmarkGroupContract.ActionListener mActionListener;
    /**
     * Kept so onDestroyView can cancel a pending stop of the refresh spinner.
     */
    private Runnable mRunnable;
    /**
     * Set from the bookmark screen's result and read once by getRemovedItem.
     */
    private BookmarkGroup mRemovedItem;

    /**
     * A "renew_filter" broadcast drops the adapter first, so refreshFragment reloads from the
     * presenter instead of only rebinding rows.
     */
    private final BroadcastReceiver mRenewReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            mListView.setAdapter(null);
            refreshFragment();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionListener = new BookmarkGroupPresenter(this, mBookmarkManager, mErrorMessageManager);
        setApiCallingPresenter(mActionListener);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.page_layout, container, false);
        bindView(view);
        setHasOptionsMenu(true);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // Registered here and unregistered in onDestroyView, so the receiver lives exactly as long
        // as the view.
        mLocalBroadcastManager.registerReceiver(mRenewReceiver,new IntentFilter("renew_filter"));
        view.setBackgroundColor(ContextCompat.getColor(mContext, R.color.kono_table_content_color));
        if (getActivity() != null) {
            mNavigationManager.showToolbar(getActivity(), R.string.my_bookmark_title, true, false);
        }
        return view;
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.bookmark_group_menu, menu);
        // The menu's complete item stays hidden on this screen.
        MenuItem menuItem = menu.findItem(R.id.complete);
        if (menuItem != null) {
            menuItem.setVisible(false);
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.create_group) {
            // Null group data asks the create-group screen for a new group rather than an edit.
            GoToFragmentEvent.BookmarkGroupData bookmarkGroupData = new GoToFragmentEvent.BookmarkGroupData(null);
            EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.CREATE_GROUP, bookmarkGroupData));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (getActivity() == null) {
            return;
        }
        // Sets the exit animation only when the whole activity is finishing.
        if (getActivity().isFinishing()) {
            getActivity().overridePendingTransition(R.anim.activity_no_animation, R.anim.exit_to_right);
        }
    }

    @Override
    public void onDestroyView() {
        // Clearing the adapter makes the next refreshFragment reload groups instead of notifying a
        // detached list.
        mListView.setAdapter(null);
        mSwipeRefreshLayout.removeCallbacks(mRunnable);
        mLocalBroadcastManager.unregisterReceiver(mRenewReceiver);
        super.onDestroyView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results arriving without an activity are ignored.
        if (getActivity() == null || resultCode != Activity.RESULT_OK) {
            return;
        }
        // 20: a group was created, 22: returning from a group's bookmark list
        switch (requestCode) {
            case 20:
                mErrorMessageManager.showCustomError(getActivity(), R.string.add_group_success);
                break;
            case 22:
                if (data != null) {
                    // The removed group is held until the presenter's next server response
                    // consumes it; onResume triggers that load.
                    mRemovedItem = data.getParcelableExtra(REMOVED_GROUP);
                    mErrorMessageManager.showCustomError(getActivity(), R.string.remove_group_success);
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshFragment();
    }

    private void refreshFragment() {
        // With an adapter only the rows are rebound; otherwise a full load runs, which also
        // fetches from the server.
        if (mListView.getAdapter() != null) {
            mListView.getAdapter().notifyDataSetChanged();
        } else if (getActivity() != null) {
            mActionListener.getBookmarkGroups(getActivity());
        }
    }

    @Override
    public void onRefresh() {
        // A pull always asks the server, bypassing the cache display.
        if (getActivity() != null && mActionListener != null){
            mActionListener.getBookmarkGroupsFromServer(getActivity());
        }
        if (mSwipeRefreshLayout.isRefreshing()) {
            // The spinner is stopped after 500 ms whether or not the server has answered.
            mRunnable = () -> mSwipeRefreshLayout.setRefreshing(false);
            mSwipeRefreshLayout.postDelayed(mRunnable, 500);
        }
    }

    @Override
    public BookmarkGroup getRemovedItem() {
        // Reading clears the field, so a second call returns null.
        BookmarkGroup removedItem = mRemovedItem;
        mRemovedItem = null;
        return removedItem;
    }

    @Override
    public void notifyDataSetChanged() {
        if (mListView.getAdapter() != null) {
            mListView.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void notifyItemRemoved(int index) {
        // A negative index is skipped; rebinding the whole range afterwards refreshes every row's
        // position after the removal.
        if (mListView.getAdapter() != null && index >= 0) {
            mListView.getAdapter().notifyItemRemoved(index);
            mListView.getAdapter().notifyItemRangeChanged(0, mListView.getAdapter().getItemCount());
        }
    }

    @Override
    public void showBookmarkGroups(List<BookmarkGroup> bookmarkGroups) {
        if (getActivity() == null) {
            return;
        }
        // The divider is added only once, since this method runs again on each full load.
        if (mListView.getItemDecorationCount() == 0) {
            Drawable dividerDrawable = ContextCompat.getDrawable(mContext, R.drawable.listview_divider);
            mListView.addItemDecoration(new MyDividerItemDecoration(dividerDrawable));
        }
        mListView.setItemAnimator(new DefaultItemAnimator());
        mListView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // Passing this fragment as the target lets the bookmark screen's result come back here
        // under request code 22.
        mListView.setAdapter(new BookmarkGroupAdapter(getActivity(), bookmarkGroups, R.drawable.bookmark_list_bg, false, (bookmarkGroup) -> {
            mActionListener.openBookmarkView(this, bookmarkGroup);
        }));
    }

    @Override
    public void showProgress() {
        mProgressBar.setVisibility(View.VISIBLE);
        mListView.setVisibility(View.GONE);
    }

    @Override
    public void hideProgress() {
        mProgressBar.setVisibility(View.GONE);
        mListView.setVisibility(View.VISIBLE);
    }

    /**
     * Intent extra key under which the bookmark screen returns the removed group.
     */
    static final String REMOVED_GROUP = "removed_group";
}
