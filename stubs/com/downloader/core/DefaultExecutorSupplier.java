// Stand-in for the download library: executors for downloads, background work and the main thread.
package com.downloader.core;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class DefaultExecutorSupplier {
    /**
     * Three threads in arrival order; the library orders downloads by priority.
     */
    public ExecutorService downloadExecutor = Executors.newFixedThreadPool(3, DefaultExecutorSupplier::daemon);
    public Executor backgroundExecutor = Executors.newSingleThreadExecutor(DefaultExecutorSupplier::daemon);
    public Executor mainThreadExecutor = r -> new Handler(Looper.getMainLooper()).post(r);

    static Thread daemon(Runnable r) {
        Thread t = new Thread(r);
        t.setDaemon(true);
        return t;
    }
}
