// Stand-in for Facebook's native ad: plain texts made from its placement id; registered views report clicks.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

public class NativeAd implements Ad {
    public final String placementId;
    public NativeAdListener listener;
    public List<View> clickableViews;
    public boolean destroyed;

    public NativeAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void load(NativeAdListener listener) {
        this.listener = listener;
        AdError.post(this, placementId, listener);
    }

    public void destroy() {
        unregisterView();
        destroyed = true;
    }

    public void unregisterView() {
        if (clickableViews != null) {
            for (View view : clickableViews) {
                view.setOnClickListener(null);
            }
        }
        clickableViews = null;
    }

    /**
     * This text is made up, and it is given even before a load; Facebook's comes from the loaded
     * ad.
     */
    public String getAdvertiserName() {
        return "Ad " + placementId;
    }

    public String getAdBodyText() {
        return "A plain native ad for " + placementId;
    }

    public String getAdSocialContext() {
        return placementId;
    }

    public boolean hasCallToAction() {
        return true;
    }

    public String getAdCallToAction() {
        return "Open";
    }

    public String getSponsoredTranslation() {
        return "Sponsored";
    }

    /**
     * Wires only clicks; impressions and onMediaDownloaded never fire here.
     */
    public void registerViewForInteraction(View adView, MediaView mediaView, MediaView iconView, List<View> views) {
        clickableViews = views;
        for (View view : views) {
            view.setOnClickListener(v -> listener.onAdClicked(this));
        }
    }
}
