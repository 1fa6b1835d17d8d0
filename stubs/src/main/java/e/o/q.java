// Stand-in for coil's RealWeakMemoryCache: a map of weak references.
package e.o;

import android.graphics.Bitmap;
import java.lang.ref.WeakReference;
import java.util.HashMap;

public class q implements v {
    private final HashMap<Object, WeakReference<Bitmap>> refs = new HashMap<>();

    public q(Object logger) {
    }

    public Bitmap a(Object key) {
        WeakReference<Bitmap> ref = refs.get(key);
        return ref == null ? null : ref.get();
    }

    public void b(Object key, Bitmap bitmap) {
        refs.put(key, new WeakReference<>(bitmap));
    }

    public void c(Bitmap bitmap) {
        refs.values().removeIf(ref -> ref.get() == null || ref.get() == bitmap);
    }
}
