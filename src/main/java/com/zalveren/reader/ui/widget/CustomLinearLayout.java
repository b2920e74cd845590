package com.zalveren.reader.ui.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.WindowInsets;
import android.widget.LinearLayout;

public class CustomLinearLayout extends LinearLayout {
    public CustomLinearLayout(Context context) {
        super(context);
    }

    public CustomLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CustomLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected boolean fitSystemWindows(Rect insets) {
        getResources().getIdentifier("status_bar_height", "dimen", "android");

        return super.fitSystemWindows(insets);
    }


    @Override
    public WindowInsets onApplyWindowInsets(WindowInsets insets) {
        // A zero identifier means the platform has no such dimension, so the padding is left as it
        // is.
        int statusBarHeightId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (statusBarHeightId > 0) {
            int insetBottom = insets.getSystemWindowInsetBottom();
            int statusBarHeight = getResources().getDimensionPixelSize(statusBarHeightId);
            // The bottom padding is the bottom inset minus the status bar height. For example, 144
            // px minus 72 px gives 72 px. A bottom inset smaller than the status bar gives a
            // padding of zero.
            setPadding(0, 0, 0, Math.max(0, insetBottom - statusBarHeight));
        }
        // The consumed insets are returned so that children do not apply the same system window
        // insets again.
        return insets.consumeSystemWindowInsets();
    }

}
