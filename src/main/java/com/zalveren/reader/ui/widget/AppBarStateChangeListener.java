/*
 * Maps an AppBarLayout's vertical offset to expanded, collapsed or in-between states and reports
 * each change once through the abstract onStateChanged. mState keeps the last reported state, so
 * repeated offsets in the same range stay silent.
 */
package com.zalveren.reader.ui.widget;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {
    private State mState;
    private CollapsingToolbarLayout mCollapsingToolbar;

    public AppBarStateChangeListener() {
    }

    public AppBarStateChangeListener(CollapsingToolbarLayout collapsingToolbar) {
        mCollapsingToolbar = collapsingToolbar;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // mState is null only before the first callback, so the scrim is set up once; a trigger of
        // minimum height plus one shows the scrim only as the toolbar reaches its collapsed
        // height.
        if (mState == null && mCollapsingToolbar != null) {
            mCollapsingToolbar.setScrimVisibleHeightTrigger(mCollapsingToolbar.getMinimumHeight() + 1);
            mCollapsingToolbar.setScrimAnimationDuration(250);
        }
        if (verticalOffset == 0) {
            if (mState != State.EXPANDED) {
                onStateChanged(State.EXPANDED);
            }
            mState = State.EXPANDED;
        } else if (verticalOffset + appBarLayout.getTotalScrollRange() <= 0) {
            if (mState != State.COLLAPSED) {
                onStateChanged(State.COLLAPSED);
            }
            mState = State.COLLAPSED;
        } else {
            if (mState != State.IDLE) {
                onStateChanged(State.IDLE);
            }
            mState = State.IDLE;
        }
    }

    public abstract void onStateChanged(State state);


    public enum State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }
}
