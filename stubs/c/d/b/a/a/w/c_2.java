// Stand-in for the native ad options and their builder.
package c.d.b.a.a.w;

import c.d.b.a.a.t;

public class c_2 {
    public final t a;

    public c_2(t a) {
        this.a = a;
    }

    public static class a_2 {
        public t e;

        public c_2 a() {
            return new c_2(e);
        }
    }
}
