// Stand-in for coil's StrongMemoryCache.
package e.o;

import android.graphics.Bitmap;

public interface s {
    Bitmap a(Object key); void b(Object key, Bitmap bitmap);
}
