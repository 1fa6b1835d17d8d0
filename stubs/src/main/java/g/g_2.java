// Stand-in for Kotlin's synchronized lazy: the initializer runs once, on the first a().
package g;

import g.o.b.a;

public final class g_2<T> {
    private a<? extends T> initializer;
    private T value;
    private final Object lock;

    public g_2(a<? extends T> initializer, Object lock, int defaults) {
        this.initializer = initializer;
        this.lock = lock == null ? this : lock;
    }

    public T a() {
        synchronized (lock) {
            if (initializer != null) {
                value = initializer.a();
                initializer = null;
            }
            return value;
        }
    }
}
