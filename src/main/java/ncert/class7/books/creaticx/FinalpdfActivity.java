/*
 * Shows a downloaded PDF and lets the user bookmark pages. onCreate reads the PDF name and title
 * from the intent extras, opens the file from the shared Documents folder with a stored password,
 * starts an interstitial through AdManager and fills the bookmark bottom sheet from
 * BookmarkDatabase. The bookmark menu item stores the current page as a 1-based number unless that
 * page already has a row, then reloads the list through loadBookmarks. Ad content is cleared on
 * pause, and both banners are destroyed on destroy.
 */
package ncert.class7.books.creaticx;

import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads2.AdManager;
import app.adapters.BookmarkAdapter;
import app.db.BookmarkDatabase;
import app.model.Bookmark;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.io.File;
import java.util.ArrayList;

public class FinalpdfActivity extends AppCompatActivity {
    public String pdfName;
    public SharedPreferences prefs;
    public LinearLayout adsLoadingLayout;
    public PDFView pdfView;
    public Toolbar toolbar;
    public AdManager adManager;
    public String fileName;
    public CoordinatorLayout bookmarkLayout;
    public BottomSheetBehavior bottomSheet;
    public RecyclerView bookmarkList;
    public BookmarkAdapter bookmarkAdapter;
    public ArrayList<Bookmark> bookmarks;
    public ImageView closeButton;
    public BookmarkDatabase bookmarkDatabase;
    /**
     * Set to 1 while the current page is checked against stored rows, and reset to 0 after a
     * duplicate is reported.
     */
    public int bookmarkState;
    public TextView emptyText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_finalpdf);
        // Preferences read below for the PDF password and the ad unit ids.
        prefs = getSharedPreferences("mysession", MODE_PRIVATE);

        toolbar = findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        pdfView = findViewById(R.id.pdfView);

        bookmarkDatabase = new BookmarkDatabase(FinalpdfActivity.this);
        bookmarks = new ArrayList<>();

        bookmarkLayout = findViewById(R.id.bookmarklay);
        // The menu expands this sheet and the close button collapses it.
        bottomSheet = BottomSheetBehavior.from(bookmarkLayout);
        bookmarkList = findViewById(R.id.bookmarklist);

        // Four-column grid of bookmarked page numbers.
        bookmarkList.setLayoutManager(new GridLayoutManager(FinalpdfActivity.this, 4));
        bookmarkList.setHasFixedSize(true);
        closeButton = findViewById(R.id.bsclose);
        emptyText = findViewById(R.id.emptytext);


        // The starting intent must carry extras; the defaults only cover keys that are missing.
        Bundle bundle = getIntent().getExtras();
        pdfName = bundle.getString("pdfname", "sample.pdf");
        fileName = bundle.getString("filename", "English");


        setTitle(fileName);
        // For example, pdfName sample.pdf resolves to Documents/NCERTCLASS7/sample.pdf on shared
        // storage.
        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).toString() + "/" + "NCERTCLASS7" + "/" + pdfName;
        File file = new File(path);
        if (file.exists()) {
            Uri uri;
            // From Android N the URI comes from the app's FileProvider authority; older releases
            // use a plain file URI.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = FileProvider.getUriForFile(FinalpdfActivity.this, "ncert.class7.books.creaticx.fileprovider", file);
            } else {
                uri = Uri.fromFile(file);
            }

            // Opens at page 0 with a scroll handle, spacing 10 between pages and annotations
            // drawn. The password comes from preferences and is empty when unset.
            pdfView.fromUri(uri)
                    .defaultPage(0)
                    .enableAnnotationRendering(true)
                    .scrollHandle(new DefaultScrollHandle(FinalpdfActivity.this))
                    .password(prefs.getString("pdfpassword", ""))
                    .spacing(10)
                    .load();

        } else {
            // finish only schedules the close, so the rest of onCreate still runs after a missing
            // file.
            Toast.makeText(FinalpdfActivity.this, "First Download file", Toast.LENGTH_SHORT).show();
            finish();
        }

        adManager = new AdManager(FinalpdfActivity.this);
        adsLoadingLayout = findViewById(R.id.loadingads);
        // Passes the app id and the two interstitial unit ids from preferences, the loading
        // overlay and the key finalads.
        adManager.showInterstitialIfDue(prefs.getString("aapp", ""), prefs.getString("ainterstial", ""), prefs.getString("finterstial", ""), adsLoadingLayout, "finalads");

        loadBookmarks();

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        });
    }

    /**
     * Rebuilds the list for the current pdfName. It clears the list, reads each row, closes the
     * cursor, then shows either the empty text or a new BookmarkAdapter. A fresh adapter is set on
     * every reload.
     */
    public void loadBookmarks() {
        Bookmark bookmark;
        bookmarks.clear();
        Cursor cursor = bookmarkDatabase.queryBookmarks(pdfName);
        while (cursor.moveToNext()) {
            bookmark = new Bookmark();
            // Column 1 is pageno, stored 1-based by the bookmark menu action.
            bookmark.page = cursor.getInt(1);
            bookmarks.add(bookmark);
        }
        cursor.close();
        if (bookmarks.isEmpty()) {
            emptyText.setVisibility(View.VISIBLE);
            bookmarkList.setVisibility(View.GONE);
        } else {
            bookmarkList.setVisibility(View.VISIBLE);
            emptyText.setVisibility(View.GONE);
            bookmarkAdapter = new BookmarkAdapter(FinalpdfActivity.this, bookmarks);
            bookmarkList.setAdapter(bookmarkAdapter);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.pdftool, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {

        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
        }

        if (menuItem.getItemId() == R.id.bookmark) {
            // getCurrentPage is 0-based while stored pages are 1-based, so page index 4 is
            // compared and stored as 5.
            int currentPage = pdfView.getCurrentPage();
            Cursor cursor = bookmarkDatabase.queryBookmarks(pdfName);
            while (cursor.moveToNext()) {
                int page = cursor.getInt(1);
                // Any matching row marks this page as already bookmarked.
                if (page == currentPage + 1) {
                    bookmarkState = 1;
                }
            }
            cursor.close();
            if (bookmarkState == 0) {
                String qry = "INSERT INTO bookmark VALUES(?,?)";
                Log.d("qry", qry);
                // Both values are bound as strings; the INT column affinity makes SQLite store the
                // page as an integer.
                bookmarkDatabase.getWritableDatabase().execSQL(qry, new Object[]{String.valueOf(pdfName), String.valueOf(currentPage + 1)});
                Log.d("msg", "inserted...");
                Toast.makeText(FinalpdfActivity.this, "Add To Favourites.", Toast.LENGTH_SHORT).show();
                // Reloading makes the bottom sheet show the new page.
                loadBookmarks();
            } else if (bookmarkState == 1) {
                Toast.makeText(FinalpdfActivity.this, "Already Bookmarked.", Toast.LENGTH_SHORT).show();
                // Reset so the next tap starts from the not-bookmarked state.
                bookmarkState=0;
            }
        }
        if (menuItem.getItemId() == R.id.showbookmark) {
            bottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onPause() {
        // Clears ad content in the loading overlay before the activity leaves the foreground.
        adManager.clearAds(adsLoadingLayout);
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Each banner is destroyed only if that network created one.
        adManager.clearAds(adsLoadingLayout);
            if (adManager.fbBanner != null) {
                adManager.fbBanner.destroy();
            }
            if (adManager.admobBanner != null) {
                adManager.admobBanner.destroy();
            }
        super.onDestroy();
    }
}
