/*
 * Keeps a shared-element return transition working when the returning item's view has been
 * recycled or scrolled out of a RecyclerView. The returning activity finishes with an intent from
 * getReenterIntent that carries the item position. The calling activity first calls
 * setExitSharedElementCallback, then forwards its own onActivityReenter data here, which scrolls
 * the list if needed and postpones the transition until the next pre-draw. Afterwards the
 * framework's onMapSharedElements swaps in the view now at that position, or drops the element if
 * there is none; mReenterState carries the intent between those two steps.
 */
package com.zalveren.reader.tools;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.core.app.ActivityCompat;
import androidx.core.app.SharedElementCallback;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Map;

/**
 * onBackpress / return 之後，找不到 RecyclerView 的解決辦法
 *
 */
public class SharedElementHelper {
    private static final String TAG = "SharedElementHelper";
    private static final String PARAM_POSITION = "param_position";
    private final Activity mActivity;
    private Listener mListener;
    private Intent mReenterState;

    public SharedElementHelper(Activity activity) {
        mActivity = activity;
    }

    public static Intent getReenterIntent(int position) {
        Intent sharedElementHelperIntent = new Intent();
        sharedElementHelperIntent.putExtra(PARAM_POSITION, position);
        return sharedElementHelperIntent;
    }

    /**
     * Postpones the entering transition until the view is about to draw, so shared elements
     * animate to laid-out positions; the listener removes itself so it fires once, and returns
     * true so the frame draws.
     */
    public static void startEnterTransition(Activity activity, View view) {
        ActivityCompat.postponeEnterTransition(activity);
        view.getViewTreeObserver().addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        view.getViewTreeObserver().removeOnPreDrawListener(this);
                        ActivityCompat.startPostponedEnterTransition(activity);
                        return true;
                    }
                }
        );
    }

    /**
     * The callback uses the listener passed here rather than mListener, because onActivityReenter
     * clears mListener before the framework maps elements; another call is needed before a later
     * re-entry is handled.
     */
    public void setExitSharedElementCallback(String transitionName, Listener listener) {
        mListener = listener;
        ActivityCompat.setExitSharedElementCallback(
                mActivity,
                new SharedElementCallback() {
                    @Override
                    public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {
                        super.onMapSharedElements(names, sharedElements);
                        if (mReenterState == null) {
                            return;
                        }
                        // A missing extra gives position -1, which is passed to the listener
                        // unchanged.
                        int position = mReenterState.getIntExtra(PARAM_POSITION, -1);
                        View newSharedElement = listener.getTransitionView(position);
                        if (newSharedElement != null)
                            sharedElements.put(transitionName, newSharedElement);
                        else
                            sharedElements.remove(transitionName);
                        mReenterState = null;
                    }
                }
        );
    }

    public void onActivityReenter(Intent data) {
        if (mListener == null) {
            return;
        }
        mReenterState = data;
        // A null result intent clears the listener and leaves mReenterState null, so the callback
        // keeps the default mapping.
        if (mReenterState == null) {
            mListener = null;
            return;
        }

        int position = mReenterState.getIntExtra(PARAM_POSITION, -1);
        View newSharedElement = mListener.getTransitionView(position);
        // When no view is on screen for the position, scroll there and hold the transition until
        // the next pre-draw, then request a layout and resume; if the view is already shown,
        // nothing is postponed.
        if (newSharedElement == null) {
            RecyclerView recyclerView = mListener.getRecyclerView();
            recyclerView.scrollToPosition(position);
            ActivityCompat.postponeEnterTransition(mActivity);

            recyclerView.getViewTreeObserver().addOnPreDrawListener(
                    new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {
                            recyclerView.getViewTreeObserver().removeOnPreDrawListener(this);
                            recyclerView.requestLayout();
                            ActivityCompat.startPostponedEnterTransition(mActivity);
                            return true;
                        }
                    }
            );
        }

        mListener = null;
    }

    public interface Listener {
        View getTransitionView(int position);

        RecyclerView getRecyclerView();
    }
}
