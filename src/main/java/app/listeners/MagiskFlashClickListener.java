/*
 * Starts a Magisk flash of a downloaded font file. When a magisk command is found on PATH, it
 * opens InstallationActivity with mode set to flash and the file's path as font, then closes the
 * dialog. Otherwise it shows a not-found toast and leaves the dialog open.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.root.RootUtils;

import b.e.a.a.b_2;

import com.valrarel.emojireplacer.Activity.InstallationActivity;
import com.valrarel.emojireplacer.Activity.MainActivity;
import com.valrarel.emojireplacer2.R;

import java.io.File;

public final class MagiskFlashClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final File file;
    public final b_2 dialog;

    public MagiskFlashClickListener(MainActivity activity, File file, b_2 dialog) {
        this.activity = activity;
        this.file = file;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Only the presence of a file named magisk in a PATH directory is checked, not whether it
        // can run.
        if (RootUtils.commandExists("magisk")) {
            activity.startActivity(new Intent(activity, InstallationActivity.class).putExtra("mode", "flash").putExtra("font", file.getPath()));
            dialog.dismiss();
        } else {
            Toast.makeText(activity, R.string.not_found_magisk_manager, Toast.LENGTH_SHORT).show();
        }
    }
}
