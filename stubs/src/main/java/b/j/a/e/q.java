// Stand-in for libsu's job result: the output lines and the exit code.
package b.j.a.e;

import b.j.a.d_2;

public class q extends d_2.d_3 {
    public int e;
}
