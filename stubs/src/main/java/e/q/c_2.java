// Stand-in for coil's DefaultRequestOptions: the decode config.
package e.q;

import android.graphics.Bitmap;

public class c_2 {
    public final Bitmap.Config a = Bitmap.Config.ARGB_8888;
}
