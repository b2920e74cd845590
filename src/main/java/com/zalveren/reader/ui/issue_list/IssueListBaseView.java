/*
 * Abstract base fragment for issue list screens. Launch data is staged in a static Data through a
 * setData overload before a fragment is built, and toArguments turns it into a Bundle. Each
 * setData overload replaces mData as a whole, so fields it does not set keep their defaults:
 * targetBid null and searchRank 0. onCreate sets up the shared element enter transition only when
 * mTransitionName is non-null. Its callback drops that element if the orientation has changed
 * since the first mapping.
 */
package com.zalveren.reader.ui.issue_list;

import android.os.Bundle;
import android.view.View;

import androidx.core.app.SharedElementCallback;

import com.zalveren.reader.model.Magazine;
import com.zalveren.reader.ui.fragments.BaseFragment;

import java.util.List;
import java.util.Map;

public abstract class IssueListBaseView extends BaseFragment implements IssueListContract.View {

    /**
     * toArguments copies every field except transitionName.
     */
    static class Data {
        String titleId;
        String source;
        Magazine magazine;
        String transitionName;
        String targetBid;

        // optional
        int searchRank;
    }

    private static final String TAG = "IssueListBaseView";

    /**
     * Static, so all instances share one staged value and each setData call replaces it.
     */
    static Data mData;
    String mTransitionName;

    private final SharedElementCallback mCallback = new SharedElementCallback() {
        // 0 means no orientation has been recorded yet. The first mapping stores getOrientation(),
        // and any later mapping in a different orientation removes mTransitionName's element so it
        // is not animated.
        private int mState;

        @Override
        public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {
            super.onMapSharedElements(names, sharedElements);

            if (mState == 0) {
                mState = getOrientation();
            } else if (mState != getOrientation()) {
                sharedElements.remove(mTransitionName);
            }
        }
    };

    /**
     * The staged data, also kept in the new fragment's arguments so that a fragment recreated by
     * the system gets it back in onCreate.
     */
    static Bundle toArguments(Data data) {
        Bundle args = new Bundle();
        args.putString("title_id", data.titleId);
        args.putString("source", data.source);
        args.putParcelable("magazine", data.magazine);
        args.putString("target_bid", data.targetBid);
        // Stays 0 when staged through an overload that does not take a search rank.
        args.putInt("search_rank", data.searchRank);
        return args;
    }

    public static void setData(String titleId, String source, Magazine magazine, String transitionName) {
        mData = new Data();
        mData.titleId = titleId;
        mData.source = source;
        mData.magazine = magazine;
        mData.transitionName = transitionName;
        mData.targetBid = null;
    }

    public static void setData(String titleId, String source, Magazine magazine, String transitionName, String targetBid) {
        mData = new Data();
        mData.titleId = titleId;
        mData.source = source;
        mData.magazine = magazine;
        mData.transitionName = transitionName;
        mData.targetBid = targetBid;
    }

    public static void setData(String titleId, String source, Magazine magazine, String transitionName, int searchRank) {
        mData = new Data();
        mData.titleId = titleId;
        mData.source = source;
        mData.magazine = magazine;
        mData.transitionName = transitionName;
        mData.targetBid = null;
        mData.searchRank = searchRank;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getActivity() == null || mTransitionName == null) {
            return;
        }

        // The enter shared element transition is set to run for 250 ms.
        getActivity().getWindow().getSharedElementEnterTransition().setDuration(250);
        getActivity().setEnterSharedElementCallback(mCallback);
    }

}
