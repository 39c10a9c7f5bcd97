// Stand-in for the download library: removes the records and partial files of downloads older than some days.
package c.b.p;

import java.io.File;

import c.b.k.DownloadStore;

public class b_2 implements Runnable {
    public final int days;

    public b_2(int days) {
        this.days = days;
    }

    public void run() {
        DownloadStore store = c.b.n.a_2.f.e;
        for (String[] row : store.olderThan(System.currentTimeMillis() - days * 86400000L)) {
            new File(a.a.a.a.a_2.S(row[1], row[2])).delete();
            store.remove(Integer.parseInt(row[0]));
        }
    }
}
