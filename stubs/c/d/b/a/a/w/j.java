// Stand-in for the native ad: plain texts made from its unit id; a() destroys it.
package c.d.b.a.a.w;

public class j {
    public final String headline;
    public final String body;
    public boolean destroyed;

    public j(String unitId) {
        headline = "Ad " + unitId;
        body = "A plain native ad for " + unitId;
    }

    public void a() {
        destroyed = true;
    }
}
