// Stand-in for coil's EmptyBitmapReferenceCounter.
package e.h;

import android.graphics.Bitmap;

public enum f_2 implements d_2 {
    a;

    public void a(Bitmap bitmap) { }
    public void b(Bitmap bitmap) { }
}
