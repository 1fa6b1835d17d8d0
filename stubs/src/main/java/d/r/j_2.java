// Stand-in for the Preference library's PreferenceManager: the screen and <package>_preferences.
package d.r;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceScreen;

public class j_2 {
    public final SharedPreferences c;
    public SharedPreferences.Editor d;
    public boolean e;
    public PreferenceScreen g;

    public j_2(Context context) {
        c = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    // The editor to write through: the shared one d while e (no commit) is set.
    public SharedPreferences.Editor b() {
        if (!e) return c.edit();
        if (d == null) d = c.edit();
        return d;
    }
}
