/*
 * Callbacks through which a download manager reports one magazine's state; STATE lists the stages
 * it maps onto these callbacks.
 */
package com.zalveren.reader.tools.downloadmanager;

import com.zalveren.reader.model.Magazine;

public interface DownloadObserver {
    enum STATE {
        DOWNLOADING, HANDLING, PROCESSING, COMPLETE, NONE
    }

    void onIdle();

    void onDownloading(int percent);

    void onPending();

    void onProcessing();

    void onDownloaded();

    Magazine getMagazine();
}
