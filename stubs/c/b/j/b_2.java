// Stand-in for the download library: executors for downloads (a), background work (b) and the main thread (c).
package c.b.j;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class b_2 {
    public ExecutorService a = Executors.newFixedThreadPool(3, b_2::daemon);
    public Executor b = Executors.newSingleThreadExecutor(b_2::daemon);
    public Executor c = r -> new Handler(Looper.getMainLooper()).post(r);

    static Thread daemon(Runnable r) {
        Thread t = new Thread(r);
        t.setDaemon(true);
        return t;
    }
}
