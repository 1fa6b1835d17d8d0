// Stand-in for Firebase's dependency cycle exception.
package b.f.c.k;

import java.util.List;

public class s extends RuntimeException {
    public s(List<d_2<?>> components) {
        super("Dependency cycle detected: " + components);
    }
}
