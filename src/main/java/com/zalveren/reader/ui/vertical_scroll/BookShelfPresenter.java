/*
 * Connects the bookshelf view to the local database module and the issue download manager. Each
 * request subscribes to a database observable and, in onNext, picks which view method to call, so
 * the view never queries storage itself. Tab 0 lists magazines by download date in the grid; tab 1
 * lists one entry per title, built by merging runs of same-title magazines. Deletion updates the
 * download manager first, then the database. Once the database observable emits, the view is told
 * about each removed magazine in turn.
 */
package com.zalveren.reader.ui.vertical_scroll;

import com.zalveren.reader.data_items.BookShelfTitleItem;
import com.zalveren.reader.db.DbSynchronizeModule;
import com.zalveren.reader.model.Magazine;
import com.zalveren.reader.tools.downloadmanager.IssueDownloadManager;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;

class BookShelfPresenter implements BookShelfContract.ActionListener {
    private static final String TAG = BookShelfPresenter.class.getSimpleName();
    private final BookShelfContract.View mBookShelfView;
    private final IssueDownloadManager mIssueDownloadManager;
    private final DbSynchronizeModule mDbSynchronizeModule;

    BookShelfPresenter(BookShelfContract.View bookShelfView, IssueDownloadManager issueDownloadManager, DbSynchronizeModule dbSynchronizeModule) {
        mBookShelfView = bookShelfView;
        mIssueDownloadManager = issueDownloadManager;
        mDbSynchronizeModule = dbSynchronizeModule;
    }

    @Override
    public void getAllMagazinesByTab(int selectedTab) {
        // Tab 0 asks for download-date order and every other tab for title order.
        // convertToBookShelfTitleItem depends on title order, because it only merges neighbouring
        // magazines.
        mDbSynchronizeModule.getAllMagazines(selectedTab == 0 ? DbSynchronizeModule.Sorted_Mode.DOWNLOAD_DATE : DbSynchronizeModule.Sorted_Mode.TITLE_ID)
                .subscribe(new Observer<List<Magazine>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(List<Magazine> magazines) {
                        // An empty result wins over the tab choice, so the view decides what
                        // "empty" means (an empty screen or leaving the title page).
                        if (magazines.size() == 0) {
                            mBookShelfView.showEmptyLayout();
                        } else if (selectedTab == 0) {
                            mBookShelfView.showMagazinesByTime(magazines);
                        } else if (selectedTab == 1) {
                            mBookShelfView.showMagazinesByTitle(convertToBookShelfTitleItem(magazines));
                        }
                    }
                });
    }

    @Override
    public void getAllMagazinesByTitle(String titleId) {
        mDbSynchronizeModule.getAllMagazinesByTitle(titleId)
                .subscribe(new Observer<List<Magazine>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(List<Magazine> magazines) {
                        if (magazines.size() == 0) {
                            mBookShelfView.showEmptyLayout();
                        } else {
                            // Magazines of a single title reuse the download-date grid, not the
                            // title list.
                            mBookShelfView.showMagazinesByTime(magazines);
                        }
                    }
                });
    }

    @Override
    public void removeMagazines(final List<Magazine> magazines) {
        // The download manager's list is changed right away, while view updates wait until the
        // database removal emits.
        mIssueDownloadManager.removeMagazinesFromList(magazines);
        mDbSynchronizeModule.removeMagazinesFromDb(magazines)
                .subscribe(new Observer<Void>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Void aVoid) {
                        // One notification per magazine, so the view removes and re-positions
                        // items one at a time. A magazine the adapter no longer holds is skipped
                        // there.
                        for (Magazine magazine : magazines) {
                            mBookShelfView.notifyItemRemoved(magazine);
                        }
                    }
                });
    }

    /**
     * Collapses consecutive magazines with the same title into one BookShelfTitleItem, comparing
     * the last item's titleId with each magazine's title. For titles A, A, B, A this yields A
     * (addNumberOfMagazines called once), B, A. Only adjacent magazines merge, so the input must
     * already be sorted by title.
     */
    private List<BookShelfTitleItem> convertToBookShelfTitleItem(List<Magazine> magazines) {
        List<BookShelfTitleItem> titleItems = new ArrayList<>();
        for (Magazine magazine : magazines) {
            if (titleItems.size() == 0 || !titleItems.get(titleItems.size() - 1).titleId.equals(magazine.title))
                titleItems.add(new BookShelfTitleItem(magazine.title, magazine.name));
            else
                titleItems.get(titleItems.size() - 1).addNumberOfMagazines();
        }
        return titleItems;
    }
}
