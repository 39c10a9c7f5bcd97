// Stand-in for the download library: its HTTP client.
package c.b.m;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;

public class a_2 {
    // A connection for the request's url, asking for the bytes from `from` on when it is above 0.
    public HttpURLConnection a(c.b.o.a_2 request, long from) throws IOException {
        c.b.n.a_2 config = c.b.n.a_2.f;
        URL url = new URL(request.b);
        HttpURLConnection con;
        try {
            // quotes what a URL may not hold as it is, such as the spaces of a file name
            con = (HttpURLConnection) new URI(url.getProtocol(), null, url.getHost(), url.getPort(), url.getPath(), url.getQuery(), null).toURL().openConnection();
        } catch (URISyntaxException ex) {
            throw new IOException(ex);
        }
        con.setReadTimeout(config.a);
        con.setConnectTimeout(config.b);
        if (config.c != null) {
            con.setRequestProperty("User-Agent", config.c);
        }
        if (from > 0) {
            con.setRequestProperty("Range", "bytes=" + from + "-");
        }
        return con;
    }
}
