// Stand-in for Crashlytics' shutdown hook: shuts the executor down, waits up to the timeout.
package b.f.c.l.e.k;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public record o0(String a, ExecutorService b, long c, TimeUnit d) implements Runnable {
    public void run() {
        b.shutdown();
        try {
            if (!b.awaitTermination(c, d)) {
                b.shutdownNow();
            }
        } catch (InterruptedException e) {
            b.shutdownNow();
        }
    }
}
