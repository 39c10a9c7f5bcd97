package app.ads2;

import android.view.View;

import c.d.b.a.a.AdListener;
import c.d.b.a.a.a_2;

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
    public void onAdFailedToLoad(a_2 error) {
        activity.nativeAdPlaceholder.setVisibility(View.GONE);
    }
}
