// Stand-in: wraps the native ad options.
package c.d.b.a.e.a;

import c.d.b.a.a.w.c_2;

public class l2 {
    public final c_2 a;

    public l2(c_2 a) {
        this.a = a;
    }
}
