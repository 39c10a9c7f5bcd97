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

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import c.d.b.a.a.d_2;
import c.d.b.a.a.e;
import c.d.b.a.a.t;
import c.d.b.a.a.w.c_2;
import c.d.b.a.a.w.j;
import c.d.b.a.e.a.bm2;
import c.d.b.a.e.a.fb;
import c.d.b.a.e.a.g5;
import c.d.b.a.e.a.l2;
import c.d.b.a.e.a.lk2;
import c.d.b.a.e.a.ll2;
import c.d.b.a.e.a.ql2;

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
    public j googleNativeAd;
    public NativeAd nativeAd;

    public LinearLayout bottomLayout;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_second);
        prefs = getSharedPreferences("mysession", MODE_PRIVATE);
        prefs.edit();

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        fileRecycler = findViewById(R.id.filerecycle);
        // A single column, so the grid lays files out as a plain list.
        fileRecycler.setLayoutManager(new GridLayoutManager(SecondActivity.this, 1));
        fileRecycler.setHasFixedSize(true);

        progressBar = findViewById(R.id.loader);
        bookFiles = new ArrayList<>();


        Bundle bundle = getIntent().getExtras();
        // Defaults to "maths" when the extra is absent; the title is uppercased in the default
        // locale.
        subject = bundle.getString("subject", "maths");
        setTitle(subject.toUpperCase());

        adManager = new AdManager(this);
        bannerContainer = findViewById(R.id.banner_container);
        adsLoadingLayout = findViewById(R.id.loadingads);
        adManager.showBanner(prefs.getString("aapp", ""), prefs.getString("abanner", ""), prefs.getString("fbanner", ""), bannerContainer);
        // Banner and interstitial share the same app id preference; "secondads" is passed as the
        // key for this screen.
        adManager.showInterstitialIfDue(prefs.getString("aapp", ""), prefs.getString("ainterstial", ""), prefs.getString("finterstial", ""), adsLoadingLayout, "secondads");


        nativeAdPlaceholder = findViewById(R.id.native_ad_placeholder);


        //**** Google Native Ad ****//
        String m = prefs.getString("anative", "");
        c.d.b.a.b.j.j.j(SecondActivity.this, "context cannot be null");
        bm2 admobNativeAd = (bm2) new ll2(ql2.j.b, SecondActivity.this, m, new fb()).b(SecondActivity.this, false);


        // As in the main screen, each step has its own try, so one RemoteException does not skip
        // the rest.
        try {
            admobNativeAd.q1(new g5(new SecondNativeAdListener(SecondActivity.this, SecondActivity.this)));
        } catch (RemoteException e) {
            c.d.b.a.b.j.j.V2("Failed to add google native ad listener", e);
        }

        t.a_2 videoOptionsBuilder = new t.a_2();
        videoOptionsBuilder.a = true;
        t videoOptions = new t(videoOptionsBuilder, null);
        c_2.a_2 nativeAdOptionsBuilder = new c_2.a_2();
        nativeAdOptionsBuilder.e = videoOptions;
        c_2 nativeAdOptions = nativeAdOptionsBuilder.a();


        try {
            admobNativeAd.N2(new l2(nativeAdOptions));
        } catch (RemoteException e) {
            c.d.b.a.b.j.j.V2("Failed to specify native ad options", e);
        }


        SecondAdListener adListener = new SecondAdListener(SecondActivity.this);
        try {
            admobNativeAd.V1(new lk2(adListener));
        } catch (RemoteException e) {
            c.d.b.a.b.j.j.V2("Failed to set AdListener.", e);
        }


        d_2 adLoader = null;
        try {
            adLoader = new d_2(SecondActivity.this, admobNativeAd.A3());
        } catch (RemoteException e) {
            c.d.b.a.b.j.j.R2("Failed to build AdLoader.", e);
        }
        if (adLoader != null) {
            adLoader.a(new e.a_2().b());
        }


        // The loader is shown before the book list request is queued.
        progressBar.setVisibility(View.VISIBLE);
        RequestQueue mq = com.android.volley.toolbox.Volley.newRequestQueue(SecondActivity.this);
        // File.separator is "/" on Android, so the URL becomes MAIN_URL + u1 + "/" + u2 +
        // "/getallbooks.php".
        Request<String> mRequest = new BooksRequest(SecondActivity.this, 1, getResources().getString(R.string.MAIN_URL) + getResources().getString(R.string.u1) + File.separator + getResources().getString(R.string.u2) + File.separator + "getallbooks.php",
                new BooksResponseListener(SecondActivity.this), new BooksErrorListener(SecondActivity.this));
        mRequest.setRetryPolicy(new com.android.volley.DefaultRetryPolicy(5000, 1, 1.0F));
        mq.add(mRequest);

    }//onCreate end here...

    @Override
    public void onDestroy() {
        // The superclass runs before ads are cleared, the reverse of onPause.
        super.onDestroy();
        adManager.clearAds(bannerContainer);

        // Only one native ad is released: the Google one if present, otherwise the Facebook one.
        if (googleNativeAd != null) {
            googleNativeAd.a();
        } else if (nativeAd != null) {
            nativeAd.destroy();
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            // Home acts as back, and the item still reaches the superclass handler.
            onBackPressed();
        }
        return super.onOptionsItemSelected(menuItem);
    }


    @Override
    public void onPause() {
        adManager.clearAds(bannerContainer);
        super.onPause();
    }
}
