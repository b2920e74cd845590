/*
 * RecyclerView that stops intercepting a touch sequence once its summed sideways travel since
 * touch-down exceeds its summed vertical travel, so children that swipe horizontally keep the
 * gesture; otherwise the usual interception rules apply.
 */
package com.zalveren.reader.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public class KonoRecyclerView extends RecyclerView
{
    private float last_x;
    private float last_y;
    private float y_dis;
    private float x_dis;

    public KonoRecyclerView(Context context)
    {
        super(context);
    }

    public KonoRecyclerView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()){
            case MotionEvent.ACTION_DOWN:
                // Each new gesture resets the travel totals and the reference point.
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
                // Example: steps of (3, 4) then (6, 0) total x 9 and y 4, so the first move defers
                // to the normal check and the second returns false.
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
