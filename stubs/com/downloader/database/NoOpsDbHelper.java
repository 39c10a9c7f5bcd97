// Stand-in for the download library: a record of downloads that keeps nothing.
package com.downloader.database;

import java.util.ArrayList;
import java.util.List;

public class NoOpsDbHelper implements DownloadStore {
    public void put(int id, String url, String dir, String name) {
    }

    public void remove(int id) {
    }

    public List<String[]> olderThan(long time) {
        return new ArrayList<>();
    }
}
