/*
 * Builds BookDownloadTool instances from six providers, one per constructor argument, by
 * implementing Dagger's Factory interface. create wraps the providers, and get pulls a value from
 * each provider and passes them to newInstance, which calls the constructor.
 */
package com.zalveren.reader.tools.download_tool;

import android.content.Context;

import com.zalveren.reader.api.ApiManager;
import com.zalveren.reader.api.KonoLibraryManager;
import com.zalveren.reader.api.KonoUserManager;
import com.zalveren.reader.tools.encrypter.DHKeyAgreement;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Provider fields match the BookDownloadTool constructor one for one and keep the same order.
 */
public final class BookDownloadTool_Factory implements Factory<BookDownloadTool> {
    private final Provider<Context> contextProvider;

    private final Provider<KonoUserManager> konoUserManagerProvider;

    private final Provider<KonoLibraryManager> konoLibraryManagerProvider;

    private final Provider<FileDownloadTool> fileDownloadToolProvider;

    private final Provider<DHKeyAgreement> dhKeyAgreementProvider;

    private final Provider<ApiManager> apiManagerProvider;

    public BookDownloadTool_Factory(
            Provider<Context> contextProvider,
            Provider<KonoUserManager> konoUserManagerProvider,
            Provider<KonoLibraryManager> konoLibraryManagerProvider,
            Provider<FileDownloadTool> fileDownloadToolProvider,
            Provider<DHKeyAgreement> dhKeyAgreementProvider,
            Provider<ApiManager> apiManagerProvider) {
        this.contextProvider = contextProvider;
        this.konoUserManagerProvider = konoUserManagerProvider;
        this.konoLibraryManagerProvider = konoLibraryManagerProvider;
        this.fileDownloadToolProvider = fileDownloadToolProvider;
        this.dhKeyAgreementProvider = dhKeyAgreementProvider;
        this.apiManagerProvider = apiManagerProvider;
    }

    /**
     * Each call takes one value from every provider and builds a new BookDownloadTool; this class
     * keeps no instance between calls.
     */
    @Override
    public BookDownloadTool get() {
        return newInstance(contextProvider.get(), konoUserManagerProvider.get(), konoLibraryManagerProvider.get(), fileDownloadToolProvider.get(), dhKeyAgreementProvider.get(), apiManagerProvider.get());
    }

    /**
     * Static entry point that only stores the providers; nothing is resolved until get is called.
     */
    public static BookDownloadTool_Factory create(
            Provider<Context> contextProvider,
            Provider<KonoUserManager> konoUserManagerProvider,
            Provider<KonoLibraryManager> konoLibraryManagerProvider,
            Provider<FileDownloadTool> fileDownloadToolProvider,
            Provider<DHKeyAgreement> dhKeyAgreementProvider,
            Provider<ApiManager> apiManagerProvider) {
        return new BookDownloadTool_Factory(contextProvider, konoUserManagerProvider, konoLibraryManagerProvider, fileDownloadToolProvider, dhKeyAgreementProvider, apiManagerProvider);
    }

    /**
     * Calls the constructor directly with already-resolved values, so callers that hold the
     * dependencies can skip the providers.
     */
    public static BookDownloadTool newInstance(
            Context context,
            KonoUserManager konoUserManager,
            KonoLibraryManager konoLibraryManager,
            FileDownloadTool fileDownloadTool,
            DHKeyAgreement DHKeyAgreement,
            ApiManager apiManager) {
        return new BookDownloadTool(context, konoUserManager, konoLibraryManager, fileDownloadTool, DHKeyAgreement, apiManager);
    }
}
