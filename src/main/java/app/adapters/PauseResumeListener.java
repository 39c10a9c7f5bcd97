package app.adapters;

import android.view.View;

import com.downloader.PRDownloader;
import com.downloader.Status;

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
        // RUNNING leads to a pause and a yellow tint. Every other state, including a row whose id
        // is still the initial 0, leads to a resume and green.
        if (Status.RUNNING == PRDownloader.getStatus(adapter.downloadIds[position])) {
            PRDownloader.pause(adapter.downloadIds[position]);
            holder.pauseButton.setImageTintList(adapter.context.getResources().getColorStateList(R.color.yellow));
        } else {
            PRDownloader.resume(adapter.downloadIds[position]);
            holder.pauseButton.setImageTintList(adapter.context.getResources().getColorStateList(R.color.green));
        }
    }
}
