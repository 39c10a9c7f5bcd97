// Stand-in for the download library: its settings (timeouts, user agent, HTTP client, record of downloads).
package com.downloader.internal;

import com.downloader.database.DownloadStore;
import com.downloader.database.NoOpsDbHelper;
import com.downloader.httpclient.DefaultHttpClient;

public class ComponentHolder {
    public static ComponentHolder INSTANCE = new ComponentHolder();
    public int readTimeout = 20000;
    public int connectTimeout = 20000;
    public String userAgent;
    public DefaultHttpClient httpClient = new DefaultHttpClient();
    public DownloadStore dbHelper = new NoOpsDbHelper();
}
