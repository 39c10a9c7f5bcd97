// Stand-in for the video options and their builder.
package com.google.android.gms.ads;

public class VideoOptions {
    public final boolean startMuted;

    public VideoOptions(Builder builder, Object unused) {
        startMuted = builder.startMuted;
    }

    public static class Builder {
        public boolean startMuted;
    }
}
