// Stand-in for the listener of ad loads; post() delivers a load's outcome on the main looper.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public static void post(String unitId, AdListener listener, Runnable fill) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(unitId)) {
                listener.onAdFailedToLoad(new LoadAdError("No fill: empty ad unit id"));
            } else {
                fill.run();
            }
        });
    }
}
