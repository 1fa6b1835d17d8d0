/*
 * Reads the mount check output and stores three flags in RootUtils, then opens MainActivity and
 * finishes the splash. The flags are assigned before MainActivity is started. Each flag is a plain
 * substring test on result.a().toString(), so any output containing system_can_write,
 * data_can_write or _backup_has sets the matching flag.
 */
package app.listeners;

import android.content.Intent;

import app.root.RootUtils;

import b.j.a.d_2;

import com.valrarel.emojireplacer.Activity.MainActivity;
import com.valrarel.emojireplacer.Activity.SplashActivity;

public final class SplashRootCheckListener implements d_2.e_2 {
    public final SplashActivity activity;

    public SplashRootCheckListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(d_2.d_3 result) {
        // The mount check script reports its findings as markers in its output
        RootUtils.systemCanWrite = result.a().toString().contains("system_can_write");
        RootUtils.dataCanWrite = result.a().toString().contains("data_can_write");
        RootUtils.hasBackup = result.a().toString().contains("_backup_has");
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }
}
