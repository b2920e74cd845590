/*
 * A fragment that shows one article in the fit-reading layout while offline. newInstance writes
 * the article, next article, magazine and source into inherited fields. getActionListener hands
 * these same fields to a new OfflineFitReadingPresenter. onCreateView inflates the layout and
 * registers the inherited receiver for two local broadcast actions.
 */
package com.zalveren.reader.ui.offlinemagazine;

import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.zalveren.reader.R;
import com.zalveren.reader.model.Article;
import com.zalveren.reader.model.Magazine;
import com.zalveren.reader.ui.issuecontent.FitReadingContract;
import com.zalveren.reader.ui.issuecontent.FitReadingView;

public class OfflineFitReadingView extends FitReadingView {
    private static final String TAG = OfflineFitReadingView.class.getSimpleName();

    /**
     * The fields are assigned directly on the new instance, not through a Bundle. An instance
     * built any other way gives getActionListener null article and magazine values.
     */
    public static Fragment newInstance(Article article, Article nextArticle, Magazine magazine, String source) {
        OfflineFitReadingView fitReadingView = new OfflineFitReadingView();
        fitReadingView.mArticle = article;
        fitReadingView.mNextArticle = nextArticle;
        fitReadingView.mMagazine = magazine;
        fitReadingView.mSource = source;
        return fitReadingView;
    }

    @Override
    protected FitReadingContract.ActionListener getActionListener() {
        return new OfflineFitReadingPresenter(this, mArticle, mNextArticle, mMagazine,
                mKonoLibraryManager);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fit_reading_view, viewGroup, false);
        bindView(view);

        // Only these two action strings reach mFitReadingReceiver. Another action must be added
        // here before the receiver can see it.
        IntentFilter filter = new IntentFilter();
        filter.addAction("notify_layout_change");
        filter.addAction("notify_tts_start");

        mLocalBroadcastManager.registerReceiver(mFitReadingReceiver, filter);

        return view;
    }
}
