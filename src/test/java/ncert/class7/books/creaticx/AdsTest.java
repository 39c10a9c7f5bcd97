package ncert.class7.books.creaticx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static ncert.class7.books.creaticx.MainActivityTest.store;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenAd;
import com.facebook.ads.BannerAd;

import ncert.class7.books.creaticx.utils.App;
import ncert.class7.books.creaticx.utils.AppOpenManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

// Ad jobs 6, 12, 18 and 19 against the ad stand-ins: a stored id fills, an empty one fails.
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static SecondActivity second() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SecondActivity.class).putExtra("subject", "science");
        SecondActivity activity = Robolectric.buildActivity(SecondActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    static String adText(Dialog dialog) {
        return ((TextView) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0)).getText().toString();
    }

    @Test
    public void mainScreenShowsGoogleBannerAndNativeAdClearedOnPause() {
        store("abanner", "gbanner");
        store("anative", "gnative");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        idle();
        assertEquals("gbanner", ((AdView) activity.bannerContainer.getChildAt(0)).getText().toString());
        assertEquals(View.VISIBLE, activity.nativeAdPlaceholder.getVisibility());
        assertEquals("Ad gnative\nA plain native ad for gnative", ((TextView) activity.nativeAdPlaceholder.getChildAt(0)).getText().toString());
        controller.pause().stop().destroy();
        assertEquals(0, activity.bannerContainer.getChildCount());
        assertTrue(activity.googleNativeAd.destroyed);
    }

    @Test
    public void mainScreenFallsBackToFacebookBannerAndHidesNativeAd() {
        store("fbanner", "fbanner");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        assertTrue(activity.bannerContainer.getChildAt(0) instanceof BannerAd);
        assertEquals(View.GONE, activity.nativeAdPlaceholder.getVisibility());
        assertNull(activity.googleNativeAd);
    }

    @Test
    public void bookListShowsInterstitialWhenDueAndFacebookNativeAdWhenGoogleFails() {
        store("fnative", "fnative");
        store("ainterstial", "ginter");
        SecondActivity activity = second();
        assertEquals(View.GONE, activity.findViewById(R.id.loadingads).getVisibility());
        assertEquals("Ad fnative", ((TextView) activity.nativeAdLayout.findViewById(R.id.native_ad_title)).getText().toString());
        Dialog first = ShadowDialog.getLatestDialog();
        assertTrue(first.isShowing());
        assertEquals("ginter", adText(first));
        second();
        second();
        assertSame(first, ShadowDialog.getLatestDialog());
        store("ainterstial", "");
        store("finterstial", "finter");
        second();
        assertEquals("finter", adText(ShadowDialog.getLatestDialog()));
    }

    @Test
    public void withNoIdsStoredEveryFallbackFailsQuietly() {
        SecondActivity activity = second();
        assertEquals(View.GONE, activity.findViewById(R.id.loadingads).getVisibility());
        assertEquals(0, activity.bannerContainer.getChildCount());
        assertEquals(0, activity.nativeAdLayout.getChildCount());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void readerShowsInterstitialWhenDue() throws Exception {
        store("ainterstial", "ginter");
        FinalpdfActivityTest.openExisting();
        idle();
        assertEquals("ginter", adText(ShadowDialog.getLatestDialog()));
    }

    @Test
    public void appOpenAdShowsOnComingToTheFrontAndLoadsTheNextAfterDismissal() {
        store("aappopen", "gappopen");
        AppOpenManager manager = ((App) RuntimeEnvironment.getApplication()).appOpenManager;
        idle();
        manager.loadAd();
        idle();
        FullScreenAd ad = manager.appOpenAd;
        assertNotNull(ad);
        second();
        assertTrue(AppOpenManager.isShowingAd);
        assertTrue(ad.dialog.isShowing());
        ad.dialog.dismiss();
        idle();
        assertFalse(AppOpenManager.isShowingAd);
        assertNotSame(ad, manager.appOpenAd);
        assertNotNull(manager.appOpenAd);
    }
}
