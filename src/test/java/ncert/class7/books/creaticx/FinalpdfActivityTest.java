package ncert.class7.books.creaticx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Map;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class FinalpdfActivityTest {

    /**
     * As on a device, Documents lies in the external storage whose paths the FileProvider reads (on
     * the host they differ; the provider read them when the app started, so its cache is cleared).
     */
    static File bookFile(String name) throws Exception {
        File documents = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS);
        ShadowEnvironment.setExternalStorageDirectory(documents.getParentFile().toPath());
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        return new File(documents, "NCERTCLASS7/" + name);
    }

    static FinalpdfActivity open(String pdfName) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FinalpdfActivity.class)
                .putExtra("pdfname", pdfName).putExtra("filename", "Science Chapter 1");
        return Robolectric.buildActivity(FinalpdfActivity.class, intent).setup().get();
    }

    static FinalpdfActivity openExisting() throws Exception {
        File file = bookFile("sci1.pdf");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), "%PDF-1.4\n%%EOF\n".getBytes());
        return open("sci1.pdf");
    }

    static int bookmarkCount(FinalpdfActivity activity) {
        Cursor cursor = activity.bookmarkDatabase.queryBookmarks("sci1.pdf");
        int count = cursor.getCount();
        cursor.close();
        return count;
    }

    @Test
    public void existingFileOpensUnderItsTitleAndMissingOneCloses() throws Exception {
        FinalpdfActivity activity = openExisting();
        assertFalse(activity.isFinishing());
        assertEquals("Science Chapter 1", activity.toolbar.getTitle().toString());

        FinalpdfActivity missing = open("none.pdf");
        assertTrue(missing.isFinishing());
        assertEquals("First Download file", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bookmarkStoresThePageOnce() throws Exception {
        FinalpdfActivity activity = openExisting();
        shadowOf(activity).clickMenuItem(R.id.bookmark);
        assertEquals("Add To Favourites.", ShadowToast.getTextOfLatestToast());
        assertEquals(1, bookmarkCount(activity));
        shadowOf(activity).clickMenuItem(R.id.bookmark);
        assertEquals("Already Bookmarked.", ShadowToast.getTextOfLatestToast());
        assertEquals(1, bookmarkCount(activity));
    }

    @Test
    public void bookmarksSheetShowsTheEmptyTextOrTheGridAndCloses() throws Exception {
        FinalpdfActivity activity = openExisting();
        shadowOf(activity).clickMenuItem(R.id.showbookmark);
        ShadowLooper.idleMainLooper();
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, activity.bottomSheet.getState());
        assertEquals(View.VISIBLE, activity.emptyText.getVisibility());
        assertEquals(View.GONE, activity.bookmarkList.getVisibility());

        shadowOf(activity).clickMenuItem(R.id.bookmark);
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, activity.emptyText.getVisibility());
        assertEquals(1, activity.bookmarkList.getChildCount());
        assertEquals("1", ((TextView) activity.bookmarkList.getChildAt(0).findViewById(R.id.pagenotxt)).getText().toString());

        activity.closeButton.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, activity.bottomSheet.getState());
    }

    static FinalpdfActivity withBookmarkShown() throws Exception {
        FinalpdfActivity activity = openExisting();
        shadowOf(activity).clickMenuItem(R.id.bookmark);
        shadowOf(activity).clickMenuItem(R.id.showbookmark);
        ShadowLooper.idleMainLooper();
        return activity;
    }

    @Test
    public void bookmarkTapAsksThePdfViewForItsPage() throws Exception {
        FinalpdfActivity activity = withBookmarkShown();
        final int[] asked = {-1};
        activity.pdfView = new PDFView(activity, null) {
            @Override
            public void jumpTo(int page, boolean withAnimation) {
                asked[0] = page;
            }
        };
        activity.bookmarkList.getChildAt(0).performClick();
        assertEquals(0, asked[0]);
    }

    @Test
    public void deleteRemovesTheBookmarkAndReloads() throws Exception {
        FinalpdfActivity activity = withBookmarkShown();
        activity.bookmarkList.getChildAt(0).findViewById(R.id.deletebookmark).performClick();
        assertEquals("Removed Page Pageno. 1", ShadowToast.getTextOfLatestToast());
        assertEquals(0, bookmarkCount(activity));
        assertEquals(View.VISIBLE, activity.emptyText.getVisibility());
    }
}
