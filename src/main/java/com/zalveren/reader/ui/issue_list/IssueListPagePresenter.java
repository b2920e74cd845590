/*
 * Loads one title's issues for one year and keeps their reading statuses in sync. getMagazines
 * shows progress and fetches with no existing list, so the first result goes to showIssueList. A
 * direct call to getMagazinesFromServer with a list refills that list in place and only calls
 * notifyDataSetChanged. After each successful load, reading statuses for the title and year are
 * synced and the view redraws again. Downloads go to the download manager tagged "all_issue".
 */
package com.zalveren.reader.ui.issue_list;

import android.app.Activity;

import com.zalveren.reader.api.ErrorMessageManager;
import com.zalveren.reader.api.KonoLibraryManager;
import com.zalveren.reader.api.RecentlyReadManager;
import com.zalveren.reader.model.Magazine;
import com.zalveren.reader.tools.ApiCallingPresenter;
import com.zalveren.reader.tools.downloadmanager.IssueDownloadManager;

import java.util.List;

import rx.Observer;

class IssueListPagePresenter extends ApiCallingPresenter implements IssueListPageContract.ActionListener {

    private static final String TAG = "IssueListPagePresenter";
    private final IssueListPageContract.View mIssueListView;
    private final KonoLibraryManager mKonoLibraryManager;
    private final RecentlyReadManager mRecentlyReadManager;
    private final IssueDownloadManager mIssueDownloadManager;
    private final ErrorMessageManager mErrorMessageManager;
    /**
     * The title and year are fixed when the presenter is built, and every request below uses them.
     */
    private final String mTitleId;
    private final int mYear;

    IssueListPagePresenter(IssueListPageContract.View view,
                           KonoLibraryManager konoLibraryManager,
                           RecentlyReadManager recentlyReadManager,
                           IssueDownloadManager issueDownloadManager,
                           ErrorMessageManager errorMessageManager,
                           String titleId,
                           int year) {
        mIssueListView = view;
        mKonoLibraryManager = konoLibraryManager;
        mRecentlyReadManager = recentlyReadManager;
        mIssueDownloadManager = issueDownloadManager;
        mErrorMessageManager = errorMessageManager;
        mTitleId = titleId;
        mYear = year;
    }

    @Override
    public void getMagazines(Activity activity) {
        mIssueListView.showProgress();

        getMagazinesFromServer(activity, null);
    }

    @Override
    public void getMagazinesFromServer(Activity activity, List<Magazine> issueList) {
        callApiOnlyOnce(mKonoLibraryManager.getAllMagazinesByYear(mTitleId, mYear)
                .subscribe(new Observer<List<Magazine>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // hideProgress runs here as well as in onNext, so after an error the
                        // progress indicator does not stay shown.
                        mIssueListView.hideProgress();
                        // The activity is used to show the error message that matches the
                        // exception.
                        mErrorMessageManager.showError(activity, e);

                    }

                    @Override
                    public void onNext(List<Magazine> magazines) {
                        mIssueListView.hideProgress();
                        // Order: progress is hidden, the list is shown or refilled, then the
                        // reading statuses are synced.
                        addToMagazineList(magazines, issueList);
                        loadReadingStatuses();
                    }
                }));
    }
    
    /**
     * With no existing list, the new list is handed to the view. Otherwise the existing list must
     * be mutable, because it is cleared and refilled, and the view learns of the change only
     * through notifyDataSetChanged.
     */
    private void addToMagazineList(List<Magazine> newList, List<Magazine> existingList) {
        if (existingList == null) {
            mIssueListView.showIssueList(newList);
            return;
        }

        existingList.clear();
        existingList.addAll(newList);

        mIssueListView.notifyDataSetChanged();
    }

    private void loadReadingStatuses() {
        // String.valueOf turns the int year into its decimal text for this call.
        callApi(mRecentlyReadManager.loadOrRemoveReadingStatus(mTitleId, String.valueOf(mYear))
                .subscribe(new Observer<Void>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(Void aVoid) {
                        // Second redraw, so rows pick up the reading statuses synced after the
                        // list was shown.
                        mIssueListView.notifyDataSetChanged();
                    }
                }));
    }

    @Override
    public void download(Activity activity, Magazine magazine) {
        mIssueDownloadManager.download(activity, magazine, "all_issue");
    }
}
