// Stand-in for the download library: the record of downloads in SQLite.
package com.downloader.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class AppDbHelper extends SQLiteOpenHelper implements DownloadStore {
    public AppDbHelper(Context context) {
        super(context, "downloads.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Keeps only the url, dir, name and start time; the library's record also holds the etag
        // and the byte counts.
        db.execSQL("CREATE TABLE downloads (id INTEGER PRIMARY KEY, url TEXT, dir TEXT, name TEXT, modified INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    // each call opens and closes the database, so a record made per adapter leaves nothing open
    public synchronized void put(int id, String url, String dir, String name) {
        write("INSERT OR REPLACE INTO downloads VALUES (?, ?, ?, ?, ?)", id, url, dir, name, System.currentTimeMillis());
    }

    public synchronized void remove(int id) {
        write("DELETE FROM downloads WHERE id=?", id);
    }

    void write(String sql, Object... args) {
        try {
            getWritableDatabase().execSQL(sql, args);
        } finally {
            close();
        }
    }

    public synchronized List<String[]> olderThan(long time) {
        List<String[]> rows = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT id, dir, name FROM downloads WHERE modified<?", new String[]{String.valueOf(time)})) {
            while (cursor.moveToNext()) {
                rows.add(new String[]{cursor.getString(0), cursor.getString(1), cursor.getString(2)});
            }
        } finally {
            close();
        }
        return rows;
    }
}
