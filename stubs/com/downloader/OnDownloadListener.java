// Stand-in for the download library: told when a download completes or fails.
package com.downloader;

public interface OnDownloadListener {
    default void onDownloadComplete() {
    }

    default void onError(String message) {
    }
}
