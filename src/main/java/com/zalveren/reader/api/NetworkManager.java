/*
 * Tracks device connectivity and picks the API base URL. In prod builds, updateBaseUrl downloads
 * an array of ApiConfig entries and keeps the one whose bundle_id matches a fixed value. It then
 * looks up the device's Ip through that entry's original endpoint and hands ApiManager the CN or
 * TW URL based on the country code. Both that lookup and getIp store the Ip in a shared cache
 * field. notifyInternetChanged compares live connectivity against a remembered flag and sends
 * local broadcasts only on transitions, clearing the cached Ip when the connection returns so the
 * next lookup goes to the network.
 */
package com.zalveren.reader.api;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.zalveren.reader.KonoApplication;
import com.zalveren.reader.model.Ip;
import com.zalveren.reader.model.config.ApiConfig;
import com.zalveren.reader.tools.download_tool.FileDownloadTool;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.Observer;
import rx.schedulers.Schedulers;

@Singleton
public class NetworkManager {

    private static final String TAG = "NetworkManager";

    /**
     * Local broadcast action sent when connectivity goes from present to absent.
     */
    public static final String NO_INTERNET_FILTER = "no_internet_filter";
    /**
     * Local broadcast action sent after connectivity returns and a fresh Ip lookup has succeeded.
     */
    public static final String RENEW_FILTER = "renew_filter";

    private final Context mContext;
    private final ApiManager mApiManager;
    private final FileDownloadTool mFileDownloadTool;

    /**
     * Last connectivity state seen, so notifyInternetChanged reacts to changes rather than to the
     * current level.
     */
    private boolean hasInternet;
    /**
     * Ip from the most recent lookup, shared by findBaseUrl and getIp; null makes the next getIp
     * call go to the network.
     */
    private Ip cachedIp;

    @Inject
    public NetworkManager(Context context, ApiManager apiManager, FileDownloadTool fileDownloadTool) {
        mContext = context;
        mApiManager = apiManager;
        mFileDownloadTool = fileDownloadTool;
        // Seeding from the live state means the first notifyInternetChanged broadcasts only if
        // connectivity differs from what it was at construction.
        hasInternet = hasValidInternet();
    }

    public void updateBaseUrl() {
        // Outside prod builds ApiManager keeps its current base URL. A failed download, a missing
        // config entry or a failed Ip lookup reaches the empty onError, and the base URL is left
        // unchanged.
        if (KonoApplication.isProdBuild()) {
            mFileDownloadTool.downloadJson("https://config.example/api_endpoint_config/config.json", ApiConfig[].class)
            .flatMap(this::findApiConfig)
            .flatMap(this::findBaseUrl)
            .subscribe(new Observer<String>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onNext(String baseUrl) {
                    mApiManager.updateBaseUrl(baseUrl);
                }
            });
        }
    }

    /**
     * Takes the first entry that matches; an empty array or no match yields an error, which stops
     * the chain before any Ip lookup is made.
     */
    private Observable<ApiConfig> findApiConfig(ApiConfig[] configs) {
        for (ApiConfig config : configs) {
            if ("com.thekono.kono".equals(config.bundle_id)) {
                return Observable.just(config);
            }
        }
        return Observable.error(new Exception());
    }

    private Observable<String> findBaseUrl(ApiConfig apiConfig) {
        // Queries through an API built on the config's original endpoint, not the current base
        // URL, so the lookup does not depend on the URL being chosen.
        return mApiManager.createKonoApi(apiConfig.api.original).getIp()
            .map(ip -> {
                cachedIp = ip;
                // Example: country_code "CN" gives api.CN, while "TW", any other code or null
                // gives api.TW. Caching the Ip here lets a later getIp skip the network.
                return "CN".equals(ip.country_code) ? apiConfig.api.CN : apiConfig.api.TW;
            })
            .subscribeOn(Schedulers.io());
    }

    /**
     * A cached Ip is emitted at once on the caller's thread; otherwise the current API is queried
     * on the io scheduler and the result is cached.
     */
    public Observable<Ip> getIp() {
        if (cachedIp != null) {
            return Observable.just(cachedIp);
        }
        return mApiManager.getKonoApi().getIp()
                .map(ip -> {
                    cachedIp = ip;
                    return ip;
                })
                .subscribeOn(Schedulers.io());
    }

    /**
     * Synchronized so that concurrent calls read and update hasInternet consistently and each
     * transition is broadcast only once.
     */
    public synchronized void notifyInternetChanged() {
        boolean hasInternetNow = hasValidInternet();
        if (hasInternet && !hasInternetNow) {
            hasInternet = false;
            LocalBroadcastManager.getInstance(mContext)
                    .sendBroadcast(new Intent(NO_INTERNET_FILTER));
        } else if (!hasInternet && hasInternetNow) {
            hasInternet = true;
            // Clearing the cache forces getIp to query again, because the new network may report a
            // different Ip. If that lookup fails, no RENEW broadcast is sent, but hasInternet
            // stays true.
            cachedIp = null;
            getIp()
                    .subscribe(new Observer<Ip>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onNext(Ip ip) {
                            LocalBroadcastManager.getInstance(mContext)
                                    .sendBroadcast(new Intent(RENEW_FILTER));
                        }
                    });
        }
    }

    public boolean hasValidInternet() {
        ConnectivityManager connectivityManager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Any active network counts as internet here; reachability of a server is not checked.
        return connectivityManager != null && connectivityManager.getActiveNetworkInfo() != null;
    }

    public boolean isWifiConnection() {
        ConnectivityManager connectivityManager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            NetworkInfo info = connectivityManager.getActiveNetworkInfo();
            // Matches the type name case-insensitively; a type other than WIFI or MOBILE makes
            // both this and isCellularConnection return false.
            return info != null && "WIFI".equalsIgnoreCase(info.getTypeName());
        }
        return false;
    }

    public boolean isCellularConnection() {
        ConnectivityManager connectivityManager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            NetworkInfo info = connectivityManager.getActiveNetworkInfo();
            // Same check as isWifiConnection, made against the MOBILE type name.
            return info != null && "MOBILE".equalsIgnoreCase(info.getTypeName());
        }
        return false;
    }
}
