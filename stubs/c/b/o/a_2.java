// Stand-in for the download library: one download request.
package c.b.o;

import java.util.concurrent.Future;

public class a_2 {
    public String b, c_4, d;
    public int e, q;
    public Future<?> f;
    public c.b.e l = new c.b.e() {};
    public c.b.c_2 m = new c.b.c_2() {};
    public c.b.f n = new c.b.f() {};
    public c.b.d_2 o = new c.b.d_2() {};
    public c.b.b_2 p = new c.b.b_2() {};
    public volatile c.b.i s = c.b.i.UNKNOWN;

    public a_2(e builder) {
        b = builder.a;
        c_4 = builder.b;
        d = builder.c;
    }
}
