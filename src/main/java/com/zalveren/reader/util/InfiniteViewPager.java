/*
 * Makes a ViewPager appear to loop by wrapping the caller's adapter in one that reports three
 * copies of its pages whenever it has more than one. Position setters add the real count so paging
 * starts in the middle copy, and getters reduce positions modulo the real count. An internal page
 * listener jumps back, without animation, to the matching middle page whenever scrolling stops.
 * Callers see only real positions and their own adapter.
 */
package com.zalveren.reader.util;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Scroller;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

public class InfiniteViewPager extends ViewPager {

    /**
     * Set through setOnPageChangeListener; it gets page selection and scroll state changes in real
     * positions, but never scroll progress.
     */
    private OnPageChangeListener mOuterPageChangeListener;
    private final OnPageChangeListener mOnPageChangeListener = new OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            if (mOuterPageChangeListener != null) {
                mOuterPageChangeListener.onPageSelected(getCurrentItem());
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            if (state == SCROLL_STATE_IDLE) {
                // Recenters, since setCurrentItem adds the real count again: with 4 pages, swiping
                // from raw position 4 back to 3 gives real item 3, which is reset to raw 7.
                setCurrentItem(getCurrentItem(), false);
            }
            if (mOuterPageChangeListener != null) {
                mOuterPageChangeListener.onPageScrollStateChanged(state);
            }
        }
    };

    public InfiniteViewPager(Context context) {
        super(context);
        addOnPageChangeListener(mOnPageChangeListener);
    }

    public InfiniteViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(mOnPageChangeListener);
    }

    @Override
    public PagerAdapter getAdapter() {
        return (getAdapterWrapper() != null) ? getAdapterWrapper().mAdapter : null;
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        if (adapter != null) {
            super.setAdapter(new PagerAdapterWrapper(adapter));
            // Starts on real item 0, which is the raw position equal to the real count when
            // looping.
            setCurrentItem(0, false);
        } else {
            super.setAdapter(null);
        }
    }

    @Override
    public int getCurrentItem() {
        return (getAdapterWrapper() != null) ? getAdapterWrapper().getRealPosition(super.getCurrentItem()) : super
                .getCurrentItem();
    }

    @Override
    public void setCurrentItem(int item) {
        if (getAdapterWrapper() != null && getAdapterWrapper().getRealCount() > 1) {
            // Maps a real item into the middle copy, e.g. item 2 of 5 goes to raw position 7; with
            // zero or one page no offset is added.
            super.setCurrentItem(getAdapterWrapper().getRealCount() + item);
        } else {
            super.setCurrentItem(item);
        }
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        if (getAdapterWrapper() != null && getAdapterWrapper().getRealCount() > 1) {
            super.setCurrentItem(getAdapterWrapper().getRealCount() + item, smoothScroll);
        } else {
            super.setCurrentItem(item, smoothScroll);
        }
    }

    @Override
    public void setOnPageChangeListener(OnPageChangeListener listener) {
        // Does not call super, so this listener is not registered on the pager and only gets what
        // the internal listener forwards.
        mOuterPageChangeListener = listener;
    }

    @Override
    public void clearOnPageChangeListeners() {
        super.clearOnPageChangeListeners();
        // Re-adds the internal listener so clearing listeners never stops the recentering.
        addOnPageChangeListener(mOnPageChangeListener);
    }

    /**
     * The value is used as the duration in milliseconds of every scroll, so larger values scroll
     * slower. ViewPager's private scroller field is replaced by reflection; if that fails, the
     * stack trace is printed and the default scroller stays.
     */
    public void setScrollSpeed(int speed) {
        try {
            Field scrollerField = ViewPager.class.getDeclaredField("mScroller");
            scrollerField.setAccessible(true);
            FixedSpeedScroller scroller = new FixedSpeedScroller(speed);
            //注意第一个参数是viewPager
            scrollerField.set(this, scroller);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private PagerAdapterWrapper getAdapterWrapper() {
        return (PagerAdapterWrapper) super.getAdapter();
    }

    private static class PagerAdapterWrapper extends PagerAdapter {

        private final PagerAdapter mAdapter;

        PagerAdapterWrapper(PagerAdapter adapter) {
            mAdapter = adapter;
            // Callers notify the adapter that getAdapter returns, so its changes are passed on to
            // the pager, which observes only this wrapper.
            mAdapter.registerDataSetObserver(new DataSetObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            return mAdapter.instantiateItem(container, getRealPosition(position));
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return mAdapter.isViewFromObject(view, object);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            mAdapter.destroyItem(container, getRealPosition(position), object);
        }

        @Override
        public int getCount() {
            // Tripled so there is a full copy on each side of the middle to swipe into; for
            // example 5 pages report 15.
            return getRealCount() > 1 ? getRealCount() * 3 : getRealCount();
        }

        private int getRealCount() {
            return mAdapter.getCount();
        }

        private int getRealPosition(int position) {
            // With more than one page, raw position 13 of 5 real pages maps to 3; otherwise the
            // raw position is returned unchanged.
            return getRealCount() > 1 ? position % getRealCount() : position;
        }
    }

    private class FixedSpeedScroller extends Scroller {

        private final int mDuration;

        FixedSpeedScroller(int duration) {
            super(getContext());
            mDuration = duration;
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy) {
            // Both overloads ignore any requested duration and use the fixed one.
            super.startScroll(startX, startY, dx, dy, mDuration);
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            super.startScroll(startX, startY, dx, dy, mDuration);
        }
    }

}
