/*
 * Keeps each user's reading progress per magazine bid and reading status per issue in a local
 * RecentlyReadDb, keyed by the kid from KonoUserManager. Queries and deletes return Observables
 * that run on the io scheduler and deliver on the main thread. Local deletes happen only after the
 * server call emits. The updateReadingProgress overloads write the database on io, then refresh
 * the MemoryCache list and push progress and reading records through lazily fetched, cached
 * AWSClient objects, marking rows synced as they go. The syncLocal methods resend rows not yet
 * marked synced.
 */
package com.zalveren.reader.api;

import android.content.Context;

import com.zalveren.reader.db.RecentlyReadDb;
import com.zalveren.reader.model.Article;
import com.zalveren.reader.model.Magazine;
import com.zalveren.reader.model.config.AWSClient;
import com.zalveren.reader.model.recently_read.ReadingProgress;
import com.zalveren.reader.model.recently_read.ReadingRecord;
import com.zalveren.reader.model.recently_read.ReadingStatus;
import com.zalveren.reader.tools.MemoryCache;
import com.zalveren.reader.tools.TelephonyTool;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@Singleton
public class RecentlyReadManager {

    private static final String TAG = "RecentlyReadManager";

    private final KonoUserManager mKonoUserManager;
    private final NetworkManager mNetworkManager;
    private final ApiManager mApiManager;
    private final RecentlyReadDb mRecentlyReadDb;
    private final TelephonyTool mTelephonyTool;

    /**
     * Cached client for progress uploads, reused while isValid() holds and replaced after a new
     * fetch.
     */
    private AWSClient mReadingProgressClient;
    /**
     * Cached client for reading-record uploads, handled the same way as the progress client.
     */
    private AWSClient mReadingRecordClient;

    @Inject
    public RecentlyReadManager(Context context, KonoUserManager konoUserManager,
                               NetworkManager networkManager, ApiManager apiManager,
                               TelephonyTool telephonyTool) {
        mKonoUserManager = konoUserManager;
        mNetworkManager = networkManager;
        mApiManager = apiManager;
        // This manager builds its own database helper from the injected context.
        mRecentlyReadDb = new RecentlyReadDb(context);
        mTelephonyTool = telephonyTool;
    }

