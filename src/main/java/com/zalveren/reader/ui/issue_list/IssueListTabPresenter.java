/*
 * Fetches a title and the years it has issues in, and toggles following it, for an
 * IssueListTabContract.View. The title and year requests are Rx subscriptions passed to callApi.
 * Only the year request reports failures, through ErrorMessageManager with the calling activity; a
 * failed title request is ignored.
 */
package com.zalveren.reader.ui.issue_list;

import android.app.Activity;

import com.zalveren.reader.api.ErrorMessageManager;
import com.zalveren.reader.api.FollowManager;
import com.zalveren.reader.api.KonoLibraryManager;
import com.zalveren.reader.model.Title;
import com.zalveren.reader.tools.ApiCallingPresenter;

import java.util.List;

import rx.Observer;

class IssueListTabPresenter extends ApiCallingPresenter implements IssueListTabContract.ActionListener {
  private static final String TAG = IssueListTabPresenter.class.getSimpleName();
  private final IssueListTabContract.View mIssueListTabView;
  private final KonoLibraryManager mKonoLibraryManager;
  private final FollowManager mFollowManager;
  private final ErrorMessageManager mErrorMessageManager;
  private final String mTitleId;

  IssueListTabPresenter(IssueListTabContract.View issueListTabView,
                        KonoLibraryManager konoLibraryManager,
                        FollowManager followManager,
                        ErrorMessageManager errorMessageManager,
                        String titleId) {
    this.mIssueListTabView = issueListTabView;
    mKonoLibraryManager = konoLibraryManager;
    mFollowManager = followManager;
    mErrorMessageManager = errorMessageManager;
    mTitleId = titleId;
  }

  @Override
  public void getTitleInfo() {
    // If this fails the view gets no title, so its follow and info menu actions do nothing.
    callApi(mKonoLibraryManager.getTitle(mTitleId).
            subscribe(new Observer<Title>() {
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
                          mIssueListTabView.showTitleInfo(title);
                        }
                      }
            ));
  }

  @Override
  public void getPublishYears(Activity activity) {
    // The activity is captured so an error can be shown against it; the years list goes to the
    // view as it is, and the view makes one tab per entry.
    callApi(mKonoLibraryManager.getPublishYears(mTitleId).subscribe(new Observer<List<Integer>>() {
      @Override
      public void onCompleted() {
        // Do Nothing
      }

      @Override
      public void onError(Throwable e) {
        mErrorMessageManager.showError(activity, e);
      }

      @Override
      public void onNext(List<Integer> years) {
        mIssueListTabView.showPublishYears(years);
      }
    }));
  }

  @Override
  public void toggleFollow(Activity activity, Title title) {
    // Same toggle as in IssueListPresenter but tagged "all_issue"; title must be non-null because
    // its name is read.
    callApi(mFollowManager.toggleFollow(activity, mTitleId, title.name, "all_issue", new FollowManager.StateListener() {
      @Override
      public void onStateRefresh() {
        mIssueListTabView.refreshFollowState();
      }
    }));
  }
}
