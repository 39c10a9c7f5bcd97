/*
 * Lists the bookmarks of the open PDF, each row inflated from bookmark_lay and showing its page
 * number. Each bind gives the row two listeners that share this adapter and the row's Bookmark.
 * The delete icon goes to BookmarkDeleteListener and a tap on the row goes to
 * PreviousPageListener, and both read the context back as the PDF viewer activity.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.model.Bookmark;
import ncert.class7.books.creaticx.R;

public class BookmarkAdapter extends RecyclerView.Adapter {
    /**
     * Must be the PDF viewer activity, because both row listeners cast it to FinalpdfActivity.
     */
    public Context context;
    public ArrayList<Bookmark> bookmarks;

    public BookmarkAdapter(Context context, ArrayList<Bookmark> bookmarks) {
        this.context = context;
        this.bookmarks = bookmarks;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.bookmark_lay, parent, false);
        return new BookmarkViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BookmarkViewHolder viewHolder = (BookmarkViewHolder) holder;
        // position indexes bookmarks directly, so this list and getItemCount must stay in step.
        Bookmark bookmark = bookmarks.get(position);

        // Appending an empty string turns the int page into text; passing the int alone would be
        // taken as a string resource id.
        viewHolder.pageNoText.setText(bookmark.page + "");

        // Listeners are built again on every bind, because a recycled holder may now show a
        // different bookmark.
        viewHolder.deleteButton.setOnClickListener(new BookmarkDeleteListener(this, bookmark));

        viewHolder.itemView.setOnClickListener(new PreviousPageListener(this, bookmark));
    }

    @Override
    public int getItemCount() {
        return bookmarks.size();
    }

    // view holder class
    public class BookmarkViewHolder extends RecyclerView.ViewHolder {

        public TextView pageNoText;
        public ImageView deleteButton;

        public BookmarkViewHolder(View itemView) {
            super(itemView);
            pageNoText = itemView.findViewById(R.id.pagenotxt);
            deleteButton = itemView.findViewById(R.id.deletebookmark);
        }
    }
}
