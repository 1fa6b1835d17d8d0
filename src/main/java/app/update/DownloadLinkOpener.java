/*
 * Runs as the action that UpdateDialogRunnable attaches when the update info has a download link.
 * It first starts uninstalling this app if the update info asked for that, then opens the download
 * link with ACTION_VIEW.
 */
package app.update;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import app.root.RootUtils;
import app.action.Action;

import com.valrarel.emojireplacer2.R;

public final class DownloadLinkOpener implements Action {
    public final UpdateManager manager;
    public final UpdateInfo info;

    public DownloadLinkOpener(UpdateManager manager, UpdateInfo info) {
        this.manager = manager;
        this.info = info;
    }

    @Override
    public final void run() {
        if (manager.uninstallRequired) {
            Activity activity = manager.activity;
            RootUtils.uninstallPackage(activity, activity.getPackageName());
        }
        try {
            manager.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(info.downloadLink)));
        } catch (ActivityNotFoundException unused) {
            // When no installed app can handle the link, a short unknown-error toast is shown
            // instead.
            Toast.makeText(manager.activity, R.string.unknown_error, Toast.LENGTH_SHORT).show();
        }
    }
}
