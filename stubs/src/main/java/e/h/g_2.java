// Stand-in for coil's RealBitmapPool: bitmaps up to a byte size, oldest out first.
package e.h;

import android.graphics.Bitmap;
import java.util.ArrayList;

public class g_2 implements b_2 {
    private final ArrayList<Bitmap> bitmaps = new ArrayList<>();
    private final int max;
    private int size;

    public g_2(int max, Object configs, Object strategy, Object logger, int defaults) {
        this.max = max;
    }

    /**
     * Unlike coil, recycled, immutable, oversized or disallowed-config bitmaps are not rejected
     * before adding.
     */
    public void a(Bitmap bitmap) {
        bitmaps.add(bitmap);
        for (size += bitmap.getAllocationByteCount(); size > max; ) {
            Bitmap old = bitmaps.remove(0);
            size -= old.getAllocationByteCount();
            old.recycle();
        }
    }

    public Bitmap b(int width, int height, Bitmap.Config config) {
        for (Bitmap bitmap : bitmaps) {
            if (bitmap.getWidth() == width && bitmap.getHeight() == height && bitmap.getConfig() == config) {
                bitmaps.remove(bitmap);
                size -= bitmap.getAllocationByteCount();
                return bitmap;
            }
        }
        return null;
    }
}
