// Stand-in for the download library: removes a download's partial file and record.
package com.downloader.utils;

import com.downloader.internal.ComponentHolder;

import java.io.File;

public class TempFileCleanup implements Runnable {
    public final int id;
    public final String path;

    public TempFileCleanup(int id, String path) {
        this.id = id;
        this.path = path;
    }

    public void run() {
        new File(path).delete();
        ComponentHolder.INSTANCE.dbHelper.remove(id);
    }
}
