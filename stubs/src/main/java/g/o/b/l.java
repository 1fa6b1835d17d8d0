// Stand-in for Kotlin's Function1.
package g.o.b;

public interface l<P, R> {
    R g(P p);
}
