/*
 * Shows a title's issues as year tabs in a ViewPager, one IssueListPageView per year, with toolbar
 * items to follow the title or read its description. A caller first stores a
 * GoToFragmentEvent.TitleData with setData, then calls getInstance, which copies it into a new
 * fragment and its arguments and clears the static slot. onCreate builds an IssueListTabPresenter,
 * and onViewCreated fetches the title and the publish years; the tabs are redrawn when the years
 * arrive, and a local "renew_filter" broadcast fetches the years again. The follow item is redrawn
 * from FollowManager when the menu is created, on resume and after each toggle.
 */
package com.zalveren.reader.ui.issue_list;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.zalveren.reader.R;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.model.Title;
import com.zalveren.reader.tools.LayoutUtils;
import com.zalveren.reader.tools.tab_tools.SlidingTabAdapter;
import com.zalveren.reader.tools.tab_tools.SlidingTabInterface;
import com.zalveren.reader.tools.tab_tools.SlidingTabLayout;
import com.zalveren.reader.ui.bottomsheet.SettingSheet;
import com.zalveren.reader.ui.fragments.BaseFragment;
import com.zalveren.reader.ui.widget.KonoDialog;

import java.util.ArrayList;
import java.util.List;

public class IssueListTabView extends BaseFragment implements IssueListTabContract.View,
        SlidingTabInterface {

    private static final String TAG = IssueListTabView.class.getSimpleName();
    private static final String ARG_TITLE_ID = "title_id";
    private static final String ARG_SOURCE = "source";
    private static final String ARG_YEARS = "years";
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    private IssueListTabContract.ActionListener mActionListener;
    private SlidingTabAdapter mSlidingTabAdapter;
    private SlidingTabLayout mTabLayout;
    private MenuItem mFollowItem;

    /**
     * Set by the first showTitleInfo; while it is null the follow and info actions do nothing.
     */
    Title mTitle;
    /**
     * Backs the tabs: entry i is the year of tab i. It starts with the year from setData, if any,
     * and is replaced by the presenter's list.
     */
    ArrayList<Integer> mYears;
    String mTitleId;
    String mSource;

    /**
     * Registered in onCreateView and unregistered in onDestroyView, so it runs only while the view
     * exists.
     */
    private final BroadcastReceiver mRenewReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (getActivity() != null) {
                mActionListener.getPublishYears(getActivity());
            }
        }
    };
    /**
     * Static one-shot slot between setData and getInstance, shared by all instances; a second
     * setData before getInstance overwrites the first.
     */
    private static Data mData;

    /**
     * With no magazine in the data, year stays 0 and getInstance adds no first tab.
     */
    public static void setData(GoToFragmentEvent.TitleData data) {
        mData = new Data();
        mData.titleId = data.titleId;
        mData.source = data.source;
        if (data.magazine != null) {
            mData.year = data.magazine.year;
        }
    }

    /**
     * Returns null unless setData has run since the last call. A year above 0 gives one first tab
     * for that year; 0 gives no tab.
     */
    public static Fragment getInstance() {
        if (mData != null) {
            IssueListTabView fragment = new IssueListTabView();
            fragment.mTitleId = mData.titleId;
            fragment.mSource = mData.source;
            fragment.mYears = new ArrayList<>();
            if (mData.year > 0) {
                fragment.mYears.add(mData.year);
            }
            Bundle args = new Bundle();
            args.putString(ARG_TITLE_ID, mData.titleId);
            args.putString(ARG_SOURCE, mData.source);
            // A copy goes into the bundle, so showPublishYears can edit mYears without touching
            // the saved arguments.
            args.putIntegerArrayList(ARG_YEARS, new ArrayList<>(fragment.mYears));
            fragment.setArguments(args);
            // Clearing the slot makes each setData good for one fragment only.
            mData = null;
            return fragment;
        }
        return null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mYears is already set when getInstance built this object; only a fragment re-created by
        // the framework, whose fields are empty, reads the arguments.
        if (mYears == null) {
            mYears = new ArrayList<>();
            Bundle args = getArguments();
            if (args != null) {
                mTitleId = args.getString(ARG_TITLE_ID);
                mSource = args.getString(ARG_SOURCE);
                ArrayList<Integer> years = args.getIntegerArrayList(ARG_YEARS);
                if (years != null) {
                    mYears.addAll(years);
                }
            }
        }
        // Built before any view exists, with this fragment as its SlidingTabInterface, so the
        // pages are children of this fragment.
        mSlidingTabAdapter = new SlidingTabAdapter(getChildFragmentManager(), this);
        mActionListener = new IssueListTabPresenter(this, mKonoLibraryManager, mFollowManager,
                mErrorMessageManager, mTitleId);
        setApiCallingPresenter(mActionListener);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tab_layout, container, false);
        bindView(view);
        // Needed for onCreateOptionsMenu to be called, which is where the follow item is found.
        setHasOptionsMenu(true);

        view.setBackgroundColor(ContextCompat.getColor(mContext, android.R.color.white));
        // Registered on each new view and undone in onDestroyView, so registrations stay paired.
        mLocalBroadcastManager.registerReceiver(mRenewReceiver, new IntentFilter("renew_filter"));
        if (getActivity() != null) {
            // The toolbar starts with an empty title; showTitleInfo fills in the name once it
            // loads.
            mNavigationManager.showToolbar(getActivity(), "", true, true);
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // The tab strip must be linked to the pager before the years arrive, or showPublishYears
        // finds mTabLayout null and skips the redraw.
        initSlidingTabLayout();
        if (getActivity() != null) {
            // Years are fetched on each new view; until they arrive, only the year from setData
            // shows as a tab.
            mActionListener.getPublishYears(getActivity());
        }
        // mTitle survives view re-creation, so only a view that has no title asks for it.
        if (mTitle != null) {
            showTitleInfo(mTitle);
        } else {
            mActionListener.getTitleInfo();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.toolbar_issue_list_menu, menu);
        mFollowItem = menu.findItem(R.id.magzine_follow);
        // If the menu has no such item, the follow state is never drawn.
        if (mFollowItem != null) {
            mFollowItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
            refreshFollowState();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.magazine_info) {
            showMagazineInfo();
            return true;
        } else if (item.getItemId() == R.id.magzine_follow) {
            // Without a loaded title the tap is not handled here and falls through to the
            // superclass.
            if (getActivity() != null && mTitle != null) {
                mActionListener.toggleFollow(getActivity(), mTitle);
                return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshFollowState();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only when the activity is closing is its exit animation replaced with a slide to the
        // right.
        if (getActivity() != null && getActivity().isFinishing()) {
            getActivity().overridePendingTransition(R.anim.activity_no_animation, R.anim.exit_to_right);
        }
    }

    @Override
    public void onDestroyView() {
        // mFollowItem and mTabLayout are cleared so refreshFollowState and showPublishYears skip
        // them until a new menu and view set them again.
        mViewPager.setAdapter(null);
        mLocalBroadcastManager.unregisterReceiver(mRenewReceiver);
        mFollowItem = null;
        mTabLayout = null;
        super.onDestroyView();
    }

    private void initSlidingTabLayout() {
        if (getActivity() != null) {
            // The tab strip comes from the navigation manager; only the ViewPager comes from this
            // layout.
            mTabLayout = mNavigationManager.showSlidingTabLayout(getActivity());
            mViewPager.setVisibility(View.VISIBLE);
            mViewPager.setAdapter(mSlidingTabAdapter);
            // Every tab gets the same indicator colour, whatever its position.
            mTabLayout.setCustomTabColorizer(position ->
                    ContextCompat.getColor(mContext, R.color.kono_yellow_divider));
            mTabLayout.setDistributeEvenly(false);
            mTabLayout.setTitleSize(16);
            mTabLayout.setViewPager(mViewPager);
        }
    }

    @Override
    public Fragment getItem(int position) {
        // Each page is a new IssueListPageView for the year at that position; position must be
        // below getCount.
        return IssueListPageView.newInstance(mTitleId, mYears.get(position), mSource);
    }

    @Override
    public String getTitle(int position) {
        // The tab label is the year written as text.
        return String.valueOf(mYears.get(position));
    }

    @Override
    public int getCount() {
        return mYears.size();
    }

    @Override
    public void showTitleInfo(Title title) {
        if (getActivity() != null) {
            // The title is stored only while the fragment has an activity; a result that arrives
            // later is dropped, and the next view asks again.
            mTitle = title;
            mNavigationManager.showActionbar(getActivity(), mTitle.name, true);
        }
    }

    @Override
    public void showPublishYears(List<Integer> years) {
        // Refilled in place because the adapter reads mYears through getCount and getItem; an
        // empty list gives a count of 0 and no tabs.
        mYears.clear();
        mYears.addAll(years);
        if (mTabLayout != null && mSlidingTabAdapter != null) {
            mSlidingTabAdapter.notifyDataSetChanged();
            mTabLayout.setViewPager(mViewPager);
        }
    }

    @Override
    public void refreshFollowState() {
        if (mFollowItem != null) {
            // Asks FollowManager each time instead of caching, so a change made elsewhere shows on
            // the next resume.
            boolean isFollow = mFollowManager.isFollow(mTitleId);
            mFollowItem.setTitle(isFollow ? R.string.following_str : R.string.not_following_str);
            mFollowItem.setIcon(isFollow ? R.drawable.ic_toc_following : R.drawable.ic_toc_follow);
        }
    }

    private void showMagazineInfo() {
        if (getActivity() != null && mTitle != null) {
            // Tablets get a dialog pinned to the top end corner, 20 dp in from the side and just
            // below the status bar and action bar; phones get a bottom sheet with the same text.
            if (isTablet()) {
                (new KonoDialog.SettingBuilder(getActivity())
                        .setTitle(getString(R.string.about, mTitle.name))
                        .setMessage(mTitle.description.trim())
                        .create())
                        .setGravity(Gravity.TOP | Gravity.END,
                                LayoutUtils.dpToPx(mContext, 20.0F),
                                LayoutUtils.getActionbarHeight(mContext) + LayoutUtils.getStatusBarHeight(mContext))
                        .show();
            } else {
                SettingSheet.newInstance(getString(R.string.about, mTitle.name), mTitle.description.trim())
                        .show(getActivity().getSupportFragmentManager());
            }
        }
    }

    /**
     * Holds the values between setData and getInstance; a year of 0 means none was given.
     */
    private static class Data {
        private int year;
        private String titleId;
        private String source;
    }
}
