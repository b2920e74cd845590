package com.zalveren.reader;

import android.content.Context;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.PicassoProvider;

import org.greenrobot.eventbus.EventBus;

import org.robolectric.Robolectric;

/**
 * The app under test: points the base_url preference at the stand-in server before the app builds its graph, and
 * starts the content provider that the system would start from the manifest (Picasso takes its context from it).
 * Each test's app gets a bus and an image loader of its own, as a new process would: activities of earlier tests stay
 * subscribed to the old bus, and the old loader is bound to the old app.
 */
public class TestKonoApplication extends KonoApplication {

    @Override
    public void onCreate() {
        clearStatic(EventBus.class, "defaultInstance");
        clearStatic(Picasso.class, "singleton");
        getSharedPreferences("kono", Context.MODE_PRIVATE).edit()
                .putString("base_url", AppTestSupport.server().baseUrl())
                .commit();
        Robolectric.setupContentProvider(PicassoProvider.class);
        super.onCreate();
    }

    private static void clearStatic(Class<?> owner, String name) {
        try {
            java.lang.reflect.Field field = owner.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
