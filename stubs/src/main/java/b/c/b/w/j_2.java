// Stand-in for Volley's cache-directory supplier; the pass-through cache never asks it for a directory.
package b.c.b.w;

import android.content.Context;

public class j_2 {
    public j_2(Context context) {
    }
}
