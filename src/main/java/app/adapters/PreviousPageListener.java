/*
 * Moves the open PDF view to a bookmarked page when its bookmark row is tapped.
 */
package app.adapters;

import android.view.View;

import app.model.Bookmark;
import ncert.class7.books.creaticx.FinalpdfActivity;

public class PreviousPageListener implements View.OnClickListener {
    public final BookmarkAdapter adapter;
    public final Bookmark bookmark;

    public PreviousPageListener(BookmarkAdapter adapter, Bookmark bookmark) {
        this.adapter = adapter;
        this.bookmark = bookmark;
    }

    @Override
    public void onClick(View v) {
        // page are started from 0 so put -1
        FinalpdfActivity activity = (FinalpdfActivity) adapter.context;
        // Bookmarks store pages counted from 1, so page 5 becomes index 4. The false in jumpTo
        // means the jump is not animated.
        int page = bookmark.page - 1;
        activity.pdfView.jumpTo(page, false);
    }
}
