package com.zalveren.reader;

import android.content.Context;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.PicassoProvider;
import com.zalveren.reader.tools.MemoryCache;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowStatFs;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The app under test: points the base_url preference at the stand-in server, and HTTPS (through the JVM's proxy
 * settings) at its download hosts' stand-in, before the app builds its graph, and
 * starts the content provider that the system would start from the manifest (Picasso takes its context from it).
 * Each test's app gets a bus, an image loader, a memory cache, a click guard and a stand-in of its own, as a new
 * process and a fresh server would: activities of earlier tests stay subscribed to the old bus, and the old loader is
 * bound to the old app.
 */
public class TestKonoApplication extends KonoApplication {

    @Override
    public void onCreate() {
        setStatic(EventBus.class, "defaultInstance", null);
        setStatic(Picasso.class, "singleton", null);
        // A click guard shut by the last tap of an earlier test would otherwise stay shut.
        setStatic(DebouncingOnClickListener.class, "enabled", true);
        clearStatics(MemoryCache.class);
        AppTestSupport.restartServer();
        getSharedPreferences("kono", Context.MODE_PRIVATE).edit()
                .putString("base_url", AppTestSupport.server().baseUrl())
                .commit();
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", String.valueOf(AppTestSupport.server().cdnPort()));
        // The internal storage has room for what the app downloads there (translations at start, the release file).
        ShadowStatFs.registerStats(getFilesDir(), 100, 100, 100);
        Robolectric.setupContentProvider(PicassoProvider.class);
        super.onCreate();
    }

    /**
     * Takes the windows of this test's screens off when the test ends, so that work of this app that is still running
     * lays none of them out while the next test sets up.
     */
    @Override
    public void onTerminate() {
        android.view.WindowManagerGlobal windows = android.view.WindowManagerGlobal.getInstance();
        for (String name : windows.getViewRootNames()) {
            windows.removeView(windows.getRootView(name), true);
        }
        super.onTerminate();
    }

    /** Empties every static of a process-wide cache, as a new process starts with. */
    private static void clearStatics(Class<?> owner) {
        try {
            for (java.lang.reflect.Field field : owner.getDeclaredFields()) {
                if (!java.lang.reflect.Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                field.setAccessible(true);
                Object value = field.get(null);
                if (value instanceof java.util.Map) {
                    ((java.util.Map<?, ?>) value).clear();
                } else if (value instanceof android.util.SparseArray) {
                    ((android.util.SparseArray<?>) value).clear();
                } else if (!java.lang.reflect.Modifier.isFinal(field.getModifiers())) {
                    field.set(null, null);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void setStatic(Class<?> owner, String name, Object value) {
        try {
            java.lang.reflect.Field field = owner.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
