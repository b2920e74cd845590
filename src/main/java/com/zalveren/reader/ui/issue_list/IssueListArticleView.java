/*
 * Fragment that shows one magazine issue's articles in a RecyclerView and owns their presenter.
 * newInstance writes the magazine and source straight into fields, not arguments, so a fragment
 * recreated by the system has a null mMagazine, and the lifecycle methods check for that. onCreate
 * builds the presenter, onViewCreated attaches the adapter, and onResume reads the reading status
 * every time but syncs with the server only once per instance. Results come back through the View
 * callbacks, which forward them to the adapter and to the parent IssueListView. The download
 * action sheet's choice arrives in onActivityResult.
 */
package com.zalveren.reader.ui.issue_list;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.zalveren.reader.R;
import com.zalveren.reader.adapters.issue_list.IssueListArticleAdapter;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.model.Article;
import com.zalveren.reader.model.Magazine;
import com.zalveren.reader.model.recently_read.ReadingStatus;
import com.zalveren.reader.tools.LayoutUtils;
import com.zalveren.reader.tools.item_decoration.MyDividerItemDecoration;
import com.zalveren.reader.tools.tracking_tools.AmplitudeEventLogger;
import com.zalveren.reader.ui.bottomsheet.SettingSheet;
import com.zalveren.reader.ui.fragments.BaseFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class IssueListArticleView extends BaseFragment implements IssueListArticleContract.View {

    private static final String TAG = "IssueListArticleView";

    /**
     * Horizontal padding for the list, converted to pixels in onViewCreated.
     */
    private static final int PADDING_IN_DP = 20;
    /**
     * Request code given to the SettingSheet and checked in onActivityResult.
     */
    private static final int REMOVE_DOWNLOAD_RETURN_CODE = 100;

    /**
     * Set only by newInstance and not saved, so it is null after the system recreates the
     * fragment.
     */
    Magazine mMagazine;
    /**
     * Null until showArticles runs. Articles that arrive before the view exists are kept here for
     * the adapter built in onViewCreated.
     */
    ArrayList<Article> mArticles;
    String mSource;
    private IssueListArticleContract.ActionListener mActionListener;
    @BindView(R.id.swipe_refresh) SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recycler_view) RecyclerView mListView;

    /**
     * Starts false and is set on the first onResume that has a magazine, which limits the server
     * sync to once per instance.
     */
    boolean isReadingStatusUpdated;

    public static Fragment newInstance(Magazine magazine, String source) {
        IssueListArticleView fragment = new IssueListArticleView();
        fragment.mMagazine = magazine;
        fragment.mSource = source;
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The context and managers passed in here are inherited from BaseFragment.
        mActionListener = new IssueListArticlePresenter(this,
                mContext,
                mKonoLibraryManager,
                mIssueDownloadManager,
                mBookmarkManager,
                mRecentlyReadManager,
                mErrorMessageManager,
                mDbSynchronizeModule);
        setApiCallingPresenter(mActionListener);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.page_layout, container, false);
        // bindView fills the @BindView fields, which onViewCreated uses right after.
        bindView(v);
        return v;
    }

    @Override
    public void onViewCreated(View v, @Nullable Bundle savedInstanceState) {
        // The layout's pull-to-refresh gesture is turned off for this list.
        mSwipeRefreshLayout.setEnabled(false);

        // Without an activity, or in a fragment recreated by the system (no magazine), no adapter
        // is attached. Later callbacks therefore check getAdapter() for null before touching it.
        if (getActivity() == null || mMagazine == null) {
            return;
        }

        final Drawable dividerDrawable = ContextCompat.getDrawable(mContext, R.drawable.listview_divider_2);
        int padding_in_px = LayoutUtils.dpToPx(mContext, PADDING_IN_DP);

        mListView.setPadding(padding_in_px, 0, padding_in_px, 0);
        // The adapter gets this fragment and the presenter so its rows can trigger downloads,
        // bookmarks and the download sheet.
        mListView.setAdapter(new IssueListArticleAdapter(getActivity(), mMagazine, mArticles, mSource, mKonoLibraryManager, mIssueDownloadManager, this, mActionListener));
        mListView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        // The decoration returns the divider only for position 0, and null (no divider) for every
        // other row.
        mListView.addItemDecoration(new MyDividerItemDecoration(position -> position == 0 ? dividerDrawable : null));
    }


    @Override
    public void onDestroyView() {
        // Once the adapter is detached, the getAdapter() null checks in the View callbacks skip
        // any results that arrive late.
        mListView.setAdapter(null);
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();

        // A fragment recreated by the system has no magazine, so there is nothing to read.
        if (mMagazine == null) {
            return;
        }

        // The local reading status is read again on every resume so the rows reflect progress made
        // in the reader.
        mActionListener.getReadingStatus(mMagazine.bid);

        if (!isReadingStatusUpdated) {
            isReadingStatusUpdated = true;

            // Fetch the reading status from the server only once
            mActionListener.getReadingStatusFromServer(mMagazine.bid);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (getView() != null && !isVisibleToUser) {
            // When the page is hidden, the list returns to the top. The getView() check makes sure
            // mListView is bound first.
            mListView.scrollToPosition(0);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result from the SettingSheet opened in showDownloadSetting, which passes
        // REMOVE_DOWNLOAD_RETURN_CODE as the request code. A missing position gives -1, which
        // matches no case.
        if (requestCode == REMOVE_DOWNLOAD_RETURN_CODE
                && resultCode == Activity.RESULT_OK && data != null) {
            int position = data.getIntExtra("selected_position", -1);

            // Logged before the switch, so -1 and any unknown position are also recorded.
            AmplitudeEventLogger.clickDownloadSheet(mMagazine, position);

            // Positions follow the order of the items built in showDownloadSetting: 0 starts
            // reading, 1 opens the bookshelf, 2 removes the download.
            switch (position) {
                case 0:
                    GoToFragmentEvent.IssueData issueData = new GoToFragmentEvent.IssueData(mMagazine, mSource);
                    EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.MAGAZINE, issueData));

                    AmplitudeEventLogger.startReadInIssueList(mMagazine, "download_action_sheet");
                    break;
                case 1:
                    // Go to bookshelf
                    EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.BOOKSHELF));
                    break;
                case 2:
                    // removeDownloads needs an activity to show its error message, so it is
                    // skipped when the fragment is detached.
                    if (getActivity() != null) {
                        mActionListener.removeDownloads(getActivity(), mMagazine);
                    }
            }
        }
    }

    @Override
    public void showArticles(List<Article> articles) {
        // A copy is kept for building the adapter later, while the adapter receives the list that
        // was passed in.
        mArticles = new ArrayList<>(articles);
        if (mListView.getAdapter() != null) {
            ((IssueListArticleAdapter) mListView.getAdapter()).updateArticles(articles);
        }
    }

    @Override
    public void updateReadingStatus(ReadingStatus readingStatus) {
        if (mListView.getAdapter() != null) {
            ((IssueListArticleAdapter) mListView.getAdapter()).updateReadingStatus(readingStatus);
        }

        // Let the parent refresh its progress bar
        if (getParentFragment() != null) {
            ((IssueListView)getParentFragment()).refreshProgressbar(mMagazine, readingStatus);
        }
    }

    @Override
    public void showDownloadSetting() {

        String title = getString(R.string.issue_connect, mMagazine.name, mMagazine.issue);
        // Changing the order of these items changes the positions handled in onActivityResult.
        List<String> items = Arrays.asList(getString(R.string.free_magazine_start_read),
                getString(R.string.all_downloaded_magazines),
                getString(R.string.remove_downloaded_magazine));

        SettingSheet fragment = SettingSheet.newInstance(title, items, 2);
        // With the target and request code set, the sheet's choice is delivered to
        // onActivityResult.
        fragment.setTargetFragment(this, REMOVE_DOWNLOAD_RETURN_CODE);
        fragment.show(getParentFragmentManager());
    }

    @Override
    public void onRefreshDownloadStatus() {
        // The list is gone once the view is destroyed.
        if (mListView != null && mListView.getAdapter() != null) {
            // A full rebind, so every row redraws its download state after a removal.
            mListView.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void updateBookmarkStatus() {
        // Do nothing
    }
}
