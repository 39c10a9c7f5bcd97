package app.ads2;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

import ncert.class7.books.creaticx.SecondActivity;

/**
 * Asks the book server for the books of the activity's subject, sent as the form field "subject".
 */
public class BooksRequest extends StringRequest {
    public final SecondActivity activity;

    public BooksRequest(SecondActivity activity, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("subject", activity.subject);
        return params;
    }
}
