/*
 * Lists the book files of one subject, each row showing a download, progress or read state, and
 * configures the download library when the adapter is built. The constructor writes timeouts, user
 * agent, HTTP client and database helper into the library's shared holder. It also schedules
 * OldDownloadsCleanup with an argument of 30 and makes downloadIds one slot per file. Each bind
 * picks the download or read view by whether the file already exists in the Documents/NCERTCLASS7
 * folder, then attaches four listeners that share this adapter, the row position and the holder.
 * downloadIds[position] is the link that lets the download, pause and cancel listeners reach the
 * same request.
 */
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

import com.downloader.core.Core;
import com.downloader.database.AppDbHelper;
import com.downloader.database.NoOpsDbHelper;
import com.downloader.httpclient.DefaultHttpClient;
import com.downloader.internal.ComponentHolder;
import com.downloader.internal.DownloadRequestQueue;
import com.downloader.utils.OldDownloadsCleanup;

import app.model.BookFile;
import ncert.class7.books.creaticx.R;

public class FileAdapter extends RecyclerView.Adapter {
    /**
     * Must be the subject file-list activity, because DownloadClickListener casts it to
     * SecondActivity when it asks for permission.
     */
    public Context context;
    public ArrayList<BookFile> files;
    public SharedPreferences prefs;
    /**
     * One download id per row, indexed by position and starting at 0. It is sized once, in the
     * constructor, from files.size(), so the files list must not change length while this adapter
     * is in use.
     */
    public int[] downloadIds;

    public FileAdapter(Context context, ArrayList<BookFile> files) {
        this.context = context;
        this.files = files;

        prefs = context.getSharedPreferences("mysession", Context.MODE_PRIVATE);

        DefaultHttpClient httpClient = new DefaultHttpClient();
        ComponentHolder config = ComponentHolder.INSTANCE;
        // ComponentHolder.INSTANCE is a static field, so both blocks write the same object, each
        // setting both timeouts to 20000. The second block's client and record are the ones left.
        config.readTimeout = 20000;
        config.connectTimeout = 20000;
        config.userAgent = "PRDownloader";
        config.httpClient = httpClient;
        config.dbHelper = new NoOpsDbHelper();
        DownloadRequestQueue.getInstance();

        DefaultHttpClient httpClient2 = new DefaultHttpClient();
        ComponentHolder config2 = ComponentHolder.INSTANCE;
        config2.readTimeout = 20000;
        config2.connectTimeout = 20000;
        config2.userAgent = "PRDownloader";
        config2.httpClient = httpClient2;
        config2.dbHelper = new AppDbHelper(context);
        // The cleanup runs on the library's background executor, so building the adapter does not
        // wait for it.
        Core.getInstance().executorSupplier.backgroundExecutor.execute(new OldDownloadsCleanup(30));
        DownloadRequestQueue.getInstance();

        this.downloadIds = new int[files.size()];
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.file_lay, parent, false);
        return new DownloadViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DownloadViewHolder viewHolder = (DownloadViewHolder) holder;
        BookFile file = files.get(position);

        // Rows are numbered from 1 for display; the empty string makes the number text rather than
        // a resource id.
        viewHolder.fileNo.setText((position + 1) + "");
        // The row shows file.path as its title, while file.name is the name used on disk and in
        // the URL.
        viewHolder.fileName.setText(file.path);

        // now check if file is downloaded then show read or download

        File filedrop = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).toString() + "/NCERTCLASS7/" + file.name);
        // Only the file's existence decides the row's state. A row rebound while its download is
        // running shows the download card again.
        if (!filedrop.exists()) {
            viewHolder.downloadCard.setVisibility(View.VISIBLE);
            viewHolder.progressLayout.setVisibility(View.GONE);
            viewHolder.readCard.setVisibility(View.GONE);
        } else {
            viewHolder.readCard.setVisibility(View.VISIBLE);
            viewHolder.progressLayout.setVisibility(View.GONE);
            viewHolder.downloadCard.setVisibility(View.GONE);
        }

        // All four listeners capture position, so they act on downloadIds and files at the index
        // this row had when it was bound.
        viewHolder.downloadCard.setOnClickListener(new DownloadClickListener(this, viewHolder, position, file));

        viewHolder.pauseButton.setOnClickListener(new PauseResumeListener(this, position, viewHolder));

        viewHolder.cancelButton.setOnClickListener(new CancelDownloadListener(this, position, viewHolder));

        viewHolder.readCard.setOnClickListener(new OpenPdfListener(this, file));
    }

    @Override
    public int getItemCount() {
        return files.size();
    }

    /**
     * Holds the row views that the listeners toggle. The code sets downloadCard, progressLayout
     * and readCard so that one of the three is shown at a time.
     */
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
