// Stand-in for coil's ImageRequest: the builder's settings, the bitmap shown.
package e.q;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import coil.target.ImageViewTarget;

public class h_2 {
    public final a a;
    public Bitmap b;

    h_2(a a) {
        this.a = a;
    }

    public static class a {
        public Object c, G, H, I;
        public e.u.a r;
        public Drawable B;
        public int A;
        public ImageViewTarget d;

        /**
         * The context is dropped here; coil's builder keeps it.
         */
        public a(Context context) {
        }

        public h_2 a() {
            return new h_2(this);
        }
    }
}
