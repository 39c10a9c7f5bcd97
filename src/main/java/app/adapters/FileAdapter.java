package app.adapters;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;

import app.model.BookFile;
import ncert.class7.books.creaticx.R;

/**
 * Rows for downloadable book files. Each row shows download or read, depending on whether the file
 * exists in Documents/NCERTCLASS7.
 */
public class FileAdapter extends RecyclerView.Adapter {
    public Context context;
    public ArrayList<BookFile> files;
    public SharedPreferences prefs;
    public int[] downloadIds;

    public FileAdapter(Context context, ArrayList<BookFile> files) {
        this.context = context;
        this.files = files;

        prefs = context.getSharedPreferences("mysession", context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();

        c.b.m.a_2 httpClient = new c.b.m.a_2();
        c.b.n.a_2 config = c.b.n.a_2.f;
        // c.b.n.a_2.f is a static field, so both blocks write the same object, each setting a and
        // b to 20000. The second block's d and e are the ones left.
        config.a = 20000;
        config.b = 20000;
        config.c = "PRDownloader";
        config.d = httpClient;
        config.e = new c.b.k.e();
        c.b.n.b_2.a();

        c.b.m.a_2 httpClient2 = new c.b.m.a_2();
        c.b.n.a_2 config2 = c.b.n.a_2.f;
        config2.a = 20000;
        config2.b = 20000;
        config2.c = "PRDownloader";
        config2.d = httpClient2;
        config2.e = new c.b.k.a_2(context);
        ((c.b.j.b_2) c.b.j.a_2.a().a).b.execute(new c.b.p.b_2(30));
        c.b.n.b_2.a();

        // One id per file, all 0 at first. The size is fixed here, so positions must stay below
        // the file count given at construction.
        this.downloadIds = new int[files.size()];
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater _in = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = _in.inflate(R.layout.file_lay, parent, false);
        return new DownloadViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DownloadViewHolder viewHolder = (DownloadViewHolder) holder;
        BookFile file = files.get(position);

        // Numbering shown is one-based: position 0 shows "1".
        viewHolder.fileNo.setText((position + 1) + "");
        // The row shows file.path, while the disk check and the download use file.name.
        viewHolder.fileName.setText(file.path);

        // now check if file is downloaded then show read or download

        File filedrop = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).toString() + "/NCERTCLASS7/" + file.name);
        // Progress is hidden on every bind. Only the existence of the file decides between the
        // read and download cards.
        if (!filedrop.exists()) {
            viewHolder.downloadCard.setVisibility(View.VISIBLE);
            viewHolder.progressLayout.setVisibility(View.GONE);
            viewHolder.readCard.setVisibility(View.GONE);
        } else {
            viewHolder.readCard.setVisibility(View.VISIBLE);
            viewHolder.progressLayout.setVisibility(View.GONE);
            viewHolder.downloadCard.setVisibility(View.GONE);
        }

        // Listeners are rebuilt each bind and capture the position, which indexes downloadIds.
        viewHolder.downloadCard.setOnClickListener(new DownloadClickListener(this, viewHolder, position, file));

        viewHolder.pauseButton.setOnClickListener(new PauseResumeListener(this, position, viewHolder));

        viewHolder.cancelButton.setOnClickListener(new CancelDownloadListener(this, position, viewHolder));

        viewHolder.readCard.setOnClickListener(new OpenPdfListener(this, file));
    }

    @Override
    public int getItemCount() {
        return files.size();
    }

    public class DownloadViewHolder extends RecyclerView.ViewHolder {
        public TextView fileNo, fileName, percentText;
        public CardView downloadCard, readCard;
        public ProgressBar progressBar;
        public LinearLayout progressLayout;
        public ImageView pauseButton, cancelButton;

        public DownloadViewHolder(View itemView) {
            super(itemView);
            fileNo = itemView.findViewById(R.id.fileno);
            fileName = itemView.findViewById(R.id.filename);
            downloadCard = itemView.findViewById(R.id.download);
            readCard = itemView.findViewById(R.id.read);
            percentText = itemView.findViewById(R.id.percentagetxt);
            progressBar = itemView.findViewById(R.id.progressbar);
            progressLayout = itemView.findViewById(R.id.progresslayout);
            pauseButton = itemView.findViewById(R.id.dpause);
            cancelButton = itemView.findViewById(R.id.dcancel);
        }
    }
}
