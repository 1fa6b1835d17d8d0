// Stand-in for coil's EmptyStrongMemoryCache.
package e.o;

import android.graphics.Bitmap;

public enum b_2 implements s {
    b;

    public Bitmap a(Object key) { return null; }
    public void b(Object key, Bitmap bitmap) { }
}
