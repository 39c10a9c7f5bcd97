// Stand-in: wraps the listener of loaded native ads.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.formats.NativeAdLoadedListener;

public class NativeAdListenerWrapper {
    public final NativeAdLoadedListener listener;

    public NativeAdListenerWrapper(NativeAdLoadedListener listener) {
        this.listener = listener;
    }
}
