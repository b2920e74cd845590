package com.viewpagerindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Stand-in for ViewPagerIndicator's UnderlinePageIndicator (com.viewpagerindicator), on the
 * AndroidX ViewPager: a bar that slides along the view as the pager scrolls, and fades out once
 * the pager has rested for the fade delay.
 */
public class UnderlinePageIndicator extends View implements ViewPager.OnPageChangeListener {

    private static final int FADE_FRAME_MS = 30;
    private static final int FADE_LENGTH_MS = 400;
    private static final int FADE_STEP = 0xFF / (FADE_LENGTH_MS / FADE_FRAME_MS);

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mIndicatorMinWidth;
    /** 0 keeps the bar shown. */
    private int mFadeDelay;

    private ViewPager mViewPager;
    private int mScrollState = ViewPager.SCROLL_STATE_IDLE;
    private int mCurrentPage;
    private float mPageOffset;

    private final Runnable mFadeRunnable = new Runnable() {
        @Override
        public void run() {
            int alpha = Math.max(mPaint.getAlpha() - FADE_STEP, 0);
            mPaint.setAlpha(alpha);
            invalidate();
            if (alpha > 0) {
                postDelayed(this, FADE_FRAME_MS);
            }
        }
    };

    public UnderlinePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The bar takes the theme's accent colour.
        TypedValue value = new TypedValue();
        boolean resolved = context.getTheme().resolveAttribute(android.R.attr.colorAccent, value, true);
        mPaint.setColor(resolved && value.type >= TypedValue.TYPE_FIRST_COLOR_INT
                && value.type <= TypedValue.TYPE_LAST_COLOR_INT ? value.data : Color.GRAY);
        mPaint.setAlpha(0xFF);
    }

    /** The bar is a page's share of the width, but never narrower than minWidth pixels. */
    public void setIndicatorMinWidth(int minWidth) {
        mIndicatorMinWidth = minWidth;
        invalidate();
    }

    /** Milliseconds the pager must rest before the bar fades out. */
    public void setFadeDelay(int fadeDelay) {
        mFadeDelay = fadeDelay;
        show();
    }

    /** Follows the pager's page changes; calling it again moves the indicator to the new pager. */
    public void setViewPager(ViewPager viewPager) {
        if (mViewPager != null) {
            mViewPager.removeOnPageChangeListener(this);
        }
        mViewPager = viewPager;
        mViewPager.addOnPageChangeListener(this);
        mScrollState = ViewPager.SCROLL_STATE_IDLE;
        mCurrentPage = toPage(mViewPager.getCurrentItem());
        mPageOffset = 0;
        show();
    }

    private int getCount() {
        PagerAdapter adapter = mViewPager == null ? null : mViewPager.getAdapter();
        return adapter == null ? 0 : adapter.getCount();
    }

    /** A looping pager reports positions past its adapter's count; they wrap onto its pages. */
    private int toPage(int position) {
        int count = getCount();
        return count > 0 ? position % count : 0;
    }

    /** Shows the bar at full strength, and starts the fade countdown while the pager rests. */
    private void show() {
        removeCallbacks(mFadeRunnable);
        mPaint.setAlpha(0xFF);
        if (mFadeDelay > 0 && mScrollState == ViewPager.SCROLL_STATE_IDLE) {
            postDelayed(mFadeRunnable, mFadeDelay);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getCount();
        if (count == 0) return;
        float available = getWidth() - getPaddingLeft() - getPaddingRight();
        float barWidth = Math.max(mIndicatorMinWidth, available / count);
        float progress = count > 1 ? (mCurrentPage + mPageOffset) / (count - 1) : 0;
        float left = getPaddingLeft() + (available - barWidth) * progress;
        canvas.drawRect(left, getPaddingTop(), left + barWidth, getHeight() - getPaddingBottom(), mPaint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        mCurrentPage = toPage(position);
        mPageOffset = positionOffset;
        show();
    }

    @Override
    public void onPageSelected(int position) {
        if (mScrollState == ViewPager.SCROLL_STATE_IDLE) {
            mCurrentPage = toPage(position);
            mPageOffset = 0;
            show();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        mScrollState = state;
        show();
    }
}
