// Stand-in for the banner: a plain TextView showing its unit id.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.TextView;

public class AdView extends TextView {
    public final String unitId;
    public boolean destroyed;

    public AdView(Context context, String unitId) {
        super(context);
        this.unitId = unitId;
        setText(unitId);
    }

    public void load(AdListener listener) {
        AdListener.post(unitId, listener, listener::onAdLoaded);
    }

    public void destroy() {
        destroyed = true;
    }
}
