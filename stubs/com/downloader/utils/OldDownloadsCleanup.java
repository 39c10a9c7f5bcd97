// Stand-in for the download library: removes the records and partial files of downloads older than some days.
package com.downloader.utils;

import com.downloader.database.DownloadStore;
import com.downloader.internal.ComponentHolder;

import java.io.File;

public class OldDownloadsCleanup implements Runnable {
    public final int days;

    public OldDownloadsCleanup(int days) {
        this.days = days;
    }

    public void run() {
        DownloadStore store = ComponentHolder.INSTANCE.dbHelper;
        for (String[] row : store.olderThan(System.currentTimeMillis() - days * 86400000L)) {
            new File(Utils.getTempPath(row[1], row[2])).delete();
            store.remove(Integer.parseInt(row[0]));
        }
    }
}
