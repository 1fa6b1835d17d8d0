// Stand-in for PRDownloader: starts, pauses, resumes and cancels downloads by id.
package b.d;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class f_2 {
    static g_2 config;
    static final Map<Integer, h_2> running = new ConcurrentHashMap<>();
    static final Handler main = new Handler(Looper.getMainLooper());

    /**
     * The context is ignored here; PRDownloader keeps it to open its download database when that
     * is enabled.
     */
    public static void a(Context context, g_2 c) {
        config = c;
    }

    public static h_2 b(String url, String dirPath, String fileName) {
        return new h_2(url, dirPath, fileName);
    }

    public static void c(int id) {
        h_2 r = running.get(id);
        if (r != null && !r.paused) {
            r.paused = true;
            main.post(r.onPause::a);
        }
    }

    public static void d(int id) {
        h_2 r = running.get(id);
        if (r != null) r.resume();
    }

    public static void e(int id) {
        h_2 r = running.get(id);
        if (r != null && r.cancel()) main.post(r.onCancel::a);
    }

    public static i_2 f(int id) {
        h_2 r = running.get(id);
        return r == null ? i_2.UNKNOWN : r.paused ? i_2.PAUSED : i_2.RUNNING;
    }
}
