/*
 * Wraps click handling so that after each handled click the view stays disabled for one second,
 * which drops repeated taps.
 */
package com.zalveren.reader.tools;

import android.view.View;

/**
 * 限定點擊間隔的 ClickListener
 *
 */
public abstract class OnSingleClickListener implements View.OnClickListener {
    public abstract void onSingleClick(View v);

    @Override
    public void onClick(View v) {
        onSingleClick(v);
        v.setEnabled(false);
        v.postDelayed(() -> v.setEnabled(true), 1000);
    }
}
