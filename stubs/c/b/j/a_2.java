// Stand-in for the download library: holder of its executors.
package c.b.j;

public class a_2 {
    public static final a_2 g = new a_2();
    public Object a = new b_2();

    public static a_2 a() {
        return g;
    }
}
