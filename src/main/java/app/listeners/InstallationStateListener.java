/*
 * Receives the outcome of an installation job and updates InstallationActivity. The action button
 * becomes visible on success and is removed from layout otherwise. The device vibrates for 100 ms
 * in either case.
 */
package app.listeners;

import android.os.Build;
import android.os.VibrationEffect;
import android.view.View;

import b.j.a.d_2;
import b.j.a.e.q;

import com.valrarel.emojireplacer.Activity.InstallationActivity;

// Shows the action button only when the job ended with code 0, then vibrates
public final class InstallationStateListener implements d_2.e_2 {
    public final InstallationActivity activity;

    public InstallationStateListener(InstallationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(d_2.d_3 result) {
        // The result must be a q, or the cast throws ClassCastException. Success means its e field
        // equals 0.
        boolean success = ((q) result).e == 0;
        activity.rebootButton.setVisibility(success ? View.VISIBLE : View.GONE);

        // VibrationEffect exists from API 26. Older releases use the millisecond overload, so both
        // branches vibrate for 100 ms.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            activity.vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            activity.vibrator.vibrate(100);
        }
    }
}
