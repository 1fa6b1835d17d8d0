// Stand-in for the Preference library's PreferenceGroup: a preference holding others (a category).
package androidx.preference;

import java.util.ArrayList;
import java.util.List;

import d.r.j_2;

public class PreferenceGroup extends Preference {
    public final List<Preference> b = new ArrayList<>();

    @Override
    public void v(j_2 manager) {
        super.v(manager);
        for (Preference p : b) p.v(manager);
    }

    @Override
    public void z() {
        super.z();
        for (Preference p : b) p.z();
    }
}
