/*
 * Starts, pauses or resumes the download of one book file when its row's download card is tapped.
 * Without read-storage permission it only asks the activity for permission. Otherwise it makes
 * sure the target folder exists and switches the row to its progress view. It then acts on the
 * status of downloadIds[position]: a running download is paused and a paused one resumed. Any
 * other status builds a new request, wires listeners that drive the row's progress bar and cards,
 * derives the request id and submits it to the queue. The new id is written back to downloadIds,
 * so the pause and cancel listeners reach the same request.
 */
package app.adapters;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import com.downloader.OnCancelListener;
import com.downloader.OnDownloadListener;
import com.downloader.OnPauseListener;
import com.downloader.OnProgressListener;
import com.downloader.OnStartOrResumeListener;
import com.downloader.PRDownloader;
import com.downloader.Status;
import com.downloader.core.Core;
import com.downloader.internal.DownloadRequestQueue;
import com.downloader.internal.DownloadRunnable;
import com.downloader.request.DownloadRequest;
import com.downloader.request.DownloadRequestBuilder;

import app.model.BookFile;
import ncert.class7.books.creaticx.R;
import ncert.class7.books.creaticx.SecondActivity;

public class DownloadClickListener implements View.OnClickListener {
    public final FileAdapter adapter;
    public final FileAdapter.DownloadViewHolder holder;
    public final int position;
    public final BookFile file;

    public DownloadClickListener(FileAdapter adapter, FileAdapter.DownloadViewHolder holder, int position, BookFile file) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
        this.file = file;
    }

    @Override
    public void onClick(View v) {
        // Only read access is checked. When it is missing, read and write are both requested and
        // the tap does nothing more, so the user must tap again after granting.
        if (ContextCompat.checkSelfPermission(adapter.context, READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            SecondActivity activity = (SecondActivity) adapter.context;
            // requestPermissions exists only from API 23 (M), so on older versions this branch
            // does nothing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                activity.requestPermissions(new String[]{READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE}, 100);
            }
        } else {
            File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).toString() + "/NCERTCLASS7");
            if (!folder.exists()) {
                // mkdir creates only this last folder, under the public Documents directory.
                folder.mkdir();
            }

            // The row switches to its progress view before the status checks, so a pause or resume
            // also leaves the progress area shown.
            holder.downloadCard.setVisibility(View.GONE);
            holder.progressLayout.setVisibility(View.VISIBLE);

            // If this row's id maps to RUNNING, the download is paused and nothing else happens.
            if (Status.RUNNING == PRDownloader.getStatus(adapter.downloadIds[position])) {
                PRDownloader.pause(adapter.downloadIds[position]);
                return;
            }

            // The bar stays indeterminate until a progress callback arrives with a known total.
            holder.progressBar.setIndeterminate(true);
            holder.progressBar.getIndeterminateDrawable().setColorFilter(Color.GREEN, PorterDuff.Mode.SRC_IN);

            // Likewise, PAUSED leads to a resume and a return. Only other states go on to build a
            // new request.
            if (Status.PAUSED == PRDownloader.getStatus(adapter.downloadIds[position])) {
                PRDownloader.resume(adapter.downloadIds[position]);
                return;
            }

            // The URL joins three string resources with separators, then an admin/files path, then
            // the file name. dirPath below must match the folder made above and the one
            // FileAdapter checks; otherwise a finished file would not show as readable.
            String url = adapter.context.getResources().getString(R.string.MAIN_URL) + adapter.context.getResources().getString(R.string.u1) + File.separator + adapter.context.getResources().getString(R.string.u2) + File.separator + "admin/files/" + file.name;
            String dirPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).toString() + "/NCERTCLASS7/";
            DownloadRequestBuilder requestBuilder = new DownloadRequestBuilder(url, dirPath, file.name);
            DownloadRequest request = new DownloadRequest(requestBuilder);
            // These three listeners override nothing, so start, pause and cancel events change no
            // UI here.
            request.onStartOrResumeListener = new OnStartOrResumeListener() {};
            request.onPauseListener = new OnPauseListener() {};
            request.onCancelListener = new OnCancelListener() {};
            request.onProgressListener = new OnProgressListener() {
                @Override
                public void onProgress(long bytes, long total) {
                    // A total of 0 or less means the size is unknown; skipping that case avoids
                    // dividing by zero and keeps the bar indeterminate. Example: 512000 of 2048000
                    // bytes gives 51200000 / 2048000 = 25 percent. The multiplication is done in
                    // long, so large files do not overflow.
                    if (total > 0) {
                        int percent = (int) (bytes * 100 / total);
                        holder.progressBar.setIndeterminate(false);
                        holder.progressBar.setProgress(percent);
                        holder.percentText.setText(percent + "%");
                    }
                }
            };
            request.onDownloadListener = new OnDownloadListener() {
                @Override
                public void onDownloadComplete() {
                    // On success the row hides the download and progress views and shows the read
                    // card, the same state onBindViewHolder picks once the file exists.
                    holder.progressLayout.setVisibility(View.GONE);
                    holder.downloadCard.setVisibility(View.GONE);
                    holder.readCard.setVisibility(View.VISIBLE);
                }

                @Override
                public void onError(String message) {
                    // On failure the row goes back to its download card so the user can try again.
                    holder.downloadCard.setVisibility(View.VISIBLE);
                    holder.progressLayout.setVisibility(View.GONE);
                    Toast.makeText(adapter.context, "Download failed", Toast.LENGTH_SHORT).show();
                }
            };

            // the request id is the hash of an MD5 hex digest of the request's fields
            String idSource = request.url + File.separator + request.dirPath + File.separator + request.fileName;
            byte[] digest;
            try {
                // Every Java platform must provide MD5 and UTF-8, so both catches only wrap
                // checked exceptions.
                digest = MessageDigest.getInstance("MD5").digest(idSource.getBytes("UTF-8"));
            } catch (NoSuchAlgorithmException ex) {
                throw new RuntimeException("NoSuchAlgorithmException", ex);
            } catch (UnsupportedEncodingException ex) {
                throw new RuntimeException("UnsupportedEncodingException", ex);
            }
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte value : digest) {
                // Masking with 0xff turns the signed byte into 0 to 255. Values below 16 get a
                // leading 0, so each byte gives exactly two hex digits: byte -1 becomes 255 and
                // "ff", and byte 10 becomes "0a".
                int unsigned = value & 0xff;
                if (unsigned < 16) {
                    hex.append("0");
                }
                hex.append(Integer.toHexString(unsigned));
            }
            // The id is the String hashCode of the 32-character hex digest. The same url, folder
            // and name therefore always give the same id, and a later put under that id replaces
            // the earlier entry in the map.
            request.downloadId = hex.toString().hashCode();

            DownloadRequestQueue queue = DownloadRequestQueue.getInstance();
            // The request is registered in the map before it is submitted, so status lookups and
            // cancel can find it as soon as the task runs.
            queue.currentRequestMap.put(request.downloadId, request);
            request.status = Status.QUEUED;
            // The sequence number comes from the queue's shared counter, which this call advances.
            request.sequenceNumber = queue.sequenceGenerator.incrementAndGet();
            request.future = Core.getInstance().executorSupplier.downloadExecutor.submit(new DownloadRunnable(request));
            // This is written last; until then the row still holds its earlier id, which is 0 for
            // a row never downloaded.
            adapter.downloadIds[position] = request.downloadId;
        }
    }
}
