/*
 * Reports when the on-screen keyboard appears or disappears. It does this by watching layout
 * passes of the activity's decor view and comparing the visible window frame with the root view
 * height.
 */
package com.zalveren.reader.tools;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public class KeyboardTool implements ViewTreeObserver.OnGlobalLayoutListener {
    private final Activity mActivity;
    private Listener mListener;
    private boolean mIsVisible;

    public KeyboardTool(Activity activity) {
        this.mActivity = activity;
    }

    /**
     * Registers for layout callbacks. Call clearKeyboardListener later to remove the registration
     * and drop the listener.
     */
    public void setKeyboardListener(Listener l) {
        mActivity.getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(this);
        this.mListener = l;
    }

    public void clearKeyboardListener() {
        mActivity.getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
        this.mListener = null;
    }

    @Override
    public void onGlobalLayout() {
        boolean isVisible;
        Rect r = new Rect();
        View decorView = mActivity.getWindow().getDecorView();
        decorView.getWindowVisibleDisplayFrame(r);
        int screenHeight = decorView.getRootView().getHeight();
        // If the root is 2000 px and the visible frame is 1200 px, the hidden height is 800 px.
        // That is at least 500, so the keyboard counts as visible.
        int keypadHeight = screenHeight - (r.bottom - r.top);
        isVisible = keypadHeight >= 500;
        // The listener fires only when the state flips. The state starts hidden, so a first hidden
        // layout reports nothing.
        if (mIsVisible != isVisible) {
            mListener.onKeyboardChanged(isVisible);
            mIsVisible = isVisible;
        }
    }

    public interface Listener {
        void onKeyboardChanged(boolean isVisible);
    }
}
