// Stand-in for the download library: told when a download is cancelled.
package com.downloader;

public interface OnCancelListener {
    default void onCancel() {
    }
}
