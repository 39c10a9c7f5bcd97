package app.ads2;

import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.adapters.FileAdapter;
import app.model.BookFile;
import ncert.class7.books.creaticx.SecondActivity;

/**
 * Turns the server's JSON array of {name, path} into the activity's book rows.
 */
public class BooksResponseListener implements Response.Listener<String> {
    public final SecondActivity activity;

    public BooksResponseListener(SecondActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        activity.progressBar.setVisibility(View.GONE);
        activity.bookFiles.clear();
        try {
            JSONArray books = new JSONArray(response);
            for (int i = 0; i < books.length(); i++) {
                JSONObject book = books.getJSONObject(i);
                BookFile file = new BookFile();
                file.name = book.getString("name");
                file.path = book.getString("path");
                activity.bookFiles.add(file);
            }
        } catch (JSONException e) {
            activity.bookFiles.clear();
            Toast.makeText(activity, "Could not load the books", Toast.LENGTH_SHORT).show();
        }
        activity.fileAdapter = new FileAdapter(activity, activity.bookFiles);
        activity.fileRecycler.setAdapter(activity.fileAdapter);
    }
}
