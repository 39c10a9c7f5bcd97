/*
 * SQLite helper for one table, bookmark, where each row holds a file name and a page number. The
 * table is created when version 1 of the database is first opened, and rows are read back by file
 * name.
 */
package app.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class BookmarkDatabase extends SQLiteOpenHelper {

    public BookmarkDatabase(Context context) {
        super(context, "ncertbook7", null, 1);
    }

    public Cursor queryBookmarks(String filename)
    {
        String qry="SELECT * FROM bookmark WHERE filename=?";
        SQLiteDatabase db=getReadableDatabase();
        // The filename is bound as a parameter. The caller owns the returned cursor and must close
        // it; column 1 is pageno.
        Cursor cursor=db.rawQuery(qry,new String[]{String.valueOf(filename)});
        return cursor;
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        sqLiteDatabase.execSQL("CREATE TABLE bookmark (filename TEXT,pageno INT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {

    }

}
