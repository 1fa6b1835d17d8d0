// Stand-in for libsu's NoShellException: no shell could be started.
package b.j.a;

public class c_2 extends RuntimeException {
}
