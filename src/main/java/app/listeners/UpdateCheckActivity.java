/*
 * Activity that runs an update check against a fixed release page on every resume, but only while
 * the auto_update preference is on. That preference is off when unset.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.os.Bundle;

import app.update.UpdateManager;

import d.b.c.l;

public class UpdateCheckActivity extends l {
    public SharedPreferences prefs;
    public UpdateManager updater;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // packageName_preferences is the file that default shared preferences use, so values saved
        // there are read here.
        prefs = getSharedPreferences(getPackageName() + "_preferences", MODE_PRIVATE);
        updater = new UpdateManager(this, "https://releases.example/2021/05/emoji-replacer.html");
    }

    @Override
    public void onResume() {
        super.onResume();
        if(prefs.getBoolean("auto_update",false))updater.checkForUpdate(false);
    }
}
