/*
 * Shows one publishing year's issues of a title as a grid inside a pull-to-refresh list, with a
 * progress bar that takes turns with the list. newInstance puts the title id, year and source both
 * in fields and in the argument bundle, and onCreate reads them back and builds an
 * IssueListPagePresenter with the title id and year. onViewCreated either redraws a list it
 * already holds or asks the presenter to load one. A pull to refresh asks the presenter for server
 * data and posts a delayed runnable that hides the spinner.
 */
package com.zalveren.reader.ui.issue_list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.zalveren.reader.R;
import com.zalveren.reader.adapters.issue_list.IssueListPageAdapter;
import com.zalveren.reader.model.Magazine;
import com.zalveren.reader.tools.LayoutUtils;
import com.zalveren.reader.tools.item_decoration.SpaceItemDecoration;
import com.zalveren.reader.ui.fragments.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class IssueListPageView extends BaseFragment implements IssueListPageContract.View,
        SwipeRefreshLayout.OnRefreshListener {

    private static final String TAG = IssueListPageView.class.getSimpleName();
    private static final String ARG_TITLE_ID = "title_id";
    private static final String ARG_YEAR = "year";
    private static final String ARG_SOURCE = "source";
    /**
     * Spacing in dp used both by the item decoration and when computing each cell's width, so gaps
     * and cell sizes agree.
     */
    private static final int MARGIN_IN_DP = 18;

    private IssueListPageContract.ActionListener mActionListener;

    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView mListView;
    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;

    /**
     * These fields are set by newInstance and kept in the arguments; onCreate restores them from
     * there and passes mTitleId and mYear to the presenter.
     */
    ArrayList<Magazine> mMagazines;
    String mTitleId;
    String mSource;
    int mYear;
    /**
     * Spinner reset posted by onRefresh, kept so onDestroyView can remove it if it has not run
     * yet.
     */
    private Runnable mRunnable;

    public static Fragment newInstance(String titleId, int year, String source) {
        IssueListPageView fragment = new IssueListPageView();
        fragment.mTitleId = titleId;
        fragment.mYear = year;
        fragment.mSource = source;
        Bundle args = new Bundle();
        args.putString(ARG_TITLE_ID, titleId);
        args.putInt(ARG_YEAR, year);
        args.putString(ARG_SOURCE, source);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The framework re-creates fragments through the empty constructor, so the fields set in
        // newInstance are lost then and only the bundle still holds the values.
        Bundle args = getArguments();
        if (args != null) {
            mTitleId = args.getString(ARG_TITLE_ID);
            mYear = args.getInt(ARG_YEAR);
            mSource = args.getString(ARG_SOURCE);
        }
        // The presenter gets only the title id and year; mSource goes straight to the adapter in
        // showIssueList.
        mActionListener = new IssueListPagePresenter(this, mKonoLibraryManager, mRecentlyReadManager,
                mIssueDownloadManager, mErrorMessageManager, mTitleId, mYear);
        setApiCallingPresenter(mActionListener);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.page_layout, container, false);
        bindView(view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mListView.addItemDecoration(new SpaceItemDecoration(mContext, MARGIN_IN_DP));
        // 已有資料時直接使用，避免再呼叫api
        if (mMagazines != null) {
            // mMagazines outlives onDestroyView, because only the view is torn down, so a
            // re-created view rebuilds the grid from it without a request.
            showIssueList(mMagazines);
        } else if (getActivity() != null) {
            // Without an activity nothing is requested, and the grid stays empty until a later
            // refresh.
            mActionListener.getMagazines(getActivity());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // 重新整理列表以更新讀取進度
        notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        // Detaching the adapter drops the RecyclerView's link to it before the view is discarded.
        mListView.setAdapter(null);
        mSwipeRefreshLayout.removeCallbacks(mRunnable);
        super.onDestroyView();
    }

    @Override
    public void onRefresh() {
        if (getActivity() != null) {
            // Hands over the current list, which is still null if showIssueList has not run.
            mActionListener.getMagazinesFromServer(getActivity(), mMagazines);
        }
        // The spinner is hidden after 500 ms whether or not the server call has finished.
        if (mSwipeRefreshLayout.isRefreshing()) {
            mRunnable = () -> mSwipeRefreshLayout.setRefreshing(false);
            mSwipeRefreshLayout.postDelayed(mRunnable, 500);
        }
    }

    @Override
    public void showIssueList(List<Magazine> magazines) {
        // A copy, so later changes to the caller's list do not reach the adapter.
        mMagazines = new ArrayList<>(magazines);
        if (getActivity() != null) {
            // Columns are 5 in landscape on any device, otherwise 3 on tablets and 2 on phones; a
            // portrait phone gets 2.
            int spanCount = isLandscape() ? 5 : isTablet() ? 3 : 2;
            // The cell width is computed from the same span count and margin, so each cell fills
            // its column.
            int width = LayoutUtils.getWidth(getActivity(), spanCount, MARGIN_IN_DP);
            // A new layout manager and adapter are built on each call, so a new list replaces the
            // grid instead of updating it.
            mListView.setLayoutManager(new GridLayoutManager(getActivity(), spanCount,
                    GridLayoutManager.VERTICAL, false));
            mListView.setAdapter(new IssueListPageAdapter(getActivity(), mMagazines, mSource,
                    mIssueDownloadManager, mRecentlyReadManager, mActionListener, width));
        }
    }

    @Override
    public void notifyDataSetChanged() {
        // No adapter exists until showIssueList runs, for example when onResume comes before the
        // first load.
        if (mListView.getAdapter() != null) {
            mListView.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void showProgress() {
        // The bar and the list are never visible together: showProgress hides the list and
        // hideProgress shows it again.
        mProgressBar.setVisibility(View.VISIBLE);
        mListView.setVisibility(View.GONE);
    }

    @Override
    public void hideProgress() {
        mProgressBar.setVisibility(View.GONE);
        mListView.setVisibility(View.VISIBLE);
    }
}
