package com.zalveren.reader.tools;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.zalveren.reader.R;

/**
 * Sizes and positions in pixels, taken from the current display metrics.
 */
public class LayoutUtils {

    public static int dpToPx(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /**
     * Same flag as BaseFragment.isTablet: only the exact string "true" means a tablet.
     */
    public static boolean isTablet(Context context) {
        return "true".equals(context.getString(R.string.is_tablet));
    }

    public static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * 0 when the theme defines no action bar size.
     */
    public static int getActionbarHeight(Context context) {
        TypedValue typedValue = new TypedValue();
        if (context.getTheme().resolveAttribute(android.R.attr.actionBarSize, typedValue, true)) {
            return TypedValue.complexToDimensionPixelSize(typedValue.data,
                    context.getResources().getDisplayMetrics());
        }
        return 0;
    }

    /**
     * A fraction of the screen width (orientation 0) or height (any other value). For example,
     * 0.5 of a 1080 px wide screen gives 540.
     */
    public static int pixelsByPercentage(Activity activity, double percentage, int orientation) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        return (int) ((orientation == 0 ? metrics.widthPixels : metrics.heightPixels) * percentage);
    }

    /**
     * Cell width of a grid across the screen width. See the other form.
     */
    public static int getWidth(Activity activity, int spanCount, int marginInDp) {
        return getWidth(activity, pixelsByPercentage(activity, 1.0, 0), spanCount, marginInDp);
    }

    /**
     * Cell width when spanCount cells share availableWidth with a margin before, between and
     * after them, as SpaceItemDecoration lays them out.
     */
    public static int getWidth(Activity activity, int availableWidth, int spanCount, int marginInDp) {
        return (availableWidth - (spanCount + 1) * dpToPx(activity, marginInDp)) / spanCount;
    }

    /**
     * The view's position on screen, counted from the top left of the activity's visible display
     * frame, where dialogs are placed.
     */
    public static int[] findPoint(Activity activity, View view) {
        int[] point = new int[2];
        view.getLocationOnScreen(point);
        Rect frame = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        point[0] -= frame.left;
        point[1] -= frame.top;
        return point;
    }

    /**
     * A tinted copy of the drawable; the resource's shared drawable keeps its colour.
     */
    public static Drawable getTintDrawable(Context context, @DrawableRes int drawableRes, @ColorRes int colorRes) {
        Drawable drawable = DrawableCompat.wrap(ContextCompat.getDrawable(context, drawableRes).mutate());
        DrawableCompat.setTint(drawable, ContextCompat.getColor(context, colorRes));
        return drawable;
    }
}
