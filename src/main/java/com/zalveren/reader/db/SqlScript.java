/*
 * Holds the SQL text for the shelf table: its create layout, the column list, the parameterized
 * insert and delete, and builders for SELECT strings that ShelfDb.getMagazinesWithScript can run.
 * Each per-kid query matches rows whose kid equals the given value or is empty, so a row stored
 * with an empty kid appears for every kid. Values written into query text go through escape first.
 */
package com.zalveren.reader.db;

class SqlScript {
    static final String TABLE_NAME = "shelf_books_table";
    /**
     * Seventeen placeholders and no column list, so binding positions must match the column order
     * of TABLE_SQL_SCRIPT; OR IGNORE leaves an existing (bid, kid) row untouched.
     */
    static final String INSERT_SCRIPT = "INSERT OR IGNORE INTO " + SqlScript.TABLE_NAME + " " +
            "VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?);";
    /**
     * Removes the bid's row for the given kid and also its empty-kid row.
     */
    static final String REMOVE_SCRIPT = "DELETE FROM " + SqlScript.TABLE_NAME + " WHERE bid = ? AND (kid = ? OR kid = '');";
    static final String TABLE_SQL_SCRIPT = " ( " +
            "bid TEXT NOT NULL," +
            "title_id TEXT NOT NULL," +
            "published_date INTEGER NOT NULL DEFAULT '0'," +
            "issue TEXT NOT NULL," +
            "name TEXT NOT NULL," +
            "has_pdf INTEGER NOT NULL DEFAULT '0'," +
            "has_fit_reading INTEGER NOT NULL DEFAULT '0'," +
            "description TEXT NOT NULL," +
            "has_video INTEGER NOT NULL DEFAULT '0'," +
            "has_audio INTEGER NOT NULL DEFAULT '0'," +
            "is_adult INTEGER NOT NULL DEFAULT '0'," +
            "kid TEXT NOT NULL DEFAULT ''," +
            "is_left_flip INTEGER NOT NULL DEFAULT '0'," +
            "has_translation INTEGER NOT NULL DEFAULT '0'," +
            "downloaded_at INTEGER NOT NULL DEFAULT '0',"+
            "html_password TEXT NOT NULL DEFAULT ''," +
            "html_secret TEXT NOT NULL DEFAULT ''," +
            "PRIMARY KEY (bid, kid));";
    /**
     * Same seventeen names in the same order as the create script; a new column must be added to
     * both lists and to INSERT_SCRIPT's placeholders.
     */
    static final String[] TABLE_COLUMNS = {
            "bid", "title_id", "published_date", "issue", "name", "has_pdf", "has_fit_reading", "description",
            "has_video", "has_audio", "is_adult", "kid", "is_left_flip", "has_translation", "downloaded_at",
            "html_password", "html_secret"
    };

    // Doubles single quotes so a value cannot break out of its SQL string literal
    private static String escape(String value) {
        // String.valueOf turns null into the text null instead of throwing; O'Neil becomes
        // O''Neil.
        return String.valueOf(value).replace("'", "''");
    }

    static String selectBooksOrderByPublishedDate(String kid) {
        return "SELECT * FROM " + TABLE_NAME + " WHERE (kid = '" + escape(kid) + "' OR kid = '') ORDER BY published_date DESC";
    }

    static String selectBooksOrderByDownloadTime(String kid) {
        return "SELECT * FROM " + TABLE_NAME + " WHERE (kid = '" + escape(kid) + "' OR kid = '') ORDER BY downloaded_at DESC";
    }

    /**
     * title_id is TEXT, so ascending order compares strings: '10' sorts before '9'.
     */
    static String selectBooksOrderByTitleId(String kid) {
        return "SELECT * FROM " + TABLE_NAME + " WHERE (kid = '" + escape(kid) + "' OR kid = '') ORDER BY title_id ASC";
    }

    static String selectBooksWithTitleId(String kid, String titleId) {
        return "SELECT * FROM " + TABLE_NAME + " WHERE title_id = '" + escape(titleId) + "' AND (kid = '" + escape(kid) + "' OR kid = '') ORDER BY published_date DESC";
    }

    static String selectABookQuery(String bid, String kid) {
        return "SELECT * FROM " + SqlScript.TABLE_NAME + " WHERE bid = '" +
                escape(bid) + "' AND (kid = '" + escape(kid) + "' OR kid = '')";
    }

    /**
     * Unlike the two-argument form this ignores kid, so one bid stored for several kids returns
     * several rows.
     */
    static String selectABookQuery(String bid) {
        return "SELECT * FROM " + SqlScript.TABLE_NAME + " WHERE bid = '" +
                escape(bid) + "'";
    }

    /**
     * Matches rows for any kid that lack either HTML value, newest download first.
     */
    static String selectBooksWithoutHtmlSpec() {
        return "SELECT * FROM " + SqlScript.TABLE_NAME +" WHERE (html_password = '' OR html_secret = '') ORDER BY downloaded_at DESC";
    }

}
