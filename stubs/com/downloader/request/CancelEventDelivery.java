// Stand-in for the download library: delivers a cancel to the request's listener.
package com.downloader.request;

public class CancelEventDelivery implements Runnable {
    public final DownloadRequest request;

    public CancelEventDelivery(DownloadRequest request) {
        this.request = request;
    }

    public void run() {
        request.onCancelListener.onCancel();
    }
}
