// Stand-in for coil's WeakMemoryCache (c forgets a bitmap).
package e.o;

import android.graphics.Bitmap;

public interface v {
    Bitmap a(Object key); void b(Object key, Bitmap bitmap); void c(Bitmap bitmap);
}
