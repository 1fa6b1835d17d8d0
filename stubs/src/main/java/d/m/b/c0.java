// Stand-in for the Fragment library's FragmentManager: the activity whose containers take fragments;
// it saves the committed fragment's class and restores a new instance of it after recreation.
package d.m.b;

import android.app.Activity;
import android.os.Bundle;

/**
 * Only the class and the container survive recreation, so the fragment's arguments and its own
 * saved state are lost, unlike FragmentManager, which keeps both.
 */
public class c0 {
    final Activity a;
    Fragment f;
    int id;

    public c0(Activity a) {
        this.a = a;
    }

    public void save(Bundle out) {
        if (f != null) {
            out.putString("d.m.b.fragment", f.getClass().getName());
            out.putInt("d.m.b.container", id);
        }
    }

    // Like the library, restoring needs the fragment's public no-argument constructor.
    public void restore(Bundle saved) {
        String name = saved == null ? null : saved.getString("d.m.b.fragment");
        if (name == null) return;
        try {
            f = (Fragment) Class.forName(name).getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Unable to instantiate fragment " + name, e);
        }
        id = saved.getInt("d.m.b.container");
    }

    public void attach() {
        if (f != null && f.h == null) {
            a t = new a(this);
            t.e(id, f);
            t.c();
        }
    }
}
