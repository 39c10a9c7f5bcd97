// Stand-in for Facebook's banner: a plain TextView showing its placement id.
package com.facebook.ads;

import android.content.Context;
import android.widget.TextView;

public class BannerAd extends TextView implements Ad {
    public final String placementId;
    public boolean destroyed;

    public BannerAd(Context context, String placementId) {
        super(context);
        this.placementId = placementId;
        setText(placementId);
    }

    public void load(AdLoadListener listener) {
        // No network: the load succeeds for any non-empty placement id.
        AdError.post(this, placementId, listener);
    }

    public void destroy() {
        destroyed = true;
    }
}
