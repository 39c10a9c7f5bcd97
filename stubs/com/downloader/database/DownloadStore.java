// Stand-in for the download library: where downloads are recorded.
package com.downloader.database;

import java.util.List;

public interface DownloadStore {
    void put(int id, String url, String dir, String name);

    void remove(int id);

    // {id, dir, name} of each download last started before the given time in milliseconds
    List<String[]> olderThan(long time);
}
