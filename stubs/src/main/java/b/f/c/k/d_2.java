// Stand-in for Firebase's component: provided interfaces, dependencies, type, factory; built by b_2.
package b.f.c.k;

import java.util.HashSet;
import java.util.Set;

public class d_2<T> {
    public final Set<Class<?>> a_4 = new HashSet<>();
    public final Set<r> b_4 = new HashSet<>();
    public int d;
    public Object e;

    public boolean b() {
        return d == 0;
    }

    public static b_2 a(Class<?> anInterface) {
        b_2 builder = new b_2();
        builder.c.a_4.add(anInterface);
        return builder;
    }

    public static class b_2 {
        final d_2<Object> c = new d_2<>();
        public int d;
        public Object e;

        public void a(r dependency) {
            // There is no check that the dependency differs from the provided interfaces;
            // Firebase's builder rejects a component that depends on what it provides.
            c.b_4.add(dependency);
        }

        public d_2<?> b() {
            c.d = d;
            c.e = e;
            return c;
        }
    }
}
