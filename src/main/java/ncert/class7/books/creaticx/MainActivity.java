/*
 * Home screen that lists subjects and tools in two-column grids and shows a banner and a native
 * ad. onCreate asks for storage permission on Android M and later, starts the banner through
 * AdManager, then builds a Google native ad loader with muted video and listeners that receive
 * this activity, and loads one ad. Next it compares a version string stored in preferences with a
 * fixed literal; if they differ, it shows an update dialog that cannot be cancelled and opens the
 * store page. The policy button opens a URL read from preferences, and onDestroy releases
 * whichever native ad field is set.
 */
package ncert.class7.books.creaticx;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads2.AdManager;
import app.ads2.MainAdListener;
import app.ads2.MainNativeAdListener;
import app.adapters.SubjectAdapter;
import app.adapters.ToolAdapter;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.AdListenerWrapper;
import com.google.android.gms.internal.ads.AdLoaderBuilderCreator;
import com.google.android.gms.internal.ads.AdLoaderBuilderDelegate;
import com.google.android.gms.internal.ads.AdsLog;
import com.google.android.gms.internal.ads.ClientRegistry;
import com.google.android.gms.internal.ads.MediationAdapterCreator;
import com.google.android.gms.internal.ads.NativeAdListenerWrapper;
import com.google.android.gms.internal.ads.NativeAdOptionsParcel;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;

public class MainActivity extends AppCompatActivity {

    public LinearLayout bannerContainer;
    public FrameLayout nativeAdPlaceholder;
    public RecyclerView mainRecycler, toolsRecycler;
    public SubjectAdapter mainAdapter;
    public ToolAdapter toolsAdapter;
    public SharedPreferences prefs;
    public String[] subjects;
    /**
     * Matched by position to the subjects string array loaded in onCreate.
     */
    public int[] subjectIcons = {R.drawable.science, R.drawable.english, R.drawable.maths, R.drawable.hindi, R.drawable.socialstudies, R.drawable.sanskrit};
    /**
     * Matched by position to toolTitles.
     */
    public int[] toolIcons = {R.drawable.jointelegram, R.drawable.share, R.drawable.rateus, R.drawable.moreapps};
    public String[] toolTitles = {"Join Telegram", "Share", "Rate Us", "More apps"};
    public AdManager adManager;
    public ImageView policyButton;
    public LinearLayout extraLayout;
    public NativeAdLayout nativeAdLayout;
    public UnifiedNativeAd googleNativeAd;
    public NativeAd nativeAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        prefs = getSharedPreferences("mysession", MODE_PRIVATE);

        mainRecycler = findViewById(R.id.mainrecycler);
        mainRecycler.setLayoutManager(new GridLayoutManager(MainActivity.this, 2));
        mainRecycler.setHasFixedSize(true);

        toolsRecycler = findViewById(R.id.toolsrecycle);
        toolsRecycler.setLayoutManager(new GridLayoutManager(MainActivity.this, 2));
        toolsRecycler.setHasFixedSize(true);

        policyButton = findViewById(R.id.policy);

        subjects = this.getResources().getStringArray(R.array.subjects);

