/*
 * Shows the tool menu rows, each a title and an icon from parallel arrays at the same position.
 * Taps go to MenuClickListener along with the row index, and that index picks the action.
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

public class ToolAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * titles must have at least as many entries as icons, because icons sets the row count.
     */
    public String[] titles;
    public int[] icons;

    public ToolAdapter(Context context, String[] titles, int[] icons) {
        this.context = context;
        this.titles = titles;
        this.icons = icons;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.othercard_lay, parent, false);
        return new OtherCardViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        OtherCardViewHolder viewHolder = (OtherCardViewHolder) holder;

        viewHolder.titleText.setText(titles[position]);
        viewHolder.iconView.setImageResource(icons[position]);

        // MenuClickListener acts only on indexes 0 to 3, so any row beyond those is shown but does
        // nothing when tapped.
        viewHolder.itemView.setOnClickListener(new MenuClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return icons.length;
    }

    // view holder class
    public class OtherCardViewHolder extends RecyclerView.ViewHolder {
        public TextView titleText;
        public ImageView iconView;

        public OtherCardViewHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.octitle);
            iconView = itemView.findViewById(R.id.ocimage);
        }
    }
}
