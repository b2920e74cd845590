/*
 * Loads a title's details, its magazines and its reading statuses, and toggles following the
 * title, passing each result to an IssueListContract.View. Every request is handed to callApi from
 * ApiCallingPresenter and uses the title id given at construction. The three Observers here all
 * leave onError empty, so the view only hears about successful results.
 */
package com.zalveren.reader.ui.issue_list;

import android.app.Activity;

import com.zalveren.reader.api.FollowManager;
import com.zalveren.reader.api.KonoLibraryManager;
import com.zalveren.reader.api.RecentlyReadManager;
import com.zalveren.reader.model.Magazine;
import com.zalveren.reader.model.Title;
import com.zalveren.reader.tools.ApiCallingPresenter;

import java.util.List;

import rx.Observer;

class IssueListPresenter extends ApiCallingPresenter implements IssueListContract.ActionListener {
    /**
     * Shared limit of 10 passed both to getAllMagazines and to loadOrRemoveReadingStatus.
     */
    private static final int GET_LIMIT_NUMBER = 10;
    private final IssueListContract.View mIssueListPagerView;
    private final KonoLibraryManager mKonoLibraryManager;
    private final FollowManager mFollowManager;
    private final RecentlyReadManager mRecentlyReadManager;
    private static final String TAG = IssueListPresenter.class.getSimpleName();
    private final String mTitleId;

    /**
     * Only stores references; no request starts until one of the methods below is called.
     */
    IssueListPresenter(IssueListContract.View issueListView,
                       KonoLibraryManager konoLibraryManager,
                       FollowManager followManager,
                       RecentlyReadManager recentlyReadManager,
                       String titleId,
                       String source) {
        this.mIssueListPagerView = issueListView;
        mKonoLibraryManager = konoLibraryManager;
        mFollowManager = followManager;
        mRecentlyReadManager = recentlyReadManager;
        mTitleId = titleId;
    }

    @Override
    public void getTitleInfo() {
        // onNext passes the title to showTitleInfo; if the request fails or emits nothing, the
        // view is left unchanged.
        callApi(mKonoLibraryManager.getTitle(mTitleId)
                .subscribe(new Observer<Title>() {
                    @Override
                    public void onCompleted() {
                        // Do Nothing
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Do Nothing
                    }

                    @Override
                    public void onNext(Title title) {
                        mIssueListPagerView.showTitleInfo(title);
                    }
                }));
    }

    @Override
    public void getMagazines(Activity activity) {
        // Each emitted list goes to showIssueList, so if the stream emits more than once, the last
        // list is the one shown.
        callApi(mKonoLibraryManager.getAllMagazines(mTitleId, GET_LIMIT_NUMBER).subscribe(new Observer<List<Magazine>>() {
            @Override
            public void onCompleted() {
                // Do Nothing
            }

            @Override
            public void onError(Throwable e) {
                // Do Nothing
            }

            @Override
            public void onNext(List<Magazine> magazineList) {
                mIssueListPagerView.showIssueList(magazineList);
            }
        }));
    }

    @Override
    public void toggleFollow(Activity activity, Title title) {
        // title must be non-null because its name is read here; the tag "issue_list" is passed
        // along with the id and name, and each state change makes the view redraw its follow
        // state.
        callApi(mFollowManager.toggleFollow(activity, mTitleId, title.name, "issue_list", new FollowManager.StateListener() {
            @Override
            public void onStateRefresh() {
                mIssueListPagerView.refreshFollowState();
            }
        }));
    }

    @Override
    public void loadReadingStatuses() {
        // Each emission carries no data (Void) and only tells the view to redraw its progress
        // bars.
        callApi(mRecentlyReadManager.loadOrRemoveReadingStatus(mTitleId, GET_LIMIT_NUMBER).subscribe(new Observer<Void>() {
            @Override
            public void onCompleted() {
                // Do Nothing
            }

            @Override
            public void onError(Throwable e) {
                // Do Nothing
            }

            @Override
            public void onNext(Void aVoid) {
                mIssueListPagerView.updateProgressBar();
            }
        }));
    }
}
