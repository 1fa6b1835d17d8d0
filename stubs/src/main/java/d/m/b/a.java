// Stand-in for the Fragment library's BackStackRecord: commits a replace at once on the calling thread.
package d.m.b;

import android.view.View;
import android.view.ViewGroup;

/**
 * The fragment's callbacks always get null saved state, even after a restore, unlike the library,
 * which passes the saved bundle.
 */
public class a extends k0 {
    final c0 q;
    int id;
    Fragment f;

    public a(c0 q) {
        this.q = q;
    }

    @Override
    public void e(int containerId, Fragment fragment) {
        id = containerId;
        f = fragment;
    }

    @Override
    public void c() {
        ViewGroup g = q.a.findViewById(id);
        f.h = q.a;
        q.f = f;
        q.id = id;
        f.Y(null);
        View v = f.b0(g);
        g.removeAllViews();
        if (v != null) {
            g.addView(v);
            f.m0(v, null);
        }
    }
}
