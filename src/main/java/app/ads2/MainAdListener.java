package app.ads2;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import ncert.class7.books.creaticx.MainActivity;

/**
 * When Google's native ad fails, the main screen hides its placeholder.
 */
public class MainAdListener extends AdListener {
    public final MainActivity activity;

    public MainAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        activity.nativeAdPlaceholder.setVisibility(View.GONE);
    }
}
