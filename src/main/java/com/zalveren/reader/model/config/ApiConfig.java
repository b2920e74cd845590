package com.zalveren.reader.model.config;

/**
 * One entry of the endpoint config: the app it is for and its API base URLs (each ending in "/").
 */
public class ApiConfig {
    public String bundle_id;
    public Api api;

    public static class Api {
        public String original;
        public String CN;
        public String TW;
    }
}
