// Stand-in for the native ad loader: a(request) fills with a plain ad, or fails when the unit id is empty.
package c.d.b.a.a;

import android.content.Context;

import c.d.b.a.a.w.j;
import c.d.b.a.e.a.bm2;

public class d_2 {
    public final bm2 b;

    public d_2(Context a, bm2 b) {
        this.b = b;
    }

    public void a(e request) {
        AdListener.post(b.a, b.d.a, () -> b.b.a.onNativeAdLoaded(new j(b.a)));
    }
}
