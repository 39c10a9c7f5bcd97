// Stand-in for the download library: one download request.
package com.downloader.request;

import com.downloader.OnCancelListener;
import com.downloader.OnDownloadListener;
import com.downloader.OnPauseListener;
import com.downloader.OnProgressListener;
import com.downloader.OnStartOrResumeListener;
import com.downloader.Status;

import java.util.concurrent.Future;

public class DownloadRequest {
    public String url, dirPath, fileName;
    public int sequenceNumber, downloadId;
    public Future<?> future;
    /**
     * The listeners default to no-op objects; the library leaves them null and skips delivery.
     */
    public OnProgressListener onProgressListener = new OnProgressListener() {};
    public OnDownloadListener onDownloadListener = new OnDownloadListener() {};
    public OnStartOrResumeListener onStartOrResumeListener = new OnStartOrResumeListener() {};
    public OnPauseListener onPauseListener = new OnPauseListener() {};
    public OnCancelListener onCancelListener = new OnCancelListener() {};
    public volatile Status status = Status.UNKNOWN;

    public DownloadRequest(DownloadRequestBuilder builder) {
        url = builder.url;
        dirPath = builder.dirPath;
        fileName = builder.fileName;
    }
}
