/*
 * Records how long a user reads each article and reports it. startRead notes a start time in
 * memory for each authorised article. The send methods then turn each entry into a JSON record
 * with its duration and store it in a local database queue. Each stored record starts a drain that
 * takes one record, sends it through an AWS client along with the device IP, and moves on to the
 * next after each success. Failed sends go back in the queue. A separate call fetches the server's
 * total read count for the logged-in user.
 */
package com.zalveren.reader.api;

import android.content.Context;

import com.zalveren.reader.KonoApplication;
import com.zalveren.reader.db.ArticleReadDb;
import com.zalveren.reader.db.ArticleReadDbOperation;
import com.zalveren.reader.model.Article;
import com.zalveren.reader.model.Magazine;
import com.zalveren.reader.model.config.AWSClient;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@Singleton
public class ArticleReadManager {

    private static final String TAG = "ArticleReadManager";

    private final KonoUserManager mKonoUserManager;
    private final NetworkManager mNetworkManager;
    private final ApiManager mApiManager;
    private final ArticleReadDb mArticleReadDb;

    /**
     * Keyed by article id; Hashtable locks each call on its own, but a loop over its keys is not
     * locked as a whole.
     */
    private final Map<String, ArticleReadRecord> mArticleReadMap = new Hashtable<>();

    /**
     * Cached once fetched and reused while isValid() is true.
     */
    private AWSClient mAWSClient;

    @Inject
    public ArticleReadManager(Context context,
                              KonoUserManager konoUserManager,
                              NetworkManager networkManager,
                              ApiManager apiManager) {
        mKonoUserManager = konoUserManager;
        mNetworkManager = networkManager;
        mApiManager = apiManager;

        mArticleReadDb = new ArticleReadDb(context);
    }

    public void startRead(List<Article> articleList, Magazine magazine, boolean bFitReader, String referringChannel) {

        for (Article article : articleList) {
            // protect unauthorized user case
            if (article.article_id != null && article.isAuth() && !mArticleReadMap.containsKey(article.article_id)) {
                mArticleReadMap.put(article.article_id, new ArticleReadRecord(article, magazine, bFitReader, referringChannel));
            }
        }
    }

    public void sendAllOtherArticles(List<Article> articleList, boolean aIsFit) {

        final Iterator<String> iterator = mArticleReadMap.keySet().iterator();
        while (iterator.hasNext()) {
            final String articleId = iterator.next();

            final ArticleReadRecord record = mArticleReadMap.get(articleId);
            // Articles still in the list and read in the same format stay open; any other entry is
            // ended and sent.
            if (record == null || (articleList.contains(new Article(articleId)) && record.isFitReading == aIsFit))
                continue;

            sendArticleReadRecord(articleId, record);
            // Removing through the iterator is what lets entries be dropped while looping over the
            // key set.
            iterator.remove();
        }
    }

    public void sendAllArticles() {
        // Sends every open record, then empties the map in one step.
        for (String articleId : mArticleReadMap.keySet()) {
            final ArticleReadRecord record = mArticleReadMap.get(articleId);
            if (record == null) 
                continue;

            sendArticleReadRecord(articleId, record);
        }
        mArticleReadMap.clear();
    }

