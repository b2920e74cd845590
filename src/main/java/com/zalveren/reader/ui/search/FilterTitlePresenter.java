/*
 * Loads the title list for the filter screen through SearchManager.getTrendingTitles and pushes it
 * to the View, with showProgress before the request and hideProgress after it. The subscription is
 * passed to callApi from ApiCallingPresenter. Errors go to the ErrorMessageManager together with
 * the calling activity.
 */
package com.zalveren.reader.ui.search;

import android.app.Activity;

import com.zalveren.reader.api.ErrorMessageManager;
import com.zalveren.reader.api.SearchManager;
import com.zalveren.reader.model.Title;
import com.zalveren.reader.tools.ApiCallingPresenter;

import java.util.List;

import rx.Observer;

class FilterTitlePresenter extends ApiCallingPresenter implements FilterTitleContract.ActionListener {
    private static final String TAG = "FilterTitlePresenter";

    private final FilterTitleContract.View mFilterTitleView;
    private final SearchManager mSearchManager;
    private final ErrorMessageManager mErrorMessageManager;

    FilterTitlePresenter(FilterTitleContract.View filterTitleView,
                         SearchManager searchManager,
                         ErrorMessageManager errorMessageManager) {
        mFilterTitleView = filterTitleView;
        mSearchManager = searchManager;
        mErrorMessageManager = errorMessageManager;
    }

    @Override
    public void getAllTitles(final Activity activity) {
        // Progress is shown before subscribing and hidden again in both onError and onNext.
        mFilterTitleView.showProgress();
        callApi(mSearchManager.getTrendingTitles()
                .subscribe(new Observer<List<Title>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mFilterTitleView.hideProgress();
                        mErrorMessageManager.showError(activity, e);
                    }

                    @Override
                    public void onNext(List<Title> items) {
                        // Hiding progress first makes the list visible again before it receives
                        // the titles.
                        mFilterTitleView.hideProgress();
                        mFilterTitleView.showTitles(items);
                    }
                }));
    }
}
