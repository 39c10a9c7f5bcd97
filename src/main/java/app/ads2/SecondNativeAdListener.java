package app.ads2;

import android.content.Context;

import c.d.b.a.a.w.NativeAdLoadedListener;
import c.d.b.a.a.w.j;

import ncert.class7.books.creaticx.SecondActivity;

public class SecondNativeAdListener implements NativeAdLoadedListener {
    public final SecondActivity activity;
    public final Context context;

    public SecondNativeAdListener(SecondActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    @Override
    public void onNativeAdLoaded(j ad) {
        activity.googleNativeAd = ad;
        MainNativeAdListener.show(context, activity.nativeAdPlaceholder, ad);
    }
}