    public Observable<Integer> getArticleReadCount() {
        if (!mKonoUserManager.isLoggedIn()) {
            // Without a login the Observable fails at once rather than making a request.
            return Observable.error(new Throwable());
        }

        return mApiManager.getKonoApi()
                .getArticleReadsCount(mKonoUserManager.getUserInfo().kid, mKonoUserManager.getUserInfo().token)
                .flatMap(responseBody -> Observable.fromCallable(() -> new JSONObject(responseBody.string()).getInt("result")))
                .onErrorReturn(throwable -> 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private static class ArticleReadRecord {

        private final String articleToken;

        private final String title;

        private final String bid;

        private final String source;

        private final long time;

        private final boolean isFitReading;

        ArticleReadRecord(Article article, Magazine magazine, boolean bFitReading, String referringChannel) {
            // An offline article counts as authorised by its stored text alone, and may have no key yet.
            articleToken = article.access_key == null ? null : article.access_key.token;
            bid = magazine.bid;
            title = magazine.title;
            // Whole seconds since the epoch; this is also the begin_at value and part of the
            // session id.
            time = System.currentTimeMillis() / 1000;
            isFitReading = bFitReading;
            source = referringChannel;
        }
    }

    private void sendArticleReadRecord(String articleId, ArticleReadRecord record) {
        // Both times are cut to whole seconds, so a start at 100.9 s and a send at 101.1 s give 1,
        // while two times within the same second give 0.
        long duration = System.currentTimeMillis() / 1000 - record.time;

        // These records are dropped rather than queued, and the callers have already taken them
        // out of the map.
        if (!KonoApplication.isProdBuild() || !mKonoUserManager.isLoggedIn() || duration == 0) {
            return;
        }

        try {
            final JSONObject articleReadJson = new JSONObject();
            articleReadJson.put("reader_id", mKonoUserManager.getUserInfo().kid);
            articleReadJson.put("article_id", articleId);
            articleReadJson.put("magazine_id", record.bid);
            articleReadJson.put("title_id", record.title);
            articleReadJson.put("begin_at", record.time);
            articleReadJson.put("duration", duration);
            articleReadJson.put("platform", "android");
            // Article id and start seconds side by side, e.g. "a12" and 1700 give "a121700".
            articleReadJson.put("session_id", articleId + record.time);
            articleReadJson.put("traffic_source", record.source);
            articleReadJson.put("read_format", record.isFitReading ? "fit_reading" : "pdf");

            // The access token is kept apart from the JSON body and may be null for offline
            // articles.
            ArticleReadDbOperation articleReadDbOperation = new ArticleReadDbOperation(record.articleToken, articleReadJson.toString());
            // The insert runs on an IO thread; if it fails, the thrown exception ends in onError,
            // which does nothing, so that record is lost.
            Observable.<Void>fromCallable(() -> {
                if (!mArticleReadDb.insertRecord(articleReadDbOperation))
                    throw new Exception();
                return null;
            })
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.immediate())
                .subscribe(new Observer<Void>() {
                    @Override
                    public void onCompleted() {}

                    @Override
                    public void onError(Throwable e) {}

                    @Override
                    public void onNext(Void o) {
                        // Only a stored record starts a drain.
                        processOneRequestInDatabase();
                    }
                });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes one queued record, deletes it, then sends it. Without connectivity the record stays
     * queued. A send that fails is queued again. synchronized keeps two callers from taking
     * the same record.
     */
    private synchronized void processOneRequestInDatabase() {
        // Takes the next queued record, if there is one.
        ArticleReadDbOperation articleReadDbOperation = mArticleReadDb.getArticleReadDbOperation();
        if (mNetworkManager.hasValidInternet() && articleReadDbOperation != null) {
            // Deleted before sending so a second drain can't pick the same record;
            // sendArticleReadToAWS puts it back on failure.
            mArticleReadDb.deleteRecord(articleReadDbOperation);
            sendArticleReadToAWS(articleReadDbOperation);
        }
    }

    private Observable<AWSClient> getAWSClient() {
        if (mAWSClient != null && mAWSClient.isValid()) {
            return Observable.just(mAWSClient);
        }
        // Fetches new client settings with the user's credentials, initialises them and caches
        // them before use.
        return mApiManager.getKonoApi()
            .getArticleReadClient(mKonoUserManager.getUserInfo().kid, mKonoUserManager.getUserInfo().token)
            .map(awsClient -> {
                awsClient.init();
                mAWSClient = awsClient;
                return awsClient;
            })
            .subscribeOn(Schedulers.io());
    }

    private void sendArticleReadToAWS(ArticleReadDbOperation articleReadDbOperation) {
        // zip waits for both the AWS client and the current IP, then sends the record with that
        // IP.
        Observable.zip(getAWSClient(), mNetworkManager.getIp(), (awsClient, ip) -> {
                    awsClient.sendArticleRead(articleReadDbOperation, ip.ip);
                    return (Void) null;
                })
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.immediate())
            .subscribe(new Observer<Void>() {
                @Override
                public void onNext(Void aVoid) {
                    // After each success the next record is sent, so this loop runs until the
                    // queue is empty or the network is gone.
                    processOneRequestInDatabase();
                }

                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                    // Any failure in the client fetch, the IP lookup or the send puts the record
                    // back for a later drain.
                    mArticleReadDb.insertRecord(articleReadDbOperation);
                }
            });
    }
}
