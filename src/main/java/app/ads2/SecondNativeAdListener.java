package app.ads2;

import android.content.Context;

import com.google.android.gms.ads.formats.NativeAdLoadedListener;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import ncert.class7.books.creaticx.SecondActivity;

public class SecondNativeAdListener implements NativeAdLoadedListener {
    public final SecondActivity activity;
    public final Context context;

    public SecondNativeAdListener(SecondActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    @Override
    public void onNativeAdLoaded(UnifiedNativeAd ad) {
        activity.googleNativeAd = ad;
        MainNativeAdListener.show(context, activity.nativeAdPlaceholder, ad);
    }
}
