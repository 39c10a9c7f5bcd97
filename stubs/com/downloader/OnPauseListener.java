// Stand-in for the download library: told when a download is paused.
package com.downloader;

public interface OnPauseListener {
    default void onPause() {
    }
}
