// Stand-in for the download library's entry points: status, pause, resume and the partial-file path.
package a.a.a.a;

import java.io.File;

import c.b.i;

public class a_2 {
    public static i Q(int id) {
        c.b.o.a_2 request = c.b.n.b_2.a().a.get(id);
        return request == null ? i.UNKNOWN : request.s;
    }

    public static void o0(int id) {
        c.b.o.a_2 request = c.b.n.b_2.a().a.get(id);
        if (request == null) {
            return;
        }
        synchronized (request) {
            if (request.s != i.RUNNING && request.s != i.QUEUED) {
                return;
            }
            request.s = i.PAUSED;
        }
        ((c.b.j.b_2) c.b.j.a_2.a().a).c.execute(request.o::onPause);
    }

    public static void r0(int id) {
        c.b.o.a_2 request = c.b.n.b_2.a().a.get(id);
        if (request == null) {
            return;
        }
        synchronized (request) {
            if (request.s != i.PAUSED) {
                return;
            }
            request.s = i.QUEUED;
            request.e = c.b.n.b_2.a().b.incrementAndGet();
            request.f = ((c.b.j.b_2) c.b.j.a_2.a().a).a.submit(new c.b.n.c_2(request));
        }
    }

    public static String S(String dirPath, String fileName) {
        return new File(dirPath, fileName + ".temp").getPath();
    }
}