        // Runtime permission requests exist only from API 23. Read and write access are both
        // requested when read access is not yet granted, and request code 100 tags the result.
        if (ContextCompat.checkSelfPermission(MainActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
        }


        adManager = new AdManager(MainActivity.this);
        bannerContainer = findViewById(R.id.banner_container);
        // Ids come from preferences; an unset key is passed as an empty string.
        adManager.showBanner(prefs.getString("aapp", ""), prefs.getString("abanner", ""), prefs.getString("fbanner", ""), bannerContainer);

        nativeAdPlaceholder = findViewById(R.id.native_ad_placeholder);

        String nativeUnitId = prefs.getString("anative", "");
        Preconditions.checkNotNull(MainActivity.this, "context cannot be null");
        // A single builder for the stored native unit id. It takes the native listener, the
        // options and the ad listener before build is called.
        AdLoaderBuilderDelegate adLoaderBuilder = new AdLoaderBuilderCreator(ClientRegistry.INSTANCE.clientApi, MainActivity.this, nativeUnitId, new MediationAdapterCreator()).create(MainActivity.this, false);


        try {
            // Each builder step only logs a RemoteException, so a failed step leaves out that
            // setting while the later steps still run.
            adLoaderBuilder.setNativeAdListener(new NativeAdListenerWrapper(new MainNativeAdListener(MainActivity.this, MainActivity.this)));
        } catch (RemoteException e) {
            AdsLog.warn("Failed to add google native ad listener", e);
        }

        VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
        // Native video ads start muted.
        videoOptionsBuilder.startMuted = true;
        VideoOptions videoOptions = new VideoOptions(videoOptionsBuilder, null);
        NativeAdOptions.Builder nativeAdOptionsBuilder = new NativeAdOptions.Builder();
        nativeAdOptionsBuilder.videoOptions = videoOptions;
        NativeAdOptions nativeAdOptions = nativeAdOptionsBuilder.build();


        try {
            adLoaderBuilder.setNativeAdOptions(new NativeAdOptionsParcel(nativeAdOptions));
        } catch (RemoteException e) {
            AdsLog.warn("Failed to specify native ad options", e);
        }


        MainAdListener adListener = new MainAdListener(MainActivity.this);
        try {
            adLoaderBuilder.setAdListener(new AdListenerWrapper(adListener));
        } catch (RemoteException e) {
            AdsLog.warn("Failed to set AdListener.", e);
        }


        // Stays null if build fails, and then no ad is requested.
        AdLoader adLoader = null;
        try {
            adLoader = new AdLoader(MainActivity.this, adLoaderBuilder.build());
        } catch (RemoteException e) {
            AdsLog.error("Failed to build AdLoader.", e);
        }
        if (adLoader != null) {
            adLoader.loadAd(new AdRequest.Builder().build());
        }



        // Each adapter gets a title array and an icon array that share the same order.
        mainAdapter = new SubjectAdapter(MainActivity.this, subjects, subjectIcons);
        mainRecycler.setAdapter(mainAdapter);
        toolsAdapter = new ToolAdapter(MainActivity.this, toolTitles, toolIcons);
        toolsRecycler.setAdapter(toolsAdapter);
        // With nothing stored, the empty default differs from the literal, so the update dialog is
        // shown in that case too.
        if (prefs.getString("newversion", "").equals("1.3.CXEdu")) {
            Log.d("Version_Check", "Already Updated..");
        } else {
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(MainActivity.this);
            dialogBuilder.setTitle("Update Available!!");
            dialogBuilder.setMessage("Version_" + prefs.getString("newversion", "") + " Available.Please update the application.");
            // Back and outside taps do not close the dialog; it is dismissed through the Update
            // button, which also opens the store.
            dialogBuilder.setCancelable(false);
            dialogBuilder.setPositiveButton("Update", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int which) {
                    // The store listing address is built from this app's package name.
                    String url = "https://play.google.com/store/apps/details?id=" + getPackageName();
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                    dialogInterface.cancel();
                }
            });
            AlertDialog updateDialog = dialogBuilder.create();
            updateDialog.show();
        }

        policyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // Policy address from preferences, with a fixed fallback when the key is unset.
                intent.setData(Uri.parse(prefs.getString("policy", "https://policy.example/home")));
                startActivity(intent);
            }
        });


    }    //onCreate end....


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The banner container is cleared after the superclass teardown.
        adManager.clearAds(bannerContainer);


        // Destroys googleNativeAd when it is set, otherwise nativeAd.
        if (googleNativeAd != null) {
            googleNativeAd.destroy();
        } else if (nativeAd != null) {
            nativeAd.destroy();
        }


    }

    @Override
    public void onPause() {
        // Banner content is cleared each time the activity pauses.
        adManager.clearAds(bannerContainer);
        super.onPause();
    }
}
