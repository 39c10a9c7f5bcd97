// Stand-in for the download library: its settings (a read and b connect timeouts, c user agent, d client, e record).
package c.b.n;

public class a_2 {
    public static a_2 f = new a_2();
    public int a = 20000;
    public int b = 20000;
    public String c;
    public c.b.m.a_2 d = new c.b.m.a_2();
    public c.b.k.DownloadStore e = new c.b.k.e();
}
