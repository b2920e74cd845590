/*
 * Holds article records, each an article token with a JSON text, in one SQLite table of the
 * KonoDatabase file. Callers insert a record, read one back with getArticleReadDbOperation, and
 * delete it by the row id that read gave it. Each of the three record methods is synchronized and
 * opens the database, runs one statement and closes it again, so calls on one instance never
 * overlap.
 */
package com.zalveren.reader.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class ArticleReadDb extends SQLiteOpenHelper {

  private final static String TABLE_NAME = "ArticleReadRecordTable";
  private final static String TABLE_COLUMN_ARTICLE_TOKEN = "article_access_token";
  private final static String TABLE_COLUMN_JSON = "json";

  private static final String CREATE_TABLE_SQL =
      "CREATE TABLE "
          + TABLE_NAME
          + " ( id INTEGER PRIMARY KEY AUTOINCREMENT,"
          + TABLE_COLUMN_ARTICLE_TOKEN
          + " TEXT,"
          + TABLE_COLUMN_JSON
          + " TEXT NOT NULL);";

  private final static int DB_VERSION = 2;
  public final static String DB_NAME = "KonoDatabase";

  public ArticleReadDb(Context context) {
    // The application context is kept instead of the caller's, so the helper does not hold on to a
    // short-lived context.
    super(context.getApplicationContext(), DB_NAME, null, DB_VERSION);
  }

  @Override
  public void onCreate(SQLiteDatabase db) {
    db.execSQL(CREATE_TABLE_SQL);
  }

  @Override
  public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    // An upgrade discards every stored record: the table is dropped and rebuilt empty.
    db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
    onCreate(db);
  }

  public synchronized boolean insertRecord(ArticleReadDbOperation operation) {
    SQLiteDatabase db = getWritableDatabase();

    ContentValues values = new ContentValues();
    values.put(TABLE_COLUMN_ARTICLE_TOKEN, operation.articleToken);
    values.put(TABLE_COLUMN_JSON, operation.json);

    long addRs = db.insertWithOnConflict(TABLE_NAME, null, values, SQLiteDatabase.CONFLICT_IGNORE);

    db.close();

    // insertWithOnConflict yields the new row id, or -1 when the insert fails.
    return addRs > -1;
  }

  public synchronized boolean deleteRecord(ArticleReadDbOperation operation) {
    SQLiteDatabase db = getWritableDatabase();

    // Only records read through getArticleReadDbOperation carry a real id. One built from a token
    // and JSON has id 0, which no autoincrement row uses, so nothing is deleted and false is
    // returned.
    int deleteResult = db.delete(TABLE_NAME, "id=" + operation.id, null);

    db.close();

    return deleteResult > 0;
  }

  public synchronized ArticleReadDbOperation getArticleReadDbOperation() {
    SQLiteDatabase db = getReadableDatabase();

    // With no ORDER BY, the method returns whichever row SQLite yields first, or null when the
    // table is empty.
    Cursor cursor = db.rawQuery("SELECT * FROM " + TABLE_NAME, null);
    ArticleReadDbOperation readDbOperation = null;

    if (cursor.moveToFirst()) {
      readDbOperation = new ArticleReadDbOperation(cursor);
    }

    cursor.close();
    db.close();

    return readDbOperation;
  }
}
