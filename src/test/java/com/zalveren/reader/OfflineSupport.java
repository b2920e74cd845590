package com.zalveren.reader;

import static com.zalveren.reader.AppTestSupport.waitUntil;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;

import java.util.function.Predicate;

/**
 * For the offline tests: the app started logged in, the activities it opens, and views found on screen.
 */
public final class OfflineSupport {
    private OfflineSupport() {
    }

    private static final java.util.concurrent.atomic.AtomicInteger sReaders = new java.util.concurrent.atomic.AtomicInteger();

    /** Signs a new reader of the City Library up through the app's KonoUserManager and starts the app. */
    public static MainActivity startLoggedIn() {
        KonoApplication app = (KonoApplication) org.robolectric.RuntimeEnvironment.getApplication();
        // External storage outlives a test here: start from a device without downloads.
        java.io.File external = app.getExternalFilesDir(null);
        org.apache.commons.io.FileUtils.deleteQuietly(new java.io.File(external, "book"));
        org.apache.commons.io.FileUtils.deleteQuietly(new java.io.File(external.getParentFile(), "sdcard-files"));
        java.util.concurrent.atomic.AtomicReference<com.zalveren.reader.model.User> user = new java.util.concurrent.atomic.AtomicReference<>();
        app.mKonoUserManager.register(Accounts.library(Accounts.CITY_LIBRARY),
                        "offline" + sReaders.incrementAndGet() + "@city.example", "kept-pages")
                .subscribe(user::set, e -> { throw new AssertionError(e); });
        waitUntil(() -> user.get() != null);
        MainActivity main = StartTest.start();
        sMains.add(main);
        return main;
    }

    /** Bookmarks the article for the logged-in reader straight on the stand-in, as another device would. */
    public static void bookmarkOnServer(MainActivity main, String articleId) throws java.io.IOException {
        com.zalveren.reader.model.User user = main.mKonoUserManager.getUserInfo();
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(AppTestSupport.server().baseUrl()
                + "users/" + user.kid + "/bookmarks?article_ids[]=" + articleId).openConnection();
        c.setRequestMethod("POST");
        c.setRequestProperty("X-Kono-Token", user.token);
        if (c.getResponseCode() >= 300) {
            throw new AssertionError("bookmark: HTTP " + c.getResponseCode());
        }
    }

