/*
 * Hands tests the app's injected singletons by building SplashActivity with only create() and
 * reading its fields, and offers await to run an Rx Observable to its end. Each Graph instance
 * creates its own activity when it is constructed, so all getters of one instance return that
 * activity's objects. library goes through Accounts, which reads the record from the StubServer
 * over HTTP.
 */
package com.zalveren.reader;

import static com.zalveren.reader.AppTestSupport.waitUntil;

import com.zalveren.reader.api.ApiManager;
import com.zalveren.reader.api.BookmarkManager;
import com.zalveren.reader.api.KonoLibraryManager;
import com.zalveren.reader.api.KonoUserManager;
import com.zalveren.reader.api.RecentlyReadManager;
import com.zalveren.reader.db.DbSynchronizeModule;
import com.zalveren.reader.model.library.Library;
import com.zalveren.reader.tools.download_tool.BookDownloadTool;
import com.zalveren.reader.tools.encrypter.DHKeyAgreement;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import org.robolectric.Robolectric;

import rx.Observable;

/**
 * The app's own singletons, as its graph injects them into the launcher activity, for tests outside this package.
 */
public final class Graph {
    /**
     * Only create() runs here; the getters rely on the fields being filled by then, and this
     * activity is never started or resumed.
     */
    private final BaseActivity activity = Robolectric.buildActivity(SplashActivity.class).create().get();

    public ApiManager api() {
        return activity.mApiManager;
    }

    public KonoUserManager users() {
        return activity.mKonoUserManager;
    }

    public KonoLibraryManager library() {
        return activity.mKonoLibraryManager;
    }

    public BookmarkManager bookmarks() {
        return activity.mBookmarkManager;
    }

    public DHKeyAgreement keys() {
        return activity.mDHKeyAgreement;
    }

    public BookDownloadTool books() {
        return activity.mBookDownloadTool;
    }

    public DbSynchronizeModule shelf() {
        return activity.mDbSynchronizeModule;
    }

    public RecentlyReadManager recentlyRead() {
        return activity.mRecentlyReadManager;
    }

    /** A library of the stand-in's seed, by id. */
    public static Library library(String id) {
        return Accounts.library(id);
    }

    /** Subscribes, runs the main looper until the stream ends, and returns its last item; its error is thrown. */
    public static <T> T await(Observable<T> observable) {
        // Keeps only the latest item, so a stream that completes without items makes await return
        // null.
        AtomicReference<T> last = new AtomicReference<>();
        AtomicReference<Throwable> error = new AtomicReference<>();
        AtomicBoolean done = new AtomicBoolean();
        // The error callback sets done as well; otherwise waitUntil would spin its whole minute
        // and report a timeout instead of the stream's error.
        observable.subscribe(last::set, e -> {
            error.set(e);
            done.set(true);
        }, () -> done.set(true));
        waitUntil(done::get);
        // The stream's error becomes the cause of an AssertionError, so a failing call fails the
        // test.
        if (error.get() != null) {
            throw new AssertionError(error.get());
        }
        return last.get();
    }
}
