/*
 * Downloads a book's encrypted bundle into its folder, decrypts and unpacks it, then re-encrypts
 * the table of contents as toc.aes. It also reads that offline copy back as article lists and page
 * thumbnails. startDownload sends the bundle request through FileDownloadTool.synchronizeDownload.
 * It then waits for two keys from DHKeyAgreement, calls decryptAesFile and encryptTocJson in that
 * order, and reports each stage through a Callback on a Task the caller can cancel. Once toc.aes
 * or toc.json exists, isMagazineDownloaded returns true and getOfflineArticle can read the
 * contents through getTocJson.
 */
package com.zalveren.reader.tools.download_tool;

import android.content.Context;

import com.zalveren.reader.api.ApiManager;
import com.zalveren.reader.api.KonoLibraryManager;
import com.zalveren.reader.api.KonoUserManager;
import com.zalveren.reader.model.AccessKey;
import com.zalveren.reader.model.Article;
import com.zalveren.reader.model.Magazine;
import com.zalveren.reader.model.Thumbnail;
import com.zalveren.reader.model.exception.DownloadException;
import com.zalveren.reader.tools.FilePath;
import com.zalveren.reader.tools.Unzip;
import com.zalveren.reader.tools.encrypter.AesTool;
import com.zalveren.reader.tools.encrypter.DHKeyAgreement;

import java.io.File;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.ResponseBody;

import org.apache.commons.io.FileUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@Singleton
public class BookDownloadTool {
    private static final String TAG = "BookDownloadTool";
    private final Context mContext;
    /**
     * Encrypted table of contents written by encryptTocJson; isMagazineDownloaded and getTocJson
     * check for it first.
     */
    private static final String TOC_JSON = "toc.aes";
    /**
     * Older plain-named table of contents, read as a fallback and used as the source for toc.aes
     * when the bundle holds no toc.element.json.
     */
    private static final String OLD_TOC_JSON = "toc.json";
    private final KonoUserManager mKonoUserManager;
    private final KonoLibraryManager mKonoLibraryManager;
    private final FileDownloadTool mFileDownloadTool;
    private final DHKeyAgreement mDHKeyAgreement;
    private final ApiManager mApiManager;

    @Inject
    public BookDownloadTool(Context context,
                            KonoUserManager konoUserManager,
                            KonoLibraryManager konoLibraryManager,
                            FileDownloadTool fileDownloadTool,
                            DHKeyAgreement dhKeyAgreement,
                            ApiManager apiManager) {
        mContext = context;
        this.mKonoUserManager = konoUserManager;
        this.mKonoLibraryManager = konoLibraryManager;
        this.mFileDownloadTool = fileDownloadTool;
        mDHKeyAgreement = dhKeyAgreement;
        this.mApiManager = apiManager;
    }

    /**
     * Download lifecycle as startDownload drives it: onStart before the transfer, onProgress for
     * rising percentages, onProcess when decryption begins, then onSuccess or onError. The early
     * exits in startDownload call onSuccess or onError directly, without onStart.
     */
    public interface Callback {
        void onStart();

        void onProgress(int percentage, String sizeDescription);

        void onProcess();

        void onSuccess(String coverPath);

        void onError(DownloadException.Type type);
    }

    /**
     * Handle returned to the caller for polling progress and cancelling a running download.
     */
    public static class Task {
        private Subscription mSubscription;
        public final Magazine mMagazine;
        private final Callback mCallback;
        /**
         * Highest percentage reported so far; it only rises, and is set to 101 once processing
         * starts.
         */
        private int currentDownloadPercentage;

        Task(Magazine magazine, Callback callback) {
            mMagazine = magazine;
            mCallback = callback;
            currentDownloadPercentage = 0;
        }

        public int getProgress() {
            return currentDownloadPercentage;
        }

        /**
         * Does nothing if the subscription is unset or already ended; otherwise it stops the chain
         * and reports CANCELED itself, because unsubscribing delivers no onError to the observer.
         */
        public void cancel() {
            if (mSubscription != null && !mSubscription.isUnsubscribed()) {
                mSubscription.unsubscribe();
                mCallback.onError(DownloadException.Type.CANCELED);
            }
        }
    }

