// Stand-in for the download library: its HTTP client.
package com.downloader.httpclient;

import com.downloader.internal.ComponentHolder;
import com.downloader.request.DownloadRequest;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;

public class DefaultHttpClient {
    // A connection for the request's url, asking for the bytes from `from` on when it is above 0.
    public HttpURLConnection connect(DownloadRequest request, long from) throws IOException {
        ComponentHolder config = ComponentHolder.INSTANCE;
        URL url = new URL(request.url);
        HttpURLConnection con;
        try {
            // quotes what a URL may not hold as it is, such as the spaces of a file name
            con = (HttpURLConnection) new URI(url.getProtocol(), null, url.getHost(), url.getPort(), url.getPath(), url.getQuery(), null).toURL().openConnection();
        } catch (URISyntaxException ex) {
            throw new IOException(ex);
        }
        con.setReadTimeout(config.readTimeout);
        con.setConnectTimeout(config.connectTimeout);
        if (config.userAgent != null) {
            con.setRequestProperty("User-Agent", config.userAgent);
        }
        if (from > 0) {
            con.setRequestProperty("Range", "bytes=" + from + "-");
        }
        return con;
    }
}
