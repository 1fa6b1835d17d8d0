// Stand-in for Core's ViewCompat: hands on to android.view.View.
package d.i.j;

import android.view.View;

public class q {
    public static float m(View view) {
        return view.getElevation();
    }

    public static int o(View view) {
        return view.getLayoutDirection();
    }
}
