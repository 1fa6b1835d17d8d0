// Stand-in for libsu's InputStream source: a script whose bytes are fed to the shell.
package b.j.a.e;

import java.io.InputStream;

public class l {
    public final InputStream a;

    public l(InputStream in) {
        a = in;
    }
}
