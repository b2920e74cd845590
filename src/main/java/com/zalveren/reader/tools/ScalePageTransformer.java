/*
 * Resizes each ViewPager page linearly between mScale and full size as it moves toward or away
 * from the padded start position.
 */
package com.zalveren.reader.tools;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager 動畫調整
 *
 */
public class ScalePageTransformer implements ViewPager.PageTransformer {
    private static final String TAG = "ScalePageTransformer";
    private final float mScale;
    private final int mPaddingStart;

    public ScalePageTransformer(float scale, int paddingStart) {
        mScale = scale;
        mPaddingStart = paddingStart;
    }

    @Override
    public void transformPage(View view, float position) {
        // Shifts position by the padding as a fraction of page width. With scale 0.8, a page at
        // relativePos 0 gets 0.8, one at 0.5 gets 0.9, and one at plus or minus 1 gets 1 again. A
        // zero width makes this Infinity or NaN, which the range test treats as outside.
        float relativePos = position - (float) mPaddingStart / view.getWidth();
        if (!(relativePos >= -1 && relativePos <= 1)) {
            view.setScaleX(1);
            view.setScaleY(1);
        } else {
            float newScale = ((mScale - 1) * (1 - Math.abs(relativePos))) + 1;
            view.setScaleX(newScale);
            view.setScaleY(newScale);
        }
    }
}
