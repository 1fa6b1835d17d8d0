// Stand-in for Firebase's dependency key: interface and set flag, compared by value.
package b.f.c.k;

public record q(Class<?> a, boolean b, Object c) {
}
