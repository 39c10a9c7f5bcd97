package app.adapters;

import android.view.View;

import ncert.class7.books.creaticx.R;

public class PauseResumeListener implements View.OnClickListener {
    public final FileAdapter adapter;
    public final int position;
    public final FileAdapter.DownloadViewHolder holder;

    public PauseResumeListener(FileAdapter adapter, int position, FileAdapter.DownloadViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // RUNNING leads to o0 and a yellow tint. Every other state, including a row whose id is
        // still the initial 0, leads to r0 and green.
        if (c.b.i.RUNNING == a.a.a.a.a_2.Q(adapter.downloadIds[position])) {
            a.a.a.a.a_2.o0(adapter.downloadIds[position]);
            holder.pauseButton.setImageTintList(adapter.context.getResources().getColorStateList(R.color.yellow));
        } else {
            a.a.a.a.a_2.r0(adapter.downloadIds[position]);
            holder.pauseButton.setImageTintList(adapter.context.getResources().getColorStateList(R.color.green));
        }
    }
}
