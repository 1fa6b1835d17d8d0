// Stand-in for Kotlin's Function0.
package g.o.b;

public interface a<R> {
    R a();
}
