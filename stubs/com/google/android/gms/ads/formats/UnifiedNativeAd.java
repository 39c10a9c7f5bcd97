// Stand-in for the native ad: plain texts made from its unit id.
package com.google.android.gms.ads.formats;

public class UnifiedNativeAd {
    public final String headline;
    public final String body;
    public boolean destroyed;

    public UnifiedNativeAd(String unitId) {
        headline = "Ad " + unitId;
        body = "A plain native ad for " + unitId;
    }

    public void destroy() {
        destroyed = true;
    }
}
