/*
 * Presenter for one issue's article list. Each request subscribes to a manager's Observable and
 * passes the result to the View. Article loading goes through callApiOnlyOnce, and the reading
 * status and bookmark calls go through callApi, both inherited from ApiCallingPresenter.
 * getReadingStatusFromServer chains into getReadingStatus, so a server sync is always followed by
 * a local read of the same bid. Removing a download updates the download manager's list, then the
 * database, and the view refreshes its download state only after the database step emits. Errors
 * are ignored, except during removal.
 */
package com.zalveren.reader.ui.issue_list;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;

import androidx.core.content.ContextCompat;

import com.zalveren.reader.R;
import com.zalveren.reader.api.BookmarkManager;
import com.zalveren.reader.api.ErrorMessageManager;
import com.zalveren.reader.api.KonoLibraryManager;
import com.zalveren.reader.api.RecentlyReadManager;
import com.zalveren.reader.db.DbSynchronizeModule;
import com.zalveren.reader.model.Article;
import com.zalveren.reader.model.Magazine;
import com.zalveren.reader.model.recently_read.ReadingStatus;
import com.zalveren.reader.tools.ApiCallingPresenter;
import com.zalveren.reader.tools.downloadmanager.IssueDownloadManager;

import java.util.Collections;
import java.util.List;

import rx.Observer;

class IssueListArticlePresenter extends ApiCallingPresenter implements IssueListArticleContract.ActionListener {

    private static final String TAG = "IssueListArticlePresenter";
    private final IssueListArticleContract.View mIssueListArticleView;
    private final Context mContext;
    private final KonoLibraryManager mKonoLibraryManager;
    private final IssueDownloadManager mIssueDownloadManager;
    private final BookmarkManager mBookmarkManager;
    private final RecentlyReadManager mRecentlyReadManager;
    private final ErrorMessageManager mErrorMessageManager;
    private final DbSynchronizeModule mDbSynchronizeModule;

    IssueListArticlePresenter(IssueListArticleContract.View view,
                              Context context,
                              KonoLibraryManager konoLibraryManager,
                              IssueDownloadManager issueDownloadManager,
                              BookmarkManager bookmarkManager,
                              RecentlyReadManager recentlyReadManager,
                              ErrorMessageManager errorMessageManager,
                              DbSynchronizeModule dbSynchronizeModule) {
        mIssueListArticleView = view;
        mContext = context;
        mKonoLibraryManager = konoLibraryManager;
        mIssueDownloadManager = issueDownloadManager;
        mBookmarkManager = bookmarkManager;
        mRecentlyReadManager = recentlyReadManager;
        mErrorMessageManager = errorMessageManager;
        mDbSynchronizeModule = dbSynchronizeModule;
    }

    @Override
    public void getArticles(String bid) {
        // Only onNext reaches the view, so an error leaves the current list on screen unchanged.
        callApiOnlyOnce(mKonoLibraryManager.getArticles(bid).subscribe(new Observer<List<Article>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(List<Article> articles) {
                mIssueListArticleView.showArticles(articles);
            }
        }));
    }

    @Override
    public void getReadingStatus(String bid) {
        callApi(mRecentlyReadManager.getReadingStatus(bid).subscribe(new Observer<ReadingStatus>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(ReadingStatus readingStatus) {
                mIssueListArticleView.updateReadingStatus(readingStatus);
            }
        }));
    }

    @Override
    public void getReadingStatusFromServer(final String bid) {
        // bid is final because the anonymous Observer below captures it to reread the status.
        callApi(mRecentlyReadManager.loadOrRemoveReadingStatus(bid).subscribe(new Observer<Void>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Void aVoid) {
                // After the server sync emits, the local status for the same bid is read again so
                // the view shows the synced value.
                getReadingStatus(bid);
            }
        }));
    }

    @Override
    public void download(Activity activity, Magazine magazine) {
        mIssueDownloadManager.download(activity, magazine, "issue_list");
    }

    @Override
    public void removeDownloads(Activity activity, Magazine magazine) {
        // One immutable single-element list is built and passed to both the in-memory removal and
        // the database removal, so both act on the same magazine.
        final List<Magazine> list = Collections.singletonList(magazine);
        mIssueDownloadManager.removeMagazinesFromList(list);
        // This subscription is made directly, not through callApi like the other requests.
        mDbSynchronizeModule.removeMagazinesFromDb(list).subscribe(new Observer<Void>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // An error shows the default message on the activity passed in and skips the
                // refresh.
                mErrorMessageManager.showDefaultError(activity);
            }

            @Override
            public void onNext(Void aVoid) {
                mIssueListArticleView.onRefreshDownloadStatus();
            }
        });
    }

    @Override
    public CharSequence getDownloadStatus(String bid, int progress) {
        // The result is the download_connect text with the progress text in bold, 1.1 times larger
        // and in kono_light_black. For example, if the percentage text were 3 characters long and
        // began at index 10, all three spans would cover indices 10 to 13.
        final String percentage = mContext.getString(R.string.download_percentage, progress);
        Spannable spannable = new SpannableString(mContext.getString(R.string.download_connect, percentage, bid));
        // indexOf finds the first match. If the formatted text does not contain the percentage,
        // start is -1 and the plain text is returned.
        int start = spannable.toString().indexOf(percentage);
        if (start >= 0) {
            spannable.setSpan(new StyleSpan(Typeface.BOLD), start, start + percentage.length(), 0);
            spannable.setSpan(new RelativeSizeSpan(1.1f), start, start + percentage.length(), 0);
            spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.kono_light_black)), start, start + percentage.length(), 0);
        }
        return spannable;
    }

    @Override
    public void toggleBookmark(Activity activity, Article article) {
        // The callback ignores its argument and only notifies the view, which takes no action in
        // IssueListArticleView.
        callApi(mBookmarkManager.toggleBookmark(activity, article, 0L, "issue_list", issues -> {
            mIssueListArticleView.updateBookmarkStatus();
        }));
    }
}
