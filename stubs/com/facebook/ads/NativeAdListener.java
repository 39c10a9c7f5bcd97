// Stand-in for the listener of Facebook's native ads.
package com.facebook.ads;

public interface NativeAdListener extends AdLoadListener {
    void onMediaDownloaded(Ad ad);
}
