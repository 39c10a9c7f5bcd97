// Stand-in for the download library: its queue of requests by id, and their sequence.
package com.downloader.internal;

import com.downloader.request.DownloadRequest;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class DownloadRequestQueue {
    public static DownloadRequestQueue instance;
    public Map<Integer, DownloadRequest> currentRequestMap = new ConcurrentHashMap<>();
    public AtomicInteger sequenceGenerator = new AtomicInteger();

    public static synchronized DownloadRequestQueue getInstance() {
        if (instance == null) {
            instance = new DownloadRequestQueue();
        }
        return instance;
    }
}
