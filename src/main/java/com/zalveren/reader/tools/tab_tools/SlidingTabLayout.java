package com.zalveren.reader.tools.tab_tools;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zalveren.reader.tools.LayoutUtils;

/**
 * A scrollable strip of tabs over a ViewPager, one per page, titled with the adapter's page
 * titles. Tapping a tab selects its page, and an underline in the colorizer's colour follows the
 * pager while it scrolls.
 */
public class SlidingTabLayout extends HorizontalScrollView {
    private static final int TAB_PADDING_IN_DP = 16;
    private static final int SCROLL_OFFSET_IN_DP = 24;

    private final TabStrip mTabStrip;
    private ViewPager mViewPager;
    private boolean mDistributeEvenly;
    private int mTitleSize = 14;

    private final ViewPager.OnPageChangeListener mPageChangeListener = new ViewPager.OnPageChangeListener() {
        private int mScrollState = ViewPager.SCROLL_STATE_IDLE;

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            mTabStrip.onPageChanged(position, positionOffset);
            scrollToTab(position, positionOffset);
        }

        @Override
        public void onPageSelected(int position) {
            // A jump without dragging reports no scrolling, so the underline moves here.
            if (mScrollState == ViewPager.SCROLL_STATE_IDLE) {
                mTabStrip.onPageChanged(position, 0f);
                scrollToTab(position, 0f);
            }
            selectTab(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            mScrollState = state;
        }
    };

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        mTabStrip = new TabStrip(context);
        addView(mTabStrip, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    public void setCustomTabColorizer(TabColorizer tabColorizer) {
        mTabStrip.setTabColorizer(tabColorizer);
    }

    /**
     * Takes effect when the tabs are next built by setViewPager.
     */
    public void setDistributeEvenly(boolean distributeEvenly) {
        mDistributeEvenly = distributeEvenly;
    }

    /**
     * In sp. Takes effect when the tabs are next built by setViewPager.
     */
    public void setTitleSize(int titleSize) {
        mTitleSize = titleSize;
    }

    /**
     * Builds the tabs from the pager's adapter. Call it again after the adapter's data changes.
     */
    public void setViewPager(ViewPager viewPager) {
        if (mViewPager != null) {
            mViewPager.removeOnPageChangeListener(mPageChangeListener);
        }
        mTabStrip.removeAllViews();
        mViewPager = viewPager;
        if (viewPager != null) {
            viewPager.addOnPageChangeListener(mPageChangeListener);
            populateTabStrip();
        }
    }

    /**
     * Lets go of the pager and removes the tabs.
     */
    public void onDestroy() {
        setViewPager(null);
    }

    private void populateTabStrip() {
        PagerAdapter adapter = mViewPager.getAdapter();
        if (adapter == null) {
            return;
        }
        int padding = LayoutUtils.dpToPx(getContext(), TAB_PADDING_IN_DP);
        for (int i = 0; i < adapter.getCount(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setTextSize(mTitleSize);
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine();
            tab.setPadding(padding, 0, padding, 0);
            final int position = i;
            tab.setOnClickListener(v -> {
                if (mViewPager != null) {
                    mViewPager.setCurrentItem(position);
                }
            });
            mTabStrip.addView(tab, mDistributeEvenly
                    ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        int current = mViewPager.getCurrentItem();
        mTabStrip.onPageChanged(current, 0f);
        selectTab(current);
        // The new tabs have no positions until they are laid out.
        post(() -> {
            if (mViewPager != null) {
                scrollToTab(mViewPager.getCurrentItem(), 0f);
            }
        });
    }

    private void selectTab(int position) {
        for (int i = 0; i < mTabStrip.getChildCount(); i++) {
            mTabStrip.getChildAt(i).setSelected(i == position);
        }
    }

    /**
     * Scrolls the strip so the tab, moved on by the fraction offset of its width, sits a little in
     * from the left edge and the tab before it still shows.
     */
    private void scrollToTab(int position, float offset) {
        if (position < 0 || position >= mTabStrip.getChildCount()) {
            return;
        }
        View tab = mTabStrip.getChildAt(position);
        int x = tab.getLeft() + (int) (offset * tab.getWidth());
        if (position > 0 || offset > 0) {
            x -= LayoutUtils.dpToPx(getContext(), SCROLL_OFFSET_IN_DP);
        }
        scrollTo(x, 0);
    }

    public interface TabColorizer {
        int getIndicatorColor(int position);
    }

    /**
     * The row of tabs. It draws the underline below the selected tab, moved towards the next tab
     * by the scroll offset, with the colour blended between the two.
     */
    private static class TabStrip extends LinearLayout {
        private static final int INDICATOR_THICKNESS_IN_DP = 3;

        private final Paint mIndicatorPaint = new Paint();
        private final int mIndicatorThickness;
        private TabColorizer mTabColorizer;
        private int mSelectedPosition;
        private float mSelectionOffset;

        TabStrip(Context context) {
            super(context);
            setWillNotDraw(false);
            mIndicatorThickness = LayoutUtils.dpToPx(context, INDICATOR_THICKNESS_IN_DP);
        }

        void setTabColorizer(TabColorizer tabColorizer) {
            mTabColorizer = tabColorizer;
            invalidate();
        }

        void onPageChanged(int position, float positionOffset) {
            mSelectedPosition = position;
            mSelectionOffset = positionOffset;
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            if (mTabColorizer == null || mSelectedPosition < 0 || mSelectedPosition >= getChildCount()) {
                return;
            }
            View selectedTab = getChildAt(mSelectedPosition);
            float left = selectedTab.getLeft();
            float right = selectedTab.getRight();
            int color = mTabColorizer.getIndicatorColor(mSelectedPosition);
            if (mSelectionOffset > 0f && mSelectedPosition < getChildCount() - 1) {
                View nextTab = getChildAt(mSelectedPosition + 1);
                left += mSelectionOffset * (nextTab.getLeft() - left);
                right += mSelectionOffset * (nextTab.getRight() - right);
                color = ColorUtils.blendARGB(color,
                        mTabColorizer.getIndicatorColor(mSelectedPosition + 1), mSelectionOffset);
            }
            mIndicatorPaint.setColor(color);
            canvas.drawRect(left, getHeight() - mIndicatorThickness, right, getHeight(), mIndicatorPaint);
        }
    }
}
