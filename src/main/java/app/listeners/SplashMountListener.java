/*
 * Continues the splash flow after a first check result. When result.a() is true, it opens the
 * asset check_mount.htetz, wraps it in an l, adds it to task.g of a new p built with true, and
 * passes SplashRootCheckListener to task.d. That listener later records the mount flags and opens
 * MainActivity. When result.a() is false, MainActivity starts at once and the splash finishes with
 * every RootUtils flag still false.
 */
package app.listeners;

import android.content.Intent;

import b.j.a.d_2;
import b.j.a.e.l;
import b.j.a.e.p;

import com.valrarel.emojireplacer.Activity.MainActivity;
import com.valrarel.emojireplacer.Activity.SplashActivity;

import java.io.IOException;
import java.io.InputStream;

public final class SplashMountListener implements d_2.b_2 {
    public final SplashActivity activity;

    public SplashMountListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(d_2 result) {
        // When the shell check passes, run the bundled mount check script first
        if (result.a()) {
            try {
                InputStream script = activity.getAssets().open("check_mount.htetz");
                p task=new p(true);
                if (script != null) task.g.add(new l(script));
                task.d(new SplashRootCheckListener(activity));
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            activity.startActivity(new Intent(activity, MainActivity.class));
            activity.finish();
        }
    }
}
