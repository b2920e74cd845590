package com.github.chrisbanes.photoview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Stand-in for the PhotoView library (com.github.chrisbanes.photoview): an ImageView that fits its
 * picture, zooms by pinch and double tap, pans when zoomed, and hands a single tap to its click
 * listener.
 */
public class PhotoView extends AppCompatImageView {

    private static final float MIN_SCALE = 1f;
    private static final float DOUBLE_TAP_SCALE = 2f;
    private static final float MAX_SCALE = 3f;

    /** Fits the picture inside the view, centred. */
    private final Matrix mBaseMatrix = new Matrix();
    /** The user's zoom and pan, on top of the base. */
    private final Matrix mSuppMatrix = new Matrix();
    private final Matrix mDrawMatrix = new Matrix();
    private final RectF mRect = new RectF();
    private final RectF mViewRect = new RectF();
    private final float[] mValues = new float[9];
    private final GestureDetector mGestureDetector;
    private final ScaleGestureDetector mScaleDetector;

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scale = getScale();
                float target = Math.max(MIN_SCALE, Math.min(MAX_SCALE, scale * detector.getScaleFactor()));
                zoom(target / scale, detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (mScaleDetector.isInProgress()) return false;
                mSuppMatrix.postTranslate(-distanceX, -distanceY);
                applyMatrix();
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (getScale() > MIN_SCALE) {
                    mSuppMatrix.reset();
                    applyMatrix();
                } else {
                    zoom(DOUBLE_TAP_SCALE, e.getX(), e.getY());
                }
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                performClick();
                return true;
            }
        });
        updateBaseMatrix();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // The super constructor may set a drawable before the matrices exist.
        if (mSuppMatrix != null) {
            updateBaseMatrix();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateBaseMatrix();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A pinch belongs to this view; the pager around it must not take it for a swipe.
        if (event.getPointerCount() > 1 && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        mScaleDetector.onTouchEvent(event);
        mGestureDetector.onTouchEvent(event);
        return true;
    }

    /** A pager around this view pages only once the zoomed picture's edge has been reached. */
    @Override
    public boolean canScrollHorizontally(int direction) {
        if (!mapDisplayRect()) return false;
        return direction < 0 ? mRect.left < -0.5f : mRect.right > getContentWidth() + 0.5f;
    }

    private int getContentWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    private int getContentHeight() {
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }

    private float getScale() {
        mSuppMatrix.getValues(mValues);
        return mValues[Matrix.MSCALE_X];
    }

    private void zoom(float factor, float focusX, float focusY) {
        mSuppMatrix.postScale(factor, factor, focusX - getPaddingLeft(), focusY - getPaddingTop());
        applyMatrix();
    }

    /** Fits the picture anew and drops any zoom. */
    private void updateBaseMatrix() {
        Drawable drawable = getDrawable();
        mBaseMatrix.reset();
        if (drawable != null && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0
                && getContentWidth() > 0 && getContentHeight() > 0) {
            mRect.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            mViewRect.set(0, 0, getContentWidth(), getContentHeight());
            mBaseMatrix.setRectToRect(mRect, mViewRect, Matrix.ScaleToFit.CENTER);
        }
        mSuppMatrix.reset();
        applyMatrix();
    }

    /** Maps the picture through the current matrix into mRect; false without a sized picture. */
    private boolean mapDisplayRect() {
        Drawable drawable = getDrawable();
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return false;
        }
        mRect.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        mDrawMatrix.mapRect(mRect);
        return true;
    }

    /**
     * Shows base and zoom together, first moving the picture so that it stays centred along a side
     * where it is smaller than the view and leaves no gap along a side where it is larger.
     */
    private void applyMatrix() {
        mDrawMatrix.set(mBaseMatrix);
        mDrawMatrix.postConcat(mSuppMatrix);
        if (mapDisplayRect()) {
            float dx = keepInside(mRect.left, mRect.right, getContentWidth());
            float dy = keepInside(mRect.top, mRect.bottom, getContentHeight());
            mSuppMatrix.postTranslate(dx, dy);
            mDrawMatrix.postTranslate(dx, dy);
        }
        setImageMatrix(mDrawMatrix);
    }

    private static float keepInside(float start, float end, int size) {
        if (end - start <= size) return (size - (end - start)) / 2f - start;
        if (start > 0) return -start;
        if (end < size) return size - end;
        return 0;
    }
}
