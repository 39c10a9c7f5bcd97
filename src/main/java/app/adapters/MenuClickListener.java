/*
 * Handles taps on the tool menu rows by the index ToolAdapter passes in. Index 0 opens a channel
 * link built from the saved "channel" preference. Index 1 shares a text with the app's store link,
 * index 2 opens the app's store page and index 3 opens the developer's store listing. Any other
 * index does nothing. Every branch casts the context to MainActivity.
 */
package app.adapters;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import ncert.class7.books.creaticx.MainActivity;

public class MenuClickListener implements View.OnClickListener {
    public final ToolAdapter adapter;
    public final int index;

    public MenuClickListener(ToolAdapter adapter, int index) {
        this.adapter = adapter;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        if (index == 0) {
            MainActivity activity = (MainActivity) adapter.context;
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // The channel name is read from MainActivity's prefs on each tap, so a changed value
            // takes effect without rebuilding the menu.
            intent.setData(Uri.parse("https://t.me/" + activity.prefs.getString("channel", "")));
            activity.startActivity(intent);
        } else if (index == 1) {
            Activity activity = (MainActivity) adapter.context;
            // A share that cannot start is silently skipped.
            try {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                // The package name is added at run time, so the shared link points at whichever
                // package is running.
                intent.putExtra(Intent.EXTRA_TEXT,
                        "NCERT BOOKS CLASS (VII)\n\nALL Books Free Download\n\nYou Can easily Download and Offline Read NCERT Books\n\nhttps://play.google.com/store/apps/details?id="
                                + activity.getPackageName() + "\n\n");
                // createChooser makes the user pick a target app each time instead of using a
                // saved default.
                activity.startActivity(Intent.createChooser(intent, "choose one"));
            } catch (Exception e) {
                // sharing is skipped when it cannot be started
            }
        } else if (index == 2) {
            Activity activity = (MainActivity) adapter.context;
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // The market: scheme opens only if an installed app handles it; else the tap is skipped.
            intent.setData(Uri.parse("market://details?id=" + activity.getPackageName()));
            try {
                activity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // no app handles the store page
            }
        } else if (index == 3) {
            Activity activity = (MainActivity) adapter.context;
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // Opens the developer listing in whatever app handles web links.
            intent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Apps"));
            activity.startActivity(intent);
        }
    }
}
