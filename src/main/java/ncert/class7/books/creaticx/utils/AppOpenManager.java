package ncert.class7.books.creaticx.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import app.ads.AppOpenCallback;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.LoadAdError;

/**
 * Loads Google's app-open ad and shows it when an activity of the app comes to the front.
 */
public class AppOpenManager implements Application.ActivityLifecycleCallbacks {
    public final Application application;
    public FullScreenAd appOpenAd;
    public static boolean isShowingAd = false;
    public boolean isLoadingAd;

    public AppOpenManager(Application application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
        loadAd();
    }

    public void loadAd() {
        if (isLoadingAd || appOpenAd != null) {
            return;
        }
        isLoadingAd = true;
        FullScreenAd ad = new FullScreenAd(application.getSharedPreferences("mysession", Context.MODE_PRIVATE).getString("aappopen", ""));
        ad.load(new AdListener() {
            @Override
            public void onAdLoaded() {
                isLoadingAd = false;
                appOpenAd = ad;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                isLoadingAd = false;
            }
        });
    }

    /**
     * Shows the loaded ad on activity unless one is showing; with none loaded, asks for one.
     */
    public void showAdIfAvailable(Activity activity) {
        if (appOpenAd == null) {
            loadAd();
        } else if (!isShowingAd) {
            appOpenAd.callback = new AppOpenCallback(this);
            appOpenAd.show(activity);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        showAdIfAvailable(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
