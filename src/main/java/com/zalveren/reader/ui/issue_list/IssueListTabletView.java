/*
 * Runs the tablet screen for one magazine title, with a horizontal strip of issues and the
 * selected issue's cover, tag, description, table of contents and download control. The fragment
 * is filled either from the static mData in getInstance or from its arguments in onCreate.
 * onCreate builds two presenters, and onViewCreated wires both adapters and asks the presenters
 * for issues, reading statuses and title info. Presenter callbacks such as showIssueList,
 * showArticles and updateReadingStatus update mCurrMagazine and mArticleMap, which both adapters
 * read. Download state arrives through DownloadObserver callbacks that post their view changes to
 * mHandler, and navigation happens by posting GoToFragmentEvent on the EventBus.
 */
package com.zalveren.reader.ui.issue_list;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.collection.ArraySet;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalveren.reader.R;
import com.zalveren.reader.adapters.issue_list.IssueListTabletAdapter;
import com.zalveren.reader.adapters.issue_list.IssueListTabletArticleAdapter;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.model.Article;
import com.zalveren.reader.model.Magazine;
import com.zalveren.reader.model.Title;
import com.zalveren.reader.model.bookmark.BookmarkItem;
import com.zalveren.reader.model.recently_read.ReadingStatus;
import com.zalveren.reader.tools.LayoutUtils;
import com.zalveren.reader.tools.OnSingleClickListener;
import com.zalveren.reader.tools.SharedElementHelper;
import com.zalveren.reader.tools.TimeStampConverter;
import com.zalveren.reader.tools.downloadmanager.DownloadObserver;
import com.zalveren.reader.tools.toast_tools.BookmarkToastTool;
import com.zalveren.reader.tools.tracking_tools.AmplitudeEventLogger;
import com.zalveren.reader.ui.widget.KonoDialog;
import com.zalveren.reader.ui.widget.imageloader.ImageLoader;
import com.zalveren.reader.ui.widget.imageloader.ImageLoaderOptions;
import com.squareup.picasso.Callback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the view for two presenters, IssueListPresenter through IssueListContract and
 * IssueListArticlePresenter through IssueListArticleContract, and as the download observer for the
 * current issue.
 */
public class IssueListTabletView extends IssueListBaseView implements IssueListArticleContract.View, DownloadObserver {
    private static final String TAG = "IssueListTabletView";

    /**
     * Gap between a pop-up dialog and the field it is anchored to.
     */
    private static final int DIALOG_MARGIN_IN_DP = 8;
    /**
     * Full width of the reading progress bar, so a progress value is scaled against this width in
     * updateReadingStatus.
     */
    private static final int BIG_ISSUE_WIDTH_IN_DP  = 180;
    /**
     * Distance in dp that the issue strip is scrolled by after each showIssueList call.
     */
    private static final int SMALL_ISSUE_WIDTH_IN_DP  = 145;

    @BindView(R.id.card_view) CardView mCardView;
    @BindView(R.id.issue_cover) ImageView mIssueCover;
    @BindView(R.id.issue_tag) TextView mIssueTag;
    @BindView(R.id.issue_description) TextView mIssueDescription;
    @BindView(R.id.issue_info) TextView mIssueInfo;
    @BindView(R.id.issue_list_view) RecyclerView mIssueListView;
    @BindView(R.id.article_list_view) RecyclerView mArticleListView;
    @BindView(R.id.follow_field) TextView mFollowField;
    @BindView(R.id.download_field) ViewGroup mDownloadField;
    @BindView(R.id.download) TextView mDownload;
    @BindView(R.id.toc_title) TextView mTocTitle;
    @BindView(R.id.progress_bar) View mProgressbar;

    /**
     * Articles cached per issue bid, filled by showArticles and read when an issue is selected or
     * bookmarks are refreshed.
     */
    HashMap<String,List<Article>> mArticleMap;
    /**
     * The same list instance is handed to IssueListTabletAdapter, so showIssueList clears and
     * refills it in place instead of assigning a new list.
     */
    ArrayList<Magazine> mMagazines;
    String mTitleId;
    String mSource;
    Magazine mCurrMagazine;
    private Title mTitle;

