package com.zalveren.reader.tools.tab_tools;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

/**
 * Pages and titles come from the SlidingTabInterface. After the interface's data changes,
 * notifyDataSetChanged rebuilds every page, because getItemPosition reports POSITION_NONE. The
 * one-argument super constructor keeps setUserVisibleHint, which the pages read.
 */
public class SlidingTabAdapter extends FragmentStatePagerAdapter {

    private final SlidingTabInterface mSlidingTabInterface;

    public SlidingTabAdapter(FragmentManager fm, SlidingTabInterface slidingTabInterface) {
        super(fm);
        mSlidingTabInterface = slidingTabInterface;
    }

    @Override
    public Fragment getItem(int position) {
        return mSlidingTabInterface.getItem(position);
    }

    @Override
    public int getCount() {
        return mSlidingTabInterface.getCount();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mSlidingTabInterface.getTitle(position);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}
