// Stand-in: builds the native ad loader for unit id c; b(context, flag) gives a bm2.
package c.d.b.a.e.a;

import android.content.Context;

public class ll2 {
    public final String c;

    public ll2(Object a, Context b, String c, fb d) {
        this.c = c;
    }

    public Object b(Context context, boolean z) {
        return new bm2(c);
    }
}
