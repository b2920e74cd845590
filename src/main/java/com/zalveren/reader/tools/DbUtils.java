/*
 * Rebuilds a SQLite table under a new schema while keeping data: create table_copy, copy chosen
 * columns that exist in the old table, drop the old table, rename the copy; each step needs the
 * one before it.
 */
package com.zalveren.reader.tools;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DbUtils {

    public static void migrateDataBase(SQLiteDatabase db, String tableName, String tableNameCols, String[] colsToBeFilled) {
        // tableNameCols is appended straight after table_copy, so it must be the parenthesised
        // column list.
        db.execSQL("CREATE TABLE table_copy" + tableNameCols); //Creating copy table with the new schema

        startMigration(db, tableName, colsToBeFilled);

        db.execSQL("DROP TABLE IF EXISTS " + tableName); //Drop existing table
        db.execSQL("ALTER TABLE table_copy RENAME TO " + tableName);
    }

    private static void startMigration(SQLiteDatabase db, String tableName, String[] colsToBeFilled) {
        StringBuilder cols = null;
        Cursor cursor = db.rawQuery("PRAGMA table_info(" + tableName + ")", null);
        if (cursor.moveToFirst()) {
            List<String> arrayList = Arrays.asList(colsToBeFilled);
            List<String> colsWhichExist = new ArrayList<>();
            do {
                int nameIndex = cursor.getColumnIndex("name");
                if (nameIndex > -1) {
                    String cname = cursor.getString(nameIndex);

                    if (arrayList.contains(cname))
                        colsWhichExist.add(cname);
                }
            } while (cursor.moveToNext());

            // Only listed columns the old table has are copied, in its column order; e.g. old a, b
            // with list b, c gives INSERT INTO table_copy(b) SELECT b FROM the table.
            for (String aColumnName : colsWhichExist) {
                if (cols == null) {
                    cols = new StringBuilder(aColumnName);
                    continue;
                }
                cols.append(", ").append(aColumnName);
            }

            if (cols != null) {
                String copySQL = "INSERT INTO table_copy(" + cols.toString() + ") "
                        + "SELECT " + cols.toString() + " FROM " + tableName;
                db.execSQL(copySQL);
            }
        }

        cursor.close();
    }
}