    /**
     * searchRank and targetBid come from the launch data; targetBid picks the issue to select and
     * scroll to, and a non-zero searchRank together with the search source triggers a search click
     * event.
     */
    private int searchRank = 0;
    private String targetBid = null;

    /**
     * Created in onCreate, so posted work runs on the thread that created the fragment; the
     * download callbacks route every view change through it.
     */
    private Handler mHandler;
    private IssueListContract.ActionListener mActionListener;
    private IssueListArticleContract.ActionListener mArticleActionListener;

    public IssueListTabletView () {}

    /**
     * Consumes the static mData once and clears it, so a second call without new data returns
     * null. The same data is also stored as arguments so onCreate can rebuild the fields when the
     * system recreates the fragment with the empty constructor.
     */
    public static Fragment getInstance() {
        if (mData != null) {
            IssueListTabletView view = new IssueListTabletView();
            view.mTitleId = mData.titleId;
            view.mSource = mData.source;
            view.mMagazines = new ArrayList<>();
            view.mCurrMagazine = mData.magazine;
            view.mTransitionName = mData.transitionName;
            view.mArticleMap = new HashMap<>();
            // The launching magazine, when given, becomes the first and only item until the full
            // list loads.
            if(mData.magazine != null) {
                view.mMagazines.add(mData.magazine);
            }
            view.targetBid = mData.targetBid;
            view.searchRank = mData.searchRank;
            view.setArguments(toArguments(mData));
            mData = null;
            return view;
        }

        return null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mMagazines is null only when the fragment was not built by getInstance, so the fields
        // are restored from the argument keys, which must match those toArguments writes.
        if (mMagazines == null && getArguments() != null) {
            mTitleId = getArguments().getString("title_id");
            mSource = getArguments().getString("source");
            mMagazines = new ArrayList<>();
            mCurrMagazine = getArguments().getParcelable("magazine");
            mArticleMap = new HashMap<>();
            if (mCurrMagazine != null) {
                mMagazines.add(mCurrMagazine);
            }
            targetBid = getArguments().getString("target_bid");
            searchRank = getArguments().getInt("search_rank");
        }
        mHandler = new Handler();
        // The presenters are built after the fields are restored because they receive mTitleId and
        // mSource.
        mActionListener = new IssueListPresenter(this, mKonoLibraryManager,
                mFollowManager, mRecentlyReadManager, mTitleId, mSource);
        mArticleActionListener = new IssueListArticlePresenter(this, mContext, mKonoLibraryManager,
                mIssueDownloadManager, mBookmarkManager, mRecentlyReadManager,
                mErrorMessageManager, mDbSynchronizeModule);
        setApiCallingPresenter(mActionListener);
        setApiCallingPresenter(mArticleActionListener);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.issue_list_tablet_layout, container, false);
        // Must run before any @BindView field is touched in the later lifecycle methods.
        bindView(view);
        setHasOptionsMenu(true);
        if(getActivity() != null) {
            mNavigationManager.showToolbar(getActivity(), "", true, false);
            // The shared-element enter transition runs only when a transition name was passed in.
            if(mTransitionName != null) {
                SharedElementHelper.startEnterTransition(getActivity(), mCardView);
            }
        }
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        initRecyclerView();
        // Follow button side padding is 30dp for language index 2 and above, otherwise 36dp.
        int padding = LayoutUtils.dpToPx(mContext, mLanguageManager.getLanguageIndex() > 1 ? 30 : 36);
        mFollowField.setPadding(padding, 0, padding, 0);

        // Shows the launching issue right away, before the full issue list arrives.
        if(mCurrMagazine != null) {
            onRefreshCurrIssue(mCurrMagazine);
        }
        // The list is fetched only while at most the launching magazine is known; if the fragment
        // instance survived with a loaded list, returning to it skips the reload.
        if(mMagazines != null && getActivity() != null && mMagazines.size() <= 1) {
            mActionListener.getMagazines(getActivity());
            mActionListener.loadReadingStatuses();
        }

