/*
 * The reading screen for a magazine already stored on the device. mMagazine must be set before
 * getMagazine, which otherwise fails. getArticleSpec decrypts the HTML key, then loads the offline
 * articles and thumbnails, storing each result in a field before the next step runs. On each
 * user-status check and on each "renew_filter" broadcast, the article list is fetched from the
 * server. The fetched list refreshes bookmark, access key and highlight data, and the articles are
 * saved to disk through saveAccessTokenToDisk. A 404 from that request shows a dialog whose
 * dismissal deletes the magazine and closes the activity.
 */
package com.zalveren.reader.ui.offlinemagazine;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.zalveren.reader.R;
import com.zalveren.reader.data_items.fit_reading_items.AudioDataItem;
import com.zalveren.reader.model.Article;
import com.zalveren.reader.model.Magazine;
import com.zalveren.reader.model.Thumbnail;
import com.zalveren.reader.model.exception.ApiException;
import com.zalveren.reader.tools.FilePath;
import com.zalveren.reader.ui.bottomsheet.ArticleSheet;
import com.zalveren.reader.ui.bottomsheet.AudioSheet;
import com.zalveren.reader.ui.issuecontent.ReadingActivity;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.Observer;
import rx.functions.Func1;

public class OfflineReadingActivity extends ReadingActivity {
    private static final String TAG = OfflineReadingActivity.class.getSimpleName();

    /**
     * Set once the removal dialog is shown, so later 404 responses do not open a second one. The
     * flag is never reset in this class.
     */
    private boolean isShowingErrorDialog = false;

    /**
     * Any broadcast matching the filter triggers a server refresh, and the intent's contents are
     * not read.
     */
    private BroadcastReceiver mConnectivityReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            getArticlesFromServer();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The receiver is registered here and unregistered in onDestroy, so refreshes stop when
        // the activity is destroyed.
        mLocalBroadcastManager.registerReceiver(mConnectivityReceiver, new IntentFilter("renew_filter"));
    }

    @Override
    protected Observable<Magazine> getMagazine() {
        // With no magazine, an error carrying a bare Throwable is emitted instead of a value.
        if (mMagazine != null) {
            return Observable.just(mMagazine);
        } else {
            return Observable.error(new Throwable());
        }
    }

    @Override
    protected Observable<Void> getArticleSpec() {
        // The order of steps is needed. mHtmlKey is set before getOfflineArticle, which receives
        // it, and mArticles is set before the thumbnails load. The stream emits a single null once
        // mThumbnails is stored. mMagazine is read without a null check.
        return mDHKeyAgreement.getDecryptedKey(mMagazine.htmlKeySpec)
                .flatMap(new Func1<String, Observable<List<Article>>>() {
                    @Override
                    public Observable<List<Article>> call(String htmlKey) {
                        mHtmlKey = htmlKey;
                        return mBookDownloadTool.getOfflineArticle(mMagazine, mHtmlKey);
                    }
                })
                .flatMap(new Func1<List<Article>, Observable<List<Thumbnail>>>() {
                    @Override
                    public Observable<List<Thumbnail>> call(List<Article> articles) {
                        mArticles = new ArrayList<>(articles);
                        return mBookDownloadTool.getOfflineThumbnails(mMagazine, articles);
                    }
                })
                .map(new Func1<List<Thumbnail>, Void>() {
                    @Override
                    public Void call(List<Thumbnail> thumbnails) {
                        mThumbnails = new ArrayList<>(thumbnails);
                        return null;
                    }
                });
    }

    @Override
    protected void checkUserStatus() {
        super.checkUserStatus();
        // The server refresh runs after the inherited status check has finished its own work.
        getArticlesFromServer();
    }

    @Override
    protected Fragment getPdfView(int page) {
        return OfflinePdfView.newInstance(
                mMagazine,
                mArticles,
                mThumbnails,
                mSource,
                mHtmlKey,
                page);
    }

    @Override
    protected Fragment getWebContentView(String articleId) {
        return OfflineWebContentView.newInstance(mMagazine, mArticles, mSource, articleId);
    }

    private void getArticlesFromServer() {
        mKonoLibraryManager.getArticles(mMagazine.bid)
                .subscribe(new Observer<List<Article>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only an ApiException with code 404 is handled. Every other error is
                        // ignored.
                        if (e instanceof ApiException &&
                                ((ApiException) e).code == HttpURLConnection.HTTP_NOT_FOUND) {
                            showNoAvailableDialog();
                        }
                    }

                    @Override
                    public void onNext(List<Article> articles) {
                        // Server fields are merged into the local articles first, then bookmarks
                        // are synced, then the articles are saved to disk.
                        syncArticles(articles);
                        syncBookmarkItemStatus(false);
                        FilePath.saveAccessTokenToDisk(getApplicationContext(), mMagazine.bid, articles);
                    }
                });
    }

    private void syncArticles(List<Article> articles) {
        for (Article serverArticle : articles) {
            // A server article is matched to a local one through Article.equals. Server articles
            // with no local match are skipped, and local articles missing from the server list are
            // kept.
            int index = mArticles.indexOf(serverArticle);
            if (index >= 0) {
                mArticles.get(index).bookmark_id = serverArticle.bookmark_id;
                mArticles.get(index).access_key = serverArticle.access_key;
                mArticles.get(index).is_highlight = serverArticle.is_highlight;
            }
        }
    }

    private void showNoAvailableDialog() {
        // Nothing is shown while the activity is finishing or when the dialog has already been
        // shown once.
        if (isFinishing() || isShowingErrorDialog) {
            return;
        }
        isShowingErrorDialog = true;
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle(R.string.kono_error)
                .setMessage(R.string.magazine_no_available_delete)
                .setPositiveButton(R.string.ok, (dialogInterface, i) -> {

                })
                .setOnDismissListener(dialogInterface -> removeMagazine())
                .create();
        // Touches outside the dialog do not close it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    private void removeMagazine() {
        mDbSynchronizeModule.removeMagazinesFromDb(Collections.singletonList(mMagazine))
                .subscribe(new Observer<Void>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mErrorMessageManager.showDefaultError(OfflineReadingActivity.this);
                    }

                    @Override
                    public void onNext(Void aVoid) {
                        // The activity finishes only when a value is emitted. An error shows the
                        // default message and leaves the activity open.
                        finish();
                    }
                });
    }

    @Override
    protected void openAudioSheet(ArrayList<Article> articles) {
        // With several articles, a picker sheet in audio mode is shown. With exactly one, its
        // audio items are loaded from offline storage and the audio sheet opens. An empty list
        // does nothing.
        if (articles.size() > 1) {
            ArticleSheet sheet = ArticleSheet.newInstance(articles, ArticleSheet.Mode.AUDIO);
            sheet.show(getSupportFragmentManager());
        } else if (articles.size() == 1) {
            Article article = articles.get(0);
            mKonoLibraryManager.getOfflineAudioItems(article)
                    .subscribe(new Observer<List<AudioDataItem>>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            mErrorMessageManager.showDefaultError(OfflineReadingActivity.this);
                        }

                        @Override
                        public void onNext(List<AudioDataItem> audioDataItems) {
                            AudioSheet sheet = AudioSheet.newInstance(article, audioDataItems);
                            sheet.show(getSupportFragmentManager());
                        }
                    });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mLocalBroadcastManager.unregisterReceiver(mConnectivityReceiver);
    }
}
