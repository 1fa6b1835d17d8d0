// Stand-in for Firebase's context-based version factory: holds the name and the extractor.
package b.f.c.w;

import android.content.Context;

public record f_2(String a, g_2<Context> b) {
}
