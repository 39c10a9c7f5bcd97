// Stand-in for the ad library's client registry: j is its instance, b what the loader builder takes.
package c.d.b.a.e.a;

public class ql2 {
    public static final ql2 j = new ql2();
    public final Object b = new Object();
}
