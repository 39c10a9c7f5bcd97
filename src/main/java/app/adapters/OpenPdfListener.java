/*
 * Opens the PDF viewer activity for one downloaded book when its row's read card is tapped.
 */
package app.adapters;

import android.content.Intent;
import android.view.View;

import app.model.BookFile;
import ncert.class7.books.creaticx.FinalpdfActivity;

public class OpenPdfListener implements View.OnClickListener {
    public final FileAdapter adapter;
    public final BookFile file;

    public OpenPdfListener(FileAdapter adapter, BookFile file) {
        this.adapter = adapter;
        this.file = file;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, FinalpdfActivity.class);
        // The keys are crossed: file.name goes under "pdfname" and file.path under "filename", and
        // the viewer must read them by these keys.
        intent.putExtra("pdfname", file.name);
        intent.putExtra("filename", file.path);
        adapter.context.startActivity(intent);
    }
}
