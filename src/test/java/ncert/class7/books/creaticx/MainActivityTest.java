package ncert.class7.books.creaticx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    static void store(String key, String value) {
        RuntimeEnvironment.getApplication().getSharedPreferences("mysession", 0).edit().putString(key, value).commit();
    }

    MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void subjectsGridOpensTheBookListOfTheTappedSubject() {
        MainActivity activity = start();
        RecyclerView grid = activity.findViewById(R.id.mainrecycler);
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        String[] names = {"Science", "English", "Maths", "Hindi", "Social Studies", "Sanskrit"};
        assertEquals(names.length, grid.getChildCount());
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], ((TextView) grid.getChildAt(i).findViewById(R.id.subjectname)).getText().toString());
            ImageView icon = grid.getChildAt(i).findViewById(R.id.subjectimage);
            assertEquals(activity.subjectIcons[i], shadowOf(icon.getDrawable()).getCreatedFromResId());
        }
        grid.getChildAt(2).performClick();
        Intent intent = nextStarted();
        assertEquals(SecondActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("mathematics", intent.getStringExtra("subject"));
    }

    @Test
    public void eachToolStartsItsIntent() {
        store("channel", "booksclass7");
        MainActivity activity = start();
        RecyclerView tools = activity.findViewById(R.id.toolsrecycle);
        assertEquals(4, tools.getChildCount());
        assertEquals("Join Telegram", ((TextView) tools.getChildAt(0).findViewById(R.id.octitle)).getText().toString());
        nextStarted();

        tools.getChildAt(0).performClick();
        assertEquals("https://t.me/booksclass7", nextStarted().getDataString());
        tools.getChildAt(1).performClick();
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("id=ncert.class7.books.creaticx"));
        tools.getChildAt(2).performClick();
        assertEquals("market://details?id=ncert.class7.books.creaticx", nextStarted().getDataString());
        tools.getChildAt(3).performClick();
        assertTrue(nextStarted().getDataString().startsWith("https://play.google.com/store/apps/developer"));
        // No app handles market: on this device: the tap is skipped, the app stays up.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        tools.getChildAt(2).performClick();
        assertNull(nextStarted());
    }

    @Test
    public void updateDialogOpensTheStorePageUnlessTheVersionMatches() {
        start();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals("Update Available!!", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("https://play.google.com/store/apps/details?id=ncert.class7.books.creaticx", nextStarted().getDataString());
        assertFalse(dialog.isShowing());

        ShadowDialog.reset();
        store("newversion", "1.3.CXEdu");
        start();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void policyOpensTheStoredOrBuiltInAddress() {
        MainActivity activity = start();
        nextStarted();
        activity.policyButton.performClick();
        assertEquals("https://policy.example/home", nextStarted().getDataString());
        store("policy", "https://example.org/privacy");
        activity.policyButton.performClick();
        assertEquals("https://example.org/privacy", nextStarted().getDataString());
    }

    @Test
    public void storagePermissionIsAskedOnlyWhenNotGranted() {
        MainActivity activity = start();
        assertEquals(100, shadowOf(activity).getLastRequestedPermission().requestCode);

        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        assertNull(shadowOf(start()).getLastRequestedPermission());
    }
}
