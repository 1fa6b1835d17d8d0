// Stand-in for Material's shape drawable: a ShapeDrawable whose state sets its shadow.
package b.f.a.c.w;

import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;

public class g_2 extends ShapeDrawable {
    public final b_2 g = new b_2();

    public static class b_2 {
        public float o, n;
        public b.f.a.c.o.a b;
    }

    public void w() {
        getPaint().setShadowLayer(g.n, 0, g.n / 2, Color.argb((int) (Math.min(g.o, 1) * 255), 0, 0, 0));
        invalidateSelf();
    }
}
