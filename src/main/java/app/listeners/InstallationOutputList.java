/*
 * Streams the flashing job's output into InstallationActivity, one line per call.
 */
package app.listeners;

import b.j.a.b_2;

import com.valrarel.emojireplacer.Activity.InstallationActivity;

/**
 * Output list of the flashing job: appends each output line to the activity's log view on the
 * main thread.
 */
public class InstallationOutputList extends b_2<String>{
    public final InstallationActivity activity;

    public InstallationOutputList(InstallationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(String line) {
        // The line may arrive on a worker thread and Android views may only be changed on the main
        // thread, so the append is posted there; the added newline keeps lines apart.
        activity.runOnUiThread(() -> activity.logView.append(line + "\n"));
    }
}
