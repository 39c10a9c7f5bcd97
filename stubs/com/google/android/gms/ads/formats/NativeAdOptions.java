// Stand-in for the native ad options and their builder.
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.VideoOptions;

public class NativeAdOptions {
    public final VideoOptions videoOptions;

    public NativeAdOptions(VideoOptions videoOptions) {
        this.videoOptions = videoOptions;
    }

    /**
     * Only video options here; the library's builder sets more.
     */
    public static class Builder {
        public VideoOptions videoOptions;

        public NativeAdOptions build() {
            return new NativeAdOptions(videoOptions);
        }
    }
}
