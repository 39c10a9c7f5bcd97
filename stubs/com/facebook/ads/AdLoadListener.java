// Stand-in for the listener of Facebook's ad loads.
package com.facebook.ads;

public interface AdLoadListener {
    void onAdLoaded(Ad ad);

    default void onError(Ad ad, AdError adError) {
    }

    default void onAdClicked(Ad ad) {
    }

    default void onLoggingImpression(Ad ad) {
    }
}
