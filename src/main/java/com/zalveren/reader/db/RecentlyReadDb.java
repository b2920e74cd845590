/*
 * Stores reading history per user in its own SQLite file with two tables. One table keeps a row of
 * reading progress per issue and user, keyed by bid and kid; the other keeps a row per article
 * read, keyed by bid, kid and aid. Local writes leave isSync at 0, the setReading…Synced methods
 * flip it to 1, and the getUnSynced queries collect the rows still at 0; status lists from a
 * ReadingStatus are written already at 1. Each public method is synchronized and opens, uses and
 * closes the database, so calls on one instance never run over a closed connection.
 */
package com.zalveren.reader.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.zalveren.reader.model.Magazine;
import com.zalveren.reader.model.SimpleMagazine;
import com.zalveren.reader.model.recently_read.ReadingProgress;
import com.zalveren.reader.model.recently_read.ReadingRecord;
import com.zalveren.reader.model.recently_read.ReadingStatus;
import com.zalveren.reader.tools.DbUtils;

import java.util.ArrayList;
import java.util.List;

public class RecentlyReadDb extends SQLiteOpenHelper {

  private static final String DB_NAME = "RecentlyReadDb";
  private static final int DB_VERSION = 2;

  private static final String ISSUE_TABLE_NAME = "RecentlyReadIssueTable";
  /**
   * Columns are addressed by position throughout this class, so reordering this array changes
   * which column each index writes and reads.
   */
  private static final String ISSUE_TABLE_COLUMNS[] = {
    "bid",
    "kid",
    "title",
    "name",
    "issue",
    "lastReadRecord",
    "lastReadTime",
    "numOfArticle",
    "format",
    "aid",
    "page",
    "isSync"
  };
  /**
   * Holds only the column list and key, without the CREATE TABLE prefix, so onCreate and the
   * upgrade migration can share it.
   */
  private static final String ISSUE_TABLE_SQL =
      " ( "
          + ISSUE_TABLE_COLUMNS[0]
          + " TEXT NOT NULL,"
          + ISSUE_TABLE_COLUMNS[1]
          + " TEXT NOT NULL,"
          + ISSUE_TABLE_COLUMNS[2]
          + " TEXT,"
          + ISSUE_TABLE_COLUMNS[3]
          + " TEXT,"
          + ISSUE_TABLE_COLUMNS[4]
          + " TEXT,"
          + ISSUE_TABLE_COLUMNS[5]
          + " TEXT NOT NULL DEFAULT '',"
          + ISSUE_TABLE_COLUMNS[6]
          + " INTEGER NOT NULL DEFAULT '0',"
          + ISSUE_TABLE_COLUMNS[7]
          + " INTEGER NOT NULL DEFAULT '0',"
          + ISSUE_TABLE_COLUMNS[8]
          + " TEXT,"
          + ISSUE_TABLE_COLUMNS[9]
          + " TEXT,"
          + ISSUE_TABLE_COLUMNS[10]
          + " INTEGER NOT NULL DEFAULT '0',"
          + ISSUE_TABLE_COLUMNS[11]
          + " INTEGER NOT NULL DEFAULT '0',"
          + "PRIMARY KEY ("
          + ISSUE_TABLE_COLUMNS[0]
          + ", "
          + ISSUE_TABLE_COLUMNS[1]
          + "));";

  private static final String ARTICLE_TABLE_NAME = "RecentlyReadArticleTable";
  private static final String ARTICLE_TABLE_COLUMNS[] = {
    "bid", "kid", "aid", "count", "lastReadTime", "isSync"
  };
  private static final String ARTICLE_TABLE_SQL =
      " ( "
          + ARTICLE_TABLE_COLUMNS[0]
          + " TEXT NOT NULL,"
          + ARTICLE_TABLE_COLUMNS[1]
          + " TEXT NOT NULL,"
          + ARTICLE_TABLE_COLUMNS[2]
          + " TEXT NOT NULL,"
          + ARTICLE_TABLE_COLUMNS[3]
          + " INTEGER NOT NULL DEFAULT '0',"
          + ARTICLE_TABLE_COLUMNS[4]
          + " INTEGER NOT NULL DEFAULT '0',"
          + ARTICLE_TABLE_COLUMNS[5]
          + " INTEGER NOT NULL DEFAULT '0',"
          + "PRIMARY KEY ("
          + ARTICLE_TABLE_COLUMNS[0]
          + ", "
          + ARTICLE_TABLE_COLUMNS[1]
          + ", "
          + ARTICLE_TABLE_COLUMNS[2]
          + "));";

  public RecentlyReadDb(Context context) {
    super(context, DB_NAME, null, DB_VERSION);
  }

