// Stand-in for the listener of loaded native ads (wrapped by NativeAdListenerWrapper).
package com.google.android.gms.ads.formats;

public interface NativeAdLoadedListener {
    void onNativeAdLoaded(UnifiedNativeAd ad);
}
