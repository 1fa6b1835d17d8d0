/*
 * Routes the installation screen's action button by comparing its current label, ignoring case,
 * with the how_to_root and reboot strings. The label therefore acts as the button's state. Any
 * label that matches neither string closes the activity.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import b.j.a.d_2;

import com.valrarel.emojireplacer.Activity.InstallationActivity;
import com.valrarel.emojireplacer2.R;

// Action button: opens a root guide, reboots or closes, depending on its label
public final class InstallationClickListener implements View.OnClickListener {
    public final InstallationActivity activity;

    public InstallationClickListener(InstallationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (activity.rebootButton.getText().toString().equalsIgnoreCase(activity.getString(R.string.how_to_root))) {
            // The query is built from the manufacturer and the model. For example, Google and
            // Pixel 5 give how+to+root+Google Pixel 5.
            String deviceName = Build.MANUFACTURER + " " + Build.MODEL;
            activity.startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://www.google.com/search?q=how+to+root+" + deviceName)));
        } else if (activity.rebootButton.getText().toString().equalsIgnoreCase(activity.getString(R.string.reboot))) {
            d_2.d("reboot").a();
        } else {
            // Reached for every label other than the two compared above.
            activity.finish();
        }
    }
}
