package com.zalveren.reader;

import android.content.Context;

import com.squareup.picasso.PicassoProvider;

import org.greenrobot.eventbus.EventBus;

import org.robolectric.Robolectric;

/**
 * The app under test: points the base_url preference at the stand-in server before the app builds its graph, and
 * starts the content provider that the system would start from the manifest (Picasso takes its context from it).
 * Each test's app gets a bus of its own, as a new process would: activities of earlier tests stay subscribed to the old one.
 */
public class TestKonoApplication extends KonoApplication {

    @Override
    public void onCreate() {
        try {
            java.lang.reflect.Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        getSharedPreferences("kono", Context.MODE_PRIVATE).edit()
                .putString("base_url", AppTestSupport.server().baseUrl())
                .commit();
        Robolectric.setupContentProvider(PicassoProvider.class);
        super.onCreate();
    }
}
