package com.zalveren.reader;

import android.content.Context;

import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;

/**
 * The app under test: points the base_url preference at the stand-in server before the app builds its graph, and
 * starts the content provider that the system would start from the manifest (Picasso takes its context from it).
 */
public class TestKonoApplication extends KonoApplication {

    @Override
    public void onCreate() {
        getSharedPreferences("kono", Context.MODE_PRIVATE).edit()
                .putString("base_url", AppTestSupport.server().baseUrl())
                .commit();
        Robolectric.setupContentProvider(PicassoProvider.class);
        super.onCreate();
    }
}
