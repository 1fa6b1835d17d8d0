// Stand-in for Core's DrawableCompat: hands on to android.graphics.drawable.Drawable.
package d.i.b;

import android.graphics.drawable.Drawable;

public class f_2 {
    public static void h0(Drawable drawable, int tint) {
        drawable.setTint(tint);
    }
}
