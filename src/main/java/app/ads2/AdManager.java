package app.ads2;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdLoadListener;
import com.facebook.ads.BannerAd;
import com.facebook.ads.InterstitialAd;

/**
 * Banner and interstitial of a screen: Google's first, Facebook's when Google's fails.
 */
public class AdManager {
    public final Activity activity;
    public AdView admobBanner;
    public BannerAd fbBanner;

    public AdManager(Activity activity) {
        this.activity = activity;
    }

    public void showBanner(String appId, String admobBannerId, String fbBannerId, LinearLayout container) {
        MobileAds.initialize(appId);
        admobBanner = new AdView(activity, admobBannerId);
        admobBanner.load(new AdListener() {
            @Override
            public void onAdLoaded() {
                show(container, admobBanner);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                fbBanner = new BannerAd(activity, fbBannerId);
                fbBanner.load(ad -> show(container, fbBanner));
            }
        });
    }

    public void show(LinearLayout container, View banner) {
        container.addView(banner);
        container.setVisibility(View.VISIBLE);
    }

    /**
     * Counts the visits under key; an interstitial is due on visits 1, 4, 7 and so on.
     */
    public void showInterstitialIfDue(String appId, String admobId, String fbId, LinearLayout loadingLayout, String key) {
        SharedPreferences prefs = activity.getSharedPreferences("mysession", Context.MODE_PRIVATE);
        int visits = prefs.getInt(key, 0);
        prefs.edit().putInt(key, visits + 1).apply();
        if (visits % 3 != 0) {
            return;
        }
        MobileAds.initialize(appId);
        loadingLayout.setVisibility(View.VISIBLE);
        FullScreenAd admobAd = new FullScreenAd(admobId);
        admobAd.load(new AdListener() {
            @Override
            public void onAdLoaded() {
                loadingLayout.setVisibility(View.GONE);
                admobAd.show(activity);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                InterstitialAd fbAd = new InterstitialAd(activity, fbId);
                fbAd.load(new AdLoadListener() {
                    @Override
                    public void onAdLoaded(Ad ad) {
                        loadingLayout.setVisibility(View.GONE);
                        if (!activity.isFinishing()) {
                            fbAd.show();
                        }
                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {
                        loadingLayout.setVisibility(View.GONE);
                    }
                });
            }
        });
    }

    public void clearAds(LinearLayout layout) {
        layout.removeView(admobBanner);
        layout.removeView(fbBanner);
        layout.setVisibility(View.GONE);
    }
}
