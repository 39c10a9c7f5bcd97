// Stand-in for the ad request and its builder.
package c.d.b.a.a;

public class e {
    public static class a_2 {
        public e b() {
            return new e();
        }
    }
}
