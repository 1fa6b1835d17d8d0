// Stand-in for the Preference library's PreferenceScreen: the root group of a preference tree.
package androidx.preference;

public class PreferenceScreen extends PreferenceGroup {
    public Preference O(CharSequence key) {
        // Only children are searched here; AndroidX's findPreference also returns the group itself
        // when its own key matches.
        return find(this, key.toString());
    }

    static Preference find(PreferenceGroup g, String key) {
        for (Preference p : g.b) {
            if (key.equals(p.o)) return p;
            if (p instanceof PreferenceGroup) {
                Preference f = find((PreferenceGroup) p, key);
                if (f != null) return f;
            }
        }
        return null;
    }
}
