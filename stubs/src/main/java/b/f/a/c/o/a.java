// Stand-in for Material's shape appearance model: only the flag ViewUtils reads.
package b.f.a.c.o;

public class a {
    public boolean a_4;
}
