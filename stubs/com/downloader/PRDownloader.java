// Stand-in for the download library's entry points: status, pause and resume of a download by id.
package com.downloader;

import com.downloader.core.Core;
import com.downloader.internal.DownloadRequestQueue;
import com.downloader.internal.DownloadRunnable;
import com.downloader.request.DownloadRequest;

public class PRDownloader {
    public static Status getStatus(int id) {
        DownloadRequest request = DownloadRequestQueue.getInstance().currentRequestMap.get(id);
        return request == null ? Status.UNKNOWN : request.status;
    }

    public static void pause(int id) {
        DownloadRequest request = DownloadRequestQueue.getInstance().currentRequestMap.get(id);
        if (request == null) {
            return;
        }
        synchronized (request) {
            if (request.status != Status.RUNNING && request.status != Status.QUEUED) {
                return;
            }
            request.status = Status.PAUSED;
        }
        Core.getInstance().executorSupplier.mainThreadExecutor.execute(request.onPauseListener::onPause);
    }

    public static void resume(int id) {
        DownloadRequest request = DownloadRequestQueue.getInstance().currentRequestMap.get(id);
        if (request == null) {
            return;
        }
        synchronized (request) {
            if (request.status != Status.PAUSED) {
                return;
            }
            request.status = Status.QUEUED;
            request.sequenceNumber = DownloadRequestQueue.getInstance().sequenceGenerator.incrementAndGet();
            request.future = Core.getInstance().executorSupplier.downloadExecutor.submit(new DownloadRunnable(request));
        }
    }
}
