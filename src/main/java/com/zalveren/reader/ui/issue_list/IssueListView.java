/*
 * Shows the issues of one magazine title: a top ViewPager of issue covers ending in an arrow page,
 * and a bottom pager of per-issue article lists that is handed the top pager. Both pagers read the
 * shared mMagazines list by index. Input arrives through getInstance or, after recreation, from
 * the fragment arguments. onCreate builds the presenter and article adapter, and onViewCreated
 * builds the pagers and asks the presenter for issues and title info. Those results come back
 * through showIssueList and showTitleInfo. Unfollowing goes through a confirmation sheet whose
 * result returns in onActivityResult.
 */
package com.zalveren.reader.ui.issue_list;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.zalveren.reader.R;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.model.Magazine;
import com.zalveren.reader.model.Title;
import com.zalveren.reader.model.recently_read.ReadingStatus;
import com.zalveren.reader.tools.LayoutUtils;
import com.zalveren.reader.tools.OnSingleClickListener;
import com.zalveren.reader.tools.ScalePageTransformer;
import com.zalveren.reader.tools.SharedElementHelper;
import com.zalveren.reader.tools.TimeStampConverter;
import com.zalveren.reader.tools.tracking_tools.AmplitudeEventLogger;
import com.zalveren.reader.ui.bottomsheet.SettingSheet;
import com.zalveren.reader.ui.widget.imageloader.ImageLoader;
import com.zalveren.reader.ui.widget.imageloader.ImageLoaderOptions;
import com.zalveren.reader.util.PassiveViewPager;
import com.squareup.picasso.Callback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class IssueListView extends IssueListBaseView{
    private static final String TAG = "IssueListView";
    /**
     * Request code that marks the unfollow confirmation sheet's result, matched in
     * onActivityResult.
     */
    private static final int FOLLOW_RETURN_CODE = 100;

    @BindView(R.id.top_view_pager)
    ViewPager mTopViewPager;
    @BindView(R.id.bottom_view_pager)
    PassiveViewPager mBottomViewPager;
    @BindView(R.id.follow_field)
    TextView mFollowField;
    @BindView(R.id.appbar)
    AppBarLayout mAppBarLayout;

    /**
     * Both adapters index into this list, so showIssueList clears and refills it instead of
     * assigning a new list.
     */
    ArrayList<Magazine> mMagazines;
    String mSource;
    String mTitleId;
    /**
     * Last selected issue position in the top pager; onPageSelected never stores the arrow page
     * here, and initViewPager restores it.
     */
    int mCurrIndex;
    /**
     * When non-empty, showIssueList moves the top pager to the issue with this bid, or to the last
     * issue if none matches.
     */
    private String targetBid = null;
    private IssueListContract.ActionListener mActionListener;
    private Title mTitle;
    /**
     * Cover cells by pager position, added in instantiateItem and removed in destroyItem, so
     * refreshProgressbar only finds cells that are currently attached.
     */
    private final SparseArray<View> mViewArray = new SparseArray<>();
    private FragmentPagerAdapter mArticlePageAdapter;
    /**
     * Non-zero only for a search entry; showIssueList then logs a search-result click with it.
     */
    private int searchRank = 0;

    /**
     * Consumes the static mData once. Its values go into the new fragment's fields and also into
     * its arguments so onCreate can rebuild them after recreation. mData is then cleared, so a
     * second call returns null until it is set again.
     */
    public static Fragment getInstance() {
        if (mData != null) {
            IssueListView v = new IssueListView();
            v.mTitleId = mData.titleId;
            v.mSource = mData.source;
            v.mMagazines = new ArrayList<>();
            v.mTransitionName = mData.transitionName;
            if (mData.magazine != null) {
                v.mMagazines.add(mData.magazine);
            }
            v.targetBid = mData.targetBid;
            v.searchRank = mData.searchRank;
            v.setArguments(toArguments(mData));
            mData = null;
            return v;
        } else {
            return null;
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mMagazines is null only when the fragment was not built by getInstance, as on system
        // recreation; the same values are then read back from the arguments by key.
        if (mMagazines == null && getArguments() != null) {
            mTitleId = getArguments().getString("title_id");
            mSource = getArguments().getString("source");
            mMagazines = new ArrayList<>();
            Magazine magazine = getArguments().getParcelable("magazine");
            if (magazine != null) {
                mMagazines.add(magazine);
            }
            targetBid = getArguments().getString("target_bid");
            searchRank = getArguments().getInt("search_rank");
        }
        mActionListener = new IssueListPresenter(this,
                mKonoLibraryManager, mFollowManager, mRecentlyReadManager,
                mTitleId, mSource);
        setApiCallingPresenter(mActionListener);
        // Article pages are built per index of mMagazines. FragmentPagerAdapter reuses an existing
        // child fragment for a position, which is why showIssueList rebuilds them when the first
        // issue changes.
        mArticlePageAdapter = new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int index) {
                return IssueListArticleView.newInstance(mMagazines.get(index), mSource);
            }

            @Override
            public int getCount() {
                return mMagazines.size();
            }
        };
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.issue_list_layout, container, false);
        bindView(v);

        setHasOptionsMenu(true);
        if (getActivity() != null) {
            mNavigationManager.showToolbar(getActivity(), "", true, false);
            if (mTransitionName != null) {
                // The shared element transition runs on the top pager only when a transition name
                // was passed in.
                SharedElementHelper.startEnterTransition(getActivity(), mTopViewPager);
            }
        }
        return v;
    }

    @Override
    public void updateProgressBar() {
        //we don't have progress bar in issue list
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Replaces the app bar behavior with one whose drag callback always allows dragging, so
        // drags starting on the app bar itself can move it.
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) mAppBarLayout.getLayoutParams();
        AppBarLayout.Behavior behavior = new AppBarLayout.Behavior();
        behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
            @Override
            public boolean canDrag(AppBarLayout appBarLayout) {
                return true;
            }
        });
        params.setBehavior(behavior);
        // Padding depends on the measured width, so it is set after layout via post; the null
        // check covers a view unbound before the runnable runs. Example: a 300 px field gets 60 px
        // side padding at language index 0 or 1, and 50 px above 1.
        mFollowField.post(() -> {
            if (mFollowField != null) {
                int offset = 0;
                if (mLanguageManager.getLanguageIndex() > 1) {//new layout language
                    offset = mFollowField.getWidth() / 6;
                } else {
                    offset = mFollowField.getWidth() / 5;
                }
                mFollowField.setPadding(offset, 0, offset, 0);
            }
        });
        // The pagers are built now only if at least one issue is known; otherwise showIssueList
        // builds them when the list arrives.
        if (mMagazines != null && mMagazines.size() > 0) {
            initViewPager();
        }
        if (mMagazines != null && getActivity() != null) {
            // With zero or one issue, for example only the magazine passed in, the full list is
            // fetched; a list already holding several issues is reused.
            if (mMagazines.size() <= 1) { //always get magazines if there is only one.
                mActionListener.getMagazines(getActivity());
            }
        }
        // Title info is fetched only while mTitle is unset; a view rebuilt after showTitleInfo
        // reuses the stored title.
        if(mTitle != null){
            showTitleInfo(mTitle);
        }else {
            mActionListener.getTitleInfo();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.toolbar_issue_list_menu, menu);
        MenuItem follow = menu.findItem(R.id.magzine_follow);
        // The menu's follow item stays hidden; following is handled through mFollowField.
        follow.setVisible(false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (getActivity() == null) {
            return super.onOptionsItemSelected(item);
        }
        int itemId = item.getItemId();
        // The info sheet needs title info; before it arrives the click falls through to default
        // handling.
        if (itemId == R.id.magazine_info) {
            if (mTitle != null) {
                SettingSheet.newInstance(
                        getString(R.string.about, mTitle.name)
                        , mTitle.description.trim()
                ).show(getActivity().getSupportFragmentManager());
                return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Follow state can change while the fragment is away, so the label is refreshed on every
        // resume.
        refreshFollowState();
    }

    @Override
    public void onDestroyView() {
        // Adapters and listeners are detached before the view is released so the pagers drop this
        // fragment's cells; mViewArray is emptied because its cells belong to the destroyed view.
        mTopViewPager.clearOnPageChangeListeners();
        mTopViewPager.setAdapter(null);
        mBottomViewPager.setAdapter(null);
        mViewArray.clear();
        super.onDestroyView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (getActivity() == null) return;
        // A RESULT_OK from the sheet opened by onClickFollowField toggles follow state, which was
        // followed when that sheet opened.
        if (requestCode == FOLLOW_RETURN_CODE && resultCode == Activity.RESULT_OK && mTitle != null) {
            // unfollow
            mActionListener.toggleFollow(getActivity(), mTitle);
        }
    }

    /**
     * Top pager adapter: one cover cell per issue plus a trailing arrow page once there are two or
     * more issues. Example: 5 issues give 6 pages with the arrow at position 5, while 1 issue
     * gives a single page and no arrow.
     */
    private class IssuePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return (mMagazines.size() <= 1) ?
                    mMagazines.size() :
                    mMagazines.size() + 1;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes notifyDataSetChanged destroy and rebuild every page, so cells
            // always match the current mMagazines contents.
            return POSITION_NONE;
        }

        @Override
        public float getPageWidth(int position) {
            // The arrow page is at index size and is narrower than a cover page.
            if (position == mMagazines.size()) {
                return 0.6111111f;
            }
            return 1f;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Positions below size are cover cells; the only other position is the arrow page.
            if (position < mMagazines.size()) {
                View v = View.inflate(getActivity(), R.layout.issue_list_cell, null);
                final Magazine magazine = mMagazines.get(position);

                CardView cardView = v.findViewById(R.id.card_view);
                ImageView issueCover = v.findViewById(R.id.issue_cover);

                TextView issueTag = v.findViewById(R.id.issue_tag);
                TextView issueInfo = v.findViewById(R.id.issue_info);
                // The new-issue tag takes precedence over the due-date tag; with neither, the tag
                // is hidden.
                if (magazine.isNewIssue()) {
                    issueTag.setVisibility(View.VISIBLE);
                    issueTag.setText(R.string.new_issue);
                    issueTag.setTextColor(ContextCompat.getColor(mContext, android.R.color.white));
                    issueTag.setBackgroundResource(R.drawable.new_issue_tag_bg);
                } else if (magazine.isExpiredInOneYear()) {
                    String due = getString(R.string.issue_due_date,
                            TimeStampConverter.convertToDate(magazine.available_to));

                    issueTag.setVisibility(View.VISIBLE);
                    issueTag.setText(due);
                    issueTag.setTextColor(ContextCompat.getColor(mContext, R.color.kono_title_text_color));
                    issueTag.setBackgroundResource(R.drawable.issue_due_date_bg);
                } else {
                    issueTag.setVisibility(View.GONE);
                }

                issueInfo.setText(magazine.issue);

                cardView.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        // Tapping the centred cover opens that issue through EventBus and logs it,
                        // while tapping a side cover only scrolls to it.
                        if(position == mTopViewPager.getCurrentItem()) {
                            GoToFragmentEvent.IssueData issueData = new GoToFragmentEvent.IssueData(magazine, mSource);
                            EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.MAGAZINE, issueData));
                            AmplitudeEventLogger.startReadInIssueList(magazine, "issue_cover");
                        }else{
                            mTopViewPager.setCurrentItem(position, true);
                        }
                    }
                });

                // Load image lastly.
                ImageLoader.getInstance().loadImage(
                        new ImageLoaderOptions.Builder()
                                .url(magazine.covers.small.url)
                                .placeHolder(R.drawable.title_and_issue_list_cover_border)
                                .imageView(issueCover)
                                .build(),
                        new Callback() {
                            @Override
                            public void onSuccess() {
                                // Only the first cell gets the transition name, and only once its
                                // cover has loaded, so the shared element is named after the image
                                // is in place.
                                if (mTransitionName != null && position == 0) {
                                    ViewCompat.setTransitionName(cardView, mTransitionName);
                                }
                            }

                            @Override
                            public void onError(Exception e) {
                            }
                        }
                );
                // Registered by position so refreshProgressbar can find this cell later.
                mViewArray.put(position, v);
                container.addView(v);
                return v;
            } else {
                View arrowView = View.inflate(getActivity(), R.layout.issue_list_arrow_cell, null);
                View arrowBtn = arrowView.findViewById(R.id.arrow_btn);
                // The arrow page opens the full issue list, the same as the all-issue field.
                arrowBtn.setOnClickListener(v -> {
                    onClickAllIssue();
                });

                container.addView(arrowView);
                return arrowView;
            }
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removed here so mViewArray never holds a cell the pager has discarded.
            mViewArray.remove(position);
            container.removeView((View) object);
        }
    }

    private void initViewPager() {
        FragmentActivity context = getActivity();
        if (context == null) return;

        // Sizes are fractions of the screen via LayoutUtils; left is used as padding on both sides
        // and given to ScalePageTransformer, so neighbouring covers show at the edges.
        int left = LayoutUtils.pixelsByPercentage(context, 0.32, 0);
        int top = LayoutUtils.pixelsByPercentage(context, 0.1111111111111111, 0);
        int bottom = LayoutUtils.pixelsByPercentage(context, 0.175, 0);
        int margin = LayoutUtils.pixelsByPercentage(context, 0.07, 0);
        // height rate = 300 /360.
        mTopViewPager.getLayoutParams().height = LayoutUtils.pixelsByPercentage(context, 0.8333333333333334, 0);
        mTopViewPager.setPageTransformer(false, new ScalePageTransformer(1.2222222f, left));
        mTopViewPager.setAdapter(new IssuePagerAdapter());
        mTopViewPager.setPageMargin(margin);
        mTopViewPager.setPadding(left, top, left, bottom);
        // Without clipping, neighbouring pages draw into the padding instead of being cut off.
        mTopViewPager.setClipToPadding(false);
        // Removing before adding prevents a duplicate registration if initViewPager runs again.
        mTopViewPager.removeOnPageChangeListener(mPageChangeListener);
        mTopViewPager.addOnPageChangeListener(mPageChangeListener);
        // An offscreen limit equal to the issue count keeps every cover cell built, so mViewArray
        // stays complete for refreshProgressbar.
        mTopViewPager.setOffscreenPageLimit(mMagazines.size());
        mBottomViewPager.setAdapter(mArticlePageAdapter);
        mBottomViewPager.setNavViewPager(mTopViewPager);
        // Restores the last real issue selected, or the first issue on a fresh fragment.
        mTopViewPager.setCurrentItem(mCurrIndex);
    }

    private final ViewPager.OnPageChangeListener mPageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // The trailing arrow page snaps back to the last issue.
            if (position == mMagazines.size()) {
                // This call selects size - 1 and so re-enters onPageSelected through the else
                // branch, recording the last issue in mCurrIndex.
                mTopViewPager.setCurrentItem(mMagazines.size() - 1, true);
            } else {
                mCurrIndex = position;
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    @OnClick(R.id.follow_field)
    void onClickFollowField() {
        if (getActivity() != null) {
            // A followed title asks for confirmation before unfollowing; an unfollowed one is
            // followed right away.
            if(mFollowManager.isFollow(mTitleId)) {

                SettingSheet sheetDialog = SettingSheet.newInstance(
                        getString(R.string.unfollow_notice),
                        Collections.singletonList(getString(R.string.unfollow_str)),
                        0
                );
                // The target fragment and request code route the sheet's result back to
                // onActivityResult.
                sheetDialog.setTargetFragment(this, FOLLOW_RETURN_CODE);
                sheetDialog.show(getActivity().getSupportFragmentManager());

            } else {
                // Following needs the title; before title info arrives the click does nothing.
                if (mTitle != null) {
                    mActionListener.toggleFollow(getActivity(), mTitle);
                }
            }
        }
    }

    @OnClick(R.id.all_issue_field)
    void onClickAllIssue() {
        // With issues known, the first issue is passed along; otherwise only the title id is.
        if (mMagazines.size() > 0) {
            GoToFragmentEvent.TitleData titleData = new GoToFragmentEvent.TitleData(mMagazines.get(0), mSource);
            EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.ALL_ISSUE, titleData));
        }else {
            GoToFragmentEvent.TitleData titleData = new GoToFragmentEvent.TitleData(mTitleId, mSource);
            EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.ALL_ISSUE, titleData));
        }
        if (mTitle != null) {
            AmplitudeEventLogger.openAllIssue(mTitle.title ,mTitle.name);
        }
    }

    @Override
    public void showTitleInfo(Title title) {
        // Ignored while detached, so mTitle stays null and onViewCreated requests it again.
        if (getActivity() != null) {
            mTitle = title;
            mNavigationManager.showActionbar(getActivity(), mTitle.name,true);
        }
    }

    @Override
    public void showIssueList(final List<Magazine> magazines) {
        // Article pages are tagged by position, so the page built for the issue at index 0 would
        // stay there when the new list puts another issue at that index.
        boolean isFirstPageStale = !mMagazines.isEmpty() && !magazines.isEmpty()
                && !mMagazines.get(0).equals(magazines.get(0));
        mMagazines.clear();
        mMagazines.addAll(magazines);
        // The scan keeps the last match if several issues share the bid; -1 means no match.
        int focusIndex = -1;
        if (targetBid != null && !"".equals(targetBid)) {
            for(int i = 0 ; i < magazines.size() ; i++){
                Magazine magazine = magazines.get(i);
                if (magazine.bid.equals(targetBid)) {
                    focusIndex = i;
                }
            }
        }

        // Logged on every call that has a search rank and a non-empty list, not only the first.
        if ("search".equals(mSource) && searchRank != 0 && magazines != null && !magazines.isEmpty())
            AmplitudeEventLogger.searchResultClick(searchRank, mTitle, null, magazines.get(0));

        // An existing adapter is refreshed; a missing one means the view had no issues before, so
        // the pagers are built now.
        if (mTopViewPager.getAdapter() != null) {
            mTopViewPager.getAdapter().notifyDataSetChanged();
            // The limit follows the new count so every cover cell stays built.
            mTopViewPager.setOffscreenPageLimit(mMagazines.size());
            if (!isFirstPageStale) {
                mArticlePageAdapter.notifyDataSetChanged();
            } else {
                // The article pages are removed, and the pager builds each page again.
                mBottomViewPager.setAdapter(null);
                // Committing right away keeps the adapter set next from finding the old fragments
                // at their positions; state loss is allowed so this also works after state is
                // saved.
                FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                for (Fragment fragment : getChildFragmentManager().getFragments()) {
                    if (fragment instanceof IssueListArticleView) {
                        transaction.remove(fragment);
                    }
                }
                transaction.commitNowAllowingStateLoss();
                mBottomViewPager.setAdapter(mArticlePageAdapter);
                // Keeps the rebuilt bottom pager on the issue shown by the top pager.
                mBottomViewPager.setCurrentItem(mTopViewPager.getCurrentItem(), false);
            }
        } else {
            initViewPager();
        }
        // Runs on every list update that has a target bid; without a match the last issue is
        // shown, for example index 3 of 4 issues.
        if (targetBid != null && !"".equals(targetBid)) {
            if(focusIndex != -1){
                mTopViewPager.setCurrentItem(focusIndex);
            }else{
                mTopViewPager.setCurrentItem(magazines.size() - 1);
            }
        }
    }

    @Override
    public void refreshFollowState() {
        if (mFollowManager.isFollow(mTitleId)) {
            mFollowField.setText(R.string.following_str);
            // Following shows a left icon and a right down icon; not following shows only a left
            // icon.
            mFollowField.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.icon_following,
                    0,
                    R.drawable.icon_down,
                    0
            );
        } else {
            mFollowField.setText(R.string.follow_issue);
            mFollowField.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.icon_follow,
                    0,
                    0,
                    0
            );
        }
    }

    /**
     * Finds the cell by the magazine's index in mMagazines; an unknown magazine gives -1 and finds
     * no cell, as does a cell not currently built. Progress is used as a fraction of the cell
     * width: 400 px at 0.25 gives a 100 px bar.
     */
    synchronized void refreshProgressbar(Magazine magazine, ReadingStatus readingStatus) {
        View v = mViewArray.get(mMagazines.indexOf(magazine));
        if (v != null) {
            View progressBar = v.findViewById(R.id.progress_bar);
            if (progressBar != null) {
                int width =(int)( v.getWidth() * readingStatus.getProgress());
                progressBar.getLayoutParams().width = width;
                progressBar.requestLayout();
            }
        }
    }
}
