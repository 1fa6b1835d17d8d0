// Stand-in for coil's BitmapPool (a puts, b takes one to reuse).
package e.h;

import android.graphics.Bitmap;

public interface b_2 {
    void a(Bitmap bitmap); Bitmap b(int width, int height, Bitmap.Config config);
}
