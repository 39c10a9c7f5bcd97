/*
 * Opens the file list for one subject. It turns the tapped row index into a subject key sent as
 * the "subject" extra.
 */
package app.adapters;

import android.content.Intent;
import android.view.View;

import ncert.class7.books.creaticx.SecondActivity;

public class SubjectClickListener implements View.OnClickListener {
    public final SubjectAdapter adapter;
    public final int index;

    public SubjectClickListener(SubjectAdapter adapter, int index) {
        this.adapter = adapter;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, SecondActivity.class);
        // Indexes 0 to 5 each map to one key. Any other index falls back to "mathematics", the
        // same key as index 2.
        if (index == 0) {
            intent.putExtra("subject", "science");
        } else if (index == 1) {
            intent.putExtra("subject", "english");
        } else if (index == 2) {
            intent.putExtra("subject", "mathematics");
        } else if (index == 3) {
            intent.putExtra("subject", "hindi");
        } else if (index == 4) {
            intent.putExtra("subject", "socialstudies");
        } else if (index == 5) {
            intent.putExtra("subject", "sanskrit");
        } else {
            intent.putExtra("subject", "mathematics");
        }

        adapter.context.startActivity(intent);
    }
}
