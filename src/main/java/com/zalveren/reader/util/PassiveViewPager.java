package com.zalveren.reader.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * This ViewPager follows the ViewPager passed to PassiveViewPager.setNavViewPager(ViewPager)
 * and ignores touch input of its own.
 */
public class PassiveViewPager extends ViewPager {

    /**
     * The pager being followed. It is set only through setNavViewPager and must be set before that
     * pager scrolls.
     */
    private ViewPager mNavViewPager;

    public PassiveViewPager(Context context) {
        super(context);
    }

    public PassiveViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNavViewPager(ViewPager vp) {
        mNavViewPager = vp;
        // Removing first means repeated calls do not register the listener twice on the same
        // pager.
        vp.removeOnPageChangeListener(mPageChangeListener);
        vp.addOnPageChangeListener(mPageChangeListener);
    }

    /**
     * Both touch handlers refuse all input, so only the nav pager moves this one.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }

    private final OnPageChangeListener mPageChangeListener = new OnPageChangeListener() {
        private int mScrollPosition;
        private int mScrollOffset;
        private int mTotalScrollBy;

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // Calculate the pixel offset of this ViewPager given the pixel offset passed in from the nav ViewPager
            int pageWidth = getPageWidth(PassiveViewPager.this);
            // Widths are 0 before layout; the check avoids dividing by zero.
            if (pageWidth > 0 && getPageWidth(mNavViewPager) > 0) {
                // The nav pager's offset is scaled to this pager's width. Example: nav 1000px,
                // this 500px, 300px in nav gives 150px here.
                int offset = positionOffsetPixels * pageWidth / getPageWidth(mNavViewPager);

                if (isFakeDragging()) {
                    // The actual pixel offset to move given the previous offset passed in from the previous onPageScrolled
                    int deltaOffset = mScrollOffset - offset - ((position - mScrollPosition) * pageWidth);
                    mTotalScrollBy += deltaOffset;

                    // Whole pages are jumped with setCurrentItem and only the remainder is
                    // dragged. Example: width 500, total -1200 moves forward 2 pages and leaves
                    // -200, since % keeps the sign.
                    if (Math.abs(mTotalScrollBy) >= pageWidth) {
                        // Move by whole pages and keep dragging by the remainder
                        setCurrentItem(getCurrentItem() - (mTotalScrollBy / pageWidth), false);
                        mTotalScrollBy = mTotalScrollBy % pageWidth;
                        fakeDragBy(mTotalScrollBy);
                    } else {
                        fakeDragBy(deltaOffset);
                    }
                }

                mScrollOffset = offset;
            }

            mScrollPosition = position;
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // A user drag on the nav pager starts a fake drag here; settling or idle ends it and
            // resets the running total.
            switch (state) {
                case SCROLL_STATE_DRAGGING:
                    if (!isFakeDragging()) {
                        beginFakeDrag();
                    }
                    break;

                // After any drag, snap to the nav pager's page so rounding in the scaled offsets
                // does not build up.
                case SCROLL_STATE_SETTLING:
                case SCROLL_STATE_IDLE:
                    if (isFakeDragging()) {
                        endFakeDrag();
                        mTotalScrollBy = 0;
                    }

                    // Follow the nav ViewPager's current page
                    setCurrentItem(mNavViewPager.getCurrentItem(), true);

                    break;
            }
        }

        @Override
        public void onPageSelected(int position) {
        }

        // Page width is the width plus page margin, minus the left and right padding.
        private int getPageWidth(ViewPager pager) {
            // Ignore the internal paddings
            return pager.getWidth() + pager.getPageMargin() - pager.getPaddingLeft() - pager.getPaddingRight();
        }
    };
}
