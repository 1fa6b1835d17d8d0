// Stand-in for coil's RealStrongMemoryCache: an LruCache by bytes; evictions go weak.
package e.o;

import android.graphics.Bitmap;
import android.util.LruCache;
import e.h.d_2;

public class p implements s {
    private final d_2 counter;
    private final LruCache<Object, Bitmap> cache;

    public p(v weak, d_2 counter, int max, Object logger) {
        this.counter = counter;
        cache = new LruCache<>(max) {
            protected int sizeOf(Object key, Bitmap bitmap) {
                return bitmap.getAllocationByteCount();
            }

            protected void entryRemoved(boolean evicted, Object key, Bitmap old, Bitmap now) {
                weak.b(key, old);
                counter.b(old);
            }
        };
    }

    public Bitmap a(Object key) {
        return cache.get(key);
    }

    public void b(Object key, Bitmap bitmap) {
        counter.a(bitmap);
        cache.put(key, bitmap);
    }
}
