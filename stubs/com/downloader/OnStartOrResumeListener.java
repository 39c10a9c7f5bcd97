// Stand-in for the download library: told when a download starts or resumes.
package com.downloader;

public interface OnStartOrResumeListener {
    default void onStartOrResume() {
    }
}
