// Stand-in for the initialisation of the ad library: keeps the app id.
package com.google.android.gms.ads;

public class MobileAds {
    public static String appId;

    public static void initialize(String appId) {
        MobileAds.appId = appId;
    }
}
