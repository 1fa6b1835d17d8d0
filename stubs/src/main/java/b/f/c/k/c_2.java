// Stand-in for Firebase's constant-value component factory: holds the value it provides.
package b.f.c.k;

public record c_2(Object a) {
}
