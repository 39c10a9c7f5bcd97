package app.ads;

import c.d.b.a.a.l;

import ncert.class7.books.creaticx.utils.AppOpenManager;

public class AppOpenCallback extends l {

    public final AppOpenManager appOpenManager;

    public AppOpenCallback(AppOpenManager appOpenManager) {
        this.appOpenManager = appOpenManager;
    }

    @Override
    public void b(c.d.b.a.a.a_2 adError) {
    }

    @Override
    public void a() {
        // Set the app open ad to be null and start loading a new ad.
        appOpenManager.appOpenAd = null;
        // isShowingAd is static, so clearing it affects every manager instance, not just this one.
        AppOpenManager.isShowingAd = false;
        appOpenManager.loadAd();
    }

    @Override
    public void c() {
        // Ad Shown.
        AppOpenManager.isShowingAd = true;
    }
}
