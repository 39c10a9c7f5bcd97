// Stand-in for the ad library's checks and logging.
package c.d.b.a.b.j;

import android.util.Log;

public class j {
    public static <T> T j(T object, String message) {
        if (object == null) {
            throw new NullPointerException(message);
        }
        return object;
    }

    public static void V2(String message, Throwable t) {
        Log.w("Ads", message, t);
    }

    public static void R2(String message, Throwable t) {
        Log.e("Ads", message, t);
    }
}
