// Stand-in: wraps the ad listener.
package c.d.b.a.e.a;

import c.d.b.a.a.AdListener;

public class lk2 {
    public final AdListener a;

    public lk2(AdListener a) {
        this.a = a;
    }
}
