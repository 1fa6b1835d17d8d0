// Stand-in for Kotlin's Lambda base class.
package g.o.c;

public abstract class i_2 {
    public final int arity;

    public i_2(int arity) {
        this.arity = arity;
    }
}
