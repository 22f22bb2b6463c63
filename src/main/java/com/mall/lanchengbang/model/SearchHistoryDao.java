/*
 * Stores search keywords in the search_history table through the shared SearchDbHelper. Each
 * method opens the reference-counted database, runs one statement or query and closes it again, so
 * calls can nest, as saveKeyword does through queryByKeyword and deleteKeyword. Keywords are bound
 * as parameters, and String.valueOf turns a null keyword into the text "null".
 */
package com.mall.lanchengbang.model;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public class SearchHistoryDao {
    public static String TABLE_NAME = "search_history";
    public static String COLUMN_ID = "id";
    /**
     * These names also build CREATE_TABLE_SQL in SearchDbHelper, so renaming them changes the
     * schema of newly created databases but not of an existing database file.
     */
    public static String COLUMN_KEYWORD = "keyWords";
    private SearchDbHelper dbHelper;

    public SearchHistoryDao(Context context) {
        dbHelper = SearchDbHelper.getInstance(context);
    }

    /**
     * 删除所有历史记录
     */
    public void clearAll() {
        SQLiteDatabase db = dbHelper.openDatabase();
        if (db.isOpen()) {
            db.execSQL("delete from " + TABLE_NAME + ";");
            dbHelper.closeDatabase();
        }
    }

    public SearchHistory queryByKeyword(String keyword) {
        SQLiteDatabase db = dbHelper.openDatabase();
        SearchHistory info = null;
        if (db.isOpen()) {
            Cursor cursor = db.rawQuery("select * from " + TABLE_NAME + " where "
                            + COLUMN_KEYWORD + "=?;",
                    new String[]{String.valueOf(keyword)});
            // A result object is created whenever the database is open, so with no matching row
            // the method returns an object whose fields are null rather than null itself; with
            // several matching rows the last one read wins.
            info = new SearchHistory();
            while (cursor.moveToNext()) {
                info.setId(cursor.getString(cursor.getColumnIndex(COLUMN_ID)));
                info.setKeyword(cursor.getString(cursor
                        .getColumnIndex(COLUMN_KEYWORD)));

            }
            cursor.close();
            dbHelper.closeDatabase();
        }

        return info;
    }

    /**
     * 保存一条数据
     */
    public void saveKeyword(String keyword) {
        // Deleting rows with the same keyword before inserting keeps one row per keyword and gives
        // the re-saved keyword a new, larger AUTOINCREMENT id.
        if (queryByKeyword(keyword) != null) {
            deleteKeyword(keyword);
        }

        SQLiteDatabase db = dbHelper.openDatabase();
        if (db.isOpen()) {
            db.execSQL("insert into " + TABLE_NAME + " (" + COLUMN_KEYWORD
                    + ") values(?)", new Object[]{String.valueOf(keyword)});
            dbHelper.closeDatabase();
        }
    }

    /**
     * 删除一条数据
     */
    public void deleteKeyword(String keyword) {
        SQLiteDatabase db = dbHelper.openDatabase();
        if (db.isOpen()) {
            db.execSQL("delete from " + TABLE_NAME + " where "
                    + COLUMN_KEYWORD + "=?;", new Object[]{String.valueOf(keyword)});
            dbHelper.closeDatabase();
        }
    }

    /**
     * 查询所有历史搜索词
     */
    public List<SearchHistory> queryAll() {
        List<SearchHistory> histories = new ArrayList<>();
        SQLiteDatabase db = dbHelper.openDatabase();
        if (db.isOpen()) {
            // There is no ORDER BY, so row order is whatever SQLite returns; only the keyword is
            // copied, and ids stay null.
            Cursor cursor = db.rawQuery("select * from " + TABLE_NAME + " ;",
                    null);
            while (cursor.moveToNext()) {
                SearchHistory info = new SearchHistory();
                info.setKeyword(cursor.getString(cursor
                        .getColumnIndex(COLUMN_KEYWORD)));
                histories.add(info);
            }
            cursor.close();
            dbHelper.closeDatabase();
        }
        return histories;
    }
}
