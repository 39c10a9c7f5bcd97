package app.ads2;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.formats.NativeAdLoadedListener;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import ncert.class7.books.creaticx.MainActivity;

public class MainNativeAdListener implements NativeAdLoadedListener {
    public final MainActivity activity;
    public final Context context;

    public MainNativeAdListener(MainActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    @Override
    public void onNativeAdLoaded(UnifiedNativeAd ad) {
        activity.googleNativeAd = ad;
        show(context, activity.nativeAdPlaceholder, ad);
    }

    /**
     * Shows the headline and body of Google's native ad in placeholder; SecondNativeAdListener uses it too.
     */
    public static void show(Context context, FrameLayout placeholder, UnifiedNativeAd ad) {
        TextView text = new TextView(context);
        text.setText(ad.headline + "\n" + ad.body);
        placeholder.removeAllViews();
        placeholder.addView(text);
        placeholder.setVisibility(View.VISIBLE);
    }
}