  @Override
  public void onCreate(SQLiteDatabase db) {
    db.execSQL("CREATE TABLE " + ISSUE_TABLE_NAME + ISSUE_TABLE_SQL);
    db.execSQL("CREATE TABLE " + ARTICLE_TABLE_NAME + ARTICLE_TABLE_SQL);
  }

  @Override
  public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    // DbUtils.migrateDataBase receives each table's name, body and column list. Nothing runs when
    // the version does not rise.
    if (newVersion > oldVersion) {
      DbUtils.migrateDataBase(
          db, ISSUE_TABLE_NAME, ISSUE_TABLE_SQL, ISSUE_TABLE_COLUMNS);
      DbUtils.migrateDataBase(
          db, ARTICLE_TABLE_NAME, ARTICLE_TABLE_SQL, ARTICLE_TABLE_COLUMNS);
    }
  }

  public synchronized void updateReadingProgress(
      Magazine magazine, String kid, String readingFormat, String activeArticleId, int pageNumber)
      throws SQLException {
    SQLiteDatabase db = getWritableDatabase();

    ContentValues values = new ContentValues();
    values.put(ISSUE_TABLE_COLUMNS[0], magazine.bid);
    values.put(ISSUE_TABLE_COLUMNS[1], kid);
    values.put(ISSUE_TABLE_COLUMNS[2], magazine.title);
    values.put(ISSUE_TABLE_COLUMNS[3], magazine.name);
    values.put(ISSUE_TABLE_COLUMNS[4], magazine.issue);
    // lastReadTime is stored in Unix seconds.
    values.put(ISSUE_TABLE_COLUMNS[6], System.currentTimeMillis() / 1000L);
    values.put(ISSUE_TABLE_COLUMNS[8], readingFormat);
    values.put(ISSUE_TABLE_COLUMNS[9], activeArticleId);
    values.put(ISSUE_TABLE_COLUMNS[10], pageNumber);

    // replaceOrThrow deletes any row with the same bid and kid and inserts a new one, so columns
    // not set here return to their defaults. lastReadRecord becomes '', numOfArticle 0 and isSync
    // 0, which marks the progress unsynced again even after setReadingProgressSynced.
    db.replaceOrThrow(ISSUE_TABLE_NAME, null, values);

    db.close();
  }

  public synchronized void updateReadingStatus(
      String bid, String kid, String articleId, int totalCount) throws SQLException {
    SQLiteDatabase db = getWritableDatabase();

    ContentValues values = new ContentValues();
    values.put(ARTICLE_TABLE_COLUMNS[0], bid);
    values.put(ARTICLE_TABLE_COLUMNS[1], kid);
    values.put(ARTICLE_TABLE_COLUMNS[2], articleId);
    values.put(ARTICLE_TABLE_COLUMNS[3], totalCount);
    values.put(ARTICLE_TABLE_COLUMNS[4], System.currentTimeMillis() / 1000L);

    // As with progress, the replace resets isSync to 0, so each local read becomes unsynced again,
    // and totalCount overwrites the stored count.
    db.replaceOrThrow(ARTICLE_TABLE_NAME, null, values);

    db.close();
  }

  public synchronized void updateReadingStatus(String kid, ReadingStatus readingStatus)
      throws SQLException {
    SQLiteDatabase db = getWritableDatabase();

    // Does one replace per article id; an empty list writes nothing but still opens and closes the
    // database.
    for (String articleId : readingStatus.article_ids) {
      ContentValues values = new ContentValues();
      values.put(ARTICLE_TABLE_COLUMNS[0], readingStatus.issue_id);
      values.put(ARTICLE_TABLE_COLUMNS[1], kid);
      values.put(ARTICLE_TABLE_COLUMNS[2], articleId);
      values.put(ARTICLE_TABLE_COLUMNS[3], readingStatus.total_count);
      // Rows from a ReadingStatus are written with isSync 1, so getUnSyncedReadingRecords skips
      // them. lastReadTime is not put, so the replace sets it to 0, even for an article already
      // read locally.
      values.put(ARTICLE_TABLE_COLUMNS[5], 1);

      db.replaceOrThrow(ARTICLE_TABLE_NAME, null, values);
    }

    db.close();
  }

  public synchronized void setReadingProgressSynced(String bid, String kid) throws SQLException {
    SQLiteDatabase db = getWritableDatabase();

    ContentValues values = new ContentValues();
    values.put(ISSUE_TABLE_COLUMNS[11], 1);

    // Matches at most one row, given the (bid, kid) key; when nothing matches, nothing changes and
    // no error is raised.
    db.update(ISSUE_TABLE_NAME, values, "bid = ? AND kid = ?", new String[] {bid, kid});

    db.close();
  }

  public synchronized void setReadingStatusSynced(String bid, String kid, String articleId)
      throws SQLException {
    SQLiteDatabase db = getWritableDatabase();

    ContentValues values = new ContentValues();
    values.put(ARTICLE_TABLE_COLUMNS[5], 1);

    db.update(
        ARTICLE_TABLE_NAME,
        values,
        "bid = ? AND kid = ? AND aid = ?",
        new String[] {bid, kid, articleId});

    db.close();
  }

  /**
   * The overloads differ only in scope: kid alone clears every issue of that user, while bid with
   * kid clears one issue.
   */
  public synchronized void removeReadingProgress(String kid) {
    SQLiteDatabase db = getWritableDatabase();
    db.delete(ISSUE_TABLE_NAME, "kid = ?", new String[] {kid});

    db.close();
  }

  public synchronized void removeReadingProgress(String bid, String kid) {
    SQLiteDatabase db = getWritableDatabase();
    db.delete(ISSUE_TABLE_NAME, "bid = ? AND kid = ?", new String[] {bid, kid});

    db.close();
  }

  /**
   * Uses the same two scopes as removeReadingProgress, on the article table, and leaves progress
   * rows untouched.
   */
  public synchronized void removeReadingStatus(String kid) {
    SQLiteDatabase db = getWritableDatabase();
    db.delete(ARTICLE_TABLE_NAME, "kid = ?", new String[] {kid});

    db.close();
  }

  public synchronized void removeReadingStatus(String bid, String kid) {
    SQLiteDatabase db = getWritableDatabase();
    db.delete(ARTICLE_TABLE_NAME, "bid = ? AND kid = ?", new String[] {bid, kid});

    db.close();
  }

  public synchronized ReadingProgress getReadingProgress(String bid, String kid)
      throws IllegalArgumentException {
    SQLiteDatabase db = getReadableDatabase();
    ReadingProgress readingProgress = null;

    // The (bid, kid) key allows at most one row, so this returns that row or null.
    String query =
        "SELECT * FROM "
            + ISSUE_TABLE_NAME
            + " WHERE kid = ? AND bid = ?"
            + " ORDER BY "
            + ISSUE_TABLE_COLUMNS[6]
            + " DESC";

    // String.valueOf binds a null bid or kid as the text "null" instead of passing a null
    // argument.
    Cursor cursor =
        db.rawQuery(query, new String[] {String.valueOf(kid), String.valueOf(bid)});

    if (cursor.moveToFirst()) {
      readingProgress = getReadingProgress(cursor);
    }

    cursor.close();
    db.close();

    return readingProgress;
  }

  public synchronized List<ReadingProgress> getUnSyncedReadingProgresses(String kid)
      throws IllegalArgumentException {
    SQLiteDatabase db = getReadableDatabase();
    List<ReadingProgress> unSyncedReadingProgresses = new ArrayList<>();

    // Selects the user's rows still at isSync 0, newest lastReadTime first.
    String query =
        "SELECT * FROM "
            + ISSUE_TABLE_NAME
            + " WHERE kid = ? AND isSync = '0'"
            + " ORDER BY "
            + ISSUE_TABLE_COLUMNS[6]
            + " DESC";

    Cursor cursor = db.rawQuery(query, new String[] {String.valueOf(kid)});

    if (cursor.moveToFirst()) {
      do {
        unSyncedReadingProgresses.add(getReadingProgress(cursor));
      } while (cursor.moveToNext());
    }

    cursor.close();
    db.close();

    return unSyncedReadingProgresses;
  }

  /**
   * Builds a ReadingProgress from the cursor's current row; the caller positions and closes the
   * cursor.
   */
  private synchronized ReadingProgress getReadingProgress(Cursor cursor) {
    ReadingProgress readingProgress = new ReadingProgress();

    readingProgress.read_format =
        cursor.getString(cursor.getColumnIndexOrThrow(ISSUE_TABLE_COLUMNS[8]));
    readingProgress.read_at = cursor.getInt(cursor.getColumnIndexOrThrow(ISSUE_TABLE_COLUMNS[6]));
    readingProgress.article_id =
        cursor.getString(cursor.getColumnIndexOrThrow(ISSUE_TABLE_COLUMNS[9]));
    readingProgress.page_number =
        cursor.getInt(cursor.getColumnIndexOrThrow(ISSUE_TABLE_COLUMNS[10]));

    readingProgress.magazine =
        new SimpleMagazine(cursor.getString(cursor.getColumnIndexOrThrow(ISSUE_TABLE_COLUMNS[0])));
    readingProgress.magazine.title =
        cursor.getString(cursor.getColumnIndexOrThrow(ISSUE_TABLE_COLUMNS[2]));
    readingProgress.magazine.name =
        cursor.getString(cursor.getColumnIndexOrThrow(ISSUE_TABLE_COLUMNS[3]));
    readingProgress.magazine.issue =
        cursor.getString(cursor.getColumnIndexOrThrow(ISSUE_TABLE_COLUMNS[4]));

    // Rows without a format only keep lastReadRecord: a page number for PDF, else an article id.
    if (readingProgress.read_format == null) {
      String lastRecord =
          cursor.getString(cursor.getColumnIndexOrThrow(ISSUE_TABLE_COLUMNS[5]));

      // For example, lastReadRecord "12" gives pdf at page 12, "a3" gives fit_reading at article
      // a3, and an empty value also gives fit_reading, with an empty article id.
      if (!TextUtils.isEmpty(lastRecord) && TextUtils.isDigitsOnly(lastRecord)) {
        readingProgress.read_format = "pdf";
        readingProgress.page_number = Integer.parseInt(lastRecord);
      } else {
        readingProgress.read_format = "fit_reading";
        readingProgress.article_id = lastRecord;
      }
    }

    return readingProgress;
  }

  public synchronized ReadingStatus getReadingStatus(String bid, String kid)
      throws IllegalArgumentException {
    SQLiteDatabase db = getReadableDatabase();
    ReadingStatus readingStatus = new ReadingStatus(bid);

    String query =
        "SELECT * FROM "
            + ARTICLE_TABLE_NAME
            + " WHERE kid = ? AND bid = ?";

    Cursor cursor =
        db.rawQuery(query, new String[] {String.valueOf(kid), String.valueOf(bid)});

    // Each article row keeps the count it was written with, so when the rows hold different counts
    // the first row's value wins.
    if (cursor.moveToFirst()) {
      readingStatus.total_count =
          cursor.getInt(cursor.getColumnIndexOrThrow(ARTICLE_TABLE_COLUMNS[3]));
      do {
        readingStatus.article_ids.add(
            cursor.getString(cursor.getColumnIndexOrThrow(ARTICLE_TABLE_COLUMNS[2])));
      } while (cursor.moveToNext());
    }

    // A count of zero means there are no article rows or the stored count is 0. The issue row's
    // numOfArticle is then tried, and the count stays 0 if that row is missing too.
    if (readingStatus.total_count == 0) {
      query =
          "SELECT * FROM "
              + ISSUE_TABLE_NAME
              + " WHERE kid = ? AND bid = ?"
              + " ORDER BY "
              + ISSUE_TABLE_COLUMNS[6]
              + " DESC";

      Cursor issueCursor =
          db.rawQuery(query, new String[] {String.valueOf(kid), String.valueOf(bid)});

      if (issueCursor.moveToFirst()) {
        readingStatus.total_count =
            issueCursor.getInt(issueCursor.getColumnIndexOrThrow(ISSUE_TABLE_COLUMNS[7]));
      }

      issueCursor.close();
    }

    // The article cursor stays open through the fallback query and is closed here, before the
    // database.
    cursor.close();
    db.close();

    return readingStatus;
  }

  public synchronized List<ReadingRecord> getUnSyncedReadingRecords(String kid)
      throws IllegalArgumentException {
    SQLiteDatabase db = getReadableDatabase();
    List<ReadingRecord> unSyncedReadingRecords = new ArrayList<>();

    // Only rows written by a local read can be at 0, since rows written from a ReadingStatus carry
    // isSync 1. Results come newest first.
    String query =
        "SELECT * FROM "
            + ARTICLE_TABLE_NAME
            + " WHERE kid = ? AND isSync = '0'"
            + " ORDER BY "
            + ARTICLE_TABLE_COLUMNS[4]
            + " DESC";

    Cursor cursor = db.rawQuery(query, new String[] {String.valueOf(kid)});

    if (cursor.moveToFirst()) {
      do {
        String bid = cursor.getString(cursor.getColumnIndexOrThrow(ARTICLE_TABLE_COLUMNS[0]));
        String articleId =
            cursor.getString(cursor.getColumnIndexOrThrow(ARTICLE_TABLE_COLUMNS[2]));
        // lastReadTime is read as a long here, the Unix seconds stored by the per-article
        // updateReadingStatus.
        long lastReadTime =
            cursor.getLong(cursor.getColumnIndexOrThrow(ARTICLE_TABLE_COLUMNS[4]));

        unSyncedReadingRecords.add(new ReadingRecord(bid, articleId, lastReadTime));
      } while (cursor.moveToNext());
    }

    cursor.close();
    db.close();

    return unSyncedReadingRecords;
  }
}
