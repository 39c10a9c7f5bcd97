// Stand-in for the download library: told of the bytes written so far; total is -1 when unknown.
package com.downloader;

public interface OnProgressListener {
    default void onProgress(long bytes, long total) {
    }
}
