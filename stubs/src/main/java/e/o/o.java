// Stand-in for coil's RealMemoryCache: strong and weak cache, counter, pool.
package e.o;

public class o {
    public final s a;
    public final v b;
    public final e.h.d_2 c;
    public final e.h.b_2 d;

    public o(s a, v b, e.h.d_2 c, e.h.b_2 d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
