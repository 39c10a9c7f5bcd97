// Stand-in for the ad library's ad error.
package c.d.b.a.a;

public class a_2 {
    public final String a;

    public a_2(String a) {
        this.a = a;
    }
}
