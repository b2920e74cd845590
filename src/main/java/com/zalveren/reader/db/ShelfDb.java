/*
 * Keeps shelf magazines in one SQLite table whose rows are keyed by bid together with the kid from
 * KonoUserManager.getUserInfo(), which is read again on every write. updateTable applies a batch
 * of insert-or-delete operations in one transaction, and getMagazinesWithScript turns the rows of
 * a caller-supplied SELECT into Magazine objects. Both methods are synchronized on the helper and
 * close the database before returning, so every call reopens it through getWritableDatabase or
 * getReadableDatabase.
 */
package com.zalveren.reader.db;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;

import com.zalveren.reader.api.KonoUserManager;
import com.zalveren.reader.model.Magazine;
import com.zalveren.reader.tools.DbUtils;

import java.util.ArrayList;
import java.util.List;

class ShelfDb extends SQLiteOpenHelper {

    /**
     * Raising this makes SQLiteOpenHelper call onUpgrade the next time an older database file is
     * opened.
     */
    private static final int DB_VERSION = 9;
    private static final String DB_NAME = "ShelfDb";

    private static final String TAG = "ShelfDb";
    private final KonoUserManager mKonoUserManager;

    ShelfDb(Context context, KonoUserManager konoUserManager) {
        super(context.getApplicationContext(), DB_NAME, null, DB_VERSION);
        this.mKonoUserManager = konoUserManager;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + SqlScript.TABLE_NAME + SqlScript.TABLE_SQL_SCRIPT);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (newVersion > oldVersion) {
            DbUtils.migrateDataBase(db,
                    SqlScript.TABLE_NAME,
                    SqlScript.TABLE_SQL_SCRIPT,
                    SqlScript.TABLE_COLUMNS);
        }
    }

    /**
     * Operations run in list order, so a delete followed by an insert of the same bid leaves the
     * row present. A failing statement throws out of the loop, setTransactionSuccessful is
     * skipped, and the whole batch rolls back.
     */
    synchronized void updateTable(List<DbMagazineOperation> opList) throws SQLException {
        SQLiteDatabase db = getWritableDatabase();

        // Each statement is compiled once and rebound for each operation; clearBindings drops the
        // previous operation's values.
        SQLiteStatement insertMagazineStatement = db.compileStatement(SqlScript.INSERT_SCRIPT);
        SQLiteStatement removeMagazineStatement = db.compileStatement(SqlScript.REMOVE_SCRIPT);

        db.beginTransaction();
        try {

        for (DbMagazineOperation op : opList) {
            Magazine magazine = op.mMagazine;
            if (op.mIsDelete) {
                removeMagazineStatement.clearBindings();
                removeMagazineStatement.bindString(1, magazine.bid);
                removeMagazineStatement.bindString(2, mKonoUserManager.getUserInfo().kid);
                removeMagazineStatement.execute();
                continue;
            }

            insertMagazineStatement.clearBindings();

            // Positions 1 to 17 follow the table's column order because INSERT_SCRIPT has no
            // column list, so title goes into title_id. Booleans are stored as 1 or 0, and
            // bindString throws on a null string.
            insertMagazineStatement.bindString(1, magazine.bid);
            insertMagazineStatement.bindString(2, magazine.title);
            insertMagazineStatement.bindLong(3, magazine.published_date);
            insertMagazineStatement.bindString(4, magazine.issue);
            insertMagazineStatement.bindString(5, magazine.name);
            insertMagazineStatement.bindLong(6, magazine.has_pdf ? 1 : 0);
            insertMagazineStatement.bindLong(7, magazine.has_fit_reading ? 1 : 0);
            insertMagazineStatement.bindString(8, magazine.description);
            insertMagazineStatement.bindLong(9, magazine.has_video ? 1 : 0);
            insertMagazineStatement.bindLong(10, magazine.has_audio ? 1 : 0);
            insertMagazineStatement.bindLong(11, magazine.is_adult ? 1 : 0);
            insertMagazineStatement.bindString(12, mKonoUserManager.getUserInfo().kid);
            insertMagazineStatement.bindLong(13, magazine.is_left_flip ? 1 : 0);
            insertMagazineStatement.bindLong(14, magazine.has_translation ? 1 : 0);
            // downloaded_at comes from the operation, not the Magazine; because of INSERT OR
            // IGNORE, an existing (bid, kid) row keeps its old value and is not refreshed.
            insertMagazineStatement.bindLong(15, op.mDownloadedAt);
            // htmlKeySpec needs at least two entries: index 0 fills html_password and index 1
            // fills html_secret.
            insertMagazineStatement.bindString(16, magazine.htmlKeySpec[0]);
            insertMagazineStatement.bindString(17, magazine.htmlKeySpec[1]);
            insertMagazineStatement.execute();
        }

        // Skipping this mark makes endTransaction below roll back every change from the loop.
        db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            insertMagazineStatement.close();
            removeMagazineStatement.close();
            db.close();
        }
    }

    /**
     * script must be a complete SELECT whose columns Magazine(Cursor) can read; when moveToFirst
     * finds no row, an empty list is returned.
     */
    synchronized List<Magazine> getMagazinesWithScript(String script) throws SQLException {
        List<Magazine> magazines = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.rawQuery(script, null);
        if (cursor.moveToFirst()) {
            do {
                magazines.add(new Magazine(cursor));
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return magazines;
    }

}
