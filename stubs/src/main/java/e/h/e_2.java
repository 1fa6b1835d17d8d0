// Stand-in for coil's EmptyBitmapPool: recycles what it gets.
package e.h;

import android.graphics.Bitmap;

public class e_2 implements b_2 {
    public void a(Bitmap bitmap) { bitmap.recycle(); }
    public Bitmap b(int width, int height, Bitmap.Config config) { return null; }
}
