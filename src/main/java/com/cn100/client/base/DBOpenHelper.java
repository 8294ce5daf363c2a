package com.cn100.client.base;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Local database holding the search history. The record text must stay the second column of
 * SearchRecords, because SearchRecordModel reads it by index.
 */
public class DBOpenHelper extends SQLiteOpenHelper {
    private static final String DB_NAME = "cn100.db";
    private static final int DB_VERSION = 1;

    public DBOpenHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE SearchRecords (_id INTEGER PRIMARY KEY AUTOINCREMENT, record TEXT, record_time INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
