// Stand-in for the download library: the request builder.
package c.b.o;

public class e {
    public String a, b, c;

    public e(String url, String dirPath, String fileName) {
        a = url;
        b = dirPath;
        c = fileName;
    }
}
