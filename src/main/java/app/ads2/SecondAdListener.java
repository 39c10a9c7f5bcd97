package app.ads2;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import com.facebook.ads.NativeAd;

import ncert.class7.books.creaticx.R;
import ncert.class7.books.creaticx.SecondActivity;

/**
 * When Google's native ad fails, the book list loads Facebook's into native_ad_container.
 */
public class SecondAdListener extends AdListener {
    public final SecondActivity activity;

    public SecondAdListener(SecondActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        activity.nativeAd = new NativeAd(activity, activity.prefs.getString("fnative", ""));
        activity.nativeAdLayout = activity.findViewById(R.id.native_ad_container);
        activity.nativeAd.load(new NativeAdHandler(activity, activity.nativeAdLayout));
    }
}
