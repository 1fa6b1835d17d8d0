// Stand-in for coil's EmptyWeakMemoryCache.
package e.o;

import android.graphics.Bitmap;

public enum d_2 implements v {
    a;

    public Bitmap a(Object key) { return null; }
    public void b(Object key, Bitmap bitmap) { }
    public void c(Bitmap bitmap) { }
}
