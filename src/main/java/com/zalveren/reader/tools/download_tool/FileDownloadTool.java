/*
 * Streams HTTP response bodies to files on an IO scheduler, checking free space first and
 * reporting progress as a percentage plus a size label. downloadFile and downloadJson build on
 * synchronizeDownload, which BookDownloadTool also calls with its own authenticated request.
 * downloadJson goes on to read the saved file, delete it and parse it with Gson.
 */
package com.zalveren.reader.tools.download_tool;

import android.content.Context;
import android.os.StatFs;

import com.google.gson.Gson;
import com.zalveren.reader.api.ApiManager;
import com.zalveren.reader.model.exception.DownloadException;

import java.io.File;
import java.io.IOException;
import java.text.DecimalFormat;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSource;
import okio.Okio;

import org.apache.commons.io.FileUtils;
import org.json.JSONArray;
import org.json.JSONObject;

import rx.Observable;
import rx.schedulers.Schedulers;

@Singleton
public class FileDownloadTool {
    private final static String TAG = "FileDownloadTool";
    private final Context mContext;
    private final ApiManager mApiManager;

    @Inject
    public FileDownloadTool(Context context, ApiManager apiManager) {
        mContext = context;
        mApiManager = apiManager;
    }

    public interface Callback {
        void onProgress(int percentage, String sizeDescription);
    }

    /**
     * The file is named after the type, so Foo[] is saved as "Foo[].json" in filesDir and deleted
     * after reading. The text is checked as a JSON array or object through org.json before Gson
     * parses it, so text of the wrong shape fails with an org.json error.
     */
    public <T> Observable<T> downloadJson(String url, Class<T> type) {
        return downloadFile(url, type.getSimpleName() + ".json")
                .flatMap(file -> Observable.fromCallable(() -> {
                    String json = FileUtils.readFileToString(file);
                    FileUtils.deleteQuietly(file);
                    return new Gson().fromJson(type.isArray() ? new JSONArray(json).toString() : new JSONObject(json).toString(), type);
                }));
    }

    public Observable<File> downloadFile(String url, String fileName) {
        return downloadFile(url, new File(mContext.getFilesDir(), fileName), null);
    }

    /**
     * Unauthenticated request to the given URL; a null callback means no progress reports.
     */
    public Observable<File> downloadFile(String url, File file, Callback callback) {
        return synchronizeDownload(
                mApiManager.getCustomApi().requestByUrl(url), file, callback);
    }

    /**
     * Each emitted body is written to file and the file is emitted once the body and sink are
     * closed. Errors, including NO_SPACE, reach subscribers through onError.
     */
    Observable<File> synchronizeDownload(
            Observable<ResponseBody> downloadObservable,
            File file, Callback callback) {
        return downloadObservable.flatMap(body -> Observable.fromCallable(() -> {
            final long downloadSize = body.contentLength();
            long availableSpace = getAvailableSpace(file);
            // require three times the download size as free space
            if (availableSpace < 3 * downloadSize) {
                body.close();
                throw new DownloadException(DownloadException.Type.NO_SPACE);
            }
            BufferedSink bufferedSink = Okio.buffer(Okio.sink(file));
            // The finally block closes the body and the sink even when writing fails partway.
            try {
            bufferedSink.writeAll(
                    Okio.buffer(new ForwardingSource(body.source()) {
                        long downloadedSize = 0L;

                        @Override
                        public long read(Buffer sink, long byteCount) throws IOException {
                            long bytesRead = super.read(sink, byteCount);
                            // Progress is reported only with a callback, a real read and a known
                            // positive length; -1 marks the end of the stream.
                            if (callback != null && bytesRead != -1 && downloadSize > 0) {
                                downloadedSize += bytesRead;
                                callback.onProgress(
                                        getPercentage(downloadedSize, downloadSize),
                                        getSizeDescription(downloadedSize, downloadSize));
                            }
                            return bytesRead;
                        }
                    }));
            } finally {
                body.close();
                bufferedSink.close();
            }
            return file;
        }))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.immediate());
    }

    private static int getPercentage(long totalRead, long total) {
        // Multiplies before dividing, and integer division drops the remainder: 512 of 2048 bytes
        // gives 25.
        return (int) ((totalRead) * 100 / total);
    }

    /**
     * Produces text such as "(1.5MB/3MB)" for 1,572,864 of 3,145,728 bytes.
     */
    private static String getSizeDescription(long totalRead, long total) {
        String sizeDescription = "(";
        sizeDescription += getSizeDescription(totalRead);
        sizeDescription += "/";
        sizeDescription += getSizeDescription(total);
        sizeDescription += ")";
        return sizeDescription;
    }

    private static String getSizeDescription(long size) {
        // Integer division by 1024 comes first, so sizes under 1 KB count as zero: 1,572,864 bytes
        // becomes 1536, then 1.5, formatted with at most one decimal as "1.5MB".
        float sizeMB = (size / 1024) / 1024f;
        DecimalFormat decimalFormat = new DecimalFormat("#.#");
        return decimalFormat.format(sizeMB) + "MB";
    }

    private long getAvailableSpace(File file) {
        // Free space is measured on the file system holding the target's parent folder.
        StatFs statFs = new StatFs(file.getParent());
        return statFs.getAvailableBlocksLong() * statFs.getBlockSizeLong();
    }
}
