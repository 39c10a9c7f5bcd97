// Stand-in for the listener of ad loads; post() delivers a load's outcome on the main looper.
package c.d.b.a.a;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(a_2 error) {
    }

    public static void post(String unitId, AdListener listener, Runnable fill) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(unitId)) {
                listener.onAdFailedToLoad(new a_2("No fill: empty ad unit id"));
            } else {
                fill.run();
            }
        });
    }
}
