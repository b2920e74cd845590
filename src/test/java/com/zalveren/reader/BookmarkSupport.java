package com.zalveren.reader;

import static com.zalveren.reader.AppTestSupport.waitUntil;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.zalveren.reader.model.User;
import com.zalveren.reader.model.library.Library;
import com.zalveren.reader.tools.MemoryCache;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/**
 * For the bookmark tests: a reader of its own (logged in through the app's KonoUserManager, with an empty cache),
 * the app started for it, and the stand-in's REST API called as that reader.
 */
public final class BookmarkSupport {
    private static final AtomicInteger sReaders = new AtomicInteger();
    private static final Map<ActivityController<?>, Integer> sRequestCodes = new HashMap<>();

    private BookmarkSupport() {
    }

    /**
     * A new School District reader (book list: the science, garden and field-notes titles), with an empty cache and a
     * new event bus, so that activities left resumed by earlier tests do not act on this test's events.
     */
    public static User newReader() {
        MemoryCache.clear();
        try {
            Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        KonoApplication app = (KonoApplication) RuntimeEnvironment.getApplication();
        Library school = Accounts.library("5");
        String account = "bookmarks" + sReaders.incrementAndGet() + "@school.example";
        AtomicReference<User> user = new AtomicReference<>();
        app.mKonoUserManager.sendEmail(school, account)
                .flatMap(sent -> app.mKonoUserManager.login(school, account, AppTestSupport.server().mailedCode(account)))
                .subscribe(user::set, e -> { throw new AssertionError(e); });
        waitUntil(() -> user.get() != null);
        return user.get();
    }

    /** Splash, then the MainActivity it starts. */
    public static ActivityController<MainActivity> start() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        waitUntil(() -> shadowOf(splash.get()).peekNextStartedActivity() != null);
        return show(splash, MainActivity.class);
    }

    /** Pauses the activity in front and shows the one it started last, as the system would. */
    public static <T extends Activity> ActivityController<T> show(ActivityController<?> from, Class<T> type) {
        ShadowActivity.IntentForResult started = shadowOf(from.get()).getNextStartedActivityForResult();
        while (shadowOf(from.get()).getNextStartedActivityForResult() != null
                | shadowOf(from.get()).getNextStartedActivity() != null) {
            // the newest comes first; the older ones, and the same starts in the list without request codes, go
        }
        from.pause();
        ActivityController<T> shown = Robolectric.buildActivity(type, started.intent).setup();
        sRequestCodes.put(shown, started.requestCode);
        shadowOf(Looper.getMainLooper()).idle();
        return shown;
    }

    /**
     * Finishes the activity in front and hands its result to the one below, under the request code it was started
     * with, which comes to the front again.
     */
    public static void back(ActivityController<?> from, ActivityController<? extends BaseActivity> to) {
        to.get().onActivityResult(sRequestCodes.remove(from), shadowOf(from.get()).getResultCode(),
                shadowOf(from.get()).getResultIntent());
        from.pause();
        to.resume();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Calls the stand-in as the reader, at a path under the reader's own or, starting with a slash, under the base;
     * form fields go in the query of a GET or DELETE, else in the body.
     */
    public static String api(User user, String method, String path, String form) {
        try {
            boolean inQuery = method.equals("GET") || method.equals("DELETE");
            String url = AppTestSupport.server().baseUrl() + (path.startsWith("/") ? path.substring(1) : "users/" + user.kid + "/" + path)
                    + (inQuery && form != null ? "?" + form : "");
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            c.setRequestMethod(method);
            c.setRequestProperty("X-Kono-Token", user.token);
            if (!inQuery && form != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(form.getBytes(StandardCharsets.UTF_8));
                }
            }
            if (c.getResponseCode() >= 300) {
                throw new AssertionError(method + " " + path + ": " + c.getResponseCode());
            }
            try (Scanner s = new Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A")) {
                return s.hasNext() ? s.next() : "";
            }
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
