// Stand-in for the ad library's mediation adapter creator.
package c.d.b.a.e.a;

public class fb {
}
