// Stand-in for the native ad loader: loadAd fills with a plain ad, or fails when the unit id is empty.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.internal.ads.AdLoaderBuilderDelegate;

public class AdLoader {
    public final AdLoaderBuilderDelegate builder;

    public AdLoader(Context context, AdLoaderBuilderDelegate builder) {
        this.builder = builder;
    }

    public void loadAd(AdRequest request) {
        AdListener.post(builder.unitId, builder.adListener.listener, () -> builder.nativeAdListener.listener.onNativeAdLoaded(new UnifiedNativeAd(builder.unitId)));
    }
}
