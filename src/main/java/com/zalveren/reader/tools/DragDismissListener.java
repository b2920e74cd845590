/*
 * Lets a view be dragged sideways and, on release, slides it out and calls DismissListener, treats
 * the touch as a click, or snaps it back. isAnimating keeps a second animation from starting while
 * one runs.
 */
package com.zalveren.reader.tools;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

public class DragDismissListener implements View.OnTouchListener{

    private final DismissListener mDismissListener;

    public interface DismissListener{
        void onDismiss();
    }

    public DragDismissListener(DismissListener dismissListener){
        mDismissListener = dismissListener;
    }

    private float mDownX;
    /**
     * Offset from finger to view x, so the view follows without jumping; e.g. view x 40 and touch
     * at 100 give -60, and a finger at 130 puts the view at 70.
     */
    private float mDeltaX;
    private final VelocityTracker mVelocityTracker = VelocityTracker.obtain();
    private boolean isAnimating;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch(event.getAction()){
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getRawX();
                mDeltaX = v.getX() - event.getRawX();

                // Setup touch velocity tracker
                mVelocityTracker.clear();
                mVelocityTracker.addMovement(event);
                break;
            case MotionEvent.ACTION_MOVE:
                v.setX(event.getRawX() + mDeltaX);
                mVelocityTracker.addMovement(event);
                break;

            case MotionEvent.ACTION_UP:
                float deltaX = event.getRawX() - mDownX;
                mVelocityTracker.addMovement(event);
                mVelocityTracker.computeCurrentVelocity(1000);
                // A fling counts only when its velocity has the same sign as the drag, so dragging
                // right then flicking left does not dismiss this way.
                if(isFlingGesture(v) && (deltaX * mVelocityTracker.getXVelocity()) > 0){
                    scrollOut(v, deltaX > 0);
                }else if(Math.abs(deltaX) < 10){            // when the action is treated as single click
                    v.performClick();
                }else if(Math.abs(deltaX) > 100){
                    scrollOut(v, deltaX > 0);
                }else{
                    scrollBack(v);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                scrollBack(v);
                break;
        }
        return true;
    }

    /**
     * Slides the view one width toward the drag side, fading over 200 ms; at the end translation
     * returns to 0 but alpha stays 0, then the callback fires.
     */
    private synchronized void scrollOut(final View view, boolean isOutRight){
        if(!isAnimating && view.getVisibility() == View.VISIBLE) {
            isAnimating = true;
            view.animate()
                    .xBy(isOutRight ? view.getWidth() : -view.getWidth())
                    .alpha(0f)
                    .setDuration(200)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            isAnimating = false;
                            view.setTranslationX(0);
                            mDismissListener.onDismiss();
                        }
                    });
        }
    }

    /**
     * setX changed translationX during the drag, so animating it to 0 returns the view to its
     * layout position.
     */
    private synchronized void scrollBack(final View view){
        if(!isAnimating && view.getVisibility() == View.VISIBLE) {
            isAnimating = true;
            view.animate()
                    .translationX(0)
                    .setDuration(50)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            isAnimating = false;
                        }
                    })
                    .start();
        }
    }

    /**
     * Reads the velocity computed on release, so it must follow computeCurrentVelocity; the
     * absolute x speed must lie within the system's fling range.
     */
    private boolean isFlingGesture(View v) {
        final ViewConfiguration vc = ViewConfiguration.get(v.getContext());
        int minimumVelocity = vc.getScaledMinimumFlingVelocity();
        int maximumVelocity = vc.getScaledMaximumFlingVelocity();
        float xVelocity = Math.abs(mVelocityTracker.getXVelocity());
        if (xVelocity >= minimumVelocity
                && xVelocity <= maximumVelocity) {
            return true;
        }

        return false;
    }
}
