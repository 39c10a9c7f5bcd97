// Stand-in for the video options and their builder (a: start muted).
package c.d.b.a.a;

public class t {
    public final boolean a;

    public t(a_2 builder, Object unused) {
        a = builder.a;
    }

    public static class a_2 {
        public boolean a;
    }
}
