// Stand-in for libsu's main-shell holder: builds, caches and hands out the main shell.
package b.j.a.e;

import b.j.a.c_2;
import b.j.a.d_2;

import java.util.concurrent.Executor;

public class n {
    public static j_2 c = new j_2();
    private static d_2 shell;

    /** The live main shell, started when missing: su unless flag 1 asks for sh, sh when su fails. */
    public static synchronized d_2 a() {
        if (shell == null || !shell.p.isAlive()) {
            shell = null;
            for (String cmd : (c.a & 1) != 0 ? new String[]{"sh"} : new String[]{"su", "sh"}) {
                try {
                    shell = new d_2(cmd, c);
                    break;
                } catch (Exception ignored) {
                }
            }
            if (shell == null) throw new c_2();
        }
        return shell;
    }

    /** Gets the main shell off the calling thread and hands it to the callback on the executor. */
    public static void b(Executor executor, d_2.b_2 callback) {
        d_2.e.execute(() -> {
            d_2 s = a();
            if (executor == null) callback.a(s);
            else executor.execute(() -> callback.a(s));
        });
    }

    public static synchronized d_2 c() {
        return shell;
    }
}
