// Stand-in for Firebase's graph node: a component, b its dependencies, c its dependents.
package b.f.c.k;

import java.util.HashSet;
import java.util.Set;

public class p {
    public final d_2<?> a;
    public final Set<p> b = new HashSet<>(), c = new HashSet<>();

    public p(d_2<?> component) {
        a = component;
    }

    public boolean a() {
        return c.isEmpty();
    }
}
