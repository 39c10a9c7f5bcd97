/*
 * Cancels a row's download by working directly on the download library's shared request queue. It
 * looks up the request by the id the row stored in FileAdapter.downloadIds, marks it cancelled and
 * interrupts its task. It then posts the cancel event on the main thread, deletes the temp file on
 * a background thread and drops the request from the queue map.
 */
package app.adapters;

import android.view.View;

import com.downloader.Status;
import com.downloader.core.Core;
import com.downloader.internal.DownloadRequestQueue;
import com.downloader.request.CancelEventDelivery;
import com.downloader.request.DownloadRequest;
import com.downloader.utils.TempFileCleanup;
import com.downloader.utils.Utils;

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
        int downloadId = adapter.downloadIds[position];
        DownloadRequestQueue queue = DownloadRequestQueue.getInstance();
        DownloadRequest request = queue.currentRequestMap.get(downloadId);
        // When no request is stored under this id (never started, finished or already cancelled),
        // the code goes straight to resetting the row.
        if (request != null) {
            request.status = Status.CANCELLED;
            if (request.future != null) {
                // Passing true interrupts the worker thread if the transfer is in progress.
                request.future.cancel(true);
            }
            Core.getInstance().executorSupplier.mainThreadExecutor.execute(new CancelEventDelivery(request));

            String tempPath = Utils.getTempPath(request.dirPath, request.fileName);

            Core.getInstance().executorSupplier.backgroundExecutor.execute(new TempFileCleanup(request.downloadId, tempPath));

            queue.currentRequestMap.remove(request.downloadId);
        }

        // Runs in every case, showing the download card again and hiding the progress area.
        holder.downloadCard.setVisibility(View.VISIBLE);
        holder.progressLayout.setVisibility(View.GONE);
    }
}
