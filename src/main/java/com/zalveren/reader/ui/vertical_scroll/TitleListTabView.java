/*
 * Hosts a ViewPager of category tabs for one category group, with a toolbar spinner to switch
 * groups and a popup list to jump between categories. Once the view is created it asks its
 * presenter for categories. The presenter calls back showCategoryGroups to fill the spinner and
 * showCategories to set up the pager, whose adapter reads mCategories through getItem, getTitle
 * and getCount. The current tab is saved per group id in MemoryCache on pause and read back the
 * next time categories are shown. A local broadcast retries the load if no categories have arrived
 * yet, and the navigation icon switches between hamburger and close while the popup is open.
 */
package com.zalveren.reader.ui.vertical_scroll;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.Spinner;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.zalveren.reader.R;
import com.zalveren.reader.adapters.LibraryMenuAdapter;
import com.zalveren.reader.adapters.MySpinnerAdapter;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.model.SpinnerItem;
import com.zalveren.reader.model.category.Category;
import com.zalveren.reader.model.category.CategoryGroup;
import com.zalveren.reader.tools.LayoutUtils;
import com.zalveren.reader.tools.MemoryCache;
import com.zalveren.reader.tools.tab_tools.SlidingTabAdapter;
import com.zalveren.reader.tools.tab_tools.SlidingTabInterface;
import com.zalveren.reader.tools.tab_tools.SlidingTabLayout;
import com.zalveren.reader.ui.fragments.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class TitleListTabView extends BaseFragment implements TitleListTabContract.View, SlidingTabInterface {
    private static final String TAG = TitleListTabView.class.getSimpleName();
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    /**
     * Group shown by the pager. It stays null until showCategories runs, and onPause saves the tab
     * only once it is set.
     */
    private String mGroupId;
    /**
     * Category id to open on, passed to the presenter on every load. It is kept only in this
     * field, not in the arguments Bundle.
     */
    private String mTargetId;
    private TitleListTabContract.ActionListener mActionListener;
    private SlidingTabAdapter mAdapter;
    /**
     * Backs the pager's getItem, getTitle and getCount, so it must be set before the adapter is
     * attached.
     */
    private List<Category> mCategories;
    /**
     * Non-null only while the popup is showing, which is what keeps showPopupMenu from opening a
     * second one.
     */
    private PopupWindow mPopupWindow;

    /**
     * A non-null data is cast to String, so callers pass a category id string or null.
     */
    public static Fragment newInstance(Object data) {
        TitleListTabView fragment = new TitleListTabView();
        if ( data != null ) {
            fragment.mTargetId = (String) data;
        }
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter uses the child fragment manager and takes its pages and titles from this
        // fragment as SlidingTabInterface.
        mAdapter = new SlidingTabAdapter(getChildFragmentManager(), this);
        mActionListener = new TitleListTabPresenter
                (this, mKonoUserManager, mKonoLibraryManager, mLanguageManager, mErrorMessageManager);
        setApiCallingPresenter(mActionListener);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tab_layout, container, false);
        bindView(view);

        setHasOptionsMenu(true);

        // Registered here and unregistered in onDestroyView, so the receiver lives as long as the
        // view.
        mLocalBroadcastManager.registerReceiver(mRenewReceiver, new IntentFilter("renew_filter"));

        if ( getActivity() != null ) {
            mNavigationManager.showBottomBar(getActivity(), GoToFragmentEvent.TargetFragment.LIBRARY);
            mNavigationManager.showToolbarWithBanner(getActivity(), "", true);
            mNavigationManager.setCustomNavigationIcon(getActivity(), R.drawable.icon_hamburger);
        }

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        if ( getActivity() != null ) {
            // Loading starts only after the view is bound, because the presenter's callbacks use
            // mViewPager.
            mActionListener.getCategories(getActivity(), mTargetId);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if ( item.getItemId() == android.R.id.home ) {
            showPopupMenu();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if ( mGroupId != null ) {
            // Remembers the current tab for this group. The two-argument showCategories reads it
            // back and switchLibrary checks it.
            MemoryCache.putCategoryIndex(mGroupId, mViewPager.getCurrentItem());
        }
    }

    @Override
    public void onDestroyView() {
        mViewPager.setAdapter(null);
        mLocalBroadcastManager.unregisterReceiver(mRenewReceiver);

        super.onDestroyView();
        if ( mPopupWindow != null ) {
            // The listener is removed before dismissing so the dismiss does not reset the
            // navigation icon after the view is gone.
            mPopupWindow.setOnDismissListener(null);
            mPopupWindow.dismiss();
            mPopupWindow = null;
        }
    }


    @Override
    public Fragment getItem(int position) {
        // Each page is a TitleListView for the current group and the category at this position.
        return TitleListView.newInstance(mGroupId, mCategories.get(position));
    }

    @Override
    public String getTitle(int position) {
        return mLanguageManager.getTranslatedName(mCategories.get(position));
    }

    @Override
    public int getCount() {
        return mCategories.size();
    }

    /**
     * Rebuilds the toolbar spinner with one item per group and marks the group at index as
     * selected. The drop-down is a third of the screen wide on tablets and half on phones, and it
     * opens below the action bar.
     */
    @Override
    public void showCategoryGroups(final List<CategoryGroup> categoryGroups, final int index) {
        if ( getActivity() != null ) {
            final List<SpinnerItem> items = new ArrayList<>();

            for ( int i = 0; i < categoryGroups.size(); i++ ) {
                items.add(new SpinnerItem(
                        mLanguageManager.getTranslatedName(categoryGroups.get(i)),
                        index == i));
            }

            final Spinner spinner = mNavigationManager.showSpinner(getActivity(), Gravity.START);
            spinner.setAdapter(new MySpinnerAdapter(getActivity(), items));
            spinner.setDropDownWidth(
                    LayoutUtils.pixelsByPercentage(getActivity(), (isTablet()) ? 1.0 / 3 : 0.5, 0));
            spinner.setDropDownVerticalOffset(LayoutUtils.getActionbarHeight(mContext));
            spinner.setSelection(index);
            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    if (getActivity() != null) {
                        // A spinner also reports its initial selection. Ignoring the index already
                        // shown stops that report from rebuilding the fragment again, so only
                        // picking a different group triggers switchLibrary.
                        if ( position != index ) {
                            mActionListener.switchLibrary(getActivity(), categoryGroups.get(position).id);
                        }
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        }
    }

    @Override
    public void showCategories(final String groupId, List<Category> categories) {
        // The remembered index may be negative or past the end; ViewPager clamps it into range, so
        // -1 becomes 0.
        showCategories(groupId, categories, MemoryCache.getCategoryIndex(groupId));
    }

    @Override
    public void showCategories(final String groupId, List<Category> categories, int initIndex) {
        // The fields are set before the adapter is attached, and even when the fragment has no
        // activity, so later tab callbacks read this group.
        mGroupId = groupId;
        mCategories = categories;

        if ( getActivity() != null ) {
            // Setting the adapter makes the pager query getCount and build its pages again from
            // the new categories.
            mViewPager.setAdapter(mAdapter);
            mViewPager.setCurrentItem(initIndex);
            mViewPager.setVisibility(View.VISIBLE);

            // Every tab indicator uses one colour, tabs are sized to their titles, and the tab
            // layout is bound to the pager only after the adapter is set.
            SlidingTabLayout slidingTabLayout = mNavigationManager.showSlidingTabLayout(getActivity());
            slidingTabLayout.setCustomTabColorizer(position -> ContextCompat.getColor(mContext, R.color.kono_yellow_divider));
            slidingTabLayout.setDistributeEvenly(false);
            slidingTabLayout.setTitleSize(16);
            slidingTabLayout.setViewPager(mViewPager);
        }
    }

    /**
     * Synchronized and guarded by mPopupWindow, so repeated home taps open at most one popup. The
     * icon switches to close while the popup is showing.
     */
    private synchronized void showPopupMenu() {
        final Activity activity = getActivity();
        if (activity == null || mPopupWindow != null) {
            return;
        }

        Toolbar toolbar = mNavigationManager.getToolbar(activity);

        @SuppressLint("InflateParams")
        View view = View.inflate(getActivity(), R.layout.popup_window_layout, null);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);

        mNavigationManager.setCustomNavigationIcon(getActivity(), R.drawable.fit_reading_close);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(new LibraryMenuAdapter(
                        activity,
                        mCategories,
                        mViewPager.getCurrentItem(),
                        mKonoUserManager,
                        mLanguageManager,
                        mIssueDownloadManager,
                        category -> {
                            // Jumps to the chosen category only if the pager and list still exist
                            // and contain it, then closes the popup either way.
                            if (mViewPager != null
                                    && mCategories != null
                                    && mCategories.contains(category)) {
                                mViewPager.setCurrentItem(mCategories.indexOf(category), true);
                            }
                            if ( mPopupWindow != null ) {
                                mPopupWindow.dismiss();
                            }
                        }));

        // The popup is 240 dp wide and focusable; its height comes from LayoutUtils with a 0.75
        // screen fraction.
        mPopupWindow = new PopupWindow(
                view,
                LayoutUtils.dpToPx(mContext, 240),
                LayoutUtils.pixelsByPercentage(activity, 0.75, 1),
                true);
        mPopupWindow.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.dialog_bg));
        mPopupWindow.setOutsideTouchable(true);
        // Clearing the field on dismiss lets showPopupMenu open the popup again and brings back
        // the hamburger icon.
        mPopupWindow.setOnDismissListener(() -> {
            mPopupWindow = null;
            mNavigationManager.setCustomNavigationIcon(getActivity(), R.drawable.icon_hamburger);
        });
        mPopupWindow.setElevation(LayoutUtils.dpToPx(mContext, 3));
        mPopupWindow.showAsDropDown(toolbar, LayoutUtils.dpToPx(mContext, 10), 0);
    }

    /**
     * Reloads categories on the renew broadcast only while none have been shown, so a pager that
     * is already filled is left alone.
     */
    private final BroadcastReceiver mRenewReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ( getActivity() != null
                    && mCategories == null ) { // 初期化時
                mActionListener.getCategories(getActivity(), mTargetId);
            }
        }
    };
}
