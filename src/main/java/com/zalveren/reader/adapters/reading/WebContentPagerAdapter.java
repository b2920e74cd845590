package com.zalveren.reader.adapters.reading;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

/**
 * Pages of fit reading, one per article. The pages come from the listener. The one-argument
 * super constructor keeps setUserVisibleHint, which FitReadingView reads.
 */
public class WebContentPagerAdapter extends FragmentStatePagerAdapter {

    private final Listener mListener;
    private final int mCount;

    public WebContentPagerAdapter(FragmentManager fm, Listener listener, int count) {
        super(fm);
        mListener = listener;
        mCount = count;
    }

    @Override
    public Fragment getItem(int position) {
        return mListener.getItem(position);
    }

    @Override
    public int getCount() {
        return mCount;
    }

    public interface Listener {
        Fragment getItem(int position);
    }
}
