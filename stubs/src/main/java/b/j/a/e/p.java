// Stand-in for libsu's pending job: runs on the main shell, now or in the background.
package b.j.a.e;

import b.j.a.d_2;

public class p extends m {
    private final boolean root;

    /** With {@code root} the job runs only on a root shell; elsewhere it ends with code 1. */
    public p(boolean root) {
        this.root = root;
    }

    public q a() {
        return run(n.a());
    }

    public q run(d_2 shell) {
        if (root && !shell.a()) {
            q r = new q();
            r.o = e;
            r.e = 1;
            return r;
        }
        return shell.run(this);
    }

    /** Runs it in the background and hands the result to the callback on the main thread. */
    public void d(d_2.e_2 callback) {
        n.b(null, new g_2(this, y.b_4, callback));
    }
}
