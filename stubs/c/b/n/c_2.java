// Stand-in for the download library: runs one download into a partial file, then renames it to the target.
package c.b.n;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.util.concurrent.Executor;

import c.b.i;

public class c_2 implements Runnable {
    public final c.b.o.a_2 r;
    // the request's sequence when this run was made: a pause and resume makes a newer run
    public final int seq;

    public c_2(c.b.o.a_2 request) {
        r = request;
        seq = request.e;
    }

    boolean live() {
        return r.s == i.RUNNING && r.e == seq;
    }

    public void run() {
        Executor main = ((c.b.j.b_2) c.b.j.a_2.a().a).c;
        synchronized (r) {
            if (r.s != i.QUEUED || r.e != seq) {
                return;
            }
            r.s = i.RUNNING;
        }
        main.execute(r.n::onStart);
        a_2 config = a_2.f;
        File part = new File(a.a.a.a.a_2.S(r.c_4, r.d));
        HttpURLConnection con = null;
        try {
            new File(r.c_4).mkdirs();
            config.e.put(r.q, r.b, r.c_4, r.d);
            long done = part.length();
            con = config.d.a(r, done);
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
                synchronized (r) {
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
                        synchronized (r) {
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
                            main.execute(() -> r.l.onProgress(bytes, total));
                        }
                    }
                }
            }
            synchronized (r) {
                if (!live()) {
                    return;
                }
                File target = new File(r.c_4, r.d);
                target.delete();
                if (!part.renameTo(target)) {
                    throw new IOException("cannot rename " + part);
                }
                r.s = i.COMPLETED;
            }
            b_2.a().a.remove(r.q);
            config.e.remove(r.q);
            main.execute(r.m::onDownloadComplete);
        } catch (Exception ex) {
            synchronized (r) {
                if (!live()) {
                    return;
                }
                r.s = i.FAILED;
            }
            b_2.a().a.remove(r.q);
            main.execute(() -> r.m.onError(String.valueOf(ex)));
        } finally {
            if (con != null) {
                con.disconnect();
            }
            if (r.s == i.CANCELLED) {
                part.delete();
            }
        }
    }
}
