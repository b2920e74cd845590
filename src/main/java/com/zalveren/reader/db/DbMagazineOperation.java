package com.zalveren.reader.db;

import com.zalveren.reader.model.Magazine;

/**
 * One ShelfDb change: remove the magazine's row, or insert it with its download time in seconds.
 */
class DbMagazineOperation {
    final Magazine mMagazine;
    final boolean mIsDelete;
    long mDownloadedAt;

    DbMagazineOperation(Magazine magazine, boolean isDelete) {
        mMagazine = magazine;
        mIsDelete = isDelete;
    }

    DbMagazineOperation(Magazine magazine, boolean isDelete, long downloadedAtSec) {
        this(magazine, isDelete);
        mDownloadedAt = downloadedAtSec;
    }
}
