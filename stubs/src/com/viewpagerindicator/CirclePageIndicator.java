/*
 * Draws one circle per page of a ViewPager and moves the filled circle with the pager's scroll
 * callbacks, or only on page selection when snap is on.
 */
package com.viewpagerindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Stand-in for ViewPagerIndicator's CirclePageIndicator (com.viewpagerindicator), on the AndroidX
 * ViewPager: a row of circles, one per page, with the current page's circle filled.
 */
public class CirclePageIndicator extends View implements ViewPager.OnPageChangeListener {

    private final Paint mPagePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mRadius;
    /** Distance between the centres of two neighbouring circles, in radii. */
    private float mCircleDistanceToRadiusRatio = 3f;
    private boolean mSnap;

    private ViewPager mViewPager;
    private int mScrollState = ViewPager.SCROLL_STATE_IDLE;
    private int mCurrentPage;
    private float mPageOffset;
    private int mSnapPage;

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        // Styling attributes from XML are ignored here, unlike the library, which reads radius,
        // colours, snap and stroke width from them; only the setters change these.
        super(context, attrs);
        mRadius = 3 * getResources().getDisplayMetrics().density;
        mPagePaint.setStyle(Paint.Style.FILL);
        mPagePaint.setColor(Color.TRANSPARENT);
        mStrokePaint.setStyle(Paint.Style.STROKE);
        mStrokePaint.setColor(Color.WHITE);
        mStrokePaint.setStrokeWidth(0);
        mFillPaint.setStyle(Paint.Style.FILL);
        mFillPaint.setColor(Color.WHITE);
    }

    public void setRadius(float radius) {
        mRadius = radius;
        requestLayout();
        invalidate();
    }

    public void setCircleDistanceToRadiusRatio(float ratio) {
        mCircleDistanceToRadiusRatio = ratio;
        requestLayout();
        invalidate();
    }

    /** A width of 0 draws no outline. */
    public void setStrokeWidth(float strokeWidth) {
        mStrokePaint.setStrokeWidth(strokeWidth);
        requestLayout();
        invalidate();
    }

    public void setStrokeColor(int color) {
        mStrokePaint.setColor(color);
        invalidate();
    }

    public void setPageColor(int color) {
        mPagePaint.setColor(color);
        invalidate();
    }

    public void setFillColor(int color) {
        mFillPaint.setColor(color);
        invalidate();
    }

    /** With snap, the filled circle jumps when a page is selected instead of following the drag. */
    public void setSnap(boolean snap) {
        mSnap = snap;
        invalidate();
    }

    /** Follows the pager's page changes; calling it again moves the indicator to the new pager. */
    public void setViewPager(ViewPager viewPager) {
        if (mViewPager != null) {
            mViewPager.removeOnPageChangeListener(this);
        }
        mViewPager = viewPager;
        // A pager without an adapter is accepted here and just draws nothing, whereas the
        // library's setViewPager throws IllegalStateException.
        mViewPager.addOnPageChangeListener(this);
        mScrollState = ViewPager.SCROLL_STATE_IDLE;
        mCurrentPage = mSnapPage = toPage(mViewPager.getCurrentItem());
        mPageOffset = 0;
        requestLayout();
        invalidate();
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

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = getCount();
        float stroke = mStrokePaint.getStrokeWidth();
        float width = getPaddingLeft() + getPaddingRight() + 2 * mRadius + stroke
                + Math.max(count - 1, 0) * mRadius * mCircleDistanceToRadiusRatio;
        float height = getPaddingTop() + getPaddingBottom() + 2 * mRadius + stroke;
        setMeasuredDimension(resolveSize((int) Math.ceil(width), widthMeasureSpec),
                resolveSize((int) Math.ceil(height), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getCount();
        if (count == 0) return;
        float distance = mRadius * mCircleDistanceToRadiusRatio;
        float left = getPaddingLeft()
                + (getWidth() - getPaddingLeft() - getPaddingRight() - (count - 1) * distance) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < count; i++) {
            float cx = left + i * distance;
            if (mPagePaint.getAlpha() > 0) {
                canvas.drawCircle(cx, cy, mRadius, mPagePaint);
            }
            if (mStrokePaint.getStrokeWidth() > 0) {
                canvas.drawCircle(cx, cy, mRadius, mStrokePaint);
            }
        }
        float page = mSnap ? mSnapPage : mCurrentPage + mPageOffset;
        canvas.drawCircle(left + page * distance, cy, mRadius, mFillPaint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        mCurrentPage = toPage(position);
        mPageOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        mSnapPage = toPage(position);
        if (mScrollState == ViewPager.SCROLL_STATE_IDLE) {
            mCurrentPage = mSnapPage;
            mPageOffset = 0;
        }
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        mScrollState = state;
    }
}
