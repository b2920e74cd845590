/*
 * Builds FileDownloadTool instances from a context provider and an ApiManager provider by
 * implementing Dagger's Factory interface, with create and newInstance as static shortcuts.
 */
package com.zalveren.reader.tools.download_tool;

import android.content.Context;

import com.zalveren.reader.api.ApiManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FileDownloadTool_Factory implements Factory<FileDownloadTool> {
    private final Provider<Context> contextProvider;

    private final Provider<ApiManager> apiManagerProvider;

    public FileDownloadTool_Factory(
            Provider<Context> contextProvider, Provider<ApiManager> apiManagerProvider) {
        this.contextProvider = contextProvider;
        this.apiManagerProvider = apiManagerProvider;
    }

    /**
     * Each call reads both providers and returns a new FileDownloadTool.
     */
    @Override
    public FileDownloadTool get() {
        return newInstance(contextProvider.get(), apiManagerProvider.get());
    }

    /**
     * Stores the providers only; nothing is resolved until get is called.
     */
    public static FileDownloadTool_Factory create(
            Provider<Context> contextProvider, Provider<ApiManager> apiManagerProvider) {
        return new FileDownloadTool_Factory(contextProvider, apiManagerProvider);
    }

    public static FileDownloadTool newInstance(Context context, ApiManager apiManager) {
        return new FileDownloadTool(context, apiManager);
    }
}
