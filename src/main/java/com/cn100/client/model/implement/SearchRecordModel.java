/*
 * Keeps a local history of search terms in the SearchRecords table and reads it back newest first,
 * doing each database step on its own background thread. Every public method takes the helper's
 * monitor before touching the database, so a query, a clear and an insert started from different
 * threads run one at a time. Results go back through OnSearchRecordListener on the worker thread.
 * The private query helper closes the database after reading, so it has to be the last step inside
 * a locked block.
 */
package com.cn100.client.model.implement;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.cn100.client.base.DBOpenHelper;
import com.cn100.client.model.ISearchRecordModel;
import com.cn100.client.model.listener.OnSearchRecordListener;

public class SearchRecordModel implements ISearchRecordModel {

    /**
     * Shared helper, and also the monitor that all three workers synchronize on.
     */
    private DBOpenHelper openHelper;

    public SearchRecordModel(Context context) {
        openHelper = new DBOpenHelper(context);
    }

    @Override
    public void queryRecords(final OnSearchRecordListener listener) {
        new Thread() {
            @Override
            public void run() {
                synchronized (openHelper) {
                    SQLiteDatabase db = openHelper.getReadableDatabase();
                    listener.onRecords(query(db));
                }
            }
        }.start();
    }

    @Override
    public void clearRecords(final OnSearchRecordListener listener) {
        new Thread() {
            @Override
            public void run() {
                synchronized (openHelper) {
                    SQLiteDatabase db = openHelper.getReadableDatabase();
                    // A null where clause deletes every row, so the query that follows reports an
                    // empty array to the listener.
                    db.delete("SearchRecords", null, null);
                    listener.onRecords(query(db));
                }
            }
        }.start();
    }

    @Override
    public void insertRecord(final String record, OnSearchRecordListener listener) {
        new Thread() {
            @Override
            public void run() {
                synchronized (openHelper) {
                    SQLiteDatabase db = openHelper.getReadableDatabase();
                    ContentValues values = new ContentValues();
                    values.put("record", record);
                    values.put("record_time", System.currentTimeMillis());
                    // For a term that is already stored, only its timestamp is refreshed, so a
                    // repeated search moves to the top instead of adding a duplicate row.
                    if (hasRecord(db, record)) {
                        db.update("SearchRecords", values,
                                "record=?",
                                new String[]{record});
                    } else {
                        db.insertOrThrow("SearchRecords", null, values);
                    }
                }
            }
        }.start();
    }

    /**
     * Reads all terms by record_time descending and takes column index 1 as the term text, which
     * relies on the table's column order. Returns a zero-length array, not null, when there are no
     * rows, and closes both the cursor and the database.
     */
    private String[] query(SQLiteDatabase db) {
        Cursor cursor = db.rawQuery("SELECT * FROM SearchRecords" +
                " ORDER BY record_time DESC", null);
        String[] records = new String[0];
        if (cursor.getCount() > 0) {
            // 有搜索记录
            records = new String[cursor.getCount()];
            int i = 0;
            while (cursor.moveToNext()) {
                records[i++] = cursor.getString(1);
            }
        }
        cursor.close();
        db.close();
        return records;
    }

    /**
     * True if at least one row matches the term exactly; the ? binding keeps the term out of the
     * SQL text.
     */
    private boolean hasRecord(SQLiteDatabase db, String record) {
        Cursor cursor = db.rawQuery("SELECT record" +
                " FROM SearchRecords" +
                " WHERE record=?", new String[]{record});
        boolean has = cursor.moveToNext();
        cursor.close();
        return has;
    }
}