    /**
     * Server result is passed straight through and is not written to the local database.
     */
    public Observable<List<ReadingProgress>> getLatestReadingProgresses() {
        return mApiManager.getKonoApi()
                .getLatestReadingProgresses(mKonoUserManager.getUserInfo().kid, mKonoUserManager.getUserInfo().token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Local read only, with no network call.
     */
    public Observable<ReadingProgress> getReadingProgress(String bid) {
        return Observable.fromCallable(() -> mRecentlyReadDb.getReadingProgress(bid, mKonoUserManager.getUserInfo().kid))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ReadingProgress> getReadingProgressFromServer(String bid) {
        return mApiManager.getKonoApi()
                .getReadingProgresses(mKonoUserManager.getUserInfo().kid, bid, mKonoUserManager.getUserInfo().token)
                .flatMap(readingProgresses -> {
                    // The server returns a list, and only its first entry is used; an empty list
                    // becomes an error. The result is not stored locally.
                    if (readingProgresses.size() > 0) {
                        return Observable.just(readingProgresses.get(0));
                    } else {
                        return Observable.error(new Throwable());
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Void> removeReadingProgress(String bid) {
        // Local progress and status rows for this bid are removed only after the server delete
        // emits, so a failed request leaves local data intact.
        return mApiManager.getKonoApi().removeReadingProgress(mKonoUserManager.getUserInfo().kid, bid, mKonoUserManager.getUserInfo().token)
                .map(v -> {
                    mRecentlyReadDb.removeReadingProgress(bid, mKonoUserManager.getUserInfo().kid);
                    mRecentlyReadDb.removeReadingStatus(bid, mKonoUserManager.getUserInfo().kid);
                    return v;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Void> removeAllReadingProgresses() {
        // Same as removeReadingProgress, but it clears every local progress and status row for the
        // user.
        return mApiManager.getKonoApi().removeAllReadingProgresses(mKonoUserManager.getUserInfo().kid, mKonoUserManager.getUserInfo().token)
                .map(v -> {
                    mRecentlyReadDb.removeReadingProgress(mKonoUserManager.getUserInfo().kid);
                    mRecentlyReadDb.removeReadingStatus(mKonoUserManager.getUserInfo().kid);
                    return v;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ReadingStatus> getReadingStatus(String bid) {
        return Observable.fromCallable(() -> mRecentlyReadDb.getReadingStatus(bid, mKonoUserManager.getUserInfo().kid))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ReadingStatus> getReadingStatusFromServer(String bid) {
        return mApiManager.getKonoApi()
                .getReadingStatusByBid(bid, mKonoUserManager.getUserInfo().kid, mKonoUserManager.getUserInfo().token)
                .map(readingStatus -> {
                    mRecentlyReadDb.updateReadingStatus(mKonoUserManager.getUserInfo().kid, readingStatus);
                    // Emits the row as read back from the local database after the update, not the
                    // server object.
                    return mRecentlyReadDb.getReadingStatus(bid, mKonoUserManager.getUserInfo().kid);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Void> loadOrRemoveReadingStatus(String bid) {
        return mApiManager.getKonoApi()
                .getReadingStatusByBid(bid, mKonoUserManager.getUserInfo().kid, mKonoUserManager.getUserInfo().token)
                .<Void>map(readingStatus -> {
                    // An issue with no read articles has its local status removed rather than
                    // stored empty; the observable emits null.
                    if (readingStatus.article_ids.size() > 0) {
                        mRecentlyReadDb.updateReadingStatus(mKonoUserManager.getUserInfo().kid, readingStatus);
                    } else {
                        mRecentlyReadDb.removeReadingStatus(bid, mKonoUserManager.getUserInfo().kid);
                    }
                    return null;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same store-or-remove rule, applied to every issue returned for the title and year; removal
     * uses each status's issue_id.
     */
    public Observable<Void> loadOrRemoveReadingStatus(String titleId, int year) {
        return mApiManager.getKonoApi()
                .getReadingStatusesByTitleId(titleId, mKonoUserManager.getUserInfo().kid, year, mKonoUserManager.getUserInfo().token)
                .<Void>map(readingStatuses -> {
                    for (ReadingStatus readingStatus : readingStatuses) {
                        if (readingStatus.article_ids.size() > 0) {
                            mRecentlyReadDb.updateReadingStatus(mKonoUserManager.getUserInfo().kid, readingStatus);
                        } else {
                            mRecentlyReadDb.removeReadingStatus(readingStatus.issue_id, mKonoUserManager.getUserInfo().kid);
                        }
                    }
                    return null;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same as the year overload, but the server query is made with titleId and publishDate.
     */
    public Observable<Void> loadOrRemoveReadingStatus(String titleId, String publishDate) {
        return mApiManager.getKonoApi()
                .getReadingStatusesByYear(titleId, publishDate, mKonoUserManager.getUserInfo().kid, mKonoUserManager.getUserInfo().token)
                .<Void>map(readingStatuses -> {
                    for (ReadingStatus readingStatus : readingStatuses) {
                        if (readingStatus.article_ids.size() > 0) {
                            mRecentlyReadDb.updateReadingStatus(mKonoUserManager.getUserInfo().kid, readingStatus);
                        } else {
                            mRecentlyReadDb.removeReadingStatus(readingStatus.issue_id, mKonoUserManager.getUserInfo().kid);
                        }
                    }
                    return null;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Unlike the loadOrRemove methods, this stores every returned status, even those with no
     * article ids.
     */
    public Observable<Void> loadLatestReadingStatuses() {
        return mApiManager.getKonoApi()
                .getLatestReadingStatuses(mKonoUserManager.getUserInfo().kid, mKonoUserManager.getUserInfo().token)
                .<Void>map(readingStatuses -> {
                    for (ReadingStatus readingStatus : readingStatuses) {
                        mRecentlyReadDb.updateReadingStatus(mKonoUserManager.getUserInfo().kid, readingStatus);
                    }
                    return null;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Update data for pdf reading.
     */
    public void updateReadingProgress(Magazine magazine, List<Article> articles, int page, int read_sec) {
        // Progress is recorded in "pdf" mode with the first article's id and the page; an empty
        // list skips that write but still reads the progress back. Example: articles a1 (auth), a2
        // (not), a3 (auth) store progress at a1 and page, and add read_sec to the status for a1
        // and a3.
        Observable.fromCallable(() -> {
            if (articles.size() > 0) {
                mRecentlyReadDb.updateReadingProgress(magazine, mKonoUserManager.getUserInfo().kid, "pdf", articles.get(0).article_id, page);
            }
            for (Article article : articles) {
                if (article.isAuth()) {
                    mRecentlyReadDb.updateReadingStatus(magazine.bid, mKonoUserManager.getUserInfo().kid, article.article_id, read_sec);
                }
            }
            return mRecentlyReadDb.getReadingProgress(magazine.bid, mKonoUserManager.getUserInfo().kid);
        })
        .subscribeOn(Schedulers.io())
        .observeOn(Schedulers.immediate())
        .subscribe(new Observer<ReadingProgress>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(ReadingProgress progress) {
                // The cache is updated before the uploads; uploads are skipped when logged out or
                // offline, and the rows remain unsynced.
                saveReadingProgressToCache(progress);
                sendReadingProgressToAWS(Collections.singletonList(progress));
                List<ReadingRecord> readingRecords = new ArrayList<>();
                for (Article article : articles) {
                    if (article.isAuth()) {
                        // Every record shares the progress's read_at; with the example above, two
                        // records are built, for a1 and a3.
                        readingRecords.add(new ReadingRecord(magazine.bid, article.article_id, progress.read_at));
                    }
                }
                // No authorized article means no record upload.
                if (readingRecords.size() > 0) {
                    sendReadingRecordToAWS(readingRecords);
                }
            }
        });
    }

    /**
     * Update data for article reading.
     */
    public void updateReadingProgress(Magazine magazine, Article article, int read_sec) {
        Observable.fromCallable(() -> {
            // Article reading is stored in "fit_reading" mode with page 0.
            mRecentlyReadDb.updateReadingProgress(magazine, mKonoUserManager.getUserInfo().kid, "fit_reading", article.article_id, 0);
            if (article.isAuth()) {
                mRecentlyReadDb.updateReadingStatus(magazine.bid, mKonoUserManager.getUserInfo().kid, article.article_id, read_sec);
            }
            return mRecentlyReadDb.getReadingProgress(magazine.bid, mKonoUserManager.getUserInfo().kid);
        })
        .subscribeOn(Schedulers.io())
        .observeOn(Schedulers.immediate())
        .subscribe(new Observer<ReadingProgress>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(ReadingProgress progress) {
                saveReadingProgressToCache(progress);
                sendReadingProgressToAWS(Collections.singletonList(progress));
                // Only an authorized article adds read time and produces a reading record.
                if (article.isAuth()) {
                    ReadingRecord readingRecord = new ReadingRecord(magazine.bid, article.article_id, progress.read_at);
                    sendReadingRecordToAWS(Collections.singletonList(readingRecord));
                }
            }
        });
    }

    public void syncLocalReadingProgresses() {
        // Does nothing when logged out; sendReadingProgressToAWS checks login and connectivity
        // again.
        if (mKonoUserManager.isLoggedIn()) {
            Observable.fromCallable(() -> mRecentlyReadDb.getUnSyncedReadingProgresses(mKonoUserManager.getUserInfo().kid))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.immediate())
                .subscribe(new Observer<List<ReadingProgress>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(List<ReadingProgress> progresses) {
                        sendReadingProgressToAWS(progresses);
                    }
                });
        }
    }

    public void syncLocalReadingStatuses() {
        // Does nothing when logged out; unsynced reading records are resent in one batch.
        if (mKonoUserManager.isLoggedIn()) {
            Observable.fromCallable(() -> mRecentlyReadDb.getUnSyncedReadingRecords(mKonoUserManager.getUserInfo().kid))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.immediate())
                .subscribe(new Observer<List<ReadingRecord>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(List<ReadingRecord> readingRecords) {
                        sendReadingRecordToAWS(readingRecords);
                    }
                });
        }
    }

    /**
     * Synchronized because the update paths call this from io threads. When MemoryCache has no
     * list, nothing is cached. Example: read_at 300 and 100 plus a new 200 become 300, 200, 100.
     */
    private synchronized void saveReadingProgressToCache(ReadingProgress readingProgress) {
        List<ReadingProgress> progressList = MemoryCache.getReadingProgresses();
        if (progressList != null) {
            // Removing before adding replaces any entry equal under ReadingProgress.equals instead
            // of duplicating it.
            progressList.remove(readingProgress);
            progressList.add(readingProgress);
            Collections.sort(progressList, (lhs, rhs) -> Long.compare(rhs.read_at, lhs.read_at));
        }
    }

    private Observable<AWSClient> getReadingProgressClient() {
        // A valid cached client is emitted at once; otherwise a new one is fetched on io,
        // initialised, then cached.
        if (mReadingProgressClient != null && mReadingProgressClient.isValid()) {
            return Observable.just(mReadingProgressClient);
        }
        return mApiManager.getKonoApi()
                .getReadingProgressClient(mKonoUserManager.getUserInfo().kid, mKonoUserManager.getUserInfo().token)
                .map(awsClient -> {
                    awsClient.init();
                    mReadingProgressClient = awsClient;
                    return awsClient;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.immediate());
    }

    private void sendReadingProgressToAWS(List<ReadingProgress> readingProgresses) {
        // Logged out or offline skips the upload silently; the rows stay unsynced for
        // syncLocalReadingProgresses to resend.
        if (mKonoUserManager.isLoggedIn() && mNetworkManager.hasValidInternet()) {
            getReadingProgressClient()
                    .subscribe(new Observer<AWSClient>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onNext(AWSClient awsClient) {
                            for (ReadingProgress progress : readingProgresses) {
                                awsClient.sendReadingProgress(mKonoUserManager.getUserInfo().kid, mTelephonyTool.getDeviceId(), progress);
                                // Each row is marked synced right after sendReadingProgress is
                                // called for it.
                                mRecentlyReadDb.setReadingProgressSynced(progress.magazine.bid, mKonoUserManager.getUserInfo().kid);
                            }
                        }
                    });
        }
    }

    private Observable<AWSClient> getReadingRecordClient() {
        // Same caching rule as getReadingProgressClient, applied to the reading-record client.
        if (mReadingRecordClient != null && mReadingRecordClient.isValid()) {
            return Observable.just(mReadingRecordClient);
        }
        return mApiManager.getKonoApi()
                .getReadingRecordClient(mKonoUserManager.getUserInfo().kid, mKonoUserManager.getUserInfo().token)
                .map(awsClient -> {
                    awsClient.init();
                    mReadingRecordClient = awsClient;
                    return awsClient;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.immediate());
    }

    private void sendReadingRecordToAWS(List<ReadingRecord> readingRecords) {
        // Logged out or offline skips the upload; the records stay unsynced for
        // syncLocalReadingStatuses.
        if (mKonoUserManager.isLoggedIn() && mNetworkManager.hasValidInternet()) {
            getReadingRecordClient()
                    .subscribe(new Observer<AWSClient>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onNext(AWSClient awsClient) {
                            for (ReadingRecord record : readingRecords) {
                                awsClient.sendReadingRecord(mKonoUserManager.getUserInfo().kid, record);
                                // Marks the status synced per bid and article_id right after each
                                // record is sent.
                                mRecentlyReadDb.setReadingStatusSynced(record.bid, mKonoUserManager.getUserInfo().kid, record.article_id);
                            }
                        }
                    });
        }
    }
}
