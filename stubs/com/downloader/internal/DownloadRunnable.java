// Stand-in for the download library: runs one download into a partial file, then renames it to the target.
package com.downloader.internal;

import com.downloader.Status;
import com.downloader.core.Core;
import com.downloader.request.DownloadRequest;
import com.downloader.utils.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.util.concurrent.Executor;

public class DownloadRunnable implements Runnable {
    public final DownloadRequest request;
    // the request's sequence when this run was made: a pause and resume makes a newer run
    public final int sequence;

    public DownloadRunnable(DownloadRequest request) {
        this.request = request;
        sequence = request.sequenceNumber;
    }

    boolean live() {
        return request.status == Status.RUNNING && request.sequenceNumber == sequence;
    }

    public void run() {
        Executor main = Core.getInstance().executorSupplier.mainThreadExecutor;
        synchronized (request) {
            if (request.status != Status.QUEUED || request.sequenceNumber != sequence) {
                return;
            }
            request.status = Status.RUNNING;
        }
        main.execute(request.onStartOrResumeListener::onStartOrResume);
        ComponentHolder config = ComponentHolder.INSTANCE;
        File part = new File(Utils.getTempPath(request.dirPath, request.fileName));
        HttpURLConnection con = null;
        try {
            new File(request.dirPath).mkdirs();
            config.dbHelper.put(request.downloadId, request.url, request.dirPath, request.fileName);
            long done = part.length();
            // Resumes from the partial file's length alone; the library also compares the stored
            // etag and starts over when the file on the server has changed.
            con = config.httpClient.connect(request, done);
            int code = con.getResponseCode();
            // 416 to a resume: the partial file already holds every byte
            boolean whole = code == 416 && done > 0;
            if (!whole) {
                if (code != 200 && code != 206) {
                    throw new IOException("HTTP " + code);
                }
                if (code == 200) {
                    done = 0;
                }
                long length = con.getContentLengthLong();
                long total = length < 0 ? -1 : length + done;
                InputStream in = con.getInputStream();
                OutputStream out;
                synchronized (request) {
                    if (!live()) {
                        return;
                    }
                    out = new FileOutputStream(part, done > 0);
                }
                try (InputStream input = in; OutputStream output = out) {
                    byte[] buf = new byte[16384];
                    int n, shown = -1;
                    while ((n = in.read(buf)) != -1) {
                        // a pause or cancel takes this lock, so no byte is written after it
                        synchronized (request) {
                            if (!live()) {
                                return;
                            }
                            out.write(buf, 0, n);
                        }
                        done += n;
                        int percent = total > 0 ? (int) (done * 100 / total) : -1;
                        if (percent != shown || total <= 0) {
                            shown = percent;
                            long bytes = done;
                            // Passes bytes and total as two longs; the library's listener gets one
                            // Progress object.
                            main.execute(() -> request.onProgressListener.onProgress(bytes, total));
                        }
                    }
                }
            }
            synchronized (request) {
                if (!live()) {
                    return;
                }
                File target = new File(request.dirPath, request.fileName);
                target.delete();
                if (!part.renameTo(target)) {
                    throw new IOException("cannot rename " + part);
                }
                request.status = Status.COMPLETED;
            }
            DownloadRequestQueue.getInstance().currentRequestMap.remove(request.downloadId);
            config.dbHelper.remove(request.downloadId);
            main.execute(request.onDownloadListener::onDownloadComplete);
        } catch (Exception ex) {
            synchronized (request) {
                if (!live()) {
                    return;
                }
                request.status = Status.FAILED;
            }
            DownloadRequestQueue.getInstance().currentRequestMap.remove(request.downloadId);
            // Passes the exception's text; the library's onError gets an Error object that tells
            // server errors and connection errors apart.
            main.execute(() -> request.onDownloadListener.onError(String.valueOf(ex)));
        } finally {
            if (con != null) {
                con.disconnect();
            }
            if (request.status == Status.CANCELLED) {
                part.delete();
            }
        }
    }
}
