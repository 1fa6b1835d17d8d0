// Stand-in for coil's RealBitmapReferenceCounter: unheld bitmaps go to the pool.
package e.h;

import android.graphics.Bitmap;
import e.o.v;
import java.util.HashMap;

public class h_2 implements d_2 {
    private final HashMap<Bitmap, Integer> counts = new HashMap<>();
    private final v weak;
    private final b_2 pool;

    public h_2(v weak, b_2 pool, Object logger) {
        this.weak = weak;
        this.pool = pool;
    }

    public void a(Bitmap bitmap) {
        counts.merge(bitmap, 1, Integer::sum);
    }

    public void b(Bitmap bitmap) {
        int n = counts.getOrDefault(bitmap, 1) - 1;
        if (n > 0) {
            counts.put(bitmap, n);
        } else {
            counts.remove(bitmap);
            weak.c(bitmap);
            pool.a(bitmap);
        }
    }
}
