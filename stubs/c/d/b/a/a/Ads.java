// Stand-in for the initialisation of the ad library: keeps the app id.
package c.d.b.a.a;

public class Ads {
    public static String appId;

    public static void initialize(String appId) {
        Ads.appId = appId;
    }
}
