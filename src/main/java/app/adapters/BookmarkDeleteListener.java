/*
 * Deletes one bookmark when its row's delete icon is tapped. It removes the matching database row,
 * shows a toast and asks the activity to reload its list.
 */
package app.adapters;

import android.view.View;
import android.widget.Toast;

import app.model.Bookmark;
import ncert.class7.books.creaticx.FinalpdfActivity;

public class BookmarkDeleteListener implements View.OnClickListener {
    public final BookmarkAdapter adapter;
    public final Bookmark bookmark;

    public BookmarkDeleteListener(BookmarkAdapter adapter, Bookmark bookmark) {
        this.adapter = adapter;
        this.bookmark = bookmark;
    }

    @Override
    public void onClick(View v) {
        FinalpdfActivity activity = (FinalpdfActivity) adapter.context;
        // delete the bookmark of this file and page
        int pageNo = bookmark.page;
        // Both file name and page must match, so the same page bookmarked in another PDF is kept.
        // The page is bound as a string.
        activity.bookmarkDatabase.getWritableDatabase().execSQL(
                "DELETE FROM bookmark WHERE filename=? and pageno=?",
                new Object[]{activity.pdfName, String.valueOf(pageNo)});
        Toast.makeText(activity, "Removed Page Pageno. " + pageNo, Toast.LENGTH_SHORT).show();
        // The reload is what takes the row off screen, because the adapter's own list is not
        // edited here.
        activity.loadBookmarks();
    }
}
