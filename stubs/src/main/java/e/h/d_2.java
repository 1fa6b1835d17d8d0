// Stand-in for coil's BitmapReferenceCounter (a adds a holder, b drops one).
package e.h;

import android.graphics.Bitmap;

public interface d_2 {
    void a(Bitmap bitmap); void b(Bitmap bitmap);
}
