// Stand-in for the ad library's logging.
package com.google.android.gms.internal.ads;

import android.util.Log;

public class AdsLog {
    public static void warn(String message, Throwable t) {
        Log.w("Ads", message, t);
    }

    public static void error(String message, Throwable t) {
        Log.e("Ads", message, t);
    }
}
