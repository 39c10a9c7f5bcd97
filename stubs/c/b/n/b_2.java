// Stand-in for the download library: its queue of requests by id, and their sequence.
package c.b.n;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class b_2 {
    public static b_2 g;
    public Map<Integer, c.b.o.a_2> a = new ConcurrentHashMap<>();
    public AtomicInteger b = new AtomicInteger();

    public static synchronized b_2 a() {
        if (g == null) {
            g = new b_2();
        }
        return g;
    }
}