        // mTitle survives view recreation, so title info is only requested when it was never
        // loaded.
        if(mTitle != null) {
            showTitleInfo(mTitle);
        } else {
            mActionListener.getTitleInfo();
        }

        // OnSingleClickListener is used so a quick double tap on the cover does not post two
        // navigation events.
        mCardView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if(mCurrMagazine != null) {
                    GoToFragmentEvent.IssueData subData =
                            new GoToFragmentEvent.IssueData(mCurrMagazine, mSource);
                    EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.MAGAZINE, subData));
                    //Amplitude_Event
                    AmplitudeEventLogger.startReadInIssueList(mCurrMagazine, "issue_cover");
                }
            }
        });
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.toolbar_issue_list_menu, menu);
        // The toolbar follow item is hidden because follow_field handles following on this layout.
        menu.findItem(R.id.magzine_follow).setVisible(false);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The about dialog is anchored to the top-end corner, 20dp in from the side and pushed
        // down by the action bar plus status bar height, so it opens just below the toolbar.
        if(getActivity() != null && item.getItemId() == R.id.magazine_info && mTitle != null) {
            new KonoDialog.SettingBuilder(getActivity())
                    .setTitle(getString(R.string.about, mTitle.name))
                    .setMessage(mTitle.description.trim())
                    .create()
                    .setGravity(Gravity.TOP | Gravity.END,
                            LayoutUtils.dpToPx(mContext, 20),
                            LayoutUtils.getActionbarHeight(mContext)
                                + LayoutUtils.getStatusBarHeight(mContext))
                    .show();
        }

        // The result of super is returned in every case, including after the about dialog is
        // shown.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes follow, bookmark, download and reading state, which may have changed while
        // another screen was in front.
        refreshFollowState();
        refreshBookmarkState();
        onRefreshDownloadStatus();
        updateProgressBar();
    }

    @Override
    public void onDestroyView() {
        // Adapters are detached and the observer is removed so download callbacks stop reaching
        // this view once it is gone.
        mIssueListView.setAdapter(null);
        mArticleListView.setAdapter(null);
        this.mIssueDownloadManager.removeDownloadObserver(this);
        super.onDestroyView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 21 with RESULT_OK and a bookmark_item extra shows the edited-bookmark
        // toast; any other result is ignored.
        if(getActivity() != null && requestCode == 21 && resultCode == Activity.RESULT_OK
                && data != null) {
            BookmarkItem bookmark = data.getParcelableExtra("bookmark_item");
            BookmarkToastTool.show(getActivity(), bookmark,
                    R.string.edit_bookmark_success);
        }
    }

    @OnClick(R.id.follow_field)
    void onClickFollowField() {
        // A followed title opens the unfollow menu instead of toggling straight away, while an
        // unfollowed one is followed directly once mTitle is loaded.
        if(mFollowManager.isFollow(mTitleId)) {
            showFollowSetting();
        } else if(getActivity() != null && mTitle != null){
            mActionListener.toggleFollow(getActivity(), mTitle);
        }
    }

    @OnClick(R.id.all_issue_field)
    void onClickAllIssue() {
        // The first known magazine is passed when there is one; otherwise only the title id is
        // sent.
        if(mMagazines.size() > 0) {
            GoToFragmentEvent.TitleData subData = new GoToFragmentEvent.TitleData(mMagazines.get(0), mSource);
            EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.ALL_ISSUE, subData));
        } else {
            GoToFragmentEvent.TitleData subData = new GoToFragmentEvent.TitleData(mTitleId, mSource);
            EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.ALL_ISSUE, subData));
        }
        if(mTitle != null) {
            AmplitudeEventLogger.openAllIssue(mTitle.title, mTitle.name);
        }
    }

    @OnClick(R.id.start_read)
    void onClickStartRead() {
        if(mCurrMagazine != null) {
            GoToFragmentEvent.IssueData subData =
                    new GoToFragmentEvent.IssueData(mCurrMagazine, mSource);
            EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.MAGAZINE, subData));
            //Amplitude_Event
            AmplitudeEventLogger.startReadInIssueList(mCurrMagazine, "start_read_button");
        }
    }

    /**
     * Both RecyclerViews are set up only while attached to an activity; picking an issue in the
     * strip calls onRefreshCurrIssue through the method reference.
     */
    private void initRecyclerView() {
        if(getActivity() != null) {
            mIssueListView.setNestedScrollingEnabled(false);
            mIssueListView.setClipToPadding(false);
            mIssueListView.setLayoutManager(new LinearLayoutManager(getActivity(),
                    LinearLayoutManager.HORIZONTAL, false));
            mIssueListView.setAdapter(new IssueListTabletAdapter(getActivity(), mMagazines,
                    mCurrMagazine, mRecentlyReadManager, this::onRefreshCurrIssue));
            // The 30dp end padding works with setClipToPadding(false) so the last cover can scroll
            // clear of the edge.
            mIssueListView.setPadding(0, 0, LayoutUtils.dpToPx(mContext, 30), 0);

            // The article adapter may start with null articles when nothing for this bid is cached
            // yet.
            List<Article> articles = mCurrMagazine != null ?
                    mArticleMap.get(mCurrMagazine.bid) : null;
            mArticleListView.setNestedScrollingEnabled(false);
            mArticleListView.setAdapter(new IssueListTabletArticleAdapter(getActivity(), mCurrMagazine,
                    articles, mSource, mKonoLibraryManager, mArticleActionListener));
            mArticleListView.setLayoutManager(new LinearLayoutManager(getActivity(),
                    LinearLayoutManager.VERTICAL, false));
        }
    }

    @Override
    public void showTitleInfo(Title title) {
        if(getActivity() != null) {
            // mTitle is stored only while attached, so a result arriving after detach is dropped.
            mTitle = title;
            mNavigationManager.showActionbar(getActivity(), mTitle.name, true);
        }
    }

    @Override
    public void showIssueList(List<Magazine> magazines) {
        // The loop does not break, so with duplicate bids the last match wins; targetIndex stays
        // -1 when there is no target or no match.
        int targetIndex = -1;
        if(!"".equals(targetBid) && targetBid != null) {
            for (int i = 0; i < magazines.size(); i++) {
                if (magazines.get(i).bid.equals(targetBid))
                    targetIndex = i;
            }
        }

        // An issue is chosen only if none is current. With targetBid B and issues A, B, C the
        // choice is B; if B is missing it falls back to C, the last item; with no targetBid it is
        // A.
        if(mCurrMagazine == null && magazines.size() > 0) {
            mCurrMagazine = magazines.get(0);
            if(!"".equals(targetBid) && targetBid != null) {
                if(targetIndex != -1)
                    mCurrMagazine = magazines.get(targetIndex);
                else
                    mCurrMagazine = magazines.get(magazines.size()-1);
            }

            onRefreshCurrIssue(mCurrMagazine);
        }

        // Logged on each call with the first magazine while a search rank is set.
        if ("search".equals(mSource) && searchRank != 0 && magazines != null && magazines.size() > 0) {
            AmplitudeEventLogger.searchResultClick(searchRank, mTitle, null, magazines.get(0));
        }

        // The shared list is refreshed only when the adapter exists; with no target bid the strip
        // is not scrolled to a position here.
        if(mIssueListView.getAdapter() != null) {
            mMagazines.clear();
            mMagazines.addAll(magazines);
            ((IssueListTabletAdapter) mIssueListView.getAdapter()).refresh(mCurrMagazine);

            if(!"".equals(targetBid) && targetBid != null) {
                // A missing target scrolls to the last issue, matching the fallback selection
                // above.
                if(targetIndex == -1)
                    targetIndex = magazines.size()-1;

                if(mIssueListView.getLayoutManager() != null)
                    mIssueListView.getLayoutManager().scrollToPosition(targetIndex);
            }
        }

        // Posted so the scroll runs after the layout pass that follows the refresh; it moves the
        // strip by 145dp converted to pixels.
        mIssueListView.post(() ->
                mIssueListView.scrollBy(LayoutUtils.dpToPx(mContext, SMALL_ISSUE_WIDTH_IN_DP), 0)
        );
    }

    @Override
    public void updateProgressBar() {
        // Rebinding the issue strip redraws per-issue progress, and the current issue's status is
        // requested again for the progress bar.
        if(mIssueListView.getAdapter() != null) {
            mIssueListView.getAdapter().notifyDataSetChanged();
        }

        if(mCurrMagazine != null) {
            mArticleActionListener.getReadingStatus(mCurrMagazine.bid);
        }
    }

    @Override
    public void refreshFollowState() {
        // Followed titles get a neutral button with a down arrow that opens the unfollow menu;
        // unfollowed titles get a white icon on the selected background.
        if(mFollowManager.isFollow(mTitleId)) {
            mFollowField.setText(R.string.following_str);
            mFollowField.setTextColor(ContextCompat.getColor(mContext, R.color.kono_light_black));
            mFollowField.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.icon_following, 0, R.drawable.icon_down, 0);
            mFollowField.setBackgroundResource(R.drawable.issue_list_btn_bg);
        } else {
            Drawable followIcon = LayoutUtils.getTintDrawable(mContext,
                    R.drawable.icon_following, android.R.color.white);

            mFollowField.setText(R.string.follow_issue);
            mFollowField.setTextColor(ContextCompat.getColor(mContext, android.R.color.white));
            mFollowField.setCompoundDrawablesWithIntrinsicBounds(followIcon, null, null, null);
            mFollowField.setBackgroundResource(R.drawable.issue_list_btn_bg_selected);
        }
    }

    /**
     * Collects each cached article across all issues once, through the ArraySet, before the
     * bookmark manager refreshes them, then rebinds the article list.
     */
    private void refreshBookmarkState() {
        Set<Article> articles = new ArraySet<>();
        if(mArticleMap != null) {
            for(List<Article> list : mArticleMap.values()) {
                articles.addAll(list);
            }
        }
        mBookmarkManager.refreshBookmarkState(new ArrayList<>(articles));
        updateBookmarkStatus();
    }

    /**
     * Expects a non-null magazine, since it is dereferenced at once. A new issue tag takes
     * priority over the expiry tag, and the tag is hidden when neither applies.
     */
    private void onRefreshCurrIssue(Magazine magazine) {
        mCurrMagazine = magazine;
        //Issue Tag
        if(mCurrMagazine.isNewIssue()) {
            mIssueTag.setVisibility(View.VISIBLE);
            mIssueTag.setText(R.string.new_issue);
            mIssueTag.setTextColor(ContextCompat.getColor(mContext, android.R.color.white));
            mIssueTag.setBackgroundResource(R.drawable.new_issue_tag_bg);
        } else if(mCurrMagazine.isExpiredInOneYear()) {
            mIssueTag.setVisibility(View.VISIBLE);
            mIssueTag.setText(getString(R.string.issue_due_date,
                    TimeStampConverter.convertToDate(mCurrMagazine.available_to)));
            mIssueTag.setTextColor(ContextCompat.getColor(mContext, R.color.kono_title_text_color));
            mIssueTag.setBackgroundResource(R.drawable.issue_due_date_bg);
        } else {
            mIssueTag.setVisibility(View.GONE);
        }

        mIssueInfo.setText(mCurrMagazine.issue);
        mIssueDescription.setText(mCurrMagazine.description);
        mTocTitle.setText(getString(R.string.category_info, mCurrMagazine.issue));
        //Reading Status
        mArticleActionListener.getReadingStatus(mCurrMagazine.bid);

        //Download Status
        onRefreshDownloadStatus();

        ImageLoader.getInstance().loadImage(
                new ImageLoaderOptions.Builder()
                        .url(mCurrMagazine.covers.small.url)
                        .placeHolder(R.drawable.title_and_issue_list_cover_border)
                        .imageView(mIssueCover)
                        .build()
                , new Callback() {
                    @Override
                    public void onSuccess() {
                        // The transition name is set only after the cover loads, so the shared
                        // element is the loaded image; load errors are ignored and leave the
                        // placeholder.
                        if(mTransitionName != null && mCardView != null) {
                            ViewCompat.setTransitionName(mCardView, mTransitionName);
                        }
                    }

                    @Override
                    public void onError(Exception e) {

                    }
                }
        );
        // The instanceof check also covers a missing adapter; cached articles for the new bid,
        // possibly null, are passed along.
        if(mArticleListView.getAdapter() instanceof IssueListTabletArticleAdapter) {
            ((IssueListTabletArticleAdapter) mArticleListView.getAdapter()).refreshMagazine(mCurrMagazine, mArticleMap.get(mCurrMagazine.bid));
        }
    }

    @Override
    public void showArticles(List<Article> articles) {
        // The issue key comes from the first article's bid, so an empty list is not cached but is
        // still passed to the adapter.
        if(articles.size() > 0) {
            mArticleMap.put(articles.get(0).bid, articles);
        }
        if(mArticleListView.getAdapter() instanceof IssueListTabletArticleAdapter) {
            ((IssueListTabletArticleAdapter) mArticleListView.getAdapter()).refreshArticles(articles);
        }
    }

    @Override
    public void updateReadingStatus(ReadingStatus readingStatus) {
        // Statuses for issues other than the current one are ignored. Width is the 180dp bar in
        // pixels times the progress, for example 360px times 0.25 gives 90px.
        if(mCurrMagazine != null && mCurrMagazine.bid.equals(readingStatus.issue_id)) {
            mProgressbar.getLayoutParams().width = (int) (
                    LayoutUtils.dpToPx(mContext, BIG_ISSUE_WIDTH_IN_DP) * readingStatus.getProgress());
            mProgressbar.requestLayout();
            if(mArticleListView.getAdapter() != null) {
                ((IssueListTabletArticleAdapter) mArticleListView.getAdapter()).updateReadingStatus(readingStatus);
            }
        }
    }

    private void showFollowSetting() {
        if(getActivity() != null) {
            // The dialog opens below the follow field at its screen point, offset by the field
            // height plus the 8dp margin.
            int point[] = LayoutUtils.findPoint(getActivity(), mFollowField);

            new KonoDialog.SettingBuilder(getActivity())
                    .setTitle(getString(R.string.unfollow_notice))
                    .setItems(Collections.singletonList(getString(R.string.unfollow_str)), 0, which -> {
                        if(getActivity() != null && mTitle != null) {
                            mActionListener.toggleFollow(getActivity(), mTitle);
                        }
                    })
                    .create()
                    .setGravity(Gravity.TOP | Gravity.START,
                            point[0], point[1] + mFollowField.getHeight()
                                    + LayoutUtils.dpToPx(mContext, DIALOG_MARGIN_IN_DP))
                    .show();
        }
    }

    @Override
    public void showDownloadSetting() {
        // Offers three actions for a downloaded issue, matched by index in onClickDownloadSetting.
        if(getActivity() != null && mCurrMagazine != null) {
            int point[] = LayoutUtils.findPoint(getActivity(), mDownloadField);
            List<String> selector = Arrays.asList(
                    getString(R.string.free_magazine_start_read),
                    getString(R.string.all_downloaded_magazines),
                    getString(R.string.remove_downloaded_magazine));
            new KonoDialog.SettingBuilder(getActivity())
                    .setTitle(getString(R.string.issue_connect, mCurrMagazine.name, mCurrMagazine.issue))
                    .setItems(selector, 2, this::onClickDownloadSetting)
                    .create()
                    .setGravity(Gravity.BOTTOM | Gravity.START,
                            point[0], LayoutUtils.pixelsByPercentage(getActivity(), 1.0, 1)
                                    - point[1] + LayoutUtils.dpToPx(mContext, DIALOG_MARGIN_IN_DP))
                    .show();
        }
    }

    @Override
    public void onRefreshDownloadStatus() {
        if (mCurrMagazine != null) {
            // Removing before adding keeps this observer from being registered twice when called
            // repeatedly; nothing is registered while no issue is current.
            this.mIssueDownloadManager.removeDownloadObserver(this);
            this.mIssueDownloadManager.addDownloadObserver(this);
        }
    }

    @Override
    public void updateBookmarkStatus() {
        if(mArticleListView.getAdapter() != null) {
            mArticleListView.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void onIdle() {
        // View changes are posted to mHandler, and each view is null-checked because a callback
        // can arrive after the views are unbound.
        mHandler.post(() -> {
            if(mDownload != null) {
                mDownload.setText(R.string.download_idle);
                mDownload.setTypeface(Typeface.DEFAULT_BOLD);
                mDownload.setTextColor(ContextCompat.getColor(mContext, R.color.kono_light_black));
                mDownload.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_download, 0, 0, 0);
            }
            if(mDownloadField != null) {
                mDownloadField.setBackgroundResource(R.drawable.download_bg);
                // In the idle state a tap starts downloading the current issue.
                mDownloadField.setOnClickListener(v -> {
                    if(getActivity() != null && mCurrMagazine != null) {
                        mArticleActionListener.download(getActivity(), mCurrMagazine);
                    }
                });
            }
        });
    }

    @Override
    public void onPending() {
        setDownloadState(R.string.pending, 0);
    }

    @Override
    public void onDownloading(int progress) {
        setDownloadState(R.string.downloading, progress);
    }

    @Override
    public void onProcessing() {
        // The processing state shows progress fixed at 100.
        setDownloadState(R.string.processing, 100);
    }

    @Override
    public void onDownloaded() {
        mHandler.post(() -> {
            if(mDownload != null) {
                mDownload.setText(R.string.downloaded);
                mDownload.setTypeface(Typeface.DEFAULT_BOLD);
                mDownload.setTextColor(ContextCompat.getColor(mContext, R.color.kono_light_black));
                mDownload.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_success,
                        0, R.drawable.icon_down_small, 0);
            }
            if(mDownloadField != null) {
                mDownloadField.setBackgroundResource(R.drawable.download_bg);
                // Once downloaded, a tap opens the download sheet instead of downloading again.
                mDownloadField.setOnClickListener(v -> showDownloadSetting());
            }
        });
    }

    @Override
    public Magazine getMagazine() {
        return this.mCurrMagazine;
    }

    /**
     * Shared by the pending, downloading and processing states: text comes from the presenter's
     * status string, the icon is removed and the field's click listener is cleared so taps do
     * nothing while busy.
     */
    private void setDownloadState(int stateStr, int progress) {
        mHandler.post(() -> {
            if(mDownload != null) {
                mDownload.setText(
                        mArticleActionListener.getDownloadStatus(getString(stateStr), progress));
                mDownload.setTypeface(Typeface.DEFAULT);
                mDownload.setTextColor(ContextCompat.getColor(mContext, R.color.kono_light_gray_2));
                mDownload.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
            if(mDownloadField != null) {
                mDownloadField.setBackgroundResource(R.drawable.downloading_bg);
                mDownloadField.setOnClickListener(null);
            }
        });
    }

    /**
     * which is the index in the selector list: 0 opens the issue, 1 the bookshelf, 2 removes the
     * download. The event is logged first for any index, and other values do nothing further.
     */
    private void onClickDownloadSetting(int which) {
        if(mCurrMagazine != null) {
            //Amplitude_Event
            AmplitudeEventLogger.clickDownloadSheet(mCurrMagazine, which);

            switch (which) {
                case 0:
                    GoToFragmentEvent.IssueData subData =
                            new GoToFragmentEvent.IssueData(mCurrMagazine, mSource);
                    EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.MAGAZINE, subData));
                    //Amplitude_Event
                    AmplitudeEventLogger.startReadInIssueList(mCurrMagazine, "download_action_sheet");
                    break;
                case 1:
                    EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.BOOKSHELF));
                    break;
                case 2:
                    if(getActivity() != null) {
                        mArticleActionListener.removeDownloads(getActivity(), mCurrMagazine);
                    }
                    break;
            }
        }
    }

}
