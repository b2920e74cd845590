/*
 * Wraps the shelf database in cold RxJava Observables: nothing touches the database until a caller
 * subscribes, and then the work runs on the io scheduler. Writes turn magazines into
 * DbMagazineOperation lists that are handed to ShelfDb.updateTable. Reads build an SQL string with
 * SqlScript, mostly scoped to the current user's kid from KonoUserManager, and pass it to
 * getMagazinesWithScript. UI-facing queries deliver on the main thread, and the rest deliver on
 * the io thread through Schedulers.immediate. Removal also deletes a book's files once no shelf
 * row for it remains.
 */
package com.zalveren.reader.db;

import android.content.Context;

import com.zalveren.reader.api.KonoUserManager;
import com.zalveren.reader.model.Magazine;
import com.zalveren.reader.tools.FilePath;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@Singleton
public class DbSynchronizeModule {
  private final ShelfDb mShelfDb;
  private final Context mContext;
  private final KonoUserManager mKonoUserManager;

  public enum Sorted_Mode {
    TITLE_ID,
    DOWNLOAD_DATE
  }

  @Inject
  public DbSynchronizeModule(Context context, KonoUserManager konoUserManager) {
    mShelfDb = new ShelfDb(context, konoUserManager);
    mContext = context;
    this.mKonoUserManager = konoUserManager;
  }

  public Observable<Void> addMagazinesToDb(Magazine magazine) {
    return Observable.<Void>fromCallable(
            () -> {
              List<DbMagazineOperation> dbOps = new ArrayList<DbMagazineOperation>();
              // The download time is stored in whole seconds, so 1700000000123 ms becomes
              // 1700000000.
              dbOps.add(
                  new DbMagazineOperation(
                      magazine, false, System.currentTimeMillis() / 1000L));
              mShelfDb.updateTable(dbOps);
              return null;
            })
        .subscribeOn(Schedulers.io())
        .observeOn(Schedulers.immediate());
  }

  Observable<Void> refreshMagazinesToDb(Magazine magazine) {
    return Observable.<Void>fromCallable(
            () -> {
              // The two operations run in list order: first one built with the flag true, then one
              // with the flag false that reuses the magazine's own downloaded_at instead of the
              // current time, so a refresh keeps the original download time.
              List<DbMagazineOperation> dbOps =
                  Arrays.asList(
                      new DbMagazineOperation(magazine, true),
                      new DbMagazineOperation(magazine, false, magazine.downloaded_at));
              mShelfDb.updateTable(dbOps);
              return null;
            })
        .subscribeOn(Schedulers.io())
        .observeOn(Schedulers.immediate());
  }

  public Observable<Void> removeMagazinesFromDb(List<Magazine> magazines) {
    return Observable.<Void>fromCallable(
            () -> {
              List<DbMagazineOperation> dbOps = new ArrayList<DbMagazineOperation>();
              for (Magazine magazine : magazines) {
                dbOps.add(new DbMagazineOperation(magazine, true));
              }
              // Shelf rows are updated before the file check, so the lookup in
              // removeMagazinesInstance sees the shelf after removal. That check subscribes on its
              // own io thread, so the returned Observable can complete before any folder is
              // deleted.
              mShelfDb.updateTable(dbOps);
              removeMagazinesInstance(magazines);
              return null;
            })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }

  private void removeMagazinesInstance(List<Magazine> magazines) {
    List<Observable<Magazine>> magazineObservableList = new ArrayList<>();
    for (Magazine magazine : magazines) {
      // Each lookup queries by bid alone, without the user's kid, so a book that another user
      // still holds keeps its files.
      magazineObservableList.add(getAMagazineForRemoval(magazine.bid));
    }

    // zip emits once, with slot i holding the result for magazines.get(i). A missing row gives
    // null and deletes the folder; an error ends in onError and deletes nothing.
    Observable.zip(magazineObservableList, args -> args)
        .subscribeOn(Schedulers.io())
        .observeOn(Schedulers.immediate())
        .subscribe(
            new Observer<Object[]>() {
              @Override
              public void onCompleted() {}

              @Override
              public void onError(Throwable e) {

              }

              @Override
              public void onNext(Object[] magazineObjs) {
                // A magazine no longer present in the shelf for any user: remove its files.
                for (int i = 0; i < magazineObjs.length; i++) {
                  if (magazineObjs[i] == null) {
                    FilePath.deleteBookFolder(mContext, magazines.get(i).bid);
                  }
                }
              }
            });
  }

  private Observable<Magazine> getAMagazineForRemoval(String bid) {
    return Observable.fromCallable(
            () -> mShelfDb.getMagazinesWithScript(SqlScript.selectABookQuery(bid)))
        .map(magazines -> magazines.size() > 0 ? magazines.get(magazines.size() - 1) : null)
        .subscribeOn(Schedulers.io());
  }

  public Observable<List<Magazine>> getAllMagazines(Sorted_Mode sortedMode) {
    return Observable.fromCallable(
            () -> {
              // getUserInfo() is read inside the callable, so the kid used is the one current at
              // subscription time, not at the call.
              String sqlSelect;
              // The mode is compared by reference, so a null mode does not throw and falls through
              // to publish-date order.
              if (sortedMode == Sorted_Mode.TITLE_ID) {
                sqlSelect =
                    SqlScript.selectBooksOrderByTitleId(
                        mKonoUserManager.getUserInfo().kid);
              } else if (sortedMode == Sorted_Mode.DOWNLOAD_DATE) {
                sqlSelect =
                    SqlScript.selectBooksOrderByDownloadTime(
                        mKonoUserManager.getUserInfo().kid);
              } else {
                sqlSelect =
                    SqlScript.selectBooksOrderByPublishedDate(
                        mKonoUserManager.getUserInfo().kid);
              }
              return mShelfDb.getMagazinesWithScript(sqlSelect);
            })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }

  public Observable<List<Magazine>> getAllMagazinesByTitle(String titleId) {
    return Observable.fromCallable(
            () -> {
              String sqlSelect =
                  SqlScript.selectBooksWithTitleId(
                      mKonoUserManager.getUserInfo().kid, titleId);
              return mShelfDb.getMagazinesWithScript(sqlSelect);
            })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }

  /**
   * Takes no kid, unlike the other list queries, and delivers its result on the io thread.
   */
  Observable<List<Magazine>> getMagazinesWithoutHtmlSpec() {
    return Observable.fromCallable(
            () -> {
              String sqlQuery = SqlScript.selectBooksWithoutHtmlSpec();
              return mShelfDb.getMagazinesWithScript(sqlQuery);
            })
        .subscribeOn(Schedulers.io())
        .observeOn(Schedulers.immediate());
  }

  /**
   * isFilterByUser adds the current user's kid to the lookup; otherwise bid alone is used.
   */
  public Observable<Magazine> getAMagazine(String bid, boolean isFilterByUser) {
    return Observable.fromCallable(
            () -> {
              String sqlQuery;
              if (isFilterByUser) {
                sqlQuery =
                    SqlScript.selectABookQuery(
                        bid, mKonoUserManager.getUserInfo().kid);
              } else {
                sqlQuery = SqlScript.selectABookQuery(bid);
              }
              return mShelfDb.getMagazinesWithScript(sqlQuery);
            })
        .map(
            magazines -> {
              // When several rows match, the last one in query order is taken, and no match gives
              // null. The onErrorReturn below also turns any failure into null, so subscribers
              // cannot tell a missing book from a failed query.
              if (magazines.size() > 0) {
                return magazines.get(magazines.size() - 1);
              } else {
                return null;
              }
            })
        .onErrorReturn(throwable -> null)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }
}
