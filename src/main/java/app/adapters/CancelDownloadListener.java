package app.adapters;

import android.view.View;

public class CancelDownloadListener implements View.OnClickListener {
    public final FileAdapter adapter;
    public final int position;
    public final FileAdapter.DownloadViewHolder holder;

    public CancelDownloadListener(FileAdapter adapter, int position, FileAdapter.DownloadViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        int downloadIdOne = adapter.downloadIds[position];
        c.b.n.b_2 instance = c.b.n.b_2.a();
        c.b.o.a_2 request = instance.a.get(downloadIdOne);
        // An id with no stored request, never started or already removed, skips cleanup and only
        // resets the row.
        if (request != null) {
            // State becomes CANCELLED before the future is cancelled with interruption allowed.
            request.s = c.b.i.CANCELLED;
            if (request.f != null) {
                request.f.cancel(true);
            }
            ((c.b.j.b_2) c.b.j.a_2.a().a).c.execute(new c.b.o.d_2(request));

            String dirPath = a.a.a.a.a_2.S(request.c_4, request.d);

            ((c.b.j.b_2) c.b.j.a_2.a().a).b.execute(new c.b.p.a_2(request.q, dirPath));

            // Removed from the map only after the tasks that take the request are queued.
            instance.a.remove(request.q);
        }

        // The row returns to the download button whether or not a request was found.
        holder.downloadCard.setVisibility(View.VISIBLE);
        holder.progressLayout.setVisibility(View.GONE);
    }
}
