/*
 * Holds the app's fixed hosts and remote config URLs, and builds web links for the password
 * reminder, privacy and policy pages. Each builder starts from getDomain, which picks the
 * production base or the sandbox base according to KonoApplication.isProdBuild().
 */
package com.zalveren.reader.misc;

import com.zalveren.reader.KonoApplication;

public class Url {
    public static final String KONO_HOST = "books.reader.example";
    public static final String SHARE_HOST = "links.reader.example";


    private final static String LIBRARY_DOMAIN = "https://books.reader.example/";
    private final static String LIBRARY_SANDBOX_DOMAIN = "https://staging.reader.example/";

    public static final String CONFIG_URL = "https://cdn.reader.example/android_apk/k4l_config.json";
    public static final String API_URL = "https://cdn.reader.example/api_endpoint_config/config.json";
    public static final String LOCALE_URL = "https://cdn.reader.example/locales/android/aycr_locale.zip";

    private static String getDomain() {
        return KonoApplication.isProdBuild() ? LIBRARY_DOMAIN : LIBRARY_SANDBOX_DOMAIN;
    }

    /**
     * Both language arguments are inserted verbatim; e.g. ("en", "en-US") gives the domain
     * followed by en/remind-password?lng=en-US.
     */
    public static String getRemindPasswordUrl(String language, String languageSubpath) {
        return getDomain() + language + "/remind-password?lng=" + languageSubpath;
    }

    public static String getPrivacyUrl(String languageSubpath) {
        return getDomain() + "privacy?lng=" + languageSubpath;
    }

    public static String getRuleUrl(String languageSubpath) {
        return getDomain() + "policy?lng=" + languageSubpath;
    }
}
