/*
 * Loads all libraries from the library manager, keeps only those in the chosen group and hands the
 * result to the view. getLibraries first shows the progress indicator. It then passes the mapped
 * and subscribed stream to callApi from ApiCallingPresenter. The observer later hides progress and
 * either shows the filtered list or reports the error through ErrorMessageManager, using the
 * activity given by the caller.
 */
package com.zalveren.reader.ui.select_library;

import android.app.Activity;

import com.zalveren.reader.api.ErrorMessageManager;
import com.zalveren.reader.api.KonoLibraryManager;
import com.zalveren.reader.model.library.Library;
import com.zalveren.reader.tools.ApiCallingPresenter;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;

public class SelectLibraryPresenter extends ApiCallingPresenter implements SelectLibraryContract.ActionListener {

    private static final String TAG = SelectLibraryPresenter.class.getSimpleName();

    private final SelectLibraryContract.View mSelectLibraryView;
    private final KonoLibraryManager mKonoLibraryManager;
    private final ErrorMessageManager mErrorMessageManager;

    SelectLibraryPresenter(
            SelectLibraryContract.View selectLibraryView,
            KonoLibraryManager konoLibraryManager,
            ErrorMessageManager errorMessageManager
    ) {
        mSelectLibraryView = selectLibraryView;
        mKonoLibraryManager = konoLibraryManager;
        mErrorMessageManager = errorMessageManager;
    }

    @Override
    public void getLibraries(Activity activity, int selectedGroupId) {

        // The progress indicator stays up until onNext or onError hides it.
        mSelectLibraryView.showProgress();

        callApi(
                mKonoLibraryManager.getLibraries()
                        .map(libraries -> {
                            List<Library> filterLibraries = new ArrayList<>();
                            for(Library library: libraries) {
                                if(library.library_group_id == selectedGroupId) {
                                    filterLibraries.add(library);
                                }
                            }
                            return filterLibraries;
                        })
                        .subscribe(new Observer<List<Library>>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                // Progress is hidden before the error is reported, which also
                                // makes the list area visible again.
                                mSelectLibraryView.hideProgress();
                                mErrorMessageManager.showError(activity, e);
                            }

                            @Override
                            public void onNext(List<Library> libraries) {

                                mSelectLibraryView.hideProgress();

                                mSelectLibraryView.showLibraries(libraries);
                            }
                        })
        );
    }
}
