/*
 * Handles settings dialog index values 0 to 2. Index 0 shares a text made of app_desc, a newline
 * and the store URL. Index 1 opens that store URL. Index 2 opens the Telegram channel named by
 * emojis_dev_name. Both store URLs end with the package name from fragment.u0(), so they point at
 * the running app's own listing. Any other index matches no case and does nothing.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.valrarel.emojireplacer.Activity.SettingsActivity.SettingsFragment;
import com.valrarel.emojireplacer2.R;

public class SettingsDialogClickListener implements DialogInterface.OnClickListener {
    public final SettingsFragment fragment;

    public SettingsDialogClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (which) {
            case 0: {
                // Share the app description with its store link
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, fragment.E(R.string.app_desc) + "\nhttps://play.google.com/store/apps/details?id=" + fragment.u0().getPackageName());
                // Wrapping the intent in a chooser makes the system show a target picker titled
                // Share to... each time.
                fragment.G0(Intent.createChooser(intent, "Share to..."));
                break;
            }
            case 1: {
                // Open the app's store page
                String link = "https://play.google.com/store/apps/details?id=" + fragment.u0().getPackageName();
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(link));
                fragment.G0(intent);
                break;
            }
            case 2:
                fragment.openTelegramChannel(fragment.E(R.string.emojis_dev_name));
                break;
        }
    }
}
