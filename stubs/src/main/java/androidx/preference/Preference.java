// Stand-in for the Preference library's Preference: key, title, summary, switch state in the manager's prefs.
package androidx.preference;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import d.r.j_2;

public class Preference {
    public String o;
    public CharSequence t, s;
    // w: shown with a Switch; dv: its default value
    public boolean w, dv;
    public j_2 j;
    // summary view of the bound row
    public TextView y;

    public boolean q() {
        return !TextUtils.isEmpty(o);
    }

    public CharSequence p() {
        return s;
    }

    public void L(CharSequence summary) {
        s = summary;
        if (y != null) {
            y.setText(summary);
            y.setVisibility(TextUtils.isEmpty(summary) ? View.GONE : View.VISIBLE);
        }
    }

    public void v(j_2 manager) {
        j = manager;
        if (w && q() && !manager.c.contains(o)) n(dv);
    }

    void z() {
        j = null;
        y = null;
    }

    // Persists a switch value; while the manager's e is set it goes into the shared editor d.
    public void n(boolean value) {
        SharedPreferences.Editor e = j.b();
        e.putBoolean(o, value);
        if (!j.e) e.apply();
    }
}
