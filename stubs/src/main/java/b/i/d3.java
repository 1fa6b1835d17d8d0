// Stand-in for the push service's entry class: an outside service, so it only stores its settings.
package b.i;

import android.content.Context;

public final class d3 {
    private static int logLevel, visualLevel;
    private static Context context;
    private static String appId;

    private d3() {
    }

    public static void R(int log, int visual) {
        logLevel = log;
        visualLevel = visual;
    }

    public static void A(Context c) {
        context = c;
    }

    public static void P(String id) {
        appId = id;
    }
}
