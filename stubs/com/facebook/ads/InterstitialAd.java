// Stand-in for Facebook's interstitial: a plain full-screen Dialog showing its placement id.
package com.facebook.ads;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

public class InterstitialAd implements Ad {
    public final Context context;
    public final String placementId;
    public Dialog dialog;

    public InterstitialAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public void load(AdLoadListener listener) {
        AdError.post(this, placementId, listener);
    }

    /**
     * Shows even before a load; Facebook's show returns false without a loaded ad.
     */
    public void show() {
        TextView view = new TextView(context);
        view.setText(placementId);
        dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(view);
        dialog.show();
    }
}
