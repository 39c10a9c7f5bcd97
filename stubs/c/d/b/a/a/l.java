// Stand-in for the full-screen ad callback: a() dismissed, b(error) failed to show, c() shown.
package c.d.b.a.a;

public abstract class l {
    public void a() {
    }

    public void b(a_2 adError) {
    }

    public void c() {
    }
}
