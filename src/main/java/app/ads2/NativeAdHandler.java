/*
 * Draws a native ad into SecondActivity's ad container once the ad SDK reports it loaded. The
 * activity owns the NativeAd. This listener checks that the callback is for that same ad, then
 * inflates the ad layout into the container and stores the inflated view back in
 * activity.bottomLayout. It adds the ad options view, fills the title, body, social context,
 * call-to-action and sponsored label from the ad, and registers the view so the title and button
 * take clicks. Errors, clicks, impressions and media downloads get empty handlers.
 */
package app.ads2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;

import java.util.ArrayList;
import java.util.List;

import ncert.class7.books.creaticx.R;
import ncert.class7.books.creaticx.SecondActivity;

public class NativeAdHandler implements NativeAdListener {
    public final SecondActivity activity;
    public final NativeAdLayout adLayout;

    public NativeAdHandler(SecondActivity activity, NativeAdLayout adLayout) {
        this.activity = activity;
        this.adLayout = adLayout;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Ignores the callback when the activity holds no ad or holds a different one, so a late
        // load for an older ad is not drawn.
        if (activity.nativeAd == null || activity.nativeAd != ad) {
            return;
        }
        // Unregistering first drops any views the ad was bound to earlier, because it is
        // registered again at the end.
        activity.nativeAd.unregisterView();

        // Add the Ad view into the ad container.
        NativeAdLayout nativeAdLayout = activity.findViewById(R.id.native_ad_container);
        LayoutInflater inflater = LayoutInflater.from(activity);
        // Inflate the Ad view.
        activity.bottomLayout = (LinearLayout) inflater.inflate(R.layout.fbads_native_ad_layout, nativeAdLayout, false);
        // Passing false to inflate leaves attaching to this addView call, while the layout params
        // still come from the container.
        nativeAdLayout.addView(activity.bottomLayout);

        // Add the AdOptionsView
        LinearLayout adChoicesContainer = activity.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(activity, activity.nativeAd, nativeAdLayout);
        // The choices container is cleared so it holds only this ad's options view, placed first.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        MediaView nativeAdIcon = activity.bottomLayout.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = activity.bottomLayout.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = activity.bottomLayout.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = activity.bottomLayout.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = activity.bottomLayout.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = activity.bottomLayout.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = activity.bottomLayout.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdTitle.setText(activity.nativeAd.getAdvertiserName());
        nativeAdBody.setText(activity.nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(activity.nativeAd.getAdSocialContext());
        // Without a call to action the button is made INVISIBLE rather than GONE, so it keeps its
        // space in the layout.
        nativeAdCallToAction.setVisibility(activity.nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(activity.nativeAd.getAdCallToAction());
        sponsoredLabel.setText(activity.nativeAd.getSponsoredTranslation());
        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // Register the Title and CTA button to listen for clicks.
        activity.nativeAd.registerViewForInteraction(
                activity.bottomLayout,
                nativeAdMedia,
                nativeAdIcon,
                clickableViews);
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
