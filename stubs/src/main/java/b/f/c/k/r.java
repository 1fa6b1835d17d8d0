// Stand-in for Firebase's dependency: interface, type (2 = set), injection (0 = direct).
package b.f.c.k;

public class r {
    public final Class<?> a_4;
    public final int b, c;

    public r(Class<?> anInterface, int type, int injection) {
        a_4 = anInterface;
        b = type;
        c = injection;
    }

    public boolean a() {
        return b == 2;
    }
}
