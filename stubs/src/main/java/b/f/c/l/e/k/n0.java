// Stand-in for Crashlytics' thread factory: daemon threads named name + running count.
package b.f.c.l.e.k;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public record n0(String a, AtomicLong b) implements ThreadFactory {
    public Thread newThread(Runnable task) {
        Thread t = new Thread(task, a + b.getAndIncrement());
        // Daemon, so the pool's idle thread does not keep the JVM from exiting and the hook can run.
        t.setDaemon(true);
        return t;
    }
}
