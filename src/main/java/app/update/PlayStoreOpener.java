/*
 * Sends the user to this app's store listing from the update dialog, after first starting a
 * self-uninstall when the update info requires it. The listing id comes from
 * UpdateInfo.playStoreId, and UpdateDialogRunnable attaches this action only when that id is
 * non-empty.
 */
package app.update;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.root.RootUtils;
import app.action.Action;

public final class PlayStoreOpener implements Action {
    public final UpdateManager manager;
    public final UpdateInfo info;

    public PlayStoreOpener(UpdateManager manager, UpdateInfo info) {
        this.manager = manager;
        this.info = info;
    }

    @Override
    public final void run() {
        if (manager.uninstallRequired) {
            Activity activity = manager.activity;
            RootUtils.uninstallPackage(activity, activity.getPackageName());
        }
        Context mContext = manager.activity;
        String packageName = info.playStoreId;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        try {
            mContext.startActivity(intent);
        } catch (ActivityNotFoundException unused) {
            // Each fallback scheme is tried only when the previous openUrl call returned false,
            // ending with the web listing URL once more.
            if (!RootUtils.openUrl(mContext, "market://details?id=" + packageName)) {
                if (!RootUtils.openUrl(mContext, "appmarket://details?id=" + packageName)) {
                    RootUtils.openUrl(mContext, "https://play.google.com/store/apps/details?id=" + packageName);
                }
            }
        }
    }
}
