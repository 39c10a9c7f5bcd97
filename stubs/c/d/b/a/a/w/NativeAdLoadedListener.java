// Stand-in for the listener of loaded native ads (wrapped by g5).
package c.d.b.a.a.w;

public interface NativeAdLoadedListener {
    void onNativeAdLoaded(j ad);
}
