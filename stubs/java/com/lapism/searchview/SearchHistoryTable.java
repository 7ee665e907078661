package com.lapism.searchview;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the searchview library's SearchHistoryTable (not served): the search history in
 * SQLite (database search_history.db, table search_history), newest first, each text once. Values
 * go in as parameters.
 */
public class SearchHistoryTable {
  private static final String TABLE = "search_history";
  private static final String COLUMN_TEXT = "text";

  private final Helper helper;

  public SearchHistoryTable(Context context) {
    helper = new Helper(context);
  }

  /**
   * A text already in the history moves to the top.
   */
  public void addItem(SearchItem item) {
    String text = item.getText().toString();
    SQLiteDatabase db = helper.getWritableDatabase();
    db.delete(TABLE, COLUMN_TEXT + " = ?", new String[]{text});
    ContentValues values = new ContentValues();
    values.put(COLUMN_TEXT, text);
    db.insert(TABLE, null, values);
    helper.close();
  }

  /**
   * The whole history, newest first. The app keeps a single history, so databaseKey (null) picks
   * no subset.
   */
  public List<SearchItem> getAllItems(Integer databaseKey) {
    List<SearchItem> items = new ArrayList<>();
    Cursor cursor = helper.getReadableDatabase().query(TABLE, new String[]{COLUMN_TEXT}, null, null, null, null, "_id DESC");
    try {
      while (cursor.moveToNext()) {
        items.add(new SearchItem(cursor.getString(0)));
      }
    } finally {
      cursor.close();
      helper.close();
    }
    return items;
  }

  private static class Helper extends SQLiteOpenHelper {
    Helper(Context context) {
      super(context, "search_history.db", null, 1);
    }

    @Override public void onCreate(SQLiteDatabase db) {
      db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, " + COLUMN_TEXT + " TEXT NOT NULL)");
    }

    @Override public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
      // Version 1 is the only one.
    }
  }
}
