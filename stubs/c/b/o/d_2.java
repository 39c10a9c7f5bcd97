// Stand-in for the download library: delivers a cancel to the request's listener.
package c.b.o;

public class d_2 implements Runnable {
    public final a_2 r;

    public d_2(a_2 request) {
        r = request;
    }

    public void run() {
        r.p.onCancel();
    }
}
