// Stand-in for libsu's Shell.Builder: flags (1 = non-root sh, 8 = stderr into output) and timeout.
package b.j.a.e;

public class j_2 {
    public int a;
    public long b_4 = 20;
}
