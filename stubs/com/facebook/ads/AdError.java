// Stand-in for Facebook's ad error; post() delivers a load's outcome on the main looper.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class AdError {
    public final String message;

    public AdError(String message) {
        this.message = message;
    }

    public static void post(Ad ad, String placementId, AdLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(placementId)) {
                listener.onError(ad, new AdError("No fill: empty placement id"));
            } else {
                listener.onAdLoaded(ad);
            }
        });
    }
}