    /**
     * Returns null after calling the callback synchronously when no writable book folder is
     * available (KONO_ERROR) or the book is already downloaded (onSuccess with the cover path).
     * Otherwise it returns a Task whose subscription runs the download, decryption and toc
     * re-encryption.
     */
    public Task startDownload(Magazine magazine, Callback callback) {
        File bookFolder = FilePath.getBookFolder(mContext,
                magazine.bid, FilePath.Access_Mode.WRITE);
        // The bundle URL comes from the library manager for this bid and the current user's kid,
        // and the request carries the user's token.
        Observable<ResponseBody> downloadObservable = mApiManager.getCustomApi()
                .requestByUrlWithToken(mKonoLibraryManager
                                .getHtmlBundle(magazine.bid, mKonoUserManager.getUserInfo().kid),
                        mKonoUserManager.getUserInfo().token);
        if (bookFolder == null) {
            callback.onError(DownloadException.Type.KONO_ERROR);
            return null;
        }
        if (isMagazineDownloaded(magazine.bid)) {
            callback.onSuccess(getCoverPath(bookFolder));
            return null;
        }
        // consider as started callback
        callback.onStart();
        // The Task exists before subscribing so that the progress lambda and the processing step
        // can update its percentage.
        Task task = new Task(magazine, callback);
        task.mSubscription = mFileDownloadTool.synchronizeDownload(downloadObservable,
                new File(bookFolder, magazine.bid + ".aes"),
                (percentage, size) -> {
                    // Only increases are forwarded, so repeats from successive reads collapse:
                    // reports of 3, 3, 4 give onProgress calls for 3 and 4 only.
                    if (percentage > task.currentDownloadPercentage) {
                        task.currentDownloadPercentage = percentage;
                        callback.onProgress(task.currentDownloadPercentage, size);
                    }
                })
                .flatMap(file -> {
                    // consider as process callback
                    callback.onProcess();
                    // From here getProgress returns 101, and a later value would have to exceed
                    // 101 to reach onProgress.
                    task.currentDownloadPercentage = 101;
                    // Not awaited: article access keys are fetched and saved on a separate
                    // subscription, and a failure there does not affect this chain.
                    saveAccessTokenToDisk(magazine.bid);
                    // Decryption needs both keys, paired as [bundleKey, jsKey]; an error from
                    // either ends the chain in onError.
                    return Observable.zip(
                            mDHKeyAgreement.getBundleKey(magazine.bid),
                            mDHKeyAgreement.getDecryptedKey(magazine.htmlKeySpec),
                            (bundleKey, jsKey) -> new String[]{bundleKey, jsKey})
                            .flatMap(keys -> Observable.<Void>fromCallable(() -> {
                                // The archive must be decrypted and unpacked first, because the
                                // toc file to encrypt comes out of it and the IV it returns is
                                // reused for toc.aes.
                                byte[] iv = decryptAesFile(file, magazine.bid, keys[0]);
                                File elementJson = new File(bookFolder, "toc.element.json");
                                // A toc.element.json from the bundle takes precedence over the
                                // older toc.json.
                                if (elementJson.exists()) {
                                    encryptTocJson(elementJson, magazine.bid, keys[1], iv);
                                } else {
                                    encryptTocJson(new File(bookFolder, OLD_TOC_JSON),
                                            magazine.bid, keys[1], iv);
                                }
                                // This single null emission is what triggers onSuccess below.
                                return null;
                            }));
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Void>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A DownloadException keeps its own type, such as NO_SPACE from
                        // FileDownloadTool; any other failure, including I/O, crypto or key
                        // errors, becomes KONO_ERROR.
                        if (e instanceof DownloadException) {
                            callback.onError(((DownloadException) e).type);
                        } else {
                            callback.onError(DownloadException.Type.KONO_ERROR);
                        }
                    }

                    @Override
                    public void onNext(Void aVoid) {
                        callback.onSuccess(getCoverPath(bookFolder));
                    }
                });
        return task;
    }

    /**
     * Fetch errors are dropped, so a failure here only means this call writes no access keys.
     */
    private void saveAccessTokenToDisk(String bid) {
        mKonoLibraryManager.getArticles(bid)
                .observeOn(Schedulers.newThread())
                .subscribe(new Observer<List<Article>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(List<Article> articles) {
                        FilePath.saveAccessTokenToDisk(mContext, bid, articles);
                    }
                });
    }

    /**
     * Decrypts the .aes archive to <bid>.zip in the same folder, deletes the archive, unzips into
     * that folder, then deletes the zip. Returns the IV that the decryption read.
     */
    private byte[] decryptAesFile(File aesFile, String bid, String bundleKey) throws IOException, GeneralSecurityException {
        File zipFile = new File(aesFile.getParent(), bid + ".zip");
        byte[] iv = AesTool.decryptFile(aesFile, zipFile, bid, bundleKey);
        // Without a parent folder there is nowhere to unzip; the IOException reaches
        // startDownload's observer as KONO_ERROR while the .aes file still exists.
        if (zipFile.getParentFile() == null) {
            throw new IOException();
        }
        // The archive is deleted only after decryption has succeeded, so a decryption failure
        // leaves it in place.
        FileUtils.deleteQuietly(aesFile);
        Unzip.unZip(zipFile, zipFile.getParentFile());
        FileUtils.deleteQuietly(zipFile);
        return iv;
    }

    /**
     * Writes toc.aes beside the given file from its bytes with that iv, keyed by bid and jsKey.
     * The source is then deleted so only the encrypted form remains.
     */
    private void encryptTocJson(File tocFile, String bid, String jsKey, byte[] iv) throws IOException, GeneralSecurityException {
        // toc.aes lands in the same folder as its source, the book folder, which is where
        // isMagazineDownloaded and getTocJson look.
        File encryptedJson = new File(tocFile.getParent(), TOC_JSON);
        AesTool.writeToEncryptedFile(
                encryptedJson, FileUtils.readFileToByteArray(tocFile),
                iv, bid, jsKey);
        FileUtils.deleteQuietly(tocFile);
    }

    private String getCoverPath(File bookFolder) {
        File cover = new File(bookFolder, "cover.jpg");
        if (cover.exists()) {
            return "file://" + cover.getAbsolutePath();
        } else {
            return null;
        }
    }


    /**
     * True when the readable book folder holds either toc file; a null folder from FilePath gives
     * false.
     */
    public boolean isMagazineDownloaded(String bid) {
        File folder = FilePath.getBookFolder(mContext,
                bid, FilePath.Access_Mode.READ);
        if (folder == null) {
            return false;
        }
        return new File(folder, TOC_JSON).exists() ||
                new File(folder, OLD_TOC_JSON).exists();
    }

    /**
     * Decrypts the stored table of contents with jsKey and builds one Article per entry, passing
     * in the book-wide has_pdf flag. A missing key or a missing toc file becomes onError.
     */
    public Observable<List<Article>> getOfflineArticle(Magazine magazine, String jsKey) {
        return Observable.fromCallable(() -> {
            JSONObject tocJson = getTocJson(magazine.bid, jsKey);
            boolean hasPdf = tocJson.getBoolean("has_pdf");
            JSONArray articles = tocJson.getJSONArray("articles");
            HashMap<String, AccessKey> accessKeys = FilePath
                    .getAccessTokenFromDisk(mContext, magazine.bid);
            List<Article> list = new ArrayList<>();
            for (int i = 0; i < articles.length(); i++) {
                JSONObject json = articles.getJSONObject(i);
                Article article = new Article(json, magazine.bid, hasPdf);
                // Each article keeps its raw JSON entry for offline reading.
                article.offline_fitreading_json = json.toString();
                // Keys saved by saveAccessTokenToDisk are matched by article_id; articles without
                // a saved key keep whatever the Article constructor set.
                if (accessKeys.containsKey(article.article_id)) {
                    article.access_key = accessKeys.get(article.article_id);
                }
                list.add(article);
            }
            return list;
        });
    }

    /**
     * Lists thumbnails already on disk for a PDF book. The list is empty when there is no folder,
     * has_pdf is false, articles is empty or the thumbnails folder is missing.
     */
    public Observable<List<Thumbnail>> getOfflineThumbnails(Magazine magazine, List<Article> articles) {
        return Observable.fromCallable(() -> {
            File folder = FilePath.getBookFolder(mContext,
                    magazine.bid, FilePath.Access_Mode.READ);
            List<Thumbnail> thumbnails = new ArrayList<>();
            if (folder != null && magazine.has_pdf && articles.size() > 0) {
                File thumbnailFolder = new File(folder, "thumbnails");
                if (thumbnailFolder.exists()) {
                    // The last article's end_page bounds the scan, and missing pages are skipped:
                    // with end_page 3 and only 1.jpg and 3.jpg present, the result holds pages 1
                    // and 3.
                    for (int i = 1; i <= articles.get(articles.size() - 1).end_page; i++) {
                        File image = new File(thumbnailFolder, i + ".jpg");
                        if (image.exists()) {
                            thumbnails.add(new Thumbnail("file://" + image.getAbsolutePath(), i));
                        }
                    }
                }
            }
            return thumbnails;
        });
    }

    /**
     * Prefers toc.aes, decrypted with bid and jsKey, over the older toc.json.
     */
    private JSONObject getTocJson(String bid, String jsKey) throws IOException, JSONException, GeneralSecurityException {
        File folder = FilePath.getBookFolder(mContext, bid, FilePath.Access_Mode.READ);
        if (folder != null) {
            File encrypted = new File(folder, TOC_JSON);
            File unencrypted = new File(folder, OLD_TOC_JSON);
            if (encrypted.exists()) {
                return new JSONObject(
                        new String(AesTool.readDecryptedFile(encrypted, bid, jsKey)));
            } else if (unencrypted.exists()) {
                // The older toc.json is read through the overload that takes no jsKey.
                return new JSONObject(
                        new String(AesTool.readDecryptedFile(unencrypted, bid)));
            }
        }
        // Reached when the folder is null or neither toc file exists; inside the callers'
        // fromCallable this becomes onError.
        throw new IOException();
    }
}
