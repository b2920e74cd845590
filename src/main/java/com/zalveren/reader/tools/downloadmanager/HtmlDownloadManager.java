/*
 * Downloads single encrypted HTML pages of a book in the background and hands each saved .aes
 * file, with the page's htmlKey, to FilePath.loadHtmlFromAes. downloadTaskByPage wraps a request
 * in an HtmlDownloadTask and submits it to an executor whose queue orders waiting tasks by
 * priority. Each task skips preview pages and pages that already have a portrait HTML file.
 * Otherwise it reuses an existing .aes file or fetches one through downloadHtml, and it deletes
 * that file when download or decryption fails so that a later request starts over.
 */
package com.zalveren.reader.tools.downloadmanager;

import android.content.Context;
import android.util.Log;

import com.zalveren.reader.api.KonoLibraryManager;
import com.zalveren.reader.api.KonoUserManager;
import com.zalveren.reader.tools.FilePath;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.GeneralSecurityException;
import java.util.Comparator;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.apache.commons.io.FileUtils;

/**
 * Downloads the content of single pages and stores it into files.
 */
@Singleton
public class HtmlDownloadManager {
    private final static String TAG = HtmlDownloadManager.class.getSimpleName();
    private final KonoUserManager mKonoUserManager;
    private final KonoLibraryManager mKonoLibraryManager;
    private final OkHttpClient client;
    private final ThreadPoolExecutor threadPoolExecutor;
    private final Context mContext;

    @Inject
    public HtmlDownloadManager(Context context, KonoUserManager konoUserManager, KonoLibraryManager konoLibraryManager, OkHttpClient okHttpClient) {
        mContext = context;
        mKonoUserManager = konoUserManager;
        mKonoLibraryManager = konoLibraryManager;
        client = okHttpClient;
        // PriorityBlockingQueue is unbounded (20 is only its initial capacity), so the executor
        // never grows past its one core thread and tasks run one at a time; only tasks left
        // waiting in the queue are ordered by priority.
        threadPoolExecutor = new ThreadPoolExecutor(1, 2, 10, TimeUnit.SECONDS, new PriorityBlockingQueue<>(20, new DownloadTasksComparator()), (Runnable r) -> new Thread(r));
    }

    public void downloadTaskByPage(String bid, int page, String articleToken, String htmlKey, int priority) {
        threadPoolExecutor.execute(new HtmlDownloadTask(bid, page, articleToken, htmlKey, priority));
    }

    public void removeAllDownloadTasks() {
        // Drops only waiting tasks; a page already being downloaded runs to the end.
        threadPoolExecutor.getQueue().clear();
    }

    private void downloadHtml(File saveLocation, String url) throws IOException {
        Request request = new Request.Builder().get().url(url).build();
        try (Response response = client.newCall(request).execute()) {
            if (response.isSuccessful() && response.body() != null) {
                InputStream inputStream = response.body().byteStream();
                BufferedInputStream bufferedInputStream = new BufferedInputStream(inputStream);
                // the saved file is expected to be at most 16 bytes shorter than the response body
                long expectedSize = response.body().contentLength() - 16L;
                try (OutputStream out = new FileOutputStream(saveLocation, false)) {
                    byte[] buffer = new byte[64 * 1024];
                    int bytesRead;
                    while ((bytesRead = bufferedInputStream.read(buffer)) != -1) {
                        out.write(buffer, 0, bytesRead);
                    }
                    out.flush();
                }
                inputStream.close();
                // An unknown body length gives contentLength -1, so expectedSize becomes -17 and
                // this check cannot fail.
                if (saveLocation.length() < expectedSize) {
                    throw new IOException();
                }
            } else {
                // The status was not successful or there was no body; run() catches this and
                // deletes saveHTML.
                throw new IOException();
            }
        }
    }

    private class HtmlDownloadTask implements Runnable {
        private final String bid;
        private final int page;
        private final int priority;
        private final String htmlKey;
        private final String articleToken;

        HtmlDownloadTask(String bid, int page, String articleToken, String htmlKey, int priority) {
            this.bid = bid;
            this.page = page;
            this.htmlKey = htmlKey;
            this.priority = priority;
            this.articleToken = articleToken;
        }

        @Override
        public void run() {
            File content = FilePath.getPortraitHtml(mContext, bid, page);
            // An empty articleToken marks a preview page, which is only logged and never fetched.
            if ("".equals(articleToken)) {
                Log.e(TAG, "Preview Page, bid: " + bid + ", page: " + page);
            } else if (content == null) {
                File folder = FilePath.getTempBookFolder(mContext, bid);
                File saveHTML = new File(folder, page + ".aes");
                try {
                    // A leftover .aes file is decrypted again rather than downloaded.
                    if (saveHTML.exists()) {
                        Log.e(TAG, "HTML exists, bid: " + bid + ", page: " + page);
                    } else {
                        // The URL is built from the book id, the page, the current user's kid and
                        // the article token.
                        downloadHtml(saveHTML, mKonoLibraryManager.getHtmlSinglePage(bid, page, mKonoUserManager.getUserInfo().kid, articleToken));
                        Log.e(TAG, "HTML download success, bid: " + bid + ", page: " + page);
                    }
                    FilePath.loadHtmlFromAes(mContext, saveHTML, htmlKey, bid, page);
                } catch (IOException | GeneralSecurityException e) {
                    // Because the file is deleted on key errors as well as I/O errors, a corrupt
                    // .aes file is not picked up by the exists() check on the next request.
                    FileUtils.deleteQuietly(saveHTML);
                    Log.e(TAG, "HTML download failed, bid: " + bid + ", page: " + page);
                }
            }
        }
    }

    // tasks with a smaller priority value are taken first
    private static class DownloadTasksComparator implements Comparator<Runnable> {
        @Override
        public int compare(Runnable o1, Runnable o2) {
            if (o1 == null || o2 == null) {
                return o1 == null && o2 == null ? 0 : (o1 == null ? -1 : 1);
            }
            // Example: priorities 1 and 3 give 1 - 3 = -2, so the priority-1 task is taken first.
            // The cast holds because downloadTaskByPage is the only code that submits to this
            // private executor.
            return ((HtmlDownloadTask) o1).priority - ((HtmlDownloadTask) o2).priority;
        }
    }
}