    public static Fragment content(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.content);
    }

    /** Builds and resumes the activity that the given one started last. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        waitUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (!type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("started " + intent.getComponent().getClassName());
        }
        org.robolectric.android.controller.ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        sStarted.add(controller);
        return controller.get();
    }

    /** Recreates an activity that next() built, as the system does, with its saved state, and returns the new one. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T recreate(T activity) {
        for (org.robolectric.android.controller.ActivityController<?> controller : sStarted) {
            if (controller.get() == activity) {
                controller.recreate();
                return (T) controller.get();
            }
        }
        throw new IllegalArgumentException("not started here");
    }

    private static final java.util.List<org.robolectric.android.controller.ActivityController<?>> sStarted = new java.util.ArrayList<>();

    private static final java.util.List<MainActivity> sMains = new java.util.ArrayList<>();

    /**
     * Destroys the activities that next() built and takes the started MainActivity off the bus: EventBus and
     * LocalBroadcastManager outlive a test, so screens left open would act on the next test's events.
     */
    public static void closeStarted() {
        for (MainActivity main : sMains) {
            if (org.greenrobot.eventbus.EventBus.getDefault().isRegistered(main)) {
                org.greenrobot.eventbus.EventBus.getDefault().unregister(main);
            }
        }
        sMains.clear();
        for (org.robolectric.android.controller.ActivityController<?> controller : sStarted) {
            controller.pause().stop().destroy();
        }
        sStarted.clear();
    }

    /** The first shown view under root that passes the test, or null. */
    public static View find(View root, Predicate<View> test) {
        if (root.isShown() && test.test(root)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), test);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The issue as the stand-in serves it, through the app's KonoLibraryManager. */
    public static com.zalveren.reader.model.Magazine magazine(MainActivity main, String bid) {
        java.util.concurrent.atomic.AtomicReference<com.zalveren.reader.model.Magazine> magazine =
                new java.util.concurrent.atomic.AtomicReference<>();
        main.mKonoLibraryManager.getMagazine(bid).subscribe(magazine::set, e -> { throw new AssertionError(e); });
        waitUntil(() -> magazine.get() != null);
        return magazine.get();
    }

    /** Asks the app's download manager for the issue, as a download button does. */
    public static void startDownload(MainActivity main, String bid) {
        main.mIssueDownloadedManager.download(main, magazine(main, bid), "issue_list");
    }

    public static boolean isDownloaded(MainActivity main, String bid) {
        return main.mBookDownloadTool.isMagazineDownloaded(bid);
    }

    /** Downloads the issues through the app's download manager and waits until they are on disk. */
    public static void download(MainActivity main, String... bids) {
        for (String bid : bids) {
            main.mIssueDownloadedManager.download(main, magazine(main, bid), "issue_list");
            waitUntil(() -> main.mBookDownloadTool.isMagazineDownloaded(bid) && !main.mIssueDownloadedManager.hasDownloadTask());
        }
    }

    /** Taps the shown view with this text (or its clickable parent). */
    public static void tapText(Activity activity, String text) {
        View[] view = new View[1];
        waitUntil(() -> (view[0] = find(activity.getWindow().getDecorView(), v -> v instanceof android.widget.TextView
                && text.contentEquals(((android.widget.TextView) v).getText()))) != null);
        View target = view[0];
        while (!target.hasOnClickListeners() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        target.performClick();
    }

    /** Waits for a shown view with this id. */
    public static View view(Activity activity, int id) {
        View[] view = new View[1];
        waitUntil(() -> (view[0] = find(activity.getWindow().getDecorView(), v -> v.getId() == id)) != null);
        return view[0];
    }

    /** My account, then My bookshelf, sorted by download time (the sort choice outlives the screen). */
    public static CustomActivity openBookshelf(MainActivity main) {
        tapText(main, main.getString(R.string.account_string));
        view(main, R.id.my_bookshelf).performClick();
        CustomActivity shelf = next(main, CustomActivity.class);
        ((android.widget.Spinner) view(shelf, R.id.spinner)).setSelection(0);
        // The shelf's tab is kept across screens: wait for the issue grid, not a title list left from before.
        waitUntil(() -> ((androidx.recyclerview.widget.RecyclerView) view(shelf, R.id.bookshelf_list_view)).getAdapter()
                instanceof com.zalveren.reader.adapters.vertical_scroll.BookShelfListAdapter);
        // A cover opens its issue once the cell has heard that the issue is downloaded.
        waitUntil(() -> view(shelf, R.id.card_view).hasOnClickListeners());
        return shelf;
    }

    /** How many bookshelf rows the app's ShelfDb holds for the issue. */
    public static int shelfRows(android.content.Context context, String bid) {
        try (android.database.sqlite.SQLiteDatabase db = android.database.sqlite.SQLiteDatabase.openDatabase(
                context.getDatabasePath("ShelfDb").getPath(), null, android.database.sqlite.SQLiteDatabase.OPEN_READONLY);
             android.database.Cursor c = db.rawQuery("SELECT bid FROM shelf_books_table WHERE bid = ?", new String[]{bid})) {
            return c.getCount();
        }
    }

    /** Gives the volume of the app's external files this many free 4 KB blocks. */
    public static void freeSpace(android.content.Context context, int blocks) {
        org.robolectric.shadows.ShadowStatFs.registerStats(context.getExternalFilesDir(null), blocks, blocks, blocks);
    }

    /** Lays the list out so that its adapter's rows become views. */
    public static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
    }
}
