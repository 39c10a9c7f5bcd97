// Stand-in for the download library: a record of downloads that keeps nothing.
package c.b.k;

import java.util.ArrayList;
import java.util.List;

public class e implements DownloadStore {
    public void put(int id, String url, String dir, String name) {
    }

    public void remove(int id) {
    }

    public List<String[]> olderThan(long time) {
        return new ArrayList<>();
    }
}
