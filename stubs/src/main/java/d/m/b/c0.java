// Stand-in for the Fragment library's FragmentManager: the activity whose containers take fragments.
package d.m.b;

import android.app.Activity;

public class c0 {
    final Activity a;

    public c0(Activity a) {
        this.a = a;
    }
}
