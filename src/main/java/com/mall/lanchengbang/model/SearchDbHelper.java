/*
 * Shares one SQLite helper across the app and reference-counts the open database. getInstance
 * keeps only the application context, so the singleton never holds an activity. Each openDatabase
 * must be paired with one closeDatabase: the first open opens a writable database and the last
 * matching close closes it.
 */
package com.mall.lanchengbang.model;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class SearchDbHelper extends SQLiteOpenHelper {

	public static final String CREATE_TABLE_SQL = "CREATE TABLE "
			+ SearchHistoryDao.TABLE_NAME + " (" + SearchHistoryDao.COLUMN_ID
			+ " INTEGER PRIMARY KEY AUTOINCREMENT ,"
			+ SearchHistoryDao.COLUMN_KEYWORD + " TEXT );";
	private SQLiteDatabase database;
	private static SearchDbHelper instance = null;
	private int openCount = 0;

	private SearchDbHelper(Context context) {
		super(context, "lanchengbang.db", null, 1);
	}

	public static synchronized SearchDbHelper getInstance(Context context) {
		if (instance == null) {
			instance = new SearchDbHelper(context.getApplicationContext());
		}
		return instance;
	}

	public synchronized SQLiteDatabase openDatabase() {
		// Example: two nested opens raise the count to 2; the first close leaves it at 1 with the
		// database open, and the second reaches 0 and closes it.
		openCount++;
		if (openCount == 1) {
			database = getWritableDatabase();
		}
		return database;
	}

	public synchronized void closeDatabase() {
		openCount--;
		if (openCount == 0) {
			database.close();
		}
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL(CREATE_TABLE_SQL);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

	}
}
