// Stand-in for coil's ForwardingStrongMemoryCache: puts into the weak cache.
package e.o;

import android.graphics.Bitmap;

public class e_2 implements s {
    private final v weak;

    public e_2(v weak) { this.weak = weak; }
    public Bitmap a(Object key) { return null; }
    public void b(Object key, Bitmap bitmap) { weak.b(key, bitmap); }
}
