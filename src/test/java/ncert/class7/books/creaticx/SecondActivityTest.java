package ncert.class7.books.creaticx;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Random;
import java.util.function.BooleanSupplier;

import app.adapters.FileAdapter;
import com.downloader.PRDownloader;
import com.downloader.Status;
import com.downloader.utils.Utils;
import server.BookServer;

@RunWith(RobolectricTestRunner.class)
public class SecondActivityTest {
    File books;
    BookServer server;
    byte[] big = new byte[40_000_000];

    @Before
    public void startServer() throws Exception {
        books = Files.createTempDirectory("books").toFile();
        new File(books, "science").mkdirs();
        new Random(7).nextBytes(big);
        Files.write(new File(books, "science/Big Book.pdf").toPath(), big);
        Files.write(new File(books, "science/sci1.pdf").toPath(), "%PDF-1.4\n%%EOF\n".getBytes());
        server = new BookServer(8089, books).start();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    static void until(BooleanSupplier condition) throws Exception {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        ShadowLooper.idleMainLooper();
        assertTrue(condition.getAsBoolean());
    }

    static File target(String name) {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "NCERTCLASS7/" + name);
    }

    static SecondActivity open(String subject) throws Exception {
        SecondActivity activity = Robolectric.buildActivity(SecondActivity.class, new Intent().putExtra("subject", subject)).setup().get();
        until(() -> activity.progressBar.getVisibility() == View.GONE);
        activity.fileRecycler.measure(0, 0);
        activity.fileRecycler.layout(0, 0, 1000, 2000);
        return activity;
    }

    static FileAdapter.DownloadViewHolder row(SecondActivity activity, int position) {
        return (FileAdapter.DownloadViewHolder) activity.fileRecycler.findViewHolderForAdapterPosition(position);
    }

    static Status status(SecondActivity activity, int position) {
        return PRDownloader.getStatus(activity.fileAdapter.downloadIds[position]);
    }

    @Test
    public void bookListShowsARowPerBookWithDownloadOrRead() throws Exception {
        target("sci1.pdf").getParentFile().mkdirs();
        Files.write(target("sci1.pdf").toPath(), new byte[]{1});
        SecondActivity activity = open("science");
        assertEquals("SCIENCE", activity.toolbar.getTitle().toString());
        assertTrue((activity.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        assertEquals(2, activity.fileAdapter.getItemCount());
        assertEquals("1", row(activity, 0).fileNo.getText().toString());
        assertEquals("Big Book", row(activity, 0).fileName.getText().toString());
        assertEquals(View.VISIBLE, row(activity, 0).downloadCard.getVisibility());
        assertEquals(View.GONE, row(activity, 0).readCard.getVisibility());
        assertEquals("sci1", row(activity, 1).fileName.getText().toString());
        assertEquals(View.VISIBLE, row(activity, 1).readCard.getVisibility());
    }

    @Test
    public void unknownSubjectListsNothingAndAFailedRequestSaysSo() throws Exception {
        assertEquals(0, open("nothing").fileAdapter.getItemCount());
        server.stop();
        SecondActivity activity = open("science");
        assertEquals(0, activity.bookFiles.size());
        assertEquals("Could not load the books", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void downloadBringsTheFileWithProgressAndTheRowTurnsToRead() throws Exception {
        SecondActivity activity = open("science");
        FileAdapter.DownloadViewHolder row = row(activity, 0);
        row.downloadCard.performClick();
        assertEquals(View.VISIBLE, row.progressLayout.getVisibility());
        until(() -> row.readCard.getVisibility() == View.VISIBLE);
        assertArrayEquals(big, Files.readAllBytes(target("Big Book.pdf").toPath()));
        assertEquals("100%", row.percentText.getText().toString());
        assertFalse(row.progressBar.isIndeterminate());
        assertEquals(View.GONE, row.progressLayout.getVisibility());
    }

    /** Starts the big book's download and waits until its partial file has data. */
    static File startBigDownload(FileAdapter.DownloadViewHolder row) throws Exception {
        File partial = new File(Utils.getTempPath(target("").getPath(), "Big Book.pdf"));
        row.downloadCard.performClick();
        // no looper idling here, so that the test acts while the transfer is still running
        for (long end = System.currentTimeMillis() + 10000; partial.length() == 0 && System.currentTimeMillis() < end; ) {
            Thread.yield();
        }
        return partial;
    }

    @Test
    public void pauseThenResumeCompletesTheSameFile() throws Exception {
        SecondActivity activity = open("science");
        FileAdapter.DownloadViewHolder row = row(activity, 0);
        File partial = startBigDownload(row);
        row.pauseButton.performClick();
        assertEquals(Status.PAUSED, status(activity, 0));
        assertEquals(ContextCompat.getColor(activity, R.color.yellow), row.pauseButton.getImageTintList().getDefaultColor());
        Thread.sleep(200);
        long stopped = partial.length();
        Thread.sleep(200);
        assertEquals(stopped, partial.length());
        assertTrue(stopped < big.length);

        row.pauseButton.performClick();
        assertEquals(ContextCompat.getColor(activity, R.color.green), row.pauseButton.getImageTintList().getDefaultColor());
        until(() -> row.readCard.getVisibility() == View.VISIBLE);
        assertArrayEquals(big, Files.readAllBytes(target("Big Book.pdf").toPath()));
        assertFalse(partial.exists());
    }

    @Test
    public void cancelRemovesThePartialFileAndShowsDownload() throws Exception {
        SecondActivity activity = open("science");
        FileAdapter.DownloadViewHolder row = row(activity, 0);
        File partial = startBigDownload(row);
        row.cancelButton.performClick();
        until(() -> !partial.exists());
        Thread.sleep(200);
        assertFalse(partial.exists());
        assertFalse(target("Big Book.pdf").exists());
        assertEquals(View.VISIBLE, row.downloadCard.getVisibility());
        assertEquals(View.GONE, row.progressLayout.getVisibility());

        // a row that never started has no request: only the row is reset
        row(activity, 1).cancelButton.performClick();
        assertEquals(View.VISIBLE, row(activity, 1).downloadCard.getVisibility());
    }

    @Test
    public void readOpensTheReaderWithTheBook() throws Exception {
        target("sci1.pdf").getParentFile().mkdirs();
        Files.write(target("sci1.pdf").toPath(), new byte[]{1});
        SecondActivity activity = open("science");
        row(activity, 1).readCard.performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(FinalpdfActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("sci1.pdf", intent.getStringExtra("pdfname"));
        assertEquals("sci1", intent.getStringExtra("filename"));
    }
}
