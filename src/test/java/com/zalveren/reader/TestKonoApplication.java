package com.zalveren.reader;

import android.content.Context;
import android.os.Looper;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.PicassoProvider;
import com.zalveren.reader.tools.MemoryCache;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowStatFs;

import java.util.concurrent.TimeUnit;

import butterknife.internal.DebouncingOnClickListener;
import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;
import okhttp3.OkHttpClient;
import rx.Scheduler;
import rx.Subscription;
import rx.android.plugins.RxAndroidPlugins;
import rx.android.plugins.RxAndroidSchedulersHook;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.plugins.RxJavaHooks;

/**
 * The app under test: points the base_url preference at the stand-in server, and HTTPS (through the JVM's proxy
 * settings) at its download hosts' stand-in, before the app builds its graph, and
 * starts the content provider that the system would start from the manifest (Picasso takes its context from it).
 * Each test's app gets a bus, an image loader, a memory cache, a click guard and a stand-in of its own, as a new
 * process and a fresh server would: activities of earlier tests stay subscribed to the old bus, and the old loader is
 * bound to the old app.
 * Its Rx work runs through schedulers of its own, which end with the test (onTerminate), so that no reply of this
 * app reaches the next test.
 */
public class TestKonoApplication extends KonoApplication {

    /** Guards mEnded and mRunning. */
    private final Object mLock = new Object();
    /** Once set, what this app hands to its schedulers is dropped. */
    private boolean mEnded;
    /** This app's Rx actions that are running now. */
    private int mRunning;
    /** This app's object graph, which holds its network client. */
    private AndroidInjector<? extends DaggerApplication> mGraph;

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
        RxJavaHooks.setOnIOScheduler(AppScheduler::new);
        RxJavaHooks.setOnComputationScheduler(AppScheduler::new);
        RxJavaHooks.setOnNewThreadScheduler(AppScheduler::new);
        Scheduler mainThread = new AppScheduler(AndroidSchedulers.from(Looper.getMainLooper()));
        RxAndroidPlugins.getInstance().reset();
        RxAndroidPlugins.getInstance().registerSchedulersHook(new RxAndroidSchedulersHook() {
            @Override
            public Scheduler getMainThreadScheduler() {
                return mainThread;
            }
        });
        AndroidSchedulers.reset();
        super.onCreate();
    }

    @Override
    protected AndroidInjector<? extends DaggerApplication> applicationInjector() {
        mGraph = super.applicationInjector();
        return mGraph;
    }

    /**
     * Takes the windows of this test's screens off when the test ends, so that work of this app that is still running
     * lays none of them out while the next test sets up. Then this app's Rx work ends: what it still hands to a
     * scheduler, the main thread's or a background one, is dropped, its network calls are cancelled, and the actions
     * running on background threads are waited for, so that none of them changes the next test's state (the memory
     * cache, the bus, preferences). The image loader's threads stop too.
     */
    @Override
    public void onTerminate() {
        android.view.WindowManagerGlobal windows = android.view.WindowManagerGlobal.getInstance();
        for (String name : windows.getViewRootNames()) {
            windows.removeView(windows.getRootView(name), true);
        }
        OkHttpClient client = networkClient();
        synchronized (mLock) {
            mEnded = true;
            long end = System.currentTimeMillis() + 60000;
            while (mRunning > 0) {
                if (System.currentTimeMillis() > end) {
                    throw new IllegalStateException("the app's background work is still running");
                }
                client.dispatcher().cancelAll();
                try {
                    mLock.wait(100);
                } catch (InterruptedException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        Picasso images = (Picasso) setStatic(Picasso.class, "singleton", null);
        if (images != null) {
            images.shutdown();
        }
        super.onTerminate();
    }

    /** One of Rx's schedulers, for as long as this app has not ended. */
    private final class AppScheduler extends Scheduler {
        private final Scheduler mScheduler;

        AppScheduler(Scheduler scheduler) {
            mScheduler = scheduler;
        }

        @Override
        public Worker createWorker() {
            Worker worker = mScheduler.createWorker();
            return new Worker() {
                @Override
                public Subscription schedule(Action0 action) {
                    return worker.schedule(whileRunning(action));
                }

                @Override
                public Subscription schedule(Action0 action, long delayTime, TimeUnit unit) {
                    return worker.schedule(whileRunning(action), delayTime, unit);
                }

                @Override
                public void unsubscribe() {
                    worker.unsubscribe();
                }

                @Override
                public boolean isUnsubscribed() {
                    return worker.isUnsubscribed();
                }
            };
        }

        private Action0 whileRunning(Action0 action) {
            return () -> {
                synchronized (mLock) {
                    if (mEnded) {
                        return;
                    }
                    mRunning++;
                }
                try {
                    action.call();
                } finally {
                    synchronized (mLock) {
                        mRunning--;
                        mLock.notifyAll();
                    }
                }
            };
        }
    }

    /** The OkHttpClient of this app's graph, which the graph keeps to itself. */
    @SuppressWarnings("unchecked")
    private OkHttpClient networkClient() {
        try {
            java.lang.reflect.Field field = mGraph.getClass().getDeclaredField("provideOkHttpClientProvider");
            field.setAccessible(true);
            return ((javax.inject.Provider<OkHttpClient>) field.get(mGraph)).get();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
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

    /** Sets a static field and returns what it held. */
    private static Object setStatic(Class<?> owner, String name, Object value) {
        try {
            java.lang.reflect.Field field = owner.getDeclaredField(name);
            field.setAccessible(true);
            Object old = field.get(null);
            field.set(null, value);
            return old;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
