// Stand-in for coil's ImageLoader and its Builder.
package e;

import android.content.Context;

public interface e_2 {
    void a(e.q.h_2 request);

    class a {
        public Context a_4;
        public e.q.c_2 b = new e.q.c_2();
        public e.v.e_2 c;
        public double d_5 = 0.2, e_4 = 0.5;
        public boolean f = true, g_4 = true;

        public a(Context context) {
            a_4 = context.getApplicationContext();
        }
    }
}
