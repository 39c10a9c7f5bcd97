// Stand-in: wraps the listener of loaded native ads.
package c.d.b.a.e.a;

import c.d.b.a.a.w.NativeAdLoadedListener;

public class g5 {
    public final NativeAdLoadedListener a;

    public g5(NativeAdLoadedListener a) {
        this.a = a;
    }
}
