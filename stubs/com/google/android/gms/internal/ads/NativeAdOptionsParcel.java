// Stand-in: wraps the native ad options.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.formats.NativeAdOptions;

public class NativeAdOptionsParcel {
    public final NativeAdOptions options;

    public NativeAdOptionsParcel(NativeAdOptions options) {
        this.options = options;
    }
}
