/*
 * Retrofit GET calls to a URL given at call time, returning the raw streamed body; two variants
 * add a "token" or an "x-api-key" header.
 */
package com.zalveren.reader.api;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import rx.Observable;

public interface CustomApiService {
    /**
     * The body is not buffered, so the caller must read it and close it.
     */
    @Streaming
    @GET
    Observable<ResponseBody> requestByUrl(@Url String url);

    @Streaming
    @GET
    Observable<ResponseBody> requestByUrlWithToken(@Url String url, @Header("token") String token);

    @Streaming
    @GET
    Observable<ResponseBody> requestByUrlWithKey(@Url String url, @Header("x-api-key") String xApiKey);
}
