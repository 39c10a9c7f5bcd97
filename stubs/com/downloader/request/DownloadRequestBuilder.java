// Stand-in for the download library: the request builder.
package com.downloader.request;

public class DownloadRequestBuilder {
    public String url, dirPath, fileName;

    public DownloadRequestBuilder(String url, String dirPath, String fileName) {
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
    }
}
