// Stand-in for Volley's RequestQueue: queues, cache, network, main-looper delivery and dispatchers.
package b.c.b;

import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

public class o {
    public final AtomicInteger a = new AtomicInteger();
    public final Set<n> b = new HashSet<>();
    public final BlockingQueue<n> c = new LinkedBlockingQueue<>(), d = new LinkedBlockingQueue<>();
    public final b.c.b.w.d_2 e;
    public final b.c.b.w.b_2 f;
    public final Handler g = new Handler(Looper.getMainLooper());
    public final j_2[] h = new j_2[1];
    public d_2 i;

    public o(b.c.b.w.d_2 cache, b.c.b.w.b_2 network) {
        e = cache;
        f = network;
    }

    public void a(n request, int event) {
        // Only logs the event; Volley's RequestQueue passes it to registered event listeners.
        request.g("event " + event);
    }
}
