// Stand-in for the interstitial and app-open ads: a plain full-screen Dialog whose dismissal is the ad's.
package com.google.android.gms.ads;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

public class FullScreenAd {
    public final String unitId;
    public FullScreenContentCallback callback = new FullScreenContentCallback() {
    };
    public Dialog dialog;

    public FullScreenAd(String unitId) {
        this.unitId = unitId;
    }

    public void load(AdListener listener) {
        AdListener.post(unitId, listener, listener::onAdLoaded);
    }

    public void show(Activity activity) {
        if (activity.isFinishing()) {
            callback.onAdFailedToShowFullScreenContent(new AdError("Activity is finishing"));
            return;
        }
        // Shows just the unit id as text in a Dialog, where the library shows real ad content.
        TextView view = new TextView(activity);
        view.setText(unitId);
        dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(view);
        dialog.setOnDismissListener(d -> callback.onAdDismissedFullScreenContent());
        dialog.show();
        callback.onAdShowedFullScreenContent();
    }
}
