/*
 * Shows the subject grid, each row an icon and a name taken from parallel arrays at the same
 * position. Tapping a row starts SecondActivity through SubjectClickListener, which maps the row
 * position to a subject key.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ncert.class7.books.creaticx.R;

public class SubjectAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * names sets the row count, so icons needs at least as many entries or binding a later row
     * throws an index exception.
     */
    public String[] names;
    public int[] icons;

    public SubjectAdapter(Context context, String[] names, int[] icons) {
        this.context = context;
        this.names = names;
        this.icons = icons;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.category_lay, parent, false);
        return new CategoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CategoryViewHolder viewHolder = (CategoryViewHolder) holder;

        viewHolder.iconView.setImageResource(icons[position]);
        viewHolder.titleText.setText(names[position]);

        // Only the position is passed on, and the subject opened depends on that index, not on
        // names. Reordering names therefore changes the label but not the subject that opens.
        viewHolder.itemView.setOnClickListener(new SubjectClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return names.length;
    }

    // view holder class
    public class CategoryViewHolder extends RecyclerView.ViewHolder {
        public TextView titleText;
        public ImageView iconView;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.subjectname);
            iconView = itemView.findViewById(R.id.subjectimage);
        }
    }
}
