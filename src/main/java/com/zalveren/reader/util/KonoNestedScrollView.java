/*
 * Vertical scroll container that will not take over a gesture once it has moved more sideways than
 * up or down, leaving it to its children. It sums absolute horizontal and vertical travel from
 * each touch-down and compares the totals on every move.
 */
package com.zalveren.reader.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

public class KonoNestedScrollView extends NestedScrollView
{

    private float last_x;
    private float last_y;
    private float y_dis;
    private float x_dis;

    public KonoNestedScrollView(Context context) {
        super(context);
    }

    public KonoNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()){
            case MotionEvent.ACTION_DOWN:
                y_dis = x_dis = 0;
                last_x = ev.getX();
                last_y = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float x = ev.getX();
                float y = ev.getY();
                x_dis += Math.abs(x - last_x);
                y_dis += Math.abs(y - last_y);
                last_x = x;
                last_y = y;
                // Totals decide, not the latest step: 12 px right and 5 px down gives 12 > 5, so
                // no intercept; a tie goes to the normal check.
                if(x_dis>y_dis){
                    return false;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
