package app.listeners;

import b.j.a.b_2;

import com.valrarel.emojireplacer.Activity.InstallationActivity;

/**
 * Only keeps a reference to the installation activity.
 */
public class InstallationTaskHolder extends b_2<String>{
    public final InstallationActivity activity;

    public InstallationTaskHolder(InstallationActivity activity) {
        this.activity = activity;
    }

}
