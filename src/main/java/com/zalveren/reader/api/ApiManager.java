/*
 * Builds the Retrofit services for the app's APIs on one shared OkHttp client, with Gson to parse
 * responses and RxJava to return Observables. The base URL is read from SharedPreferences and
 * falls back to the built-in default. updateBaseUrl saves a new URL and rebuilds only the Kono
 * service from it.
 */
package com.zalveren.reader.api;

import android.content.SharedPreferences;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@Singleton
public class ApiManager {

    private static final String TAG = "ApiManager";
    private static final String SP_BASE_URL = "base_url";
    private static final String KONO_BASE_URL = "https://api.reader-service.example/KPI2/";

    private final OkHttpClient mClient;
    private final SharedPreferences mSharedPreferences;

    private final CustomApiService mCustomApiService;
    private KonoApiService mKonoApiService;

    @Inject
    public ApiManager(final OkHttpClient client, SharedPreferences sharedPreferences) {
        mClient = client;
        mSharedPreferences = sharedPreferences;

        // A URL saved by updateBaseUrl is used on later starts too.
        Retrofit retrofit = createRetrofitService(
                mSharedPreferences.getString(SP_BASE_URL, KONO_BASE_URL));

        mKonoApiService = retrofit.create(KonoApiService.class);
        // Built from the first Retrofit, so this service keeps the start-up URL even after
        // updateBaseUrl runs.
        mCustomApiService = retrofit.create(CustomApiService.class);
    }

    /**
     * Saves the URL, then swaps in a Kono service built from it; callers must fetch getKonoApi()
     * again, since services handed out earlier keep the old URL.
     */
    synchronized void updateBaseUrl(String baseUrl) {
        mSharedPreferences.edit()
            .putString(SP_BASE_URL, baseUrl)
            .apply();
        mKonoApiService = createKonoApi(baseUrl);
    }

    /**
     * Reads the stored preference and not the live service, so it reports the default until a URL
     * has been saved.
     */
    String getBaseUrl() {
        return mSharedPreferences.getString(SP_BASE_URL, KONO_BASE_URL);
    }

    KonoApiService createKonoApi(String baseUrl) {
        return createRetrofitService(baseUrl).create(KonoApiService.class);
    }

    public KonoApiService getKonoApi() {
        return mKonoApiService;
    }

    public CustomApiService getCustomApi() {
        return mCustomApiService;
    }

    /**
     * All services share mClient, so they share its connection pool and interceptors.
     */
    private Retrofit createRetrofitService(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(mClient)
                .build();
    }
}
