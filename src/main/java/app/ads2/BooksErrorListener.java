package app.ads2;

import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import ncert.class7.books.creaticx.SecondActivity;

/**
 * Hides the loader and says that the book list could not be loaded.
 */
public class BooksErrorListener implements Response.ErrorListener {
    public final SecondActivity activity;

    public BooksErrorListener(SecondActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.progressBar.setVisibility(View.GONE);
        Toast.makeText(activity, "Could not load the books", Toast.LENGTH_SHORT).show();
    }
}
