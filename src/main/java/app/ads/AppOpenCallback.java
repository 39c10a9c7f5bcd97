/*
 * Keeps the shared AppOpenManager in step with a full-screen app-open ad. When the ad shows, the
 * static isShowingAd flag is set. When it is dismissed, the stored ad is cleared, the flag is
 * reset and the manager is asked to load the next ad.
 */
package app.ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import ncert.class7.books.creaticx.utils.AppOpenManager;

public class AppOpenCallback extends FullScreenContentCallback {

    /**
     * Manager whose appOpenAd field and static isShowingAd flag these callbacks update.
     */
    public final AppOpenManager appOpenManager;

    public AppOpenCallback(AppOpenManager appOpenManager) {
        this.appOpenManager = appOpenManager;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Set the app open ad to be null and start loading a new ad.
        appOpenManager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        appOpenManager.loadAd();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Ad Shown.
        AppOpenManager.isShowingAd = true;
    }
}
