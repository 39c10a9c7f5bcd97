/*
 * Lists the books for one subject, fetched from a server, with banner, interstitial and native ads
 * around them. onCreate reads the subject from the intent extras and starts the banner and
 * interstitial through AdManager. It then builds and loads a Google native ad with the same steps
 * MainActivity uses, shows the progress bar and queues a Volley POST for the book list.
 * BooksResponseListener and BooksErrorListener receive this activity to handle the reply. Banner
 * content is cleared on pause, and the native ad is released on destroy.
 */
package ncert.class7.books.creaticx;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads2.AdManager;
import app.ads2.BooksErrorListener;
import app.ads2.BooksRequest;
import app.ads2.BooksResponseListener;
import app.ads2.SecondAdListener;
import app.ads2.SecondNativeAdListener;
import app.adapters.FileAdapter;
import app.model.BookFile;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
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

import java.io.File;
import java.util.ArrayList;

public class SecondActivity extends AppCompatActivity {
    public String subject;
    public Toolbar toolbar;
    public RecyclerView fileRecycler;
    public FileAdapter fileAdapter;
    public ArrayList<BookFile> bookFiles;
    public SharedPreferences prefs;
    public AdManager adManager;
    public LinearLayout adsLoadingLayout;
    public ProgressBar progressBar;

    public LinearLayout bannerContainer;
    public FrameLayout nativeAdPlaceholder;
    public NativeAdLayout nativeAdLayout;
    public UnifiedNativeAd googleNativeAd;
    public NativeAd nativeAd;

    public LinearLayout bottomLayout;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_second);
        prefs = getSharedPreferences("mysession", MODE_PRIVATE);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        fileRecycler = findViewById(R.id.filerecycle);
        // A one-column grid, which gives a plain vertical list of files.
        fileRecycler.setLayoutManager(new GridLayoutManager(SecondActivity.this, 1));
        fileRecycler.setHasFixedSize(true);

        progressBar = findViewById(R.id.loader);
        // Starts empty; onCreate adds no files itself.
        bookFiles = new ArrayList<>();


        Bundle bundle = getIntent().getExtras();
        // Defaults to maths when the extra is missing, and the title is the upper-cased subject,
        // for example science becomes SCIENCE.
        subject = bundle.getString("subject", "maths");
        setTitle(subject.toUpperCase());

        adManager = new AdManager(this);
        bannerContainer = findViewById(R.id.banner_container);
        adsLoadingLayout = findViewById(R.id.loadingads);
        adManager.showBanner(prefs.getString("aapp", ""), prefs.getString("abanner", ""), prefs.getString("fbanner", ""), bannerContainer);
        // Same interstitial ids as the PDF screen, but with the key secondads.
        adManager.showInterstitialIfDue(prefs.getString("aapp", ""), prefs.getString("ainterstial", ""), prefs.getString("finterstial", ""), adsLoadingLayout, "secondads");


        nativeAdPlaceholder = findViewById(R.id.native_ad_placeholder);


        //**** Google Native Ad ****//
        String nativeUnitId = prefs.getString("anative", "");
        Preconditions.checkNotNull(SecondActivity.this, "context cannot be null");
        // One builder for the stored native unit id, set up step by step before build.
        AdLoaderBuilderDelegate adLoaderBuilder = new AdLoaderBuilderCreator(ClientRegistry.INSTANCE.clientApi, SecondActivity.this, nativeUnitId, new MediationAdapterCreator()).create(SecondActivity.this, false);


        try {
            // Each builder step only logs a RemoteException, so the following steps still run.
            adLoaderBuilder.setNativeAdListener(new NativeAdListenerWrapper(new SecondNativeAdListener(SecondActivity.this, SecondActivity.this)));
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


        SecondAdListener adListener = new SecondAdListener(SecondActivity.this);
        try {
            adLoaderBuilder.setAdListener(new AdListenerWrapper(adListener));
        } catch (RemoteException e) {
            AdsLog.warn("Failed to set AdListener.", e);
        }


        // Stays null if build fails, and then no native ad is requested.
        AdLoader adLoader = null;
        try {
            adLoader = new AdLoader(SecondActivity.this, adLoaderBuilder.build());
        } catch (RemoteException e) {
            AdsLog.error("Failed to build AdLoader.", e);
        }
        if (adLoader != null) {
            adLoader.loadAd(new AdRequest.Builder().build());
        }


        // The progress bar is shown before the request is queued; nothing in this method hides it.
        progressBar.setVisibility(View.VISIBLE);
        RequestQueue requestQueue = Volley.newRequestQueue(SecondActivity.this);
        // The URL joins the MAIN_URL resource, the u1 and u2 resources and getallbooks.php,
        // separated by File.separator, which is a slash on Android.
        Request<String> booksRequest = new BooksRequest(SecondActivity.this, Request.Method.POST, getResources().getString(R.string.MAIN_URL) + getResources().getString(R.string.u1) + File.separator + getResources().getString(R.string.u2) + File.separator + "getallbooks.php",
                new BooksResponseListener(SecondActivity.this), new BooksErrorListener(SecondActivity.this));
        // Volley's timeout starts at 5000 ms and grows by 5000 ms times 1.0 on retry, so the
        // single retry waits 10000 ms.
        booksRequest.setRetryPolicy(new DefaultRetryPolicy(5000, 1, 1.0F));
        // Adding to the queue starts the request, and Volley delivers the reply on the main
        // thread.
        requestQueue.add(booksRequest);

    }//onCreate end here...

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
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The toolbar's up arrow behaves like Back.
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(menuItem);
    }


    @Override
    public void onPause() {
        // Banner content is cleared each time the activity pauses.
        adManager.clearAds(bannerContainer);
        super.onPause();
    }
}
