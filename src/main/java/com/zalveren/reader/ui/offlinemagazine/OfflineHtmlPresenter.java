/*
 * Prepares page HTML for an offline magazine by decrypting stored page files on a background pool,
 * working outward from the current page. startDownloadTasks turns the visible page, or the
 * landscape pair, into positions in the inherited pageArticleListMap. downloadHtml queues one task
 * per mapped page, with a priority equal to its distance in positions from the current one.
 * removeDownloadTasks drops whatever is still waiting. A task does nothing when the page's HTML
 * file already exists.
 */
package com.zalveren.reader.ui.offlinemagazine;

import android.content.Context;
import android.util.Log;

import com.zalveren.reader.api.KonoLibraryManager;
import com.zalveren.reader.api.NetworkManager;
import com.zalveren.reader.model.Article;
import com.zalveren.reader.model.Magazine;
import com.zalveren.reader.model.Thumbnail;
import com.zalveren.reader.model.TwoPages;
import com.zalveren.reader.tools.FilePath;
import com.zalveren.reader.tools.MyThreadFactory;
import com.zalveren.reader.tools.downloadmanager.HtmlDownloadManager;
import com.zalveren.reader.ui.issuecontent.HtmlPresenter;
import com.zalveren.reader.ui.issuecontent.PdfContract;

import java.io.File;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.apache.commons.io.FileUtils;

/* package-private */
class OfflineHtmlPresenter extends HtmlPresenter {
    private static final String TAG = OfflineHtmlPresenter.class.getSimpleName();

    /**
     * The pool has one core thread and a maximum of two, and idle threads, the core one included,
     * end after 10 seconds. The PriorityBlockingQueue is unbounded, and 20 is only its initial
     * capacity. Offers therefore never fail, so the pool never grows past its single core thread
     * and tasks run one at a time in TaskComparator order.
     */
    private final ThreadPoolExecutor threadPoolExecutor;

    OfflineHtmlPresenter(PdfContract.View pdfView,
                         Context context,
                         Magazine magazine,
                         List<Article> articles,
                         List<Thumbnail> thumbnails,
                         String htmlKey,
                         KonoLibraryManager konoLibraryManager,
                         HtmlDownloadManager htmlDownloadManager,
                         NetworkManager networkManager,
                         MyThreadFactory threadFactory) {
        super(pdfView, context, magazine, articles, thumbnails, htmlKey, konoLibraryManager,
                htmlDownloadManager, networkManager);
        threadPoolExecutor = new ThreadPoolExecutor(
                1,
                2,
                10,
                TimeUnit.SECONDS,
                new PriorityBlockingQueue<Runnable>(20, new TaskComparator()),
                threadFactory);
        threadPoolExecutor.allowCoreThreadTimeOut(true);
    }

    @Override
    public void startDownloadTasks(int currPage, boolean isLandscapePage, boolean isOddFirst) {
        // startPage is the first article's page number minus one. When that offset is positive and
        // currPage falls before the first article, the offset is added. Example: first article on
        // page 5 gives offset 4, so currPage 2 becomes 6, while currPage 5 is left as is.
        int startPage = mArticles.get(0).page_number - 1;
        if (currPage < mArticles.get(0).page_number && startPage > 0) {
            currPage = currPage + startPage;
        }
        if (isLandscapePage) {
            TwoPages twoPages = getLandscapePages(currPage, isOddFirst);
            // A landscape spread that holds a single page downloads that page as both ends of the
            // range.
            if (twoPages.getPages().size() == 1) {
                downloadHtml(twoPages.getPages().get(0), twoPages.getPages().get(0));
            } else {
                downloadHtml(twoPages.getFirstPage(), twoPages.getSecondPage());
            }
        } else {
            downloadHtml(currPage, currPage);
        }
    }

    private void downloadHtml(int firstPage, int secondPage) {
        // A negative result means the page is not a key in pageArticleListMap.
        int firstIndex = pageArticleListMap.indexOfKey(firstPage);
        int secondIndex = pageArticleListMap.indexOfKey(secondPage);
        // If one page has no articles, the other page's position is used for both. If neither
        // has any, nothing is queued.
        if (firstIndex < 0) firstIndex = secondIndex;
        if (secondIndex < 0) secondIndex = firstIndex;
        if (firstIndex < 0) return;

        // Two ranges are queued. The first runs from position 0 to firstIndex, with distances
        // measured from firstIndex. The second runs from secondIndex to the last position, with
        // distances measured from secondIndex. Example with 10 keys, first 3 and second 4:
        // positions 0 to 3 get priorities 3,2,1,0 and positions 4 to 9 get 0 to 5. When both
        // indices are equal, that position is queued twice.
        downloadHtml(0, firstIndex, firstIndex);
        downloadHtml(secondIndex, pageArticleListMap.size() - 1, secondIndex);
    }

    private void downloadHtml(int startIndex, int endIndex, int currIndex) {
        for (int i = startIndex; i <= endIndex; i++) {
            // keyAt gives the page number that is passed to the task. The priority counts
            // positions in the map, not page numbers.
            int key = pageArticleListMap.keyAt(i);
            threadPoolExecutor.execute(new OfflineHtmlTask(
                    mContext,
                    mMagazine.bid,
                    key,
                    mHtmlKey,
                    Math.abs(i - currIndex)
            ));
        }
    }

    @Override
    public void removeDownloadTasks() {
        // Only tasks still in the queue are removed. A task the worker has already taken runs to
        // the end.
        threadPoolExecutor.getQueue().clear();
    }

    private static class OfflineHtmlTask implements Runnable {
        private final Context mContext;
        private final String bid;
        private final int page;
        private final String htmlKey;
        private final int priority;

        OfflineHtmlTask(Context context,
                               String bid,
                               int page,
                               String htmlKey,
                               int priority) {
            this.mContext = context;
            this.bid = bid;
            this.page = page;
            this.htmlKey = htmlKey;
            this.priority = priority;
        }

        @Override
        public void run() {
            // A null result means the page's HTML is not on disk yet. In that case
            // pages/<page>.aes in the book folder is decrypted with htmlKey.
            File html = FilePath.getPortraitHtml(mContext, bid, page);
            if (html == null) {
                File folder = FilePath.getBookFolder(mContext, bid, FilePath.Access_Mode.READ);
                File pageFile = new File(folder, "/pages/" + page + ".aes");
                try {
                    FilePath.loadHtmlFromAes(mContext, pageFile, htmlKey, bid, page);
                    Log.e(TAG, "Loading files from disk, Page : " + page);
                } catch (IOException | GeneralSecurityException e) {
                    // On an IO or crypto failure the encrypted page file is deleted and the error
                    // is logged. The task is not retried.
                    FileUtils.deleteQuietly(pageFile);
                    Log.e(TAG, "HTML download failed, bid: " + bid + ", page: " + page);
                }
            }
        }
    }

    /**
     * Orders tasks by ascending priority, so the smallest distance runs first. A null sorts before
     * a non-null. Both casts assume every queued Runnable is an OfflineHtmlTask, and any other
     * type throws ClassCastException. Priorities come from Math.abs of index differences, so the
     * subtraction cannot overflow.
     */
    private static class TaskComparator implements Comparator<Runnable> {
        @Override
        public int compare(Runnable run1, Runnable run2) {
            if (run1 != null && run2 != null) {
                int p1 = ((OfflineHtmlTask) run1).priority;
                int p2 = ((OfflineHtmlTask) run2).priority;
                return p1 - p2;
            }

            if (run1 == null && run2 == null) {
                return 0;
            }

            return run1 == null ? -1 : 1;
        }

    }
}
