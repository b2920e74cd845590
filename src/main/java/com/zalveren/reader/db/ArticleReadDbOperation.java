/*
 * Holds one ArticleReadDb row. The two-string constructor builds a record to insert and leaves id
 * at 0, while the cursor constructor reads id, token and JSON from the cursor's current row by
 * column name.
 */
package com.zalveren.reader.db;

import android.database.Cursor;

public class ArticleReadDbOperation {
  public int id;
  public String articleToken;
  public String json;

  public ArticleReadDbOperation(String articleToken, String json) {
    this.articleToken = articleToken;
    this.json = json;
  }

  public ArticleReadDbOperation(Cursor cursor) {
    this.id = cursor.getInt(cursor.getColumnIndexOrThrow("id"));
    this.articleToken =
        cursor.getString(cursor.getColumnIndexOrThrow("article_access_token"));
    this.json = cursor.getString(cursor.getColumnIndexOrThrow("json"));
  }
}
